// Stand-in for the ads SDK's ad request.
package I0;

public final class f_2 {
    public f_2(E.g_2 builder) {
    }
}
