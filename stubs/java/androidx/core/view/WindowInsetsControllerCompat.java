// Stand-in for AndroidX's WindowInsetsControllerCompat and its implementation base Impl (light bar switches).
package androidx.core.view;

public class WindowInsetsControllerCompat {
    public abstract static class Impl {
        public abstract void setAppearanceLightNavigationBars(boolean light);

        public abstract void setAppearanceLightStatusBars(boolean light);
    }
}
