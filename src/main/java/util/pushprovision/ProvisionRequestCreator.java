/*
 * Rebuilds a ProvisionRequest from a Parcel by walking its SafeParcelable fields one header at a
 * time and assigning each by the id that ProvisionRequest.writeToParcel used.
 */
package util.pushprovision;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ProvisionRequestCreator implements Parcelable.Creator {
  public ProvisionRequestCreator() {
  }

  @Override
  public Object createFromParcel(Parcel parcel) {
    int end = SafeParcelReader.x( parcel );
    // Each local starts at null or false, which is what the result holds for any id the Parcel
    // does not contain, such as a string that was null when written.
    String accountId = null;
    String deviceId = null;
    String walletId = null;
    String label = null;
    String title = null;
    String description = null;
    String cardLastFour = null;
    String cardNumber = null;
    String cardExpiry = null;
    String billingAddress = null;
    String reference = null;
    String email = null;
    boolean enabled = false;
    String comment = null;
    String remark = null;
    // Field order in the Parcel does not matter, because each header's id picks the branch; if an
    // id appears twice, the later value wins.
    while ( parcel.dataPosition() < end ) {
      int header = parcel.readInt();
      // the field id is held in the low 16 bits of the header
      switch (65535 & header) {
        case 2:
          accountId = SafeParcelReader.g( header, parcel );
          break;
        case 3:
          deviceId = SafeParcelReader.g( header, parcel );
          break;
        case 4:
          walletId = SafeParcelReader.g( header, parcel );
          break;
        case 5:
          label = SafeParcelReader.g( header, parcel );
          break;
        case 6:
          title = SafeParcelReader.g( header, parcel );
          break;
        case 7:
          description = SafeParcelReader.g( header, parcel );
          break;
        case 8:
          cardLastFour = SafeParcelReader.g( header, parcel );
          break;
        case 9:
          cardNumber = SafeParcelReader.g( header, parcel );
          break;
        case 10:
          cardExpiry = SafeParcelReader.g( header, parcel );
          break;
        case 11:
          billingAddress = SafeParcelReader.g( header, parcel );
          break;
        case 12:
          reference = SafeParcelReader.g( header, parcel );
          break;
        case 13:
          email = SafeParcelReader.g( header, parcel );
          break;
        case 14:
          enabled = SafeParcelReader.m( header, parcel );
          break;
        case 15:
          comment = SafeParcelReader.g( header, parcel );
          break;
        case 16:
          remark = SafeParcelReader.g( header, parcel );
          break;
        // Any id outside 2 to 16 goes here and sets no field.
        default:
          SafeParcelReader.w( header, parcel );
      }
    }
    SafeParcelReader.l( end, parcel );
    // Arguments follow the constructor's parameter order; swapping two string arguments here would
    // still compile but put values in the wrong fields.
    return new ProvisionRequest( accountId, deviceId, walletId, label, title, description, cardLastFour, cardNumber, cardExpiry, billingAddress, reference, email, enabled, comment, remark );
  }

  @Override
  public Object[] newArray(int i) {
    // A new array of the requested size, with every slot null.
    return new ProvisionRequest[i];
  }
}
