/*
 * Gives every callback of TapAndPayCallbackStub a body that throws UnsupportedOperationException,
 * so a callback without a handler fails at once instead of passing unnoticed. The methods left
 * non-final are the ones a subclass can override to handle an event, while the final ones cannot
 * be replaced and always throw. Overloads share names and differ only in the second parameter's
 * type, so the static type of the argument a caller passes decides which body runs.
 */
package util.tapandpay.api;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

import util.tapandpay.parcel.ISEnrollmentCallback;
import util.tapandpay.parcel.ISEnrollmentCallback$Default;
import util.parcel.ISPaymentCallback;
import util.parcel.ISPaymentCallback$Stub$Proxy;
import util.parcel.ISPaymentManager;
import util.parcel.ISPaymentManager$Default;
import util.parcel.ISPaymentManager$Stub;
import util.parcel.PaymentInfo;
import util.tapandpay.parcel.asBinder;
import util.tapandpay.parcel.brand;
import util.tapandpay.parcel.getShippingAddress;
import util.tapandpay.parcel.onApproveTransaction;
import util.tapandpay.parcel.updateAmount;
import util.tapandpay.pushprovision.onInitiateCompleted;
import util.tapandpay.pushprovision.onInitiateFailed;
import util.tapandpay.pushprovision.onReadyEnrollment;

public class DefaultEnrollListener extends TapAndPayCallbackStub {

    /**
     * Non-final, so a subclass that needs the Status and String of this event overrides it;
     * otherwise every call throws.
     */
    @Override
    public void onReadyEnrollment(Status status, String version) {
        throw new UnsupportedOperationException();
    }

    /**
     * One of three onInitiateCompleted forms a subclass can override, with the boolean and array
     * forms; the Status-only and the three Default-typed forms are final.
     */
    @Override
    public void onInitiateCompleted(Status status, String id) {
        throw new UnsupportedOperationException();
    }

    /**
     * Final, so this Status-only callback cannot be given a handler by any subclass.
     */
    @Override
    public final void ISEnrollmentCallback$Stub(Status status) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void onTransact(Status status) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void ISEnrollmentCallback$Stub$Proxy(Status status) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void asBinder(Status status) {
        throw new UnsupportedOperationException();
    }

    /**
     * Declaring RemoteException is allowed because the stub's method declares it; the body itself
     * only raises the unchecked UnsupportedOperationException.
     */
    @Override
    public final void BuildConfig(Status status) throws RemoteException {
        throw new UnsupportedOperationException();
    }

    /**
     * Every ISEnrollmentCallback overload here is final, whatever its second argument, so none of
     * them can be made to do anything but throw.
     */
    @Override
    public final void ISEnrollmentCallback(Status status) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void onInitiateFailed(Status status) throws RemoteException {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void onInitiateCompleted(Status status) throws RemoteException {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void ISEnrollmentCallback(Status status, String issuerTokenId) throws RemoteException {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void ISEnrollmentCallback(Status status, PaymentInfo info) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void onReadyEnrollment(Status status) throws RemoteException {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void getInterfaceDescriptor(Status status) throws RemoteException {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void asInterface(Status status) throws RemoteException {
        throw new UnsupportedOperationException();
    }

    /**
     * onCardEnrolled has only this non-final form, so overriding it is the one way to handle that
     * event without an exception.
     */
    @Override
    public void onCardEnrolled(Status status) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void BuildConfig(Status status, boolean isStarted) throws RemoteException {
        throw new UnsupportedOperationException();
    }

    /**
     * The only overload here that takes no arguments; being non-final, a subclass may replace it.
     */
    @Override
    public void onInitiateFailed() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void ISEnrollmentCallback(Status status, byte[] responseData) {
        throw new UnsupportedOperationException();
    }

    /**
     * Unlike the final boolean forms of ISEnrollmentCallback, BuildConfig and onReadyEnrollment,
     * this boolean form can be overridden.
     */
    @Override
    public void onInitiateCompleted(Status status, boolean isStarted) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void ISEnrollmentCallback(Status status, ISPaymentManager manager) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void ISEnrollmentCallback$Default(Status status) throws RemoteException {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void ISEnrollmentCallback(Status status, boolean isStarted) throws RemoteException {
        throw new UnsupportedOperationException();
    }

    /**
     * Together with the Bundle, onInitiateCompleted and no-argument forms, this is one of four
     * onInitiateFailed overloads a subclass may replace; the Status-only and proxy forms are
     * final.
     */
    @Override
    public void onInitiateFailed(Status status, String exception) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void BuildConfig(Status status, ISPaymentManager$Stub stubManager) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void ISEnrollmentCallback(Status status, ISPaymentCallback callback) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void onInitiateCompleted(Status status, ISEnrollmentCallback$Default callbackStub) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void onInitiateCompleted(Status status, ISPaymentManager$Default defaultManager) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void onInitiateCompleted(Status status, util.tapandpay.parcel.ISEnrollmentManager$Default enrollmentManagerDefault) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void onInitiateFailed(Status status, onInitiateCompleted enterprise) {
        throw new UnsupportedOperationException();
    }

    /**
     * Receives the whole array in a single call; the single-object onInitiateCompleted forms typed
     * with Default classes stay final.
     */
    @Override
    public void onInitiateCompleted(Status status, onReadyEnrollment[] enterprises) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void onInitiateFailed(Status status, Bundle bundle) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void onReadyEnrollment(Status status, asBinder binder) throws RemoteException {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void onReadyEnrollment(Status status, boolean isStarted) throws RemoteException {
        throw new UnsupportedOperationException();
    }

    /**
     * Written fully qualified because the simple name onInitiateCompleted already refers to the
     * type imported from util.tapandpay.pushprovision.
     */
    @Override
    public final void onReadyEnrollment(Status status, util.tapandpay.config.onInitiateCompleted completedCallback) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void BuildConfig(Status status, getShippingAddress address) throws RemoteException {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void onReadyEnrollment(Status status, ISEnrollmentCallback callback) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void onReadyEnrollment(Status status, onApproveTransaction transaction) throws RemoteException {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void onReadyEnrollment(Status status, updateAmount amount) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void onInitiateFailed(Status status, ISPaymentCallback$Stub$Proxy stubPayment) throws RemoteException {
        throw new UnsupportedOperationException();
    }

    /**
     * onReadyEnrollment leaves just this form and the String form open to overriding; its other
     * seven overloads are final.
     */
    @Override
    public void onReadyEnrollment(Status status, onInitiateFailed failed) {
        throw new UnsupportedOperationException();
    }

    /**
     * Fully qualified because the simple name ISEnrollmentCallback already refers to the type
     * imported from util.tapandpay.parcel.
     */
    @Override
    public final void ISEnrollmentCallback(Status status, util.tapandpay.card.ISEnrollmentCallback callbackCard) {
        throw new UnsupportedOperationException();
    }

    /**
     * BuildConfig's only non-final overload; its Status-only, boolean, stub-manager and address
     * forms always throw.
     */
    @Override
    public void BuildConfig(Status status, String value) throws RemoteException {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void ISEnrollmentCallback(Status status, brand brand) {
        throw new UnsupportedOperationException();
    }
}
