/*
 * Binder glue for the open service, built the same way as the callback stub. The Proxy writes the
 * callback's binder into a parcel under code 1. On the service side, onTransact turns that binder
 * back into an IUMPSOpenCallback through IUMPSOpenCallbackStub.asInterface before calling the
 * subclass. The service therefore answers through that callback and not through the reply parcel.
 */
package util.nfc.ipc;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class IUMPSOpenServiceStub extends Binder implements  IUMPSOpenService{

    public static final class Proxy implements IUMPSOpenService {
        public final IBinder remote;

        public Proxy(IBinder remote) {
            this.remote = remote;
        }

        public final IBinder asBinder() {
            return this.remote;
        }

        public final void onInitiateCompleted(IUMPSOpenCallback callback) throws RemoteException {
            android.os.Parcel _data = android.os.Parcel.obtain();
            android.os.Parcel _reply = android.os.Parcel.obtain();
            try {
                _data.writeInterfaceToken("com.huawei.nfc.sdk.service.IUMPSOpenService");
                // A null callback is sent as a null binder, and on the receiving side asInterface
                // turns it back into null.
                _data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                if (!this.remote.transact(1, _data, _reply, 0)
                        && IUMPSOpenServiceStub.getDefaultImpl() != null) {
                    IUMPSOpenServiceStub.getDefaultImpl().onInitiateCompleted(callback);
                    return;
                }
                _reply.readException();
            } finally {
                _reply.recycle();
                _data.recycle();
            }
        }

    }

    public IUMPSOpenServiceStub() {
        attachInterface(this, "com.huawei.nfc.sdk.service.IUMPSOpenService");
    }

    public static IUMPSOpenService getDefaultImpl() {
        return null;
    }

   public boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags) throws android.os.RemoteException {
        if (code == 1) {
            data.enforceInterface("com.huawei.nfc.sdk.service.IUMPSOpenService");
            // The callback arrives as a local object if it lives in the service's process and as a
            // callback Proxy otherwise. The service then reaches the caller through
            // onInitiateFailed or onReadyEnrollment on it.
            onInitiateCompleted(IUMPSOpenCallbackStub.asInterface(data.readStrongBinder()));
            reply.writeNoException();
            return true;
        } else if (code != 1598968902) {
            return super.onTransact(code, data, reply, flags);
        } else {
            reply.writeString("com.huawei.nfc.sdk.service.IUMPSOpenService");
            return true;
        }
    }

    /**
     * Returns null for a null binder, the local service object when it lives in this process, and
     * a Proxy otherwise.
     */
    public static IUMPSOpenService asInterface(IBinder I) {
        if (I == null) {
            return null;
        }
        IInterface iin = I.queryLocalInterface("com.huawei.nfc.sdk.service.IUMPSOpenService");
        if (iin == null || !(iin instanceof IUMPSOpenService)) {
            return new Proxy(I);
        }
        return (IUMPSOpenService) iin;
    }

    @Override
    public abstract void onInitiateCompleted(IUMPSOpenCallback callback) throws RemoteException;
}
