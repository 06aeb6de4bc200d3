// Stand-in for AndroidX WindowInsetsControllerCompat's implementation base (light bar switches).
package e1;

public abstract class h {
    public abstract void H(boolean light);

    public abstract void I(boolean light);
}
