/*
 * Carries a single int array and writes it into a parcel as field id 1, between the start value
 * from o and the closing call to p.
 */
package util.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class IdList extends AbstractSafeParcelable {

  public static final Parcelable.Creator<IdList> CREATOR = new IdListCreator();
  final int[] ids;

  public IdList(int[] ids) {
    this.ids = ids;
  }

  @Override
  public final void writeToParcel(Parcel parcel, int flags) {
    int start = SafeParcelWriter.o(20293, parcel);
    SafeParcelWriter.writeIntArray(parcel, 1, ids, false);
    SafeParcelWriter.p(start, parcel);
  }
}
