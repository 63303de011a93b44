/*
 * Sealed base type for filter-screen UI events, with no subtypes declared here.
 */
package com.quanerex.android.cash_rails.map.presentation.filter

import com.quanerex.android.cash_rails.core.presentation.CorePresentation

sealed class FilterMapUiEvent : CorePresentation
