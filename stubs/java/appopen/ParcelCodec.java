// Stand-in for the ads SDK's parcel helper: writes a binder argument into a transaction parcel.
package appopen;

import android.os.IBinder;
import android.os.Parcel;

public final class ParcelCodec {
    public static void writeInterface(Parcel parcel, IBinder binder) {
        parcel.writeStrongBinder(binder);
    }
}
