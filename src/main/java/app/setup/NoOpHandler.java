/*
 * Implements Callback with a call method that does nothing when invoked.
 */
package app.setup;

import app.common.Callback;

public final class NoOpHandler implements Callback {

    @Override
    public final void call() {
    }
}
