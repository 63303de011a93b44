/*
 * Receives incoming binder transactions on the callback interface named in the constructor and
 * turns each one into a typed Java callback. dispatchTransaction maps a transaction code to one of
 * 44 abstract methods. For every code but 10, it reads a Status and then at most one payload (a
 * parcelable, String, boolean, byte array or typed array), runs ParcelReader.enforceNoDataAvail,
 * and only then invokes the callback. Each abstract method is reached by exactly one code, and
 * concrete subclasses must implement all of them because each is redeclared abstract here.
 */
package util.tapandpay.api;

import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

import util.tapandpay.config.ReadyEnrollmentRecord;
import util.tapandpay.parcel.EnrollmentDetails;
import util.tapandpay.parcel.EnrollmentInfo;
import util.tapandpay.parcel.EnrollmentState;
import util.tapandpay.parcel.InitiateDetails;
import util.tapandpay.parcel.InitiateFailureDetails;
import util.tapandpay.parcel.InitiateInfo;
import util.tapandpay.parcel.InitiateState;
import util.parcel.PaymentInfo;
import util.tapandpay.parcel.ReadyEnrollmentData;
import util.tapandpay.parcel.ReadyEnrollmentDetails;
import util.tapandpay.parcel.ReadyEnrollmentInfo;
import util.tapandpay.parcel.ReadyEnrollmentState;
import util.tapandpay.parcel.ResultDetails;
import util.tapandpay.parcel.ResultInfo;
import util.tapandpay.privileged.EnrollmentRecord;
import util.tapandpay.pushprovision.InitiateFailureResult;
import util.tapandpay.pushprovision.InitiateItem;
import util.tapandpay.pushprovision.ReadyEnrollmentResult;

public abstract class TapAndPayCallbackStub extends TapAndPayCallbackStub2 implements TapAndPayCallbacks {
    /**
     * Dispatched for transaction code 6, whose parcel carries only a Status.
     */
    @Override
    public abstract void onResult(Status status) throws RemoteException;

    /**
     * Dispatched for code 43; the String comes from readString and can be null.
     */
    @Override
    public abstract void onResult(Status status, String value) throws RemoteException;

    /**
     * Dispatched for code 39; the ResultInfo is read with its CREATOR right after the Status.
     */
    @Override
    public abstract void onResult(Status status, ResultInfo info) throws RemoteException;

    /**
     * Dispatched for code 28; a ResultDetails payload follows the Status.
     */
    @Override
    public abstract void onResult(Status status, ResultDetails details) throws RemoteException;

    /**
     * Dispatched for code 21; the flag is read with ParcelReader.readBoolean after the Status.
     */
    @Override
    public abstract void onResult(Status status, boolean flag) throws RemoteException;

    /**
     * Dispatched for code 40, which carries only a Status.
     */
    @Override
    public abstract void onEnrollment(Status status) throws RemoteException;

    /**
     * Dispatched for code 18; the String follows the Status and can be null.
     */
    @Override
    public abstract void onEnrollment(Status status, String value) throws RemoteException;

    /**
     * Dispatched for code 8 with an EnrollmentInfo payload.
     */
    @Override
    public abstract void onEnrollment(Status status, EnrollmentInfo info) throws RemoteException;

    /**
     * Dispatched for code 30 with an EnrollmentState payload.
     */
    @Override
    public abstract void onEnrollment(Status status, EnrollmentState state) throws RemoteException;

    /**
     * Dispatched for code 46 with a PaymentInfo payload, the only payload type taken from
     * util.parcel.
     */
    @Override
    public abstract void onEnrollment(Status status, PaymentInfo info) throws RemoteException;

    /**
     * Dispatched for code 51 with an EnrollmentDetails payload.
     */
    @Override
    public abstract void onEnrollment(Status status, EnrollmentDetails details) throws RemoteException;

    /**
     * Dispatched for code 42 with an EnrollmentRecord payload from the privileged package.
     */
    @Override
    public abstract void onEnrollment(Status status, EnrollmentRecord record) throws RemoteException;

