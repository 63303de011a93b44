/*
 * FAB view content settings nesting animation and teleprompter responses; radius and border effect
 * stay unparsed strings, all null by default.
 */
package com.quanerex.android.maxwell_integrations.components.ui.fab.data.response

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class FABViewContentResponse(
    val containerRadius: String? = null,
    val animation: FABViewAnimationResponse? = null,
    val borderEffect: String? = null,
    val textTeleprompter: FABViewTextTeleprompterResponse? = null,
    val text: String? = null
)
