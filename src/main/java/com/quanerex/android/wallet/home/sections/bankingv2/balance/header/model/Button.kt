/*
 * Describes a header button: optional text and link, plus event data defaulting to an empty
 * insertion-ordered map that also accepts null keys.
 */
package com.quanerex.android.wallet.home.sections.bankingv2.balance.header.model

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class Button(val text: String? = null, val link: String? = null, val eventData: Map<Any?, Any?> = LinkedHashMap())
