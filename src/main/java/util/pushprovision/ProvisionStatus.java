/*
 * Carries a message, an int code and a completion flag, and writes them as a SafeParcelable under
 * ids 2, 3 and 4 for ProvisionStatusCreator to read back; only the code has a public accessor.
 */
package util.pushprovision;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class ProvisionStatus extends AbstractSafeParcelable {
  public static final Parcelable.Creator<ProvisionStatus> CREATOR = new ProvisionStatusCreator();
  String message;
  int code;
  boolean complete;

  public ProvisionStatus(final String message,
      final int code,
      final boolean complete) {
    this.message = message;
    this.code = code;
    this.complete = complete;
  }

  @Override
  public void writeToParcel(final Parcel dest, int flags) {
    // 20293 is the SafeParcelable object header marker
    int headerStart = SafeParcelWriter.beginObjectHeader(dest);
    // A null message is left out of the Parcel, so it reads back as null.
    SafeParcelWriter.writeString( dest, 2, this.message, false );
    int codeValue = this.code;
    SafeParcelWriter.writeInt(dest, 3, codeValue);
    // complete goes out as an int, 1 or 0.
    SafeParcelWriter.writeInt(dest, 4, this.complete ? 1 : 0);
    SafeParcelWriter.finishObjectHeader(dest, headerStart);
  }

  public int code() {
    return this.code;
  }
}
