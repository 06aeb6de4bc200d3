// Stand-in for the ads SDK's mediation interstitial listener bridge: forwards to the mediation listener c.
package E0;

public final class t_2 implements S0.j_2 {
    public final f1.X_2 c;

    public t_2(f1.X_2 listener) {
        this.c = listener;
    }
}
