/*
 * Supplies a lambda that creates a new Tracker each time it is invoked.
 */
package com.quanerex.android.cash_rails.map.presentation.di.filterbottomsheet

import com.quanerex.android.cash_rails.commons.presentation.track.utils.Tracker

internal val provideTracker get() = { Tracker() }
