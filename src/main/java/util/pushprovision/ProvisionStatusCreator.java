/*
 * Reads ids 2 to 4, as written by ProvisionStatus.writeToParcel, into a new ProvisionStatus,
 * whatever order they appear in.
 */
package util.pushprovision;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ProvisionStatusCreator implements Parcelable.Creator {
  public ProvisionStatusCreator() {
  }

  @Override
  public Object createFromParcel(Parcel parcel) {
    int end = SafeParcelReader.x( parcel );
    // These defaults stand for ids absent from the Parcel: null message, code 0, complete false.
    String message = null;
    int code = 0;
    boolean complete = false;
    while ( parcel.dataPosition() < end ) {
      int header = parcel.readInt();
      // the field id is held in the low 16 bits of the header
      switch (65535 & header) {
        case 2:
          message = SafeParcelReader.g( header, parcel );
          break;
        case 3:
          code = SafeParcelReader.s( header, parcel );
          break;
        case 4:
          complete = SafeParcelReader.m( header, parcel );
          break;
        // Ids other than 2, 3 and 4 fall here and set no field.
        default:
          SafeParcelReader.w( header, parcel );
      }
    }
    SafeParcelReader.l( end, parcel );
    // If an id repeats, its last value is the one passed on.
    return new ProvisionStatus( message, code, complete );
  }

  @Override
  public Object[] newArray(int i) {
    return new ProvisionStatus[i];
  }
}
