/*
 * Wraps one InfoParcel and writes it into a parcel as field id 2, passing the caller's flags on to
 * i; no field uses id 1.
 */
package util.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class InfoHolder extends AbstractSafeParcelable {

  public static final Parcelable.Creator<InfoHolder> CREATOR = new InfoHolderCreator();
  final InfoParcel info;

  public InfoHolder(InfoParcel info) {
    this.info = info;
  }

  @Override
  public final void writeToParcel(Parcel parcel, int flags) {
    int start = SafeParcelWriter.o(20293, parcel);
    SafeParcelWriter.i(parcel, 2, info, flags);
    SafeParcelWriter.p(start, parcel);
  }
}
