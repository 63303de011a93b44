/*
 * Optional display overrides; both fields default to null, so either may be omitted.
 */
package com.quanerex.android.px.pmselector.internal.domain

import com.quanerex.android.px.pmselector.core.configuration.ListType

data class CustomizationBM(
    val backgroundColor: String? = null,
    val listType: ListType? = null
)
