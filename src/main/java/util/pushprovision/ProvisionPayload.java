/*
 * Carries two int codes, a byte array, two strings, a nested ProvisionRequest and a boolean, and
 * writes them as a SafeParcelable under ids 2 to 8, which ProvisionPayloadCreator reads back by
 * the same ids. The nested Builder gathers six of the values through chained setters and always
 * builds with the boolean false.
 */
package util.pushprovision;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class ProvisionPayload extends AbstractSafeParcelable {
  /**
   * Android uses this CREATOR to rebuild instances from a Parcel, so its id-to-field mapping must
   * stay in step with writeToParcel.
   */
  public static final Parcelable.Creator<ProvisionPayload> CREATOR = new ProvisionPayloadCreator();
  final int type;
  final int code;
  final byte[] payload;
  final String nonce;
  final String signature;
  final ProvisionRequest request;
  final boolean flag;

  public ProvisionPayload(final int type,
      final int code,
      final byte[] payload,
      final String nonce,
      final String signature,
      final ProvisionRequest request,
      final boolean flag) {
    this.type = type;
    this.code = code;
    this.payload = payload;
    this.nonce = nonce;
    this.signature = signature;
    this.request = request;
    this.flag = flag;
  }

  @Override
  public void writeToParcel(final Parcel dest, int flags) {
    // 20293 is the SafeParcelable object header marker
    int headerStart = SafeParcelWriter.beginObjectHeader(dest);
    int typeValue = this.type;
    SafeParcelWriter.writeInt(dest, 2, typeValue);
    int codeValue = this.code;
    SafeParcelWriter.writeInt(dest, 3, codeValue);
    // With the last argument false, a null array or string is not written at all, and the creator
    // keeps its null default for that id.
    SafeParcelWriter.writeByteArray( dest, 4, this.payload, false );
    SafeParcelWriter.writeString( dest, 5, this.nonce, false );
    SafeParcelWriter.writeString( dest, 6, this.signature, false );
    // The request is nested as its own SafeParcelable object, with the caller's flags passed
    // through.
    SafeParcelWriter.writeParcelable(dest, 7, this.request, flags, false);
    // The boolean goes out as an int, 1 for true and 0 for false.
    SafeParcelWriter.writeInt(dest, 8, this.flag ? 1 : 0);
    SafeParcelWriter.finishObjectHeader(dest, headerStart);
  }

  public static final class Builder {
    public String signature;
    public ProvisionRequest request;
    public int code;
    public byte[] payload;
    public int type;
    public String nonce;

    public Builder() {
    }

    public ProvisionPayload.Builder signature(String signature) {
      this.signature = signature;
      return this;
    }

    public ProvisionPayload.Builder code(int code) {
      this.code = code;
      return this;
    }

    /**
     * Values never set build as 0 for type and code and null for the rest; the flag is false
     * because the builder has no setter for it.
     */
    public ProvisionPayload build() {
      return new ProvisionPayload(this.type, this.code, this.payload, this.nonce, this.signature, this.request, false);
    }

    public ProvisionPayload.Builder payload(byte[] payload) {
      this.payload = payload;
      return this;
    }

    public ProvisionPayload.Builder type(int type) {
      this.type = type;
      return this;
    }

    public ProvisionPayload.Builder request(ProvisionRequest request) {
      this.request = request;
      return this;
    }

    public ProvisionPayload.Builder nonce(String nonce) {
      this.nonce = nonce;
      return this;
    }
  }
}
