package com.quanerex.android.instore.framework.ui.viewmodels.moneyin

/**
 * Holds the whole deeplink as a string, already query-encoded.
 */
internal data class OpenDeeplink(
    val uri: String,
) : MoneyInAction
