/*
 * Holds a transaction id, a BigDecimal amount, a currency string, a timestamp and an int code,
 * compares and hashes by all five, and writes them into a parcel as field ids 1 to 5 in
 * declaration order. toString labels the code with a string that decodeString builds from the
 * static tables filled by initTables. The static branchCounter and branchFlag are shared by all
 * instances and are rewritten by equals, hashCode, toString and writeToParcel.
 */
package util.parcel;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.android.gms.common.internal.Objects;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.math.BigDecimal;
import java.util.Arrays;

import util.crypto.core.DecodeState;

public final class TransactionInfo extends AbstractSafeParcelable {

  // Tables and offsets used by decodeString
  private static int tableOffset;
  private static byte[] byteTable;
  private static int lengthOffset;
  private static short[] shortTable;
  private static int charOffset;
  // Branch state updated alongside most calls
  private static int branchCounter;
  public static final Parcelable.Creator<TransactionInfo> CREATOR;
  private static int branchFlag;
  final long transactionId;
  final BigDecimal amount;
  final String currency;
  final long transactionTimeMillis;
  final int code;

  static {
    branchFlag = 1;
    // initTables runs during class loading, so decodeString never sees the zero or null defaults
    // of the offsets and byteTable.
    initTables();
    CREATOR = new TransactionInfoCreator();
    branchFlag = (branchCounter + 65) % 128;
  }

  public TransactionInfo(long transactionId, BigDecimal amount, String currency, long transactionTimeMillis,
      int code) {
    this.transactionId = transactionId;
    this.amount = amount;
    this.currency = currency;
    this.transactionTimeMillis = transactionTimeMillis;
    this.code = code;
  }

  // Decodes an obfuscated string from the lookup tables.
  private static String decodeString(byte key, short shift, int length, int start, int firstChar) {
    String result;
    synchronized (DecodeState.lock) {
      StringBuilder builder = new StringBuilder();
      // count starts as length plus lengthOffset; with lengthOffset at 30, a length of -31 gives
      // -1, the one value that switches to reading the count from the table at tableOffset plus
      // start.
      int offset = lengthOffset;
      int count = length + offset;
      int fromTable = 0;
      if (count == -1) {
        fromTable = 1;
      }
      if (fromTable != 0) {
        byte[] bytes = byteTable;
        // byteTable is used whenever it is non-null, even if it is empty; shortTable is read only
        // when byteTable is null, and initTables never assigns shortTable.
        if (bytes != null) {
          count = (byte) (bytes[tableOffset + start] + offset);
        } else {
          count = (short) (shortTable[tableOffset + start] + offset);
        }
      }
      if (count > 0) {
        DecodeState.position = start + count - 2 + tableOffset + fromTable;
        DecodeState.key = key;
        // The first character is firstChar plus charOffset. Each later character adds, to the one
        // before it, a table entry plus shift XORed with key, walking the table backwards from
        // position; a count of zero or less yields an empty string.
        builder.append(DecodeState.current = (char) (firstChar + charOffset));
        DecodeState.previous = DecodeState.current;
        DecodeState.count = 1;
        while (DecodeState.count < count) {
          byte[] bytes = byteTable;
          if (bytes != null) {
            byte next = bytes[DecodeState.position--];
            DecodeState.current = (char) (DecodeState.previous
                + ((byte) (next + shift) ^ DecodeState.key));
          } else {
            short next = shortTable[DecodeState.position--];
            DecodeState.current = (char) (DecodeState.previous
                + ((short) (next + shift) ^ DecodeState.key));
          }
          builder.append(DecodeState.current);
          DecodeState.previous = DecodeState.current;
          DecodeState.count++;
        }
      }
      result = builder.toString();
    }
    return result;
  }

