// Stand-in for the ads SDK's ad request builder.
package E;

public final class g_2 {
    public g_2(int unused) {
    }
}
