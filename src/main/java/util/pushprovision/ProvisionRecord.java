/*
 * Carries nine values, four strings, three ints, a boolean and a trailing note, and writes them as
 * a SafeParcelable under ids 1 to 9 in declaration order, which ProvisionRecordCreator reads back
 * by the same ids. Only four of the fields have public accessors; the rest are reachable only
 * inside this package.
 */
package util.pushprovision;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class ProvisionRecord extends AbstractSafeParcelable {
  public static final Parcelable.Creator<ProvisionRecord> CREATOR = new ProvisionRecordCreator();
  final String provisionId;
  final String sessionId;
  final String token;
  final String reference;
  final int count;
  final int offset;
  final int limit;
  final boolean active;
  final String note;

  public ProvisionRecord(final String provisionId,
      final String sessionId,
      final String token,
      final String reference,
      final int count,
      final int offset,
      final int limit,
      final boolean active,
      final String note) {
    this.provisionId = provisionId;
    this.sessionId = sessionId;
    this.token = token;
    this.reference = reference;
    this.count = count;
    this.offset = offset;
    this.limit = limit;
    this.active = active;
    this.note = note;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // 20293 is the SafeParcelable object header marker
    int headerStart = SafeParcelWriter.beginObjectHeader(dest);
    // With the last argument false, a null string is left out of the Parcel entirely, so it reads
    // back as null.
    SafeParcelWriter.writeString( dest, 1, this.provisionId, false );
    SafeParcelWriter.writeString( dest, 2, this.sessionId, false );
    SafeParcelWriter.writeString( dest, 3, this.token, false );
    SafeParcelWriter.writeString( dest, 4, this.reference, false );
    int countValue = this.count;
    SafeParcelWriter.writeInt(dest, 5, countValue);
    int offsetValue = this.offset;
    SafeParcelWriter.writeInt(dest, 6, offsetValue);
    int limitValue = this.limit;
    SafeParcelWriter.writeInt(dest, 7, limitValue);
    int activeValue = this.active ? 1 : 0;
    // active is stored as an int, 1 or 0, under id 8.
    SafeParcelWriter.writeInt(dest, 8, activeValue);
    SafeParcelWriter.writeString( dest, 9, this.note, false );
    // Records the object's length measured from headerStart, which is why it must come after the
    // last field write.
    SafeParcelWriter.finishObjectHeader(dest, headerStart);
  }

  public String provisionId() {
    return this.provisionId;
  }

  public int limit() {
    return this.limit;
  }

  public String token() {
    return this.token;
  }

  public String reference() {
    return this.reference;
  }
}
