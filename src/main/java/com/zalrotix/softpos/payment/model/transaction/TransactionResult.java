/*
 * Carries a transaction outcome, a list of TLV items and an end status, across an Android Parcel.
 * writeToParcel and the Parcel constructor mirror each other. Each writes a presence byte, then
 * the list if there is one, then the status, and reads happen in that same order.
 */
package com.zalrotix.softpos.payment.model.transaction;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalrotix.utils.tlv.TlvItem;

import java.util.ArrayList;
import java.util.List;

/**
 * This class defines the result of a transaction (outcome).
 */
public class TransactionResult implements Parcelable {

  public static final Creator<TransactionResult> CREATOR = new Creator<TransactionResult>() {
    @Override
    public TransactionResult createFromParcel(Parcel in) {
      return new TransactionResult(in);
    }

    @Override
    public TransactionResult[] newArray(int size) {
      return new TransactionResult[size];
    }
  };
  private final List<TlvItem> transactionOutcomeTlvItems;
  private final TransactionEndStatus transactionEndStatus;

  public TransactionResult(Parcel in) {
    // 0x01 marks a list that was present and any other byte gives a null list, so a null list and
    // an empty list stay distinct after the round trip.
    if (in.readByte() == 0x01) {
      transactionOutcomeTlvItems = new ArrayList<>();
      in.readList(transactionOutcomeTlvItems, TlvItem.class.getClassLoader());
    } else {
      transactionOutcomeTlvItems = null;
    }
    transactionEndStatus = (TransactionEndStatus) in
        .readValue(TransactionEndStatus.class.getClassLoader());
  }

  public TransactionResult(List<TlvItem> outcomeTlv,
      TransactionEndStatus endStatus) {
    transactionOutcomeTlvItems = outcomeTlv;
    transactionEndStatus = endStatus;
  }

  @Override
  public int describeContents() {
    return 1;
  }

  /**
   * Gets transaction end status.
   */
  public TransactionEndStatus getTransactionEndStatus() {
    return transactionEndStatus;
  }

  /**
   * Gets transaction outcome TLV items.
   */
  public List<TlvItem> getTransactionOutcomeTlvItems() {
    return transactionOutcomeTlvItems;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    if (transactionOutcomeTlvItems == null) {
      dest.writeByte((byte) (0x00));
    } else {
      dest.writeByte((byte) (0x01));
      // Each element goes through writeValue as a Serializable, because TlvItem implements
      // Serializable and not Parcelable.
      dest.writeList(transactionOutcomeTlvItems);
    }
    dest.writeValue(transactionEndStatus);
  }
}
