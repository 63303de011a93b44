/*
 * Holds fifteen values, mostly strings such as account, device and wallet ids, card details and an
 * email, plus one boolean, and serialises them as a SafeParcelable under ids 2 to 16.
 * ProvisionRequestCreator reverses that mapping, and ProvisionPayload nests an instance under its
 * own id 7. The static builder() hands out a Builder that fills eight of the fields and leaves the
 * rest null or false.
 */
package util.pushprovision;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.ReflectedParcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class ProvisionRequest extends AbstractSafeParcelable implements ReflectedParcelable {
  public static final Parcelable.Creator<ProvisionRequest> CREATOR = new ProvisionRequestCreator();
  /**
   * Package-private and not final, so code in this package can change these after construction.
   */
  String accountId;
  String deviceId;
  String walletId;
  String label;
  String title;
  String description;
  String cardLastFour;
  String cardNumber;
  String cardExpiry;
  String billingAddress;
  String reference;
  String email;
  boolean enabled;
  String comment;
  String remark;

  /**
   * Leaves every string null and enabled false.
   */
  public ProvisionRequest() {
  }

  public ProvisionRequest(final String accountId,
      final String deviceId,
      final String walletId,
      final String label,
      final String title,
      final String description,
      final String cardLastFour,
      final String cardNumber,
      final String cardExpiry,
      final String billingAddress,
      final String reference,
      final String email,
      final boolean enabled,
      final String comment,
      final String remark) {
    this.accountId = accountId;
    this.deviceId = deviceId;
    this.walletId = walletId;
    this.label = label;
    this.title = title;
    this.description = description;
    this.cardLastFour = cardLastFour;
    this.cardNumber = cardNumber;
    this.cardExpiry = cardExpiry;
    this.billingAddress = billingAddress;
    this.reference = reference;
    this.email = email;
    this.enabled = enabled;
    this.comment = comment;
    this.remark = remark;
  }

  public static ProvisionRequest.Builder builder() {
    return new ProvisionRequest.Builder();
  }

  @Override
  public void writeToParcel(final Parcel dest, int flags) {
    // 20293 is the SafeParcelable object header marker
    int headerStart = SafeParcelWriter.beginObjectHeader(dest);
    // Ids run from 2 to 16 in field order; a null string is skipped rather than written because
    // the last argument is false.
    SafeParcelWriter.writeString( dest, 2, this.accountId, false );
    SafeParcelWriter.writeString( dest, 3, this.deviceId, false );
    SafeParcelWriter.writeString( dest, 4, this.walletId, false );
    SafeParcelWriter.writeString( dest, 5, this.label, false );
    SafeParcelWriter.writeString( dest, 6, this.title, false );
    SafeParcelWriter.writeString( dest, 7, this.description, false );
    SafeParcelWriter.writeString( dest, 8, this.cardLastFour, false );
    SafeParcelWriter.writeString( dest, 9, this.cardNumber, false );
    SafeParcelWriter.writeString( dest, 10, this.cardExpiry, false );
    SafeParcelWriter.writeString( dest, 11, this.billingAddress, false );
    SafeParcelWriter.writeString( dest, 12, this.reference, false );
    SafeParcelWriter.writeString( dest, 13, this.email, false );
    // enabled is written as an int, 1 or 0, under id 14.
    SafeParcelWriter.writeInt(dest, 14, this.enabled ? 1 : 0);
    SafeParcelWriter.writeString( dest, 15, this.comment, false );
    SafeParcelWriter.writeString( dest, 16, this.remark, false );
    // Must follow every field write, since it records the length measured from headerStart.
    SafeParcelWriter.finishObjectHeader(dest, headerStart);
  }

  public static final class Builder {
    /**
     * Holds the eight values build() passes on; any not set stay null.
     */
    public String cardNumber;
    public String cardExpiry;
    public String billingAddress;
    public String cardLastFour;
    public String accountId;
    public String deviceId;
    public String walletId;
    public String email;

    public Builder() {
    }

    public ProvisionRequest.Builder cardNumber(String cardNumber) {
      this.cardNumber = cardNumber;
      return this;
    }

    public ProvisionRequest.Builder deviceId(String deviceId) {
      this.deviceId = deviceId;
      return this;
    }

    public ProvisionRequest.Builder accountId(String accountId) {
      this.accountId = accountId;
      return this;
    }

    public ProvisionRequest.Builder email(String email) {
      this.email = email;
      return this;
    }

    public ProvisionRequest.Builder billingAddress(String billingAddress) {
      this.billingAddress = billingAddress;
      return this;
    }

    public ProvisionRequest.Builder walletId(String walletId) {
      this.walletId = walletId;
      return this;
    }

    public ProvisionRequest.Builder cardExpiry(String cardExpiry) {
      this.cardExpiry = cardExpiry;
      return this;
    }

    public ProvisionRequest.Builder cardLastFour(String cardLastFour) {
      this.cardLastFour = cardLastFour;
      return this;
    }

    /**
     * label, title, description, reference, comment and remark are always null and enabled always
     * false in the result, since the builder has no setters for them. For example
     * builder().cardNumber("n").build() yields a request whose only non-null field is cardNumber.
     */
    public ProvisionRequest build() {
      return new ProvisionRequest(this.accountId, this.deviceId, this.walletId, null, null, null, this.cardLastFour, this.cardNumber, this.cardExpiry, this.billingAddress, null, this.email, false, null, null);
    }
  }
}
