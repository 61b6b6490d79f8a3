/*
 * Builds a BaseHandler from HandlerFactory.getDefault(); both constructors, with or without the
 * token, give the same setup.
 */
package app.provider;

public final class FallbackHandler extends BaseHandler implements HandlerContract {

    public FallbackHandler() {
        super(HandlerFactory.getDefault());
    }

    public FallbackHandler(Tokens.BuilderToken appComponent) {
        super(HandlerFactory.getDefault());
    }
}