  @Override public final boolean equals(Object other) {
    if (other instanceof TransactionInfo) {
      TransactionInfo otherMerchant = (TransactionInfo) other;
      if (transactionId == otherMerchant.transactionId) {
        int next = branchCounter + 119;
        branchFlag = next % 128;
        if (next % 2 == 0) {
          Objects.equal(amount, otherMerchant.amount);
          throw null;
        }
        // Objects.equal on the amounts relies on BigDecimal.equals, which also compares scale, so
        // 1.0 and 1.00 count as different amounts.
        if (Objects.equal(amount, otherMerchant.amount)
            && Objects.equal(currency, otherMerchant.currency)
            && transactionTimeMillis == otherMerchant.transactionTimeMillis
            && code == otherMerchant.code) {
          branchFlag = (branchCounter + 99) % 128;
          return true;
        }
      }
    }
    return false;
  }

  @Override public final int hashCode() {
    branchCounter = (branchFlag + 25) % 128;
    // Hashes the same five fields that equals compares; BigDecimal.hashCode also depends on scale,
    // which keeps it consistent with equals.
    int hashCode = Arrays.hashCode(
            new Object[] { transactionId, amount, currency,
                transactionTimeMillis, code });
    branchFlag = (branchCounter + 93) % 128;
    return hashCode;
  }

  @Override public final String toString() {
    branchCounter = (branchFlag + 5) % 128;
    Objects.ToStringHelper helper = Objects.toStringHelper(this);
    helper.add("transactionId", transactionId);
    helper.add("amount", amount);
    helper.add("currency", currency);
    helper.add("transactionTimeMillis", transactionTimeMillis);
    // key and shift come from platform calls, and together with the length, start and firstChar
    // arguments below they decide which table entries decodeString reads for the code's label.
    byte key = (byte) (TextUtils.indexOf("", "", 0, 0) - 101);
    short shift = (short) (-57 - (ViewConfiguration.getDoubleTapTimeout() >> 16));
    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
    long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
    // The length argument is -25 minus the sign of the elapsed CPU time, so with lengthOffset at
    // 30 the count comes out as 4, 5 or 6 and never -1.
    helper.add(decodeString(key, shift, -25 - (elapsedCpuTime < 0L ? -1 : (elapsedCpuTime == 0L ? 0 : 1)),
        (packedPosition < 0L ? -1 : (packedPosition == 0L ? 0 : 1)) - 686516984,
        (ViewConfiguration.getScrollBarSize() >> 8) + 922981535).intern(),
        code);
    String toString = helper.toString();
    int next = branchFlag + 59;
    branchCounter = next % 128;
    if (next % 2 != 0) {
      throw null;
    }
    return toString;
  }

  @Override
  public final void writeToParcel(Parcel parcel, int flags) {
    branchCounter = (branchFlag + 89) % 128;
    // Ids 1 to 5 follow the order the fields are declared in; q gets width 8 before each writeLong
    // and width 4 before the int, and amount and currency go through their named writers.
    int start = SafeParcelWriter.o(20293, parcel);
    long value = transactionId;
    SafeParcelWriter.q(1, parcel, 8);
    parcel.writeLong(value);
    SafeParcelWriter.writeBigDecimal(parcel, 2, amount, false);
    SafeParcelWriter.writeString(parcel, 3, currency, false);
    value = transactionTimeMillis;
    SafeParcelWriter.q(4, parcel, 8);
    parcel.writeLong(value);
    int intValue = code;
    SafeParcelWriter.q(5, parcel, 4);
    parcel.writeInt(intValue);
    SafeParcelWriter.p(start, parcel);
    int next = branchCounter + 87;
    branchFlag = next % 128;
    if (next % 2 == 0) {
      throw null;
    }
  }

  public static void initTables() {
    // These values feed decodeString: tableOffset and lengthOffset shift table positions and
    // counts, and charOffset shifts the first character.
    tableOffset = 686516985;
    charOffset = -922981419;
    byteTable = new byte[] {};
    lengthOffset = 30;
  }
}
