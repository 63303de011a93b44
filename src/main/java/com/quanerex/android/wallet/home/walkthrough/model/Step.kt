/*
 * One walkthrough step: texts, the component id to locate, frame style, button, close flag,
 * margin, insets and event data, with defaults for missing fields.
 */
package com.quanerex.android.wallet.home.walkthrough.model

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class Step(
    val title: String? = null,
    val description: String? = null,
    val componentId: String? = null,
    val styleFrame: StyleFrame? = null,
    val button: Button? = null,
    val close: Boolean = false,
    val margin: Int = 0,
    val insets: Insets? = null,
    val eventData: Map<String, Any?>? = null
)
