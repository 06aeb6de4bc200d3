// Stand-in for the ads SDK's wrapper of a full-screen content callback.
package N0;

public final class o_2 {
    public final c1.a_2 a;

    public o_2(c1.a_2 callback) {
        this.a = callback;
    }
}