    /**
     * Dispatched for code 11; a boolean follows the Status.
     */
    @Override
    public abstract void onEnrollment(Status status, boolean flag) throws RemoteException;

    /**
     * Dispatched for code 52; bytes is built by createByteArray and is null when the sender wrote
     * a null array.
     */
    @Override
    public abstract void onEnrollment(Status status, byte[] bytes) throws RemoteException;

    /**
     * Dispatched for code 44, which carries only a Status.
     */
    @Override
    public abstract void onEnrollmentDefault(Status status) throws RemoteException;

    /**
     * Dispatched for code 38, which carries only a Status.
     */
    @Override
    public abstract void onEnrollmentStub(Status status) throws RemoteException;

    /**
     * Dispatched for code 12, which carries only a Status.
     */
    @Override
    public abstract void onEnrollmentProxy(Status status) throws RemoteException;

    /**
     * Dispatched for code 45, which carries only a Status.
     */
    @Override
    public abstract void onBinder(Status status) throws RemoteException;

    /**
     * Dispatched for code 14, which carries only a Status.
     */
    @Override
    public abstract void onInterface(Status status) throws RemoteException;

    /**
     * Dispatched for code 5, which carries only a Status.
     */
    @Override
    public abstract void onDescriptor(Status status) throws RemoteException;

    /**
     * Dispatched for code 9, which carries only a Status.
     */
    @Override
    public abstract void onCardEnrolled(Status status) throws RemoteException;

    /**
     * Dispatched for code 22, which carries only a Status.
     */
    @Override
    public abstract void onInitiateDone(Status status) throws RemoteException;

    /**
     * Dispatched for code 23; the String follows the Status and can be null.
     */
    @Override
    public abstract void onInitiateDone(Status status, String value) throws RemoteException;

    /**
     * Dispatched for code 35 with an InitiateInfo payload.
     */
    @Override
    public abstract void onInitiateDone(Status status, InitiateInfo value) throws RemoteException;

    /**
     * Dispatched for code 41 with an InitiateDetails payload.
     */
    @Override
    public abstract void onInitiateDone(Status status, InitiateDetails value) throws RemoteException;

    /**
     * Dispatched for code 48 with an InitiateState payload.
     */
    @Override
    public abstract void onInitiateDone(Status status, InitiateState value) throws RemoteException;

    /**
     * Dispatched for code 49; a boolean follows the Status.
     */
    @Override
    public abstract void onInitiateDone(Status status, boolean flag) throws RemoteException;

    /**
     * Dispatched for code 50; items is built by createTypedArray with the InitiateItem CREATOR.
     */
    @Override
    public abstract void onInitiateDone(Status status, InitiateItem[] items) throws RemoteException;

    /**
     * Dispatched for code 10, the only callback with no arguments; nothing is read from the parcel
     * before it runs.
     */
    @Override
    public abstract void onInitiateFailed() throws RemoteException;

    /**
     * Dispatched for code 25, which carries only a Status.
     */
    @Override
    public abstract void onInitiateFailed(Status status) throws RemoteException;

    /**
     * Dispatched for code 3; the Bundle is read with Bundle.CREATOR after the Status.
     */
    @Override
    public abstract void onInitiateFailed(Status status, Bundle bundle) throws RemoteException;

    /**
     * Dispatched for code 19; the String follows the Status and can be null.
     */
    @Override
    public abstract void onInitiateFailed(Status status, String value) throws RemoteException;

    /**
     * Dispatched for code 4 with an InitiateFailureDetails payload.
     */
    @Override
    public abstract void onInitiateFailed(Status status, InitiateFailureDetails details) throws RemoteException;

    /**
     * Dispatched for code 20 with an InitiateFailureResult payload.
     */
    @Override
    public abstract void onInitiateFailed(Status status, InitiateFailureResult result) throws RemoteException;

    /**
     * Dispatched for code 29, which carries only a Status.
     */
    @Override
    public abstract void onReadyEnrollment(Status status) throws RemoteException;

