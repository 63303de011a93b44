/*
 * Declares the Retrofit calls for offline card actions. Both methods post to the same
 * actions/offline-actions endpoint and differ only in the action query value. requestChangePin
 * sends issuer script data and decodes a ChangePinData reply; submitPinChangeCheck sends check
 * data and reads no body.
 */
package com.quanerex.android.cards_nfc_card_reader.core.data.service

import com.quanerex.android.authentication.annotation.Authenticated
import com.quanerex.android.cards_nfc_card_reader.core.data.model.ChangePinData
import com.quanerex.android.cards_nfc_card_reader.core.data.model.IssuerScriptData
import com.quanerex.android.cards_nfc_card_reader.core.data.model.PinChangeCheckData
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Query

interface OfflineActionsApi {
    @Authenticated
    @POST("actions/offline-actions")
    suspend fun requestChangePin(@Body scriptData: IssuerScriptData, @Query("action") action: String): ChangePinData

    @Authenticated
    @POST("actions/offline-actions")
    suspend fun submitPinChangeCheck(@Body data: PinChangeCheckData, @Query("action") action: String)
}
