/*
 * Serializable model of outside context holding an opening message, a hidden message, starters, a
 * reason id and origins, each defaulting to null or empty.
 */
package com.quanerex.android.maxwell_integrations.components.mobileactions.context.model

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class ExternalContext(
    val starterMessage: String? = null,
    val hiddenMessage: String? = null,
    val starters: List<ExternalContextStarter> = emptyList(),
    val reasonId: String? = null,
    val origins: List<String> = emptyList(),
)
