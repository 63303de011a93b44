/*
 * Describes one payment method: its id, name, type, thumbnail, card issuer, payer cost options,
 * card configurations and an on-site flag. It can be sent through a Parcel and read back by the
 * CREATOR. The parcel constructor reads the fields in the same order writeToParcel writes them.
 * Equality and hashing cover all eight fields, and the text form is only the name.
 */
package com.mercadopago.payment.flow.core.vo.payments;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class PaymentMethod implements Parcelable {

  public static final Parcelable.Creator<PaymentMethod> CREATOR =
      new Parcelable.Creator<PaymentMethod>() {
        @Override
        public PaymentMethod createFromParcel(Parcel in) {
          return new PaymentMethod(in);
        }

        @Override
        public PaymentMethod[] newArray(int size) {
          return new PaymentMethod[size];
        }
      };
  private String id;
  private String name;
  private String paymentTypeId;
  private String thumbnail;
  private CardIssuer cardIssuer;
  private List<PayerCost> payerCosts;
  private List<CardConfiguration> cardConfiguration;
  private boolean onSiteAllowed;

  /**
   * Must read in writeToParcel's order. The two lists are rebuilt as typed ArrayLists through
   * their element types' CREATORs, matching writeTypedList on the write side.
   */
  private PaymentMethod(final Parcel in) {
    id = in.readString();
    name = in.readString();
    paymentTypeId = in.readString();
    thumbnail = in.readString();
    cardIssuer = in.readParcelable(CardIssuer.class.getClassLoader());
    payerCosts = in.createTypedArrayList(PayerCost.CREATOR);
    cardConfiguration = in.createTypedArrayList(CardConfiguration.CREATOR);
    // The boolean is carried as a byte, 1 for true and 0 for false, and any nonzero byte reads
    // back as true.
    onSiteAllowed = in.readByte() != 0;
  }

  public PaymentMethod() {
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(final Parcel dest, final int flags) {
    dest.writeString(id);
    dest.writeString(name);
    dest.writeString(paymentTypeId);
    dest.writeString(thumbnail);
    dest.writeParcelable(cardIssuer, flags);
    dest.writeTypedList(payerCosts);
    dest.writeTypedList(cardConfiguration);
    dest.writeByte((byte) (onSiteAllowed ? 1 : 0));
  }

  public String getId() {
    return id;
  }

  public String getName() {
    return name;
  }

  public String getPaymentTypeId() {
    return paymentTypeId;
  }

  public String getThumbnail() {
    return thumbnail;
  }

  public List<CardConfiguration> getCardConfiguration() {
    return cardConfiguration;
  }

  public CardIssuer getCardIssuer() {
    return cardIssuer;
  }

  public List<PayerCost> getPayerCosts() {
    return payerCosts;
  }

  public boolean getOnSiteAllowed() {
    return onSiteAllowed;
  }

  /**
   * Returns only the name, so a method with no name prints as null.
   */
  @Override
  public String toString() {
    return name;
  }

  @Override
  public boolean equals(final Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }

    final PaymentMethod that = (PaymentMethod) o;

    // The cheap boolean check comes first; after it, each field must be null on both sides or
    // equal.
    if (onSiteAllowed != that.onSiteAllowed) {
      return false;
    }
    if (id != null ? !id.equals(that.id) : that.id != null) {
      return false;
    }
    if (name != null ? !name.equals(that.name) : that.name != null) {
      return false;
    }
    if (paymentTypeId != null ? !paymentTypeId.equals(that.paymentTypeId)
        : that.paymentTypeId != null) {
      return false;
    }
    if (thumbnail != null ? !thumbnail.equals(that.thumbnail) : that.thumbnail != null) {
      return false;
    }
    if (cardIssuer != null ? !cardIssuer.equals(that.cardIssuer) : that.cardIssuer != null) {
      return false;
    }
    if (payerCosts != null ? !payerCosts.equals(that.payerCosts) : that.payerCosts != null) {
      return false;
    }
    return cardConfiguration != null ? cardConfiguration.equals(that.cardConfiguration)
        : that.cardConfiguration == null;
  }

  /**
   * Combines the same fields as equals with the multiply-by-31 step, counting onSiteAllowed as 1
   * or 0, so equal methods hash the same.
   */
  @Override
  public int hashCode() {
    int result = id != null ? id.hashCode() : 0;
    result = 31 * result + (name != null ? name.hashCode() : 0);
    result = 31 * result + (paymentTypeId != null ? paymentTypeId.hashCode() : 0);
    result = 31 * result + (thumbnail != null ? thumbnail.hashCode() : 0);
    result = 31 * result + (cardIssuer != null ? cardIssuer.hashCode() : 0);
    result = 31 * result + (payerCosts != null ? payerCosts.hashCode() : 0);
    result = 31 * result + (cardConfiguration != null ? cardConfiguration.hashCode() : 0);
    result = 31 * result + (onSiteAllowed ? 1 : 0);
    return result;
  }
}
