/*
 * Carries optional screen customization: a background colour string and a list type, both
 * nullable.
 */
package com.quanerex.android.px.pmselector.internal.presentation

import com.quanerex.android.px.pmselector.core.configuration.ListType

internal data class CustomizationVM(
    val backgroundColor: String? = null,
    val listType: ListType? = null
)
