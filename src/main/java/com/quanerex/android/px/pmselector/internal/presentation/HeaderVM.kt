/*
 * Header content: toolbar string, title, nullable subtitle and type; no field has a default.
 */
package com.quanerex.android.px.pmselector.internal.presentation

import com.quanerex.android.px.pmselector.internal.model.Text

internal data class HeaderVM(
    val toolbarText: String,
    val title: Text,
    val subtitle: Text?,
    val type: HeaderTypeVM
)
