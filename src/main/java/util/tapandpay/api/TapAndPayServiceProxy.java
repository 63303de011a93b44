/*
 * Client-side proxy for the remote tap-and-pay service, created from the service's IBinder and
 * tagged with its interface descriptor. Each method obtains a parcel from the superclass and
 * writes its arguments in a fixed order. It writes the TapAndPayCallbacks as a strong binder last,
 * then calls transact with a per-method code. Results come back later through that callback rather
 * than as a return value.
 */
package util.tapandpay.api;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import util.tapandpay.pushprovision.EnrollRequest;

public final class TapAndPayServiceProxy extends GetCollectorUserInfoUseCase implements IInterface {

    public TapAndPayServiceProxy(IBinder mRemote) {
        super(mRemote, "com.google.android.gms.tapandpay.internal.ITapAndPayService");
    }

    /**
     * Writes type, packageName, action, flags and then the callback. Parcel fields are positional,
     * so this write order must match what the service reads.
     */
    public final void startActivity(int type, String packageName, String action, int flags, TapAndPayCallbacks tapandpaycallbacks)
            throws RemoteException {
        Parcel parcel = obtainParcel();
        parcel.writeInt(type);
        parcel.writeString(packageName);
        parcel.writeString(action);
        parcel.writeInt(flags);
        InputFormRadioButtonKt.writeStrongInterface(parcel, tapandpaycallbacks);
        transact(23, parcel);
    }

    public final void getStatus(TapAndPayCallbacks tapandpaycallbacks) throws RemoteException {
        Parcel parcel = obtainParcel();
        InputFormRadioButtonKt.writeStrongInterface(parcel, tapandpaycallbacks);
        transact(21, parcel);
    }

    public final void getAccountInfo(TapAndPayCallbacks tapandpaycallbacks)
            throws RemoteException {
        Parcel parcel = obtainParcel();
        InputFormRadioButtonKt.writeStrongInterface(parcel, tapandpaycallbacks);
        transact(29, parcel);
    }

    public final void getAccountList(TapAndPayCallbacks tapandpaycallbacks)
            throws RemoteException {
        Parcel parcel = obtainParcel();
        InputFormRadioButtonKt.writeStrongInterface(parcel, tapandpaycallbacks);
        transact(10, parcel);
    }


    /**
     * Same leading pair as startActivity, an int then a String, but sent under code 22 instead of
     * 23.
     */
    public final void queryCard(int type, String packageName, TapAndPayCallbacks tapandpaycallbacks)
            throws RemoteException {
        Parcel parcel = obtainParcel();
        parcel.writeInt(type);
        parcel.writeString(packageName);
        InputFormRadioButtonKt.writeStrongInterface(parcel, tapandpaycallbacks);
        transact(22, parcel);
    }

    /**
     * The request is written as a Parcelable before the callback; the order matters as it does for
     * startActivity.
     */
    public final void enrollCard(EnrollRequest enrollRequest, TapAndPayCallbacks tapandpaycallbacks) throws RemoteException {
        Parcel parcel = obtainParcel();
        InputFormRadioButtonKt.writeParcelable(parcel, enrollRequest);
        InputFormRadioButtonKt.writeStrongInterface(parcel, tapandpaycallbacks);
        transact(28, parcel);
    }


    /**
     * Code 74 is what ReadyOperation, and therefore TapAndPayClient.enrollCard, sends.
     */
    public final void ready(TapAndPayCallbacks tapandpaycallbacks)
            throws RemoteException {
        Parcel parcel = obtainParcel();
        InputFormRadioButtonKt.writeStrongInterface(parcel, tapandpaycallbacks);
        transact(74, parcel);
    }

    public final void getDefaultCard(TapAndPayCallbacks tapandpaycallbacks)
            throws RemoteException {
        Parcel parcel = obtainParcel();
        InputFormRadioButtonKt.writeStrongInterface(parcel, tapandpaycallbacks);
        transact(30, parcel);
    }

}
