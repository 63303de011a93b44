package com.mercadopago.android.cashin.commons.crowding

import android.content.Context
import com.quanerex.android.cash_rails.commons.crowding.local.CrowdingLocalKey

/**
 * Reads cash-in texts for views: [getCrowdingText] and [common] answer at once (views that set
 * their text while binding), [getText] is for coroutines and reads off the main thread.
 */
internal object CrowdingTextConfig {

    /** The text of [storageKey] with the [replacing] texts put in ("[0]" to a value, ...). */
    fun getCrowdingText(
        context: Context,
        storageKey: CrowdingLocalKey,
        replacing: Map<String, String>? = null
    ): String = CashinCrowdingHolder.getCrowdingResource(context, storageKey, replacing)

    /** The text of [storageKey], for labels shared by the cash-in cards. */
    fun common(context: Context, storageKey: CrowdingLocalKey): String =
        getCrowdingText(context, storageKey)

    suspend fun getText(context: Context, storageKey: CrowdingLocalKey): String =
        CashinCrowdingHolder.getText(context, storageKey)
}
