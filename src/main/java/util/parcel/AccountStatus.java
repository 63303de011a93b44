/*
 * Holds an account type and a status, compares and hashes by both ints, and writes them into a
 * parcel as field ids 1 and 2. The fields sit between the start value returned by o and the
 * closing call to p.
 */
package util.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.Objects;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.Arrays;

public final class AccountStatus extends AbstractSafeParcelable {

  /**
   * The platform rebuilds instances through this creator, so its reading code has to expect the
   * same field ids written below.
   */
  public static final Parcelable.Creator<AccountStatus> CREATOR = new AccountStatusCreator();
  final int accountType;
  final int status;

  public AccountStatus(int accountType, int status) {
    this.accountType = accountType;
    this.status = status;
  }

  @Override public final boolean equals(Object obj) {
    if (obj instanceof AccountStatus) {
      AccountStatus other = (AccountStatus) obj;
      return Objects.equal(accountType, other.accountType) && Objects.equal(status, other.status);
    }
    return false;
  }

  @Override public final int hashCode() {
    // Hashes the same two fields that equals compares, so equal instances always share a hash
    // code.
    return Arrays.hashCode(new Object[]{accountType, status});
  }

  @Override public final String toString() {
    Objects.ToStringHelper helper = Objects.toStringHelper(this);
    helper.add("accountType", accountType);
    helper.add("status", status);
    return helper.toString();
  }

  @Override
  public final void writeToParcel(Parcel parcel, int flags) {
    int start = SafeParcelWriter.o(20293, parcel);
    int value = accountType;
    SafeParcelWriter.q(1, parcel, 4);
    parcel.writeInt(value);
    value = status;
    SafeParcelWriter.q(2, parcel, 4);
    parcel.writeInt(value);
    SafeParcelWriter.p(start, parcel);
  }
}
