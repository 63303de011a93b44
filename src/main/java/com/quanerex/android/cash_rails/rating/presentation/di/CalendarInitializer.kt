/*
 * Each call returns a new Calendar set to the current time.
 */
package com.quanerex.android.cash_rails.rating.presentation.di

import java.util.Calendar

internal object CalendarInitializer : () -> Calendar {

    override fun invoke(): Calendar = Calendar.getInstance()
}
