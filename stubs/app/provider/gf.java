package app.provider;

import ads.appopen.AppOpenAdLoader;

/** Stand-in for the Google Mobile Ads SDK's app open load listener: keeps its callback and ad unit. */
public class gf {
    public final AppOpenAdLoader.LoadCallback callback;
    public final String adUnitId;

    public gf(AppOpenAdLoader.LoadCallback callback, String adUnitId) {
        this.callback = callback;
        this.adUnitId = adUnitId;
    }
}
