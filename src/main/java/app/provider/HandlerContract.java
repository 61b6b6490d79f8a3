/*
 * Empty marker interface with no methods to implement.
 */
package app.provider;

public interface HandlerContract {
}
