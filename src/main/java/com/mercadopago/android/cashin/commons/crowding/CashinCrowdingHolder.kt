package com.mercadopago.android.cashin.commons.crowding

import android.content.Context
import com.quanerex.android.cash_rails.commons.crowding.CashStoreId
import com.quanerex.android.cash_rails.commons.crowding.CrowdingProvider
import com.quanerex.android.cash_rails.commons.crowding.local.CrowdingLocalKey
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The translated texts of the cash-in screens (the cash-in crowding store). The provider fetches
 * and stores the translations when they are missing or old, so the texts are read off the main
 * thread; screens call these from their lifecycle scope.
 */
internal object CashinCrowdingHolder : CrowdingProvider() {

    /** The holder itself, for callers that read its texts inside `with(...)`. */
    val instance: CashinCrowdingHolder
        get() = this

    override fun getStoreId(): CashStoreId = CashStoreId.I18N_CASHIN

    /** The text of [storageKey], with the [replacing] texts put in; empty when there is none. */
    suspend fun getText(
        context: Context,
        storageKey: CrowdingLocalKey,
        replacing: Map<String, String>? = null
    ): String = withContext(Dispatchers.IO) {
        getCrowdingResource(context, storageKey, replacing)
    }

    /** The text of [storageKey] as the backend's translations give it. */
    suspend fun getRemoteText(context: Context, storageKey: CrowdingLocalKey): String =
        getText(context, storageKey)
}
