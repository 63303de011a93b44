/*
 * Requests a PIN-change command from a remote service and reports the result of a PIN change back
 * to it, with both calls running on the given dispatcher. getNewPinCommand builds issuer script
 * data, sends it, and stores the returned apdu in CardDataStore.pendingData, which is shared state
 * read elsewhere. notifyPinChanged submits check data to a second endpoint id. Both calls go
 * through performApiCall, so failures come back as UpdatePinResult.Error instead of being thrown.
 */
package com.quanerex.android.cards_nfc_card_reader.core.data.repository

import com.google.gson.FieldNamingPolicy
import com.google.gson.GsonBuilder
import com.quanerex.android.cards_nfc_card_reader.core.data.CardDataStore
import com.quanerex.android.cards_nfc_card_reader.core.data.model.IssuerScriptDataBuilder
import com.quanerex.android.cards_nfc_card_reader.core.data.model.PinChangeCheckData
import com.quanerex.android.cards_nfc_card_reader.core.data.service.OfflineActionsApi
import com.quanerex.android.cards_nfc_card_reader.core.utils.SensitiveDataLogger
import com.quanerex.android.restclient.RestClient
import java.net.ConnectException
import java.net.UnknownHostException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The builder and dispatcher have defaults, so only the service must be supplied; createDefault
 * builds that service with Gson.
 */
class UpdatePinRepository(
    private val service: OfflineActionsApi,
    private val scriptData: IssuerScriptDataBuilder = IssuerScriptDataBuilder(),
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) {

    suspend fun getNewPinCommand(): UpdatePinResult =
        withContext(dispatcher) {
            performApiCall {
                val builderResult = scriptData.buildIssuerScriptData()
                val response = service.requestChangePin(
                    issuerScriptData = builderResult,
                    id = "change-pin",
                )
                SensitiveDataLogger.log("Change pin response: " + response)

                // If requestChangePin throws, this line is not reached and pendingData keeps its
                // earlier value.
                CardDataStore.pendingData = response.apdu
                response
            }
        }

    suspend fun notifyPinChanged(data: PinChangeCheckData): UpdatePinResult =
        withContext(dispatcher) {
            performApiCall {
                service.submitPinChangeCheck(
                    data = data,
                    id = "change-pin-with-token"
                )
                // The lambda ends with Unit, so Success here carries Unit and not the submit
                // call's return value.
                Unit
            }
        }

    /**
     * Every Exception from apiCall becomes Error, including a coroutine CancellationException. A
     * Throwable that is not an Exception still propagates.
     */
    private suspend fun performApiCall(apiCall: suspend () -> Any): UpdatePinResult {
        return try {
            UpdatePinResult.Success(apiCall())
        } catch (e: UnknownHostException) {
            UpdatePinResult.Error(e)
        } catch (e: ConnectException) {
            UpdatePinResult.Error(e)
        } catch (e: Exception) {
            UpdatePinResult.Error(e)
        }
    }

    companion object {
        fun createDefault(): UpdatePinRepository {
            val gson = GsonBuilder()
                .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
                .create()

            val service = RestClient.createBuilder("https://api.payments.example/cards/wrapper/")
                .addConverterFactory(GsonConverterFactory.create(gson))
                .createService(OfflineActionsApi::class.java)

            return UpdatePinRepository(service)
        }
    }
}