    /**
     * Dispatched for code 24; the String follows the Status and can be null.
     */
    @Override
    public abstract void onReadyEnrollment(Status status, String value) throws RemoteException;

    /**
     * Dispatched for code 17 with a ReadyEnrollmentInfo payload.
     */
    @Override
    public abstract void onReadyEnrollment(Status status, ReadyEnrollmentInfo info) throws RemoteException;

    /**
     * Dispatched for code 27 with a ReadyEnrollmentState payload.
     */
    @Override
    public abstract void onReadyEnrollment(Status status, ReadyEnrollmentState state) throws RemoteException;

    /**
     * Dispatched for code 15 with a ReadyEnrollmentDetails payload.
     */
    @Override
    public abstract void onReadyEnrollment(Status status, ReadyEnrollmentDetails details) throws RemoteException;

    /**
     * Dispatched for code 31 with a ReadyEnrollmentData payload.
     */
    @Override
    public abstract void onReadyEnrollment(Status status, ReadyEnrollmentData data) throws RemoteException;

    /**
     * Dispatched for code 53, the highest code handled, with a ReadyEnrollmentResult payload.
     */
    @Override
    public abstract void onReadyEnrollment(Status status, ReadyEnrollmentResult result) throws RemoteException;

    /**
     * Dispatched for code 47 with a ReadyEnrollmentRecord payload from the config package.
     */
    @Override
    public abstract void onReadyEnrollment(Status status, ReadyEnrollmentRecord record) throws RemoteException;

    /**
     * Dispatched for code 13; a boolean follows the Status.
     */
    @Override
    public abstract void onReadyEnrollment(Status status, boolean flag) throws RemoteException;

    /**
     * Dispatched for code 2, the lowest code the switch handles, which carries only a Status.
     */
    @Override
    public abstract void onStatus(Status status) throws RemoteException;

    /**
     * The descriptor given to the superclass is the only place this class names the interface; the
     * transaction codes below have meaning only for that interface.
     */
    public TapAndPayCallbackStub() {
        super("com.google.android.gms.tapandpay.internal.ITapAndPayServiceCallbacks");
    }

