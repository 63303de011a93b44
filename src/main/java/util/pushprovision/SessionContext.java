/*
 * Holds a server session id, a device id and a wallet id, writes them as a SafeParcelable under
 * ids 1, 2 and 3 through its accessor methods, and prints them in a fixed toString format.
 * SessionContextCreator reads the same ids back.
 */
package util.pushprovision;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class SessionContext extends AbstractSafeParcelable {
  public static final Parcelable.Creator<SessionContext> CREATOR = new SessionContextCreator();
  private final String serverSessionId;
  private final String deviceId;
  private final String walletId;

  public SessionContext(final String serverSessionId,
      final String deviceId,
      final String walletId) {
    this.serverSessionId = serverSessionId;
    this.deviceId = deviceId;
    this.walletId = walletId;
  }

  @Override
  public String toString() {
    // String.valueOf turns a null field into the text "null", so toString does not fail on missing
    // values; for example ("s1", null, "w") prints PushProvisionSessionContext{serverSessionId=s1,
    // deviceId=null, walletId=w}.
    String serverSessionId = this.serverSessionId;
    String deviceId = this.deviceId;
    String walletId = this.walletId;
    String serverSessionIdText = String.valueOf( serverSessionId );
    String deviceIdText = String.valueOf( deviceId );
    String walletIdText = String.valueOf( walletId );
    return (new StringBuilder( 49 + serverSessionIdText.length() + deviceIdText.length() + walletIdText.length() )).append( "PushProvisionSessionContext{serverSessionId=" ).append( serverSessionIdText ).append( (", deviceId=") ).append( deviceIdText ).append( (", walletId=") ).append( walletIdText ).append( '}' ).toString();
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // 20293 is the SafeParcelable object header marker
    int headerStart = SafeParcelWriter.beginObjectHeader(dest);
    // Null strings are omitted because the last argument is false, and come back as null.
    SafeParcelWriter.writeString( dest, 1, this.serverSessionId(), false );
    SafeParcelWriter.writeString( dest, 2, this.deviceId(), false );
    SafeParcelWriter.writeString( dest, 3, this.walletId(), false );
    // Closes the header opened at headerStart by recording the object's length.
    SafeParcelWriter.finishObjectHeader(dest, headerStart);
  }

  public String deviceId() {
    return this.deviceId;
  }

  public String walletId() {
    return this.walletId;
  }

  public String serverSessionId() {
    return this.serverSessionId;
  }
}
