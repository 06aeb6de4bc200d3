// Stand-in for the ads SDK's mediation interstitial listener.
package S0;

public interface j_2 {
}
