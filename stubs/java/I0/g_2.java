// Stand-in for the ads SDK's ad size (in dp).
package I0;

public final class g_2 {
    public static final g_2 i = new g_2(468, 60);
    public static final g_2 j = new g_2(320, 50);

    public final int width;
    public final int height;
    // Set for a size computed for this screen (adaptive).
    public boolean d;

    public g_2(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
