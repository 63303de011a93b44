/*
 * Wraps one boolean, compares and hashes by it, and writes it into a parcel as field id 1.
 */
package util.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.Objects;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.Arrays;

public final class EnabledFlag extends AbstractSafeParcelable {

  public static final Parcelable.Creator<EnabledFlag> CREATOR = new EnabledFlagCreator();
  private boolean enabled;

  /**
   * Leaves enabled at false, the Java default, because nothing assigns it here.
   */
  private EnabledFlag() {
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) return true;
    if (other instanceof EnabledFlag) {
      return Objects.equal(enabled, ((EnabledFlag) other).enabled);
    }
    return false;
  }

  @Override
  public final int hashCode() {
    return Arrays.hashCode(new Object[]{enabled});
  }

  @Override
  public final void writeToParcel(Parcel parcel, int flags) {
    int start = SafeParcelWriter.o(20293, parcel);
    boolean value = enabled;
    SafeParcelWriter.q(1, parcel, 4);
    // The boolean is written as an int, 1 for true and 0 for false, after q is given id 1 and
    // width 4.
    parcel.writeInt(value ? 1 : 0);
    SafeParcelWriter.p(start, parcel);
  }

  public EnabledFlag(boolean enabled) {
    this.enabled = enabled;
  }
}
