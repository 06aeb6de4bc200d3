// Stand-in for the Fragment library's back-stack record; carried by a framework FragmentTransaction.
package fragment;

import android.app.Fragment;
import android.app.FragmentTransaction;

public final class FragmentTransactionRecord {
    private final FragmentTransaction transaction;

    public FragmentTransactionRecord(FragmentManagerCore manager) {
        transaction = manager.framework().beginTransaction();
    }

    /** op 1 = add, 2 = replace. */
    public void addOperation(int containerId, Fragment fragment, String tag, int op) {
        // Every op but 2 becomes an add; the library handles each op code.
        if (op == 2) {
            transaction.replace(containerId, fragment, tag);
        } else {
            transaction.add(containerId, fragment, tag);
        }
    }

    public int commitInternal(boolean allowStateLoss) {
        return allowStateLoss ? transaction.commitAllowingStateLoss() : transaction.commit();
    }
}
