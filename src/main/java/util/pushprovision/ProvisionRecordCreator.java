package util.pushprovision;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ProvisionRecordCreator implements Parcelable.Creator {
  public ProvisionRecordCreator() {
  }

  @Override
  public Object createFromParcel(Parcel parcel) {
    int end = SafeParcelReader.x(parcel);
    String provisionId = null;
    String sessionId = null;
    String token = null;
    String reference = null;
    int count = 0;
    int offset = 0;
    int limit = 0;
    boolean active = false;
    String note = null;

    while(parcel.dataPosition() < end) {
      int header = parcel.readInt();
      // the field id is held in the low 16 bits of the header
      switch((char) ((char) (header & '\uffff'))) {
        case '\u0001':
          provisionId = SafeParcelReader.g(header, parcel);
          break;
        case '\u0002':
          sessionId = SafeParcelReader.g(header, parcel);
          break;
        case '\u0003':
          token = SafeParcelReader.g(header, parcel);
          break;
        case '\u0004':
          reference = SafeParcelReader.g(header, parcel);
          break;
        case '\u0005':
          count = SafeParcelReader.s(header, parcel);
          break;
        case '\u0006':
          offset = SafeParcelReader.s(header, parcel);
          break;
        case '\u0007':
          limit = SafeParcelReader.s(header, parcel);
          break;
        case '\b':
          active = SafeParcelReader.m(header, parcel);
          break;
        case '\t':
          note = SafeParcelReader.g(header, parcel);
          break;
        default:
          SafeParcelReader.w(header, parcel);
      }
    }

    SafeParcelReader.l(end, parcel);
    return new ProvisionRecord(provisionId, sessionId, token, reference, count, offset, limit, active, note);
  }

  @Override
  public Object[] newArray(int size) {
    return new ProvisionRecord[size];
  }
}
