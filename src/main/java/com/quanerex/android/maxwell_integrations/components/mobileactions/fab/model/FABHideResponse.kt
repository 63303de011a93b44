package com.quanerex.android.maxwell_integrations.components.mobileactions.fab.model

/**
 * Response for [com.quanerex.android.maxwell_integrations.components.mobileactions.fab.FABHideAction].
 */
data class FABHideResponse(
    val hidden: Boolean
)
