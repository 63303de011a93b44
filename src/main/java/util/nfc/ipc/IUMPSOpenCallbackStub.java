/*
 * Binder glue for the open callback. A caller holding a remote IBinder gets a Proxy from
 * asInterface, and each Proxy method packs its arguments into a parcel and sends it under a
 * transaction code. In the receiving process, onTransact unpacks that parcel and calls the
 * abstract method a subclass provides. The codes (1 for onInitiateFailed, 2 for onReadyEnrollment)
 * and the argument order must match on both sides.
 */
package util.nfc.ipc;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class IUMPSOpenCallbackStub extends Binder implements  IUMPSOpenCallback{

    /**
     * Runs in the calling process and forwards each method to the remote object as a synchronous
     * transaction.
     */
    public static final class Proxy implements IUMPSOpenCallback {
        public final IBinder remote;

        public Proxy(IBinder iBinder) {
            this.remote = iBinder;
        }

        public final IBinder asBinder() {
            return this.remote;
        }

         public final void onInitiateFailed(java.lang.String initiateFailureReason) throws RemoteException {
            android.os.Parcel _data = android.os.Parcel.obtain();
            android.os.Parcel _reply = android.os.Parcel.obtain();
            try {
                // The token is checked by enforceInterface in onTransact; a mismatch makes the
                // receiver throw instead of dispatching.
                _data.writeInterfaceToken("com.huawei.nfc.sdk.service.IUMPSOpenCallback");
                _data.writeString(initiateFailureReason);
                // Flags 0 makes this a blocking call that waits for the reply. A false result
                // falls back to getDefaultImpl only when it is non-null, which never happens here.
                if (!this.remote.transact(1, _data, _reply, 0)
                        && IUMPSOpenCallbackStub.getDefaultImpl() != null) {
                    IUMPSOpenCallbackStub.getDefaultImpl().onInitiateFailed(initiateFailureReason);
                    return;
                }
                // Rethrows any exception the receiver recorded in the reply; a normal return reads
                // only the no-exception marker.
                _reply.readException();
            } finally {
                // Both parcels are recycled in finally so they go back to the pool even when
                // transact or readException throws.
                _reply.recycle();
                _data.recycle();
            }
        }

        public final void onReadyEnrollment(java.lang.String socId, java.lang.String manufacturer) throws RemoteException {
            android.os.Parcel _data = android.os.Parcel.obtain();
            android.os.Parcel _reply = android.os.Parcel.obtain();
            try {
                _data.writeInterfaceToken("com.huawei.nfc.sdk.service.IUMPSOpenCallback");
                // socId must be written before manufacturer because onTransact reads the two
                // strings in the same order.
                _data.writeString(socId);
                _data.writeString(manufacturer);
                if (!this.remote.transact(2, _data, _reply, 0)
                        && IUMPSOpenCallbackStub.getDefaultImpl() != null) {
                    IUMPSOpenCallbackStub.getDefaultImpl().onReadyEnrollment(socId, manufacturer);
                    return;
                }
                _reply.readException();
            } finally {
                _reply.recycle();
                _data.recycle();
            }
        }
    }

    public IUMPSOpenCallbackStub() {
        // Registers this object under the descriptor so queryLocalInterface in the same process
        // returns it directly.
        attachInterface(this, "com.huawei.nfc.sdk.service.IUMPSOpenCallback");
    }

    public static IUMPSOpenCallback getDefaultImpl() {
        return null;
    }

    public boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags) throws android.os.RemoteException {
        // Code 1 goes to onInitiateFailed and code 2 to onReadyEnrollment. The other numeric code
        // asks for the interface descriptor and is answered by writing it, and any other code goes
        // to Binder's default handling.
        if (code != 1) {
            if (code == 2) {
                data.enforceInterface("com.huawei.nfc.sdk.service.IUMPSOpenCallback");
                onReadyEnrollment(data.readString(), data.readString());
                reply.writeNoException();
                return true;
            } else if (code != 1598968902) {
                return super.onTransact(code, data, reply, flags);
            } else {
                reply.writeString("com.huawei.nfc.sdk.service.IUMPSOpenCallback");
                return true;
            }
        } else {
            data.enforceInterface("com.huawei.nfc.sdk.service.IUMPSOpenCallback");
            onInitiateFailed(data.readString());
            reply.writeNoException();
            return true;
        }
    }

    /**
     * Returns null for a null binder. It returns the local object when the binder lives in this
     * process, and otherwise wraps the binder in a Proxy that makes remote calls.
     */
    public static IUMPSOpenCallback asInterface(IBinder obj) {
        if (obj == null) {
            return null;
        }
        IInterface iin = obj.queryLocalInterface("com.huawei.nfc.sdk.service.IUMPSOpenCallback");
        if (iin == null || !(iin instanceof IUMPSOpenCallback)) {
            return new IUMPSOpenCallbackStub.Proxy(obj);
        }
        return (IUMPSOpenCallback) iin;
    }

    public IBinder asBinder() {
        return this;
    }

    @Override
    public abstract void onInitiateFailed(String initiateFailureReason) throws RemoteException;

    @Override
    public abstract void onReadyEnrollment(String socId, String manufacturer) throws RemoteException;
}
