/*
 * Hands out a lambda that builds a new FilterBottomSheetViewModelFactory each time it is invoked,
 * so callers never share a factory.
 */
package com.quanerex.android.cash_rails.map.presentation.di.filterbottomsheet

import com.quanerex.android.cash_rails.map.presentation.filter.bottomsheet.factory.FilterBottomSheetViewModelFactory

internal val provideFilterBottomSheetViewModelFactory get() = { FilterBottomSheetViewModelFactory() }
