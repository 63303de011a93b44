/*
 * Two callbacks report an enrollment outcome: success carries token details, and failure carries
 * an error code with details.
 */
package com.quanerex.android.nfcpayments.core.enrollment.domain.network;

public interface DeviceEnrollmentListener {
    void onDeviceEnrolledSuccess(String deviceID, String tokenStatus, String tokenReferenceID, String tokenServiceProviderID);
    void onDeviceEnrolledFailure(String deviceID, String mobileGatewayErrorCode, String details);
}
