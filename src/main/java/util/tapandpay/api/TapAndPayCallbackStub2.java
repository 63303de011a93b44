/*
 * Binder receiver for the tap-and-pay service callback interface. It attaches itself under the
 * fixed DESCRIPTOR and checks the interface token on ordinary incoming calls. Every call that
 * Binder itself doesn't handle is passed to dispatchTransact.
 */
package util.tapandpay.api;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class TapAndPayCallbackStub2 extends Binder implements IInterface {
    private static final String DESCRIPTOR = "com.google.android.gms.tapandpay.internal.ITapAndPayServiceCallbacks";



    public TapAndPayCallbackStub2(String descriptor) {
        // Registers this object under DESCRIPTOR, which getInterfaceDescriptor later returns for
        // the token check in onTransact.
        this.attachInterface(this, DESCRIPTOR);
    }




    @Override
    public final IBinder asBinder() {
        return this;
    }

    public boolean dispatchTransact(int what, Parcel data, Parcel reply,
                                    int flags) throws RemoteException {
        throw null;
    }


    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply,
                                    int flags) throws RemoteException {
        // Codes above 0xffffff are Binder's own transactions.
        if (code > 0xffffff) {
            if(super.onTransact(code, data, reply, flags))
                return true;
        } else {
            // Throws SecurityException if the caller's parcel doesn't start with the matching
            // interface token, so mismatched calls never reach dispatchTransact.
            data.enforceInterface(this.getInterfaceDescriptor());
        }

        return dispatchTransact(code, data, reply, flags);
    }
}
