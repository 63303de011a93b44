/*
 * Rebuilds a SessionContext from a Parcel, assigning ids 1, 2 and 3 to session, device and wallet
 * id in whatever order they appear.
 */
package util.pushprovision;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class SessionContextCreator implements Parcelable.Creator {
  public SessionContextCreator() {
  }

  @Override
  public Object createFromParcel(Parcel parcel) {
    int end = SafeParcelReader.x( parcel );
    // Each id missing from the Parcel leaves its value null.
    String serverSessionId = null;
    String deviceId = null;
    String walletId = null;
    while ( parcel.dataPosition() < end ) {
      int header = parcel.readInt();
      // the field id is held in the low 16 bits of the header
      switch (65535 & header) {
        case 1:
          serverSessionId = SafeParcelReader.g( header, parcel );
          break;
        case 2:
          deviceId = SafeParcelReader.g( header, parcel );
          break;
        case 3:
          walletId = SafeParcelReader.g( header, parcel );
          break;
        // Ids other than 1 to 3 end up here and set no field.
        default:
          SafeParcelReader.w( header, parcel );
      }
    }
    SafeParcelReader.l( end, parcel );
    // Argument order must match the SessionContext constructor: session id, device id, wallet id.
    return new SessionContext( serverSessionId, deviceId, walletId );
  }

  @Override
  public Object[] newArray(int i) {
    return new SessionContext[i];
  }
}
