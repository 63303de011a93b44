package com.quanerex.android.cards_nfc_card_reader.core.data.service

import com.quanerex.android.authentication.annotation.Authenticated
import com.quanerex.android.cards_nfc_card_reader.core.data.model.ChangePinData
import com.quanerex.android.cards_nfc_card_reader.core.data.model.IssuerScriptData
import com.quanerex.android.cards_nfc_card_reader.core.data.model.PinChangeCheckData
import retrofit2.http.a
import retrofit2.http.o
import retrofit2.http.t

/**
 * Both calls share the path actions/offline-actions and differ only in payload type, action string
 * and return type.
 */
interface OfflineActionsApi {
    @Authenticated
    @o("actions/offline-actions")
    suspend fun requestChangePin(@a scriptData: IssuerScriptData, @t("action") action: String): ChangePinData

    /**
     * Returns Unit, so the caller gets no response value back from this call.
     */
    @Authenticated
    @o("actions/offline-actions")
    suspend fun submitPinChangeCheck(@a data: PinChangeCheckData, @t("action") action: String)
}