    // Reads the arguments of an incoming callback transaction and forwards them by transaction code.
    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Code values must match the sender's numbering, not the order of the methods above. Gaps
        // such as 7, 16, 26, 32 to 34, 36 and 37 have no case and fall through to default.
        switch (code) {
            // Each case reads its arguments in the order the sender wrote them, Status first.
            // ParcelReader.enforceNoDataAvail runs after the last read and before the callback, so
            // whatever check it makes on the remaining data happens before any subclass code runs.
            case 2: {
                // The Status is always read through ParcelReader.readTypedObject with
                // Status.CREATOR, the same way in every case that has one.
                Status status = (Status) ParcelReader.readTypedObject(data, Status.CREATOR);
                ParcelReader.enforceNoDataAvail(data);
                onStatus(status);
                return true;
            }
            case 3: {
                Status status = (Status) ParcelReader.readTypedObject(data, Status.CREATOR);
                // The Bundle is read second; swapping these two reads would hand the Status bytes
                // to the Bundle creator.
                Bundle bundle = (Bundle) ParcelReader.readTypedObject(data, Bundle.CREATOR);
                ParcelReader.enforceNoDataAvail(data);
                onInitiateFailed(status, bundle);
                return true;
            }
            case 4: {
                Status status = (Status) ParcelReader.readTypedObject(data, Status.CREATOR);
                // The overload invoked below is chosen at compile time from this local's declared
                // type, so changing the cast changes which onInitiateFailed runs; codes 3, 4, 19,
                // 20 and 25 each reach a different one.
                InitiateFailureDetails details = (InitiateFailureDetails) ParcelReader.readTypedObject(data, InitiateFailureDetails.CREATOR);
                ParcelReader.enforceNoDataAvail(data);
                onInitiateFailed(status, details);
                return true;
            }
            case 5: {
                Status status = (Status) ParcelReader.readTypedObject(data, Status.CREATOR);
                ParcelReader.enforceNoDataAvail(data);
                onDescriptor(status);
                return true;
            }
            case 6: {
                Status status = (Status) ParcelReader.readTypedObject(data, Status.CREATOR);
                ParcelReader.enforceNoDataAvail(data);
                onResult(status);
                return true;
            }
            case 8: {
                Status status = (Status) ParcelReader.readTypedObject(data, Status.CREATOR);
                EnrollmentInfo info = (EnrollmentInfo) ParcelReader.readTypedObject(data, EnrollmentInfo.CREATOR);
                ParcelReader.enforceNoDataAvail(data);
                onEnrollment(status, info);
                return true;
            }
            case 9: {
                Status status = (Status) ParcelReader.readTypedObject(data, Status.CREATOR);
                ParcelReader.enforceNoDataAvail(data);
                onCardEnrolled(status);
                return true;
            }
            // Code 10 reads nothing and does not call enforceNoDataAvail, so any bytes the sender
            // appended are left unread.
            case 10:
                onInitiateFailed();
                return true;
            case 11: {
                Status status = (Status) ParcelReader.readTypedObject(data, Status.CREATOR);
                // The boolean is read only after the Status; reversing the two reads would
                // misalign both values.
                boolean flag = ParcelReader.readBoolean(data);
                ParcelReader.enforceNoDataAvail(data);
                onEnrollment(status, flag);
                return true;
            }
            case 12: {
                Status status = (Status) ParcelReader.readTypedObject(data, Status.CREATOR);
                ParcelReader.enforceNoDataAvail(data);
                onEnrollmentProxy(status);
                return true;
            }
            case 13: {
                Status status = (Status) ParcelReader.readTypedObject(data, Status.CREATOR);
                boolean flag = ParcelReader.readBoolean(data);
                ParcelReader.enforceNoDataAvail(data);
                onReadyEnrollment(status, flag);
                return true;
            }
            case 14: {
                Status status = (Status) ParcelReader.readTypedObject(data, Status.CREATOR);
                ParcelReader.enforceNoDataAvail(data);
                onInterface(status);
                return true;
            }
            case 15: {
                Status status = (Status) ParcelReader.readTypedObject(data, Status.CREATOR);
                ReadyEnrollmentDetails details = (ReadyEnrollmentDetails) ParcelReader.readTypedObject(data, ReadyEnrollmentDetails.CREATOR);
                ParcelReader.enforceNoDataAvail(data);
                onReadyEnrollment(status, details);
                return true;
            }
            case 17: {
                Status status = (Status) ParcelReader.readTypedObject(data, Status.CREATOR);
                ReadyEnrollmentInfo info = (ReadyEnrollmentInfo) ParcelReader.readTypedObject(data, ReadyEnrollmentInfo.CREATOR);
                ParcelReader.enforceNoDataAvail(data);
                onReadyEnrollment(status, info);
                return true;
            }
            case 18: {
                Status status = (Status) ParcelReader.readTypedObject(data, Status.CREATOR);
                // readString may return null, and that null is passed to the callback as is.
                String string = data.readString();
                ParcelReader.enforceNoDataAvail(data);
                onEnrollment(status, string);
                return true;
            }
            case 19: {
                Status status = (Status) ParcelReader.readTypedObject(data, Status.CREATOR);
                String string = data.readString();
                ParcelReader.enforceNoDataAvail(data);
                onInitiateFailed(status, string);
                return true;
            }
            case 20: {
                Status status = (Status) ParcelReader.readTypedObject(data, Status.CREATOR);
                InitiateFailureResult result = (InitiateFailureResult) ParcelReader.readTypedObject(data, InitiateFailureResult.CREATOR);
                ParcelReader.enforceNoDataAvail(data);
                onInitiateFailed(status, result);
                return true;
            }
            case 21: {
                Status status = (Status) ParcelReader.readTypedObject(data, Status.CREATOR);
                boolean flag = ParcelReader.readBoolean(data);
                ParcelReader.enforceNoDataAvail(data);
                onResult(status, flag);
                return true;
            }
            case 22: {
                Status status = (Status) ParcelReader.readTypedObject(data, Status.CREATOR);
                ParcelReader.enforceNoDataAvail(data);
                onInitiateDone(status);
                return true;
            }
            case 23: {
                Status status = (Status) ParcelReader.readTypedObject(data, Status.CREATOR);
                String string = data.readString();
                ParcelReader.enforceNoDataAvail(data);
                onInitiateDone(status, string);
                return true;
            }
            case 24: {
                Status status = (Status) ParcelReader.readTypedObject(data, Status.CREATOR);
                String string = data.readString();
                ParcelReader.enforceNoDataAvail(data);
                onReadyEnrollment(status, string);
                return true;
            }
            case 25: {
                Status status = (Status) ParcelReader.readTypedObject(data, Status.CREATOR);
                ParcelReader.enforceNoDataAvail(data);
                onInitiateFailed(status);
                return true;
            }
            case 27: {
                Status status = (Status) ParcelReader.readTypedObject(data, Status.CREATOR);
                ReadyEnrollmentState state = (ReadyEnrollmentState) ParcelReader.readTypedObject(data, ReadyEnrollmentState.CREATOR);
                ParcelReader.enforceNoDataAvail(data);
                onReadyEnrollment(status, state);
                return true;
            }
            case 28: {
                Status status = (Status) ParcelReader.readTypedObject(data, Status.CREATOR);
                ResultDetails details = (ResultDetails) ParcelReader.readTypedObject(data, ResultDetails.CREATOR);
                ParcelReader.enforceNoDataAvail(data);
                onResult(status, details);
                return true;
            }
            case 29: {
                Status status = (Status) ParcelReader.readTypedObject(data, Status.CREATOR);
                ParcelReader.enforceNoDataAvail(data);
                onReadyEnrollment(status);
                return true;
            }
            case 30: {
                Status status = (Status) ParcelReader.readTypedObject(data, Status.CREATOR);
                EnrollmentState state = (EnrollmentState) ParcelReader.readTypedObject(data, EnrollmentState.CREATOR);
                ParcelReader.enforceNoDataAvail(data);
                onEnrollment(status, state);
                return true;
            }
            case 31: {
                Status status = (Status) ParcelReader.readTypedObject(data, Status.CREATOR);
                ReadyEnrollmentData enrollmentData = (ReadyEnrollmentData) ParcelReader.readTypedObject(data, ReadyEnrollmentData.CREATOR);
                ParcelReader.enforceNoDataAvail(data);
                onReadyEnrollment(status, enrollmentData);
                return true;
            }
            case 35: {
                Status status = (Status) ParcelReader.readTypedObject(data, Status.CREATOR);
                InitiateInfo info = (InitiateInfo) ParcelReader.readTypedObject(data, InitiateInfo.CREATOR);
                ParcelReader.enforceNoDataAvail(data);
                onInitiateDone(status, info);
                return true;
            }
            case 38: {
                Status status = (Status) ParcelReader.readTypedObject(data, Status.CREATOR);
                ParcelReader.enforceNoDataAvail(data);
                onEnrollmentStub(status);
                return true;
            }
            case 39: {
                Status status = (Status) ParcelReader.readTypedObject(data, Status.CREATOR);
                ResultInfo info = (ResultInfo) ParcelReader.readTypedObject(data, ResultInfo.CREATOR);
                ParcelReader.enforceNoDataAvail(data);
                onResult(status, info);
                return true;
            }
            case 40: {
                Status status = (Status) ParcelReader.readTypedObject(data, Status.CREATOR);
                ParcelReader.enforceNoDataAvail(data);
                onEnrollment(status);
                return true;
            }
            case 41: {
                Status status = (Status) ParcelReader.readTypedObject(data, Status.CREATOR);
                InitiateDetails details = (InitiateDetails) ParcelReader.readTypedObject(data, InitiateDetails.CREATOR);
                ParcelReader.enforceNoDataAvail(data);
                onInitiateDone(status, details);
                return true;
            }
            case 42: {
                Status status = (Status) ParcelReader.readTypedObject(data, Status.CREATOR);
                EnrollmentRecord record = (EnrollmentRecord) ParcelReader.readTypedObject(data, EnrollmentRecord.CREATOR);
                ParcelReader.enforceNoDataAvail(data);
                onEnrollment(status, record);
                return true;
            }
            case 43: {
                Status status = (Status) ParcelReader.readTypedObject(data, Status.CREATOR);
                String string = data.readString();
                ParcelReader.enforceNoDataAvail(data);
                onResult(status, string);
                return true;
            }
            case 44: {
                Status status = (Status) ParcelReader.readTypedObject(data, Status.CREATOR);
                ParcelReader.enforceNoDataAvail(data);
                onEnrollmentDefault(status);
                return true;
            }
            case 45: {
                Status status = (Status) ParcelReader.readTypedObject(data, Status.CREATOR);
                ParcelReader.enforceNoDataAvail(data);
                onBinder(status);
                return true;
            }
            case 46: {
                Status status = (Status) ParcelReader.readTypedObject(data, Status.CREATOR);
                PaymentInfo paymentInfo = (PaymentInfo) ParcelReader.readTypedObject(data, PaymentInfo.CREATOR);
                ParcelReader.enforceNoDataAvail(data);
                onEnrollment(status, paymentInfo);
                return true;
            }
            case 47: {
                Status status = (Status) ParcelReader.readTypedObject(data, Status.CREATOR);
                ReadyEnrollmentRecord record = (ReadyEnrollmentRecord) ParcelReader.readTypedObject(data, ReadyEnrollmentRecord.CREATOR);
                ParcelReader.enforceNoDataAvail(data);
                onReadyEnrollment(status, record);
                return true;
            }
            case 48: {
                Status status = (Status) ParcelReader.readTypedObject(data, Status.CREATOR);
                InitiateState state = (InitiateState) ParcelReader.readTypedObject(data, InitiateState.CREATOR);
                ParcelReader.enforceNoDataAvail(data);
                onInitiateDone(status, state);
                return true;
            }
            case 49: {
                Status status = (Status) ParcelReader.readTypedObject(data, Status.CREATOR);
                boolean flag = ParcelReader.readBoolean(data);
                ParcelReader.enforceNoDataAvail(data);
                onInitiateDone(status, flag);
                return true;
            }
            case 50: {
                Status status = (Status) ParcelReader.readTypedObject(data, Status.CREATOR);
                // createTypedArray reads a count and then that many InitiateItem objects; a
                // negative count written by the sender yields null instead of an array.
                InitiateItem[] items = data.createTypedArray(InitiateItem.CREATOR);
                ParcelReader.enforceNoDataAvail(data);
                onInitiateDone(status, items);
                return true;
            }
            case 51: {
                Status status = (Status) ParcelReader.readTypedObject(data, Status.CREATOR);
                EnrollmentDetails details = (EnrollmentDetails) ParcelReader.readTypedObject(data, EnrollmentDetails.CREATOR);
                ParcelReader.enforceNoDataAvail(data);
                onEnrollment(status, details);
                return true;
            }
            case 52: {
                Status status = (Status) ParcelReader.readTypedObject(data, Status.CREATOR);
                // createByteArray likewise reads a length first and yields null when the sender
                // wrote a null array.
                byte[] bytes = data.createByteArray();
                ParcelReader.enforceNoDataAvail(data);
                onEnrollment(status, bytes);
                return true;
            }
            case 53: {
                Status status = (Status) ParcelReader.readTypedObject(data, Status.CREATOR);
                ReadyEnrollmentResult result = (ReadyEnrollmentResult) ParcelReader.readTypedObject(data, ReadyEnrollmentResult.CREATOR);
                ParcelReader.enforceNoDataAvail(data);
                onReadyEnrollment(status, result);
                return true;
            }
            // Unmatched codes, such as 7, 0 or anything above 53, return false and invoke no
            // callback.
            default:
                return false;
        }
    }
}
