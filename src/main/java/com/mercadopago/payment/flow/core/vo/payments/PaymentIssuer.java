/*
 * Identifies a payment issuer by a nullable numeric id and a name, and carries both through a
 * Parcel. Two issuers are equal only when they have the same runtime class and both fields match.
 */
package com.mercadopago.payment.flow.core.vo.payments;

import android.os.Parcel;
import android.os.Parcelable;

public class PaymentIssuer implements Parcelable {

  public static final Creator<PaymentIssuer> CREATOR = new Creator<PaymentIssuer>() {
    @Override
    public PaymentIssuer createFromParcel(Parcel in) {
      return new PaymentIssuer(in);
    }

    @Override
    public PaymentIssuer[] newArray(int size) {
      return new PaymentIssuer[size];
    }
  };

  private Long id;

  private String name;

  private PaymentIssuer(final Parcel in) {
    // The id is read with readValue to match writeValue, so a null id comes back as null instead
    // of failing on a primitive read.
    id = (Long) in.readValue(Long.class.getClassLoader());
    name = in.readString();
  }

  public PaymentIssuer() {
    //Default Constructor
  }

  @Override
  public void writeToParcel(final Parcel dest, final int flags) {
    dest.writeValue(id);
    dest.writeString(name);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public Long getId() {
    return id;
  }

  public void setId(final Long id) {
    this.id = id;
  }

  @Override
  public boolean equals(final Object o) {
    if (this == o) {
      return true;
    }
    // Using getClass instead of instanceof means an instance of a subclass never equals a plain
    // issuer.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }

    final PaymentIssuer that = (PaymentIssuer) o;

    if (id != null ? !id.equals(that.id) : that.id != null) {
      return false;
    }
    return name != null ? name.equals(that.name) : that.name == null;
  }

  @Override
  public int hashCode() {
    // Combines id and name with the multiply-by-31 step, using 0 for nulls, to match equals.
    int result = id != null ? id.hashCode() : 0;
    result = 31 * result + (name != null ? name.hashCode() : 0);
    return result;
  }
}
