/*
 * Holds a ReauthMobileDeviceProfileSessionBusiness, a new one unless another is injected, and is
 * visible only inside its module.
 */
package com.quanerex.android.security.native_reauth.mobiledeviceprofilesession.application

import com.quanerex.android.security.native_reauth.mobiledeviceprofilesession.infraestructure.business.ReauthMobileDeviceProfileSessionBusiness

internal class MobileDeviceProfileSessionInteractor(
    private val getMobileDeviceProfileSessionDataUseCase: ReauthMobileDeviceProfileSessionBusiness = ReauthMobileDeviceProfileSessionBusiness()
) {
}
