package com.zalrotix.softpos.payment.model.transaction;

/**
 * Definition of the end status of a transaction.
 */
public enum TransactionEndStatus {
  /**
   * Transaction doesn't start.
   */
  TRANSACTION_DOESNT_START((byte) 0x00),
  /**
   * Transaction is finished and approved.
   */
  APPROVED((byte) 0x10),
  /**
   * Transaction is finished and declined.
   */
  DECLINED((byte) 0x20),
  /**
   * Transaction is finished and online authorization needed.
   */
  ONLINE((byte) 0x30),
  /**
   * Application ended.
   */
  END_APPLICATION((byte) 0x40),
  /**
   * Next selection is needed.
   */
  SELECT_NEXT((byte) 0x50),
  /**
   * Another interface needs to be tried.
   */
  TRY_ANOTHER_INTERFACE((byte) 0x60),
  /**
   * Transaction needs to be tried again.
   */
  TRY_AGAIN((byte) 0x70),
  /**
   * Transaction is complete.
   */
  COMPLETE((byte) 0x80),
  /**
   * Unknown status.
   */
  UNKNOWN((byte) 0xFF);

  private final byte value;

  TransactionEndStatus(byte value) {
    this.value = value;
  }

  /**
   * Retrieves Transaction end status from value, ignoring its low four bits.
   */
  public static TransactionEndStatus getFromValue(int statusValue) {
    // Clears the low four bits so only the high nibble picks the status; for example 0x23 becomes
    // 0x20 and gives DECLINED.
    statusValue = statusValue & ~0xF;

    for (final TransactionEndStatus endStatus : values()) {
      if (endStatus.value == statusValue) {
        return endStatus;
      }
    }
    // A value whose high nibble matches no constant falls back to UNKNOWN instead of throwing.
    return UNKNOWN;
  }
}
