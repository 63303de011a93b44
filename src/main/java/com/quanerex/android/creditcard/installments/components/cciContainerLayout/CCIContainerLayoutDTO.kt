/*
 * Serializable container style settings: an optional background color string, plus top shadow,
 * bottom shadow and fade-in flags that all default to off.
 */
package com.quanerex.android.creditcard.installments.components.cciContainerLayout

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class CCIContainerLayoutDTO(
    var backgroundColor: String? = null,
    var shadowTop: Boolean = false,
    var shadowBottom: Boolean = false,
    var animateFadeIn: Boolean = false,
) : Serializable
