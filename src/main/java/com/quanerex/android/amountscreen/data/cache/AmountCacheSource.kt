package com.quanerex.android.amountscreen.data.cache

import com.quanerex.android.amountscreen.model.AmountScreenModel

/**
 * The screen-configuration cache table (`request`, one row per flowId) as the repositories read it;
 * ScreenConfigurationCacheDao_Impl is the Room implementation.
 */
interface AmountCacheSource {

    /** The cached model of [flowId], or null when no row exists. */
    suspend fun getAmountScreenModel(flowId: String?): AmountScreenModel?
}
