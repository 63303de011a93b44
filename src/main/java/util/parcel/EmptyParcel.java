/*
 * A parcelable with no fields: writeToParcel only opens with o and closes with p on the returned
 * start value, so no field entries are written between them.
 */
package util.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class EmptyParcel extends AbstractSafeParcelable {

  public static final Parcelable.Creator<EmptyParcel> CREATOR = new EmptyParcelCreator();

  @Override
  public final void writeToParcel(Parcel parcel, int flags) {
    int start = SafeParcelWriter.o(20293, parcel);
    SafeParcelWriter.p(start, parcel);
  }
}
