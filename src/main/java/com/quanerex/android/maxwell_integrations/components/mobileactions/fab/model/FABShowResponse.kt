package com.quanerex.android.maxwell_integrations.components.mobileactions.fab.model

/**
 * Response for [com.quanerex.android.maxwell_integrations.components.mobileactions.fab.FABShowAction].
 */
data class FABShowResponse(
    val shown: Boolean
)
