package util.pushprovision;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ProvisionPayloadCreator implements Parcelable.Creator {
  public ProvisionPayloadCreator() {
  }

  @Override
  public Object createFromParcel(Parcel parcel) {
    int end = SafeParcelReader.x(parcel);
    int type = 0;
    int code = 0;
    boolean flag = false;
    byte[] payload = null;
    String nonce = null;
    String signature = null;
    ProvisionRequest request = null;

    while(parcel.dataPosition() < end) {
      int header = parcel.readInt();
      // the field id is held in the low 16 bits of the header
      switch((char) ((char) (header & '\uffff'))) {
        case '\u0002':
          type = SafeParcelReader.s(header, parcel);
          break;
        case '\u0003':
          code = SafeParcelReader.s(header, parcel);
          break;
        case '\u0004':
          payload = SafeParcelReader.c(header, parcel);
          break;
        case '\u0005':
          nonce = SafeParcelReader.g(header, parcel);
          break;
        case '\u0006':
          signature = SafeParcelReader.g(header, parcel);
          break;
        case '\u0007':
          request = (ProvisionRequest) SafeParcelReader.f(parcel, header, ProvisionRequest.CREATOR);
          break;
        case '\b':
          flag = SafeParcelReader.m(header, parcel);
          break;
        default:
          SafeParcelReader.w(header, parcel);
      }
    }

    SafeParcelReader.l(end, parcel);
    return new ProvisionPayload(type, code, payload, nonce, signature, request, flag);
  }

  @Override
  public Object[] newArray(int size) {
    return new ProvisionPayload[size];
  }
}
