/*
 * Service contract with one call that hands the service an open callback.
 */
package util.nfc.ipc;

import android.os.IInterface;
import android.os.RemoteException;

public interface IUMPSOpenService extends IInterface {

    void onInitiateCompleted(IUMPSOpenCallback callback) throws RemoteException;

}
