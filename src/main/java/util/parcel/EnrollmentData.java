/*
 * Bundles enrollment records, an info parcel, two strings, an optional sparse map of strings and a
 * byte array. It writes them into a parcel as field ids 2 through 7, and id 1 is never written.
 */
package util.parcel;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseArray;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class EnrollmentData extends AbstractSafeParcelable {

  public static final Parcelable.Creator<EnrollmentData> CREATOR = new EnrollmentDataCreator();
  final Enrollment[] enrollments;
  final InfoParcel info;
  final String name;
  final String token;
  final SparseArray extras;
  final byte[] signature;

  public EnrollmentData(Enrollment[] enrollments, InfoParcel info,
      String name, String token, SparseArray extras, byte[] signature) {
    this.enrollments = enrollments;
    this.info = info;
    this.name = name;
    this.token = token;
    this.extras = extras;
    this.signature = signature;
  }

  @Override
  public final void writeToParcel(Parcel parcel, int flags) {
    int start = SafeParcelWriter.o(20293, parcel);
    SafeParcelWriter.writeTypedArray(parcel, 2, enrollments, flags, false);
    SafeParcelWriter.i(parcel, 3, info, flags);
    SafeParcelWriter.writeString(parcel, 4, name, false);
    SafeParcelWriter.writeString(parcel, 5, token, false);
    SparseArray array = extras;
    // A null extras map skips id 6 entirely, while an empty map still writes id 6 with a size of
    // 0.
    if (array != null) {
      int arrayStart = SafeParcelWriter.o(6, parcel);
      int size = array.size();
      parcel.writeInt(size);
      for (int i = 0; i < size; ++i) {
        parcel.writeInt(array.keyAt(i));
        // Each value is cast to String, so a map holding any other value type throws
        // ClassCastException here; each key is written just before its value.
        parcel.writeString((String) array.valueAt(i));
      }
      SafeParcelWriter.p(arrayStart, parcel);
    }
    SafeParcelWriter.writeByteArray(parcel, 7, signature, false);
    SafeParcelWriter.p(start, parcel);
  }
}
