/*
 * Builds a BaseHandler from HandlerDefaults.getDefault(); both constructors give the same setup.
 */
package app.provider;

public final class DefaultHandler extends BaseHandler implements HandlerContract {


    public DefaultHandler() {
        super(HandlerDefaults.getDefault());
    }

    public DefaultHandler(ResultFactory resultFactory) {
        super(HandlerDefaults.getDefault());
    }
}
