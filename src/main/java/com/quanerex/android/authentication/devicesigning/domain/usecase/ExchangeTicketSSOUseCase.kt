/*
 * Starts a single sign-on login from device signing data that was built earlier. invoke turns the
 * data into four login parameters. Only when none of them is empty does it store the device id and
 * then launch the login Intent that LoginIntentProvider builds for this app's own package. If no
 * activity resolves the Intent, the error is reported through trackException and not thrown. An
 * empty parameter ends the call with no effect and no report.
 */
package com.quanerex.android.authentication.devicesigning.domain.usecase

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent

import com.quanerex.android.authentication.DeviceProvider
import com.quanerex.android.authentication.SaveDeviceIdUseCase
import com.quanerex.android.authentication.devicesigning.domain.exception.ExchangeTicketException
import com.quanerex.android.authentication.devicesigning.domain.model.DeviceSigningData
import com.quanerex.android.authentication.devicesigning.domain.tracking.DeviceSigningTracker
import com.quanerex.android.authentication.logout.domain.provider.LoginIntentProvider
import com.quanerex.android.authentication.tracking.trackException

internal class ExchangeTicketSSOUseCase(private val applicationContext: Context) {

    companion object {
        private const val LOGIN_TYPE_KEY = "login_type"
        private const val SINGLE_SIGN_ON_LOGIN_TYPE = "single_sign_on"
        private const val TICKET_SSO_KEY = "ticket_sso"
        private const val TIMESTAMP_KEY = "timestamp"
        private const val USER_ID_KEY = "user_id"
    }

    private val deviceSigningTracker = DeviceSigningTracker()
    private val deviceProvider: DeviceProvider = DeviceProvider.getInstance()
    private val saveDeviceIdUseCase: SaveDeviceIdUseCase = SaveDeviceIdUseCase(deviceProvider)

    private fun getLoginIntent(
        appId: String,
        applicationContext: Context,
        loginParams: Map<String, String>
    ): Intent =
        LoginIntentProvider(
            appId,
            applicationContext,
            null,
            null,
            null,
            loginParams
        ).provide()

    /**
     * The login type is always single_sign_on. The other three values come straight from the
     * signing data, so an empty one among them makes invoke skip the login.
     */
    private fun getLoginParamsMap(deviceSigningData: DeviceSigningData): Map<String, String> = mapOf(
        TICKET_SSO_KEY to deviceSigningData.ticketSSO,
        TIMESTAMP_KEY to deviceSigningData.timestamp,
        USER_ID_KEY to deviceSigningData.userId,
        LOGIN_TYPE_KEY to SINGLE_SIGN_ON_LOGIN_TYPE
    )

    private fun getSafePackageName(): String = applicationContext.packageName

    /**
     * all returns true for an empty map, but the map built above always holds four entries.
     */
    private fun isNotEmptyParams(params: Map<String, String>): Boolean = params.all { it.value.isNotEmpty() }


    private fun saveDeviceId(deviceId: String?) {
        saveDeviceIdUseCase(deviceId)
    }

    /**
     * The start event is sent before startActivity, so it is recorded even when the launch then
     * fails.
     */
    private fun triggerLoginForExchange(context: Context, intent: Intent) {
        try {
            deviceSigningTracker.trackExchangeStart()
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // intent.data may be null, and then the exception is built with a null path.
            ExchangeTicketException(intent.data?.path, e).trackException()
        }
    }

    operator fun invoke(deviceSigningData: DeviceSigningData) {

        val loginParams = getLoginParamsMap(deviceSigningData)

        when {
            isNotEmptyParams(loginParams) -> {

                // The device id is stored before the launch is tried, so it stays saved even if
                // startActivity then fails.
                saveDeviceId(deviceSigningData.deviceId)

                triggerLoginForExchange(
                    applicationContext,
                    getLoginIntent(
                        appId = getSafePackageName(),
                        applicationContext = applicationContext,
                        loginParams = loginParams
                    )
                )
            }
            else -> {
                //silence fail
            }
        }
    }
}
