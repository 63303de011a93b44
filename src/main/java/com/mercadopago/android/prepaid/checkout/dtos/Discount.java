/*
 * Holds a discount's coupon amount, currency, id, name and percentage, all of which may be null,
 * and moves them through Parcel. Instances are built either from a DiscountBuilder or from a
 * Parcel, and the Parcel constructor reads the fields in the order writeToParcel writes them.
 */
package com.mercadopago.android.prepaid.checkout.dtos;

import android.os.Parcel;
import android.os.Parcelable;

import com.quanerex.android.commons.serialization.annotations.Model;

import java.math.BigDecimal;

@Model
public class Discount implements Parcelable {
  public static final Creator<Discount> CREATOR = new Creator() {

    @Override
    public Discount createFromParcel(final Parcel parcel) {
      return new Discount(parcel);
    }

    @Override
    public Discount[] newArray(final int i) {
      return new Discount[i];
    }
  };
  private final BigDecimal couponAmount;
  private final String currencyId;
  private final Long id;
  private final String name;
  private final BigDecimal percentOff;

  /**
   * Copies the builder's public fields as they are, so fields the builder never set stay null.
   */
  private Discount(final DiscountBuilder discountBuilder) {
    couponAmount = discountBuilder.couponAmount;
    currencyId = discountBuilder.currencyId;
    id = discountBuilder.id;
    name = discountBuilder.name;
    percentOff = discountBuilder.percentOff;
  }

  public Discount(Parcel parcel) {
    // Each nullable field is preceded by a flag byte; for example, an amount of 12.50 travels as
    // byte 1 followed by "12.50", and a null amount as byte 0 alone. Rebuilding from the string
    // keeps the exact scale.
    couponAmount = parcel.readByte() == 0 ? null : new BigDecimal(parcel.readString());
    currencyId = parcel.readString();
    id = parcel.readByte() == 0 ? null : parcel.readLong();
    name = parcel.readString();
    percentOff = parcel.readByte() == 0 ? null : new BigDecimal(parcel.readString());
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(final Parcel dest, final int flags) {
    // Writing BigDecimal as its string form, rather than as a double, keeps the value and scale
    // exact.
    if (couponAmount == null) {
      dest.writeByte((byte) 0);
    } else {
      dest.writeByte((byte) 1);
      dest.writeString(couponAmount.toString());
    }
    dest.writeString(currencyId);
    if (id == null) {
      dest.writeByte((byte) 0);
    } else {
      dest.writeByte((byte) 1);
      dest.writeLong(id);
    }
    dest.writeString(name);
    if (percentOff == null) {
      dest.writeByte((byte) 0);
    } else {
      dest.writeByte((byte) 1);
      dest.writeString(percentOff.toString());
    }
  }

  /**
   * Mutable holder whose public fields are copied once into a Discount by the private constructor.
   */
  public static final class DiscountBuilder {
    public BigDecimal couponAmount;

    public String currencyId;

    public Long id;

    public String name;

    public BigDecimal percentOff;
  }
}
