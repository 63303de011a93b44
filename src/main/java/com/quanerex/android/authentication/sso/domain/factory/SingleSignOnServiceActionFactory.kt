/*
 * Picks the single sign-on action use case for a service resource from its action, two feature
 * flags and the device signing data. A logout action always gets the logout use case. Any other
 * action gets the exchange use case when device signing is enabled and the data lists related
 * applications, and gets the envelopes use case otherwise. The factory keeps no state of its own
 * between calls, so each call to get reads the flags and the data again.
 */
package com.quanerex.android.authentication.sso.domain.factory

import com.quanerex.android.authentication.Session
import com.quanerex.android.authentication.SingleSignOnAction
import com.quanerex.android.authentication.devicesigning.domain.usecase.GetAsyncSingleSignOnDataUseCase
import com.quanerex.android.authentication.logout.domain.model.FeatureFlagRequestConfig
import com.quanerex.android.authentication.logout.domain.usecase.featureflag.FeatureFlagUseCase
import com.quanerex.android.authentication.sso.data.model.SingleSignOnServiceResource
import com.quanerex.android.authentication.sso.domain.interfaces.SingleSignOnServiceActionInterface
import com.quanerex.android.authentication.sso.domain.usecase.SSOServiceEnvelopesUseCase
import com.quanerex.android.authentication.sso.domain.usecase.SSOServiceExchangeUseCase
import com.quanerex.android.authentication.sso.domain.usecase.SSOServiceLogoutActionUseCase

/**
 * Both collaborators have defaults but can be passed in; the provider builds a new
 * FeatureFlagUseCase for each flag config it is asked about.
 */
internal class SingleSignOnServiceActionFactory(
    private val getAsyncSingleSignOnDataUseCase: GetAsyncSingleSignOnDataUseCase = GetAsyncSingleSignOnDataUseCase(),
    private val featureFlagUseCaseProvider: (FeatureFlagRequestConfig) -> FeatureFlagUseCase = { FeatureFlagUseCase(it) }
) {

    /**
     * This method is responsible to return the device and application data if available, or null otherwise.
     */
    private suspend fun getSingleSignOnData() = getAsyncSingleSignOnDataUseCase.invoke()

    /**
     * This method is responsible to return the device signing flag value
     */
    private suspend fun isDeviceSigningEnabled() =
        featureFlagUseCaseProvider(
            FeatureFlagRequestConfig.IS_DEVICE_SIGNING_ENABLED
        ).invoke()

    /**
     * This method is responsible to check the status of the feature
     */
    private suspend fun isAttachSessionToSsoLogoutEnabled() =
        featureFlagUseCaseProvider(
            FeatureFlagRequestConfig.ATTACH_SESSION_TO_SSO_LOGOUT_ENABLED
        ).invoke()

    suspend fun get(
        serviceResource: SingleSignOnServiceResource,
        session: Session?,
        secretKey: ByteArray?
    ): SingleSignOnServiceActionInterface = when (serviceResource.singleSignOnAction) {
        SingleSignOnAction.LOGOUT -> {
            // The session's userId is passed only when the attach-session flag is on; with the
            // flag off, or with a null session, the logout use case gets a null userId.
            val userId = if (isAttachSessionToSsoLogoutEnabled()) session?.userId else null
            SSOServiceLogoutActionUseCase(serviceResource, userId = userId)
        }
        else -> {
            // The flag and the device signing data are both fetched before the check, so the data
            // is read even when signing is disabled and is then handed to the envelopes use case.
            val isDeviceSigningEnabled = isDeviceSigningEnabled()
            val singleSignOnData = getSingleSignOnData()
            // Example: flag true and data present but relatedApplications empty or null gives the
            // envelopes path; flag true with at least one related application gives the exchange
            // path.
            if (isDeviceSigningEnabled && singleSignOnData != null && !singleSignOnData.relatedApplications.isNullOrEmpty()) {
                SSOServiceExchangeUseCase(
                    serviceResource = serviceResource,
                    singleSignOnData = singleSignOnData,
                    secretKey = secretKey
                )
            } else {
                SSOServiceEnvelopesUseCase(
                    serviceResource = serviceResource,
                    session = session,
                    secretKey = secretKey,
                    singleSignOnData = singleSignOnData
                )
            }
        }
    }
}
