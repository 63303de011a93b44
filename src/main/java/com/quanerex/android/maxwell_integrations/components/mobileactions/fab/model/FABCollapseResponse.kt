/*
 * Holds a single collapsed flag, shaped like the hide and show responses.
 */
package com.quanerex.android.maxwell_integrations.components.mobileactions.fab.model

data class FABCollapseResponse(
    val collapsed: Boolean
)
