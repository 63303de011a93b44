/*
 * Immutable holder for the inputs of one payment transaction (wait time, amounts, balances, type
 * byte, currency, category code, merchant data and an LED delay flag) that can cross an Android
 * Parcel. Callers build it with one of the three field constructors, and CREATOR with the Parcel
 * constructor rebuilds it from what writeToParcel wrote. The Parcel constructor must read fields
 * in exactly the order writeToParcel writes them, since a Parcel carries no field names and any
 * mismatch shifts every later read.
 */
package com.zalrotix.softpos.payment.model.transaction;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalrotix.transaction.TransactionType;
import com.neovisionaries.i18n.CurrencyCode;

import java.math.BigDecimal;

/**
 * Transaction class.
 */
public class TransactionParameters implements Parcelable {

  /**
   * Force ONLINE mode.
   */
  public static final boolean IS_MODE_FORCE_ONLINE = false;
  /**
   * Enable entry point.
   */
  public static final boolean IS_MODE_ENABLE_ENTRYPOINT = true;
  /**
   * Knowing the Transaction amount before CVM.
   */
  public static final boolean IS_MODE_AMOUNT_KNOW_BEFORE_CVM = false;
  /**
   * Simulate offline server.
   */
  public static final boolean IS_MODE_SIMULATE_OFFLINESERVER = false;
  /**
   * Parcelable needs this: the framework uses it to rebuild instances through the Parcel
   * constructor and to allocate typed arrays.
   */
  public static final Creator<TransactionParameters> CREATOR = new Creator<TransactionParameters>() {
    @Override
    public TransactionParameters createFromParcel(Parcel in) {
      return new TransactionParameters(in);
    }

    @Override
    public TransactionParameters[] newArray(int size) {
      return new TransactionParameters[size];
    }
  };
  private final int cardInteractionWaitingTime;
  private final BigDecimal amount;
  private final BigDecimal amountOther;
  private final BigDecimal balanceBefore;
  private final BigDecimal balanceAfter;
  /**
   * Stored as a raw byte; the TransactionType constructor narrows its enum value into this field.
   */
  private final byte transactionType;
  private final CurrencyCode currencyCode;
  private final String categoryCode;
  private final String merchantData;
  private final boolean ledDelayEnable;

  public TransactionParameters(int cardInteractionWaitingTime, BigDecimal amount,
      BigDecimal amountOther, BigDecimal balanceBefore, BigDecimal balanceAfter,
      byte transactionType, CurrencyCode currencyCode, String categoryCode,
      String merchantData, boolean ledDelayEnable) {
    this.cardInteractionWaitingTime = cardInteractionWaitingTime;
    this.amount = amount;
    this.amountOther = amountOther;
    this.balanceBefore = balanceBefore;
    this.balanceAfter = balanceAfter;
    this.transactionType = transactionType;
    this.currencyCode = currencyCode;
    this.categoryCode = categoryCode;
    this.merchantData = merchantData;
    this.ledDelayEnable = ledDelayEnable;
  }

  public TransactionParameters(int cardInteractionWaitingTime, BigDecimal amount,
      BigDecimal amountOther, BigDecimal balanceBefore, BigDecimal balanceAfter,
      byte transactionType, CurrencyCode currencyCode, String categoryCode,
      String merchantData) {
    this.cardInteractionWaitingTime = cardInteractionWaitingTime;
    this.amount = amount;
    this.amountOther = amountOther;
    this.balanceBefore = balanceBefore;
    this.balanceAfter = balanceAfter;
    this.transactionType = transactionType;
    this.currencyCode = currencyCode;
    this.categoryCode = categoryCode;
    this.merchantData = merchantData;
    // Both nine-argument constructors leave the LED delay off; only the ten-argument one can turn
    // it on.
    ledDelayEnable = false; // optional parameter, default false
  }

  public TransactionParameters(int cardInteractionWaitingTime, BigDecimal amount,
      BigDecimal amountOther, BigDecimal balanceBefore, BigDecimal balanceAfter,
      TransactionType transactionType, CurrencyCode currencyCode, String categoryCode,
      String merchantData) {
    this.cardInteractionWaitingTime = cardInteractionWaitingTime;
    this.amount = amount;
    this.amountOther = amountOther;
    this.balanceBefore = balanceBefore;
    this.balanceAfter = balanceAfter;
    // The enum's int value is cut to its low eight bits by the cast, so 0x120 would be stored as
    // 0x20; a null transactionType throws NullPointerException here.
    this.transactionType = (byte) transactionType.getValue();
    this.currencyCode = currencyCode;
    this.categoryCode = categoryCode;
    this.merchantData = merchantData;
    ledDelayEnable = false; // optional parameter, default false
  }

  public TransactionParameters(Parcel in) {
    cardInteractionWaitingTime = in.readInt();
    // readValue pairs with writeValue, which tags each entry with its type, so a null amount or
    // balance comes back as null instead of failing.
    amount = (BigDecimal) in.readValue(BigDecimal.class.getClassLoader());
    amountOther = (BigDecimal) in.readValue(BigDecimal.class.getClassLoader());
    balanceBefore = (BigDecimal) in.readValue(BigDecimal.class.getClassLoader());
    balanceAfter = (BigDecimal) in.readValue(BigDecimal.class.getClassLoader());
    // The byte was written boxed through writeValue, so it comes back as an Object and is unboxed;
    // it is never null because the field is primitive.
    transactionType = (byte) in.readValue(Byte.class.getClassLoader());
    currencyCode = (CurrencyCode) in.readValue(CurrencyCode.class.getClassLoader());
    categoryCode = in.readString();
    merchantData = in.readString();
    // The flag travels as the string "true" or "false"; Boolean.valueOf turns anything but a
    // case-insensitive "true", null included, into false.
    ledDelayEnable = Boolean.valueOf(in.readString());
  }

  @Override
  public int describeContents() {
    return 1;
  }

  public BigDecimal getAmount() {
    return amount;
  }

  public BigDecimal getAmountOther() {
    return amountOther;
  }

  public BigDecimal getBalanceAfter() {
    return balanceAfter;
  }

  public BigDecimal getBalanceBefore() {
    return balanceBefore;
  }

  public int getCardInteractionWaitingTime() {
    return cardInteractionWaitingTime;
  }

  public String getCategoryCode() {
    return categoryCode;
  }

  public CurrencyCode getCurrencyCode() {
    return currencyCode;
  }

  public String getMerchantData() {
    return merchantData;
  }

  public byte getType() {
    return transactionType;
  }

  public boolean isLedDelayEnable() {
    return ledDelayEnable;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // The write order here must match the read order in the Parcel constructor, field for field.
    dest.writeInt(cardInteractionWaitingTime);
    dest.writeValue(amount);
    dest.writeValue(amountOther);
    dest.writeValue(balanceBefore);
    dest.writeValue(balanceAfter);
    dest.writeValue(transactionType);
    dest.writeValue(currencyCode);
    dest.writeString(categoryCode);
    dest.writeString(merchantData);
    dest.writeString(Boolean.toString(ledDelayEnable));
  }
}
