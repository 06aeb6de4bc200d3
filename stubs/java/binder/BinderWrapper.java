// Stand-in for the ads SDK's object wrapper: passes a local object through a binder.
package binder;

import android.os.Binder;

public class BinderWrapper extends Binder {
    public final Object wrapped;

    public BinderWrapper(Object wrapped) {
        this.wrapped = wrapped;
    }
}
