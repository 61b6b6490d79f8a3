package a2;

import android.content.Context;
import android.view.View;

/** Stand-in for the Google Mobile Ads SDK's base ad view: a blank view that loads and serves no ad. */
public class j_2 extends View {
    public e_2 request;

    public j_2(Context context) {
        super(context);
    }

    /** Load: keeps the request, reaches no network. */
    public void b(e_2 request) {
        this.request = request;
    }

    /** Destroy. */
    public void a() {
        this.request = null;
    }

    /** Pause. */
    public void c() {
    }

    /** Resume. */
    public void d() {
    }
}
