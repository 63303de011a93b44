/*
 * Callback contract that reports either an initiation failure reason or a ready-for-enrollment
 * result with two strings.
 */
package util.nfc.ipc;

import android.os.IInterface;
import android.os.RemoteException;

public interface IUMPSOpenCallback extends IInterface {

    void onInitiateFailed(String initiateFailureReason) throws RemoteException;

    void onReadyEnrollment(String socId, String manufacturer) throws RemoteException;
}
