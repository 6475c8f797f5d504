// Stand-in for a Play Core (split install / SplitCompat, not served by any registry) internal class;
// the real one has an obfuscated name, so the copied classes here (splitinstall/internal) name it.
// Reads and writes the nullable values of the split-install binder calls the way AIDL-generated
// code does: a leading int 0 for null, 1 before a value.
package splitinstall.internal;

import android.os.BadParcelableException;
import android.os.Bundle;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

final class ParcelUtil {
  private ParcelUtil() {
  }

  static Parcelable readParcelable(Parcel parcel, Parcelable.Creator<? extends Parcelable> creator) {
    return parcel.readInt() == 0 ? null : creator.createFromParcel(parcel);
  }

  static void enforceNoDataAvail(Parcel parcel) {
    int remaining = parcel.dataAvail();
    if (remaining > 0) {
      throw new BadParcelableException("Parcel data not fully consumed, unread size: " + remaining);
    }
  }

  static void writeBundle(Parcel parcel, Bundle bundle) {
    if (bundle == null) {
      parcel.writeInt(0);
    } else {
      parcel.writeInt(1);
      bundle.writeToParcel(parcel, 0);
    }
  }

  static void writeCallback(Parcel parcel, IInterface callback) {
    parcel.writeStrongBinder(callback == null ? null : callback.asBinder());
  }
}
