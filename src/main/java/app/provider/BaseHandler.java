package app.provider;

/**
 * Keeps the default it is handed.
 */
public abstract class BaseHandler {
    public final Object handlerDefault;

    public BaseHandler(Object handlerDefault) {
        this.handlerDefault = handlerDefault;
    }
}
