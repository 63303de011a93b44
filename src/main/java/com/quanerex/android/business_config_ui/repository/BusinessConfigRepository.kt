/*
 * Turns BusinessApi calls into blocking methods that return model objects or throw
 * LandingException. Both methods execute the call synchronously, map a successful body, and turn a
 * non-2xx response into a LandingException holding the HTTP code. Every failure then passes
 * through the same catch: LandingException is rethrown as is, timeouts and unknown hosts become
 * NoConnectionLandingException, HttpException keeps its code, and anything else becomes an
 * unexpected_error. Callers must run these methods off the main thread, as LandingPresenter does.
 */
package com.quanerex.android.business_config_ui.repository

import com.quanerex.android.business_config_ui.model.LandingException
import com.quanerex.android.business_config_ui.model.NoConnectionLandingException
import com.quanerex.android.business_config_ui.model.Section
import com.quanerex.android.business_config_ui.model.SwitchStatus
import com.quanerex.android.business_config_ui.repository.api.BusinessApi
import com.quanerex.android.business_config_ui.repository.mapper.SectionMapper
import com.quanerex.android.business_config_ui.repository.mapper.SnackBarMapper
import com.quanerex.android.restclient.RestClient
import retrofit2.HttpException
import retrofit2.converter.gson.GsonConverterFactory
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.Executors

class BusinessConfigRepository(private val businessService: BusinessApi = createBusinessApi()) {

    fun updateSwitchStatus(rowId: String, enabled: Boolean): SwitchStatus {
        try {
            val response = businessService.updateSwitchStatus(rowId, if (enabled) "on" else "off").execute()
            if (response.isSuccessful) {
                // A successful response without a body throws NullPointerException, which the
                // catch turns into an unexpected_error.
                val switchApiResponse = response.body()!!
                // A 2xx reply with no structure is a backend-reported failure; its status code and
                // message become the exception.
                val structure = switchApiResponse.structure
                    ?: throw LandingException(switchApiResponse.status.code, switchApiResponse.status.message)
                val stringStatus = structure.switchState.status
                // The backend reports an enabled switch as either "on" or "active".
                val isOn = stringStatus == "on" || stringStatus == "active"
                // Any other value, such as "ON" or "enabled", gives false, because the comparison
                // is exact and case-sensitive.
                return SwitchStatus(rowId, isOn, SnackBarMapper.mapSnackBar(structure.snackBar))
            } else {
                // For example, a 404 becomes LandingException("404", message, 404).
                throw LandingException(response.code().toString(), response.message(), response.code())
            }
        } catch (e: Exception) {
            // LandingException is matched first, so errors already built inside the try are not
            // rewrapped by the else branch.
            when (e) {
                is LandingException -> throw e
                is SocketTimeoutException -> throw NoConnectionLandingException()
                is UnknownHostException -> throw NoConnectionLandingException()
                is HttpException -> throw LandingException(e.code().toString(), e.message(), e.code())
                else -> throw LandingException("unexpected_error", e.message.toString())
            }
        }
    }

    fun fetchSection(): Section {
        try {
            val response = businessService.fetchLandingPageStructure().execute()
            if (response.isSuccessful) {
                val landingAPIResponse = response.body()
                // A null mapping result is reported using the body's own status code and message.
                return SectionMapper.mapSection(landingAPIResponse!!) ?: throw LandingException(landingAPIResponse.status.code, landingAPIResponse.status.message)
            } else {
                throw LandingException(response.code().toString(), response.message(), response.code())
            }
        } catch (e: Exception) {
            when (e) {
                is LandingException -> throw e
                is SocketTimeoutException -> throw NoConnectionLandingException()
                is UnknownHostException -> throw NoConnectionLandingException()
                is HttpException -> throw LandingException(e.code().toString(), e.message(), e.code())
                else -> throw LandingException("unexpected_error", e.message.toString())
            }
        }
    }

    companion object {
        /**
         * Builds the default client with Gson conversion; it is used only when no BusinessApi is
         * passed to the constructor.
         */
        private fun createBusinessApi(): BusinessApi {
            val builder = RestClient.createBuilder("https://api.payments.example/")
            builder.addConverterFactory(GsonConverterFactory.create())
            builder.callbackExecutor = Executors.newSingleThreadExecutor()
            return builder.createService(BusinessApi::class.java)
        }
    }
}
