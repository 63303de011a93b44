/*
 * Header content; title is required, and subtitle and navigation are nullable without defaults, so
 * callers must pass them.
 */
package com.quanerex.android.px.pmselector.internal.domain

import com.quanerex.android.px.pmselector.core.configuration.Navigation
import com.quanerex.android.px.pmselector.internal.model.Text

data class HeaderBM(
    val title: Text,
    val subtitle: Text?,
    val navigation: Navigation?
)
