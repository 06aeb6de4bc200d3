// Stand-in for the ads SDK's interstitial load callback.
package R0;

public abstract class b_2 {
    public abstract void C(I0.k_2 loadError);

    public abstract void D(Object loadedAd);
}
