/*
 * Pairs an int result with a millisecond timestamp, compares and hashes by both, and writes them
 * into a parcel as field id 1 (an int) and id 2 (a long).
 */
package util.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.Objects;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.Arrays;

public final class PaymentInfo extends AbstractSafeParcelable {

  public static final Parcelable.Creator<PaymentInfo> CREATOR = new PaymentInfoCreator();
  final int result;
  final long timeMillis;

  public PaymentInfo(int result, long timeMillis) {
    this.result = result;
    this.timeMillis = timeMillis;
  }

  @Override public final boolean equals(Object obj) {
    if (obj instanceof PaymentInfo) {
      PaymentInfo other = (PaymentInfo) obj;
      return result == other.result && timeMillis == other.timeMillis;
    }
    return false;
  }

  @Override public final int hashCode() {
    // Boxes the int and the long into an Object array so that Arrays.hashCode covers the same two
    // fields equals checks.
    return Arrays.hashCode(new Object[]{result, timeMillis});
  }

  @Override public final String toString() {
    Objects.ToStringHelper helper = Objects.toStringHelper(this);
    helper.add("result", result);
    helper.add("timeMillis", timeMillis);
    return helper.toString();
  }

  @Override
  public final void writeToParcel(Parcel parcel, int flags) {
    int start = SafeParcelWriter.o(20293, parcel);
    int resultValue = result;
    SafeParcelWriter.q(1, parcel, 4);
    parcel.writeInt(resultValue);
    long timeValue = timeMillis;
    // Width 8 here goes with the long written next, while id 1 above is given width 4 for its int.
    SafeParcelWriter.q(2, parcel, 8);
    parcel.writeLong(timeValue);
    SafeParcelWriter.p(start, parcel);
  }
}
