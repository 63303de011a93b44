/*
 * Declares the callbacks through which the tap-and-pay service returns results.
 * TapAndPayServiceProxy writes an implementation into each request parcel as a strong interface,
 * and the service answers by calling one of these methods rather than through a return value.
 * Every method except onEmptyResponse receives a Status first, followed by at most one typed
 * payload. Every method declares RemoteException because calls arrive over Binder.
 */
package util.tapandpay.api;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

import util.tapandpay.card.CardInfo;
import util.tapandpay.config.PaymentConfig;
import util.tapandpay.parcel.AccountInfo;
import util.tapandpay.parcel.AddressInfo;
import util.tapandpay.parcel.AmountInfo;
import util.tapandpay.parcel.AuthCapabilityInfo;
import util.tapandpay.parcel.BrandInfo;
import util.tapandpay.parcel.CardEnrollment;
import util.tapandpay.parcel.EnrollmentDetails;
import util.tapandpay.parcel.EnrollmentResult;
import util.tapandpay.parcel.PaymentDetails;
import util.parcel.PaymentInfo;
import util.tapandpay.parcel.PaymentResult;
import util.tapandpay.parcel.ProvisioningInfo;
import util.tapandpay.parcel.ProvisioningResult;
import util.tapandpay.parcel.ProvisioningStatus;
import util.tapandpay.pushprovision.TokenInfo;
import util.tapandpay.pushprovision.TokenSummary;
import util.tapandpay.pushprovision.TransparentInfo;

public interface TapAndPayCallbacks extends IInterface {
    /**
     * Carries only a Status. Like the other status-only methods, it differs from them just by
     * name, so an implementation tells results apart by which method the service invokes.
     */
    void onStatus(Status status) throws RemoteException;

    void onIdResponse(Status status, String id) throws RemoteException;

    void onProvisioningStatus(Status status, ProvisioningStatus provisioningStatus) throws RemoteException;

    void onAddressInfo(Status status, AddressInfo addressInfo) throws RemoteException;

    void onEnrolledCardsResponse(Status status, boolean hasEnrolledCards) throws RemoteException;

    void onEnrollmentStatus(Status status) throws RemoteException;

    void onValueResponse(Status status, String value) throws RemoteException;

    void onPaymentResult(Status status, PaymentResult paymentResult) throws RemoteException;

    void onProvisioningResult(Status status, ProvisioningResult provisioningResult) throws RemoteException;

    void onPaymentInfo(Status status, PaymentInfo paymentInfo) throws RemoteException;

    void onBrandInfo(Status status, BrandInfo brand) throws RemoteException;

    void onCardInfo(Status status, CardInfo cardInfo) throws RemoteException;

    void onAvailabilityResponse(Status status, boolean available) throws RemoteException;

    void onDataResponse(Status status, byte[] data) throws RemoteException;

    void onTokenStatus(Status status) throws RemoteException;

    void onSelectionStatus(Status status) throws RemoteException;

    void onSettingsStatus(Status status) throws RemoteException;

    void onDeletionStatus(Status status) throws RemoteException;

    void onRegistrationStatus(Status status) throws RemoteException;

    void onReportStatus(Status status) throws RemoteException;

    void onCardEnrolled(Status status) throws RemoteException;

    void onRequestCompleted(Status status) throws RemoteException;

    void onAccountList(Status status, String accountList) throws RemoteException;

    void onEnrollmentResult(Status status, EnrollmentResult enrollmentResult) throws RemoteException;

    void onEnrollmentDetails(Status status, EnrollmentDetails enrollmentDetails) throws RemoteException;

    void onProvisioningInfo(Status status, ProvisioningInfo provisioningInfo) throws RemoteException;

    /**
     * onReadyResponse carries a boolean with its Status, while onReadyStatus carries only the
     * Status, so an implementation must handle the two separately.
     */
    void onReadyResponse(Status status, boolean ready) throws RemoteException;

    void onTokenSummaries(Status status, TokenSummary[] tokenSummaries) throws RemoteException;

    /**
     * The only callback with no Status, so it conveys no success or failure detail, only that it
     * was invoked.
     */
    void onEmptyResponse() throws RemoteException;

    /**
     * Has the same Status-only shape as onStatus, so failure details must be read from the Status
     * itself.
     */
    void onRequestFailed(Status status) throws RemoteException;

    /**
     * The Bundle's keys aren't defined by this interface, so sender and receiver must agree on
     * them elsewhere.
     */
    void onBundleResponse(Status status, Bundle bundle) throws RemoteException;

    void onMessageResponse(Status status, String message) throws RemoteException;

    void onPaymentDetails(Status status, PaymentDetails paymentDetails) throws RemoteException;

    void onTokenInfo(Status status, TokenInfo tokenInfo) throws RemoteException;

    void onReadyStatus(Status status) throws RemoteException;

    void onNameResponse(Status status, String name) throws RemoteException;

    void onCardEnrollment(Status status, CardEnrollment cardEnrollment) throws RemoteException;

    void onAccountInfo(Status status, AccountInfo accountInfo) throws RemoteException;

    void onAuthCapabilityInfo(Status status, AuthCapabilityInfo authCapabilityInfo) throws RemoteException;

    void onAmountInfo(Status status, AmountInfo amountInfo) throws RemoteException;

    void onTransparentInfo(Status status, TransparentInfo transparentInfo) throws RemoteException;

    void onPaymentConfig(Status status, PaymentConfig paymentConfig) throws RemoteException;

    /**
     * Boolean payload, as in onEnrolledCardsResponse, onAvailabilityResponse and onReadyResponse;
     * the meaning of each flag depends on the request that triggered it.
     */
    void onEnabledResponse(Status status, boolean enabled) throws RemoteException;

    void onTransactionStatus(Status status) throws RemoteException;
}
