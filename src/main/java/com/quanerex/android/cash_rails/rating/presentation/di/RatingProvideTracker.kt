/*
 * Returns a new Tracker on every call; the object stores no instance itself, so any reuse is up to
 * its caller.
 */
package com.quanerex.android.cash_rails.rating.presentation.di

import com.quanerex.android.cash_rails.commons.presentation.track.utils.Tracker
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal object RatingProvideTracker : Lambda<Tracker>(0), Function0<Tracker> {
    override fun invoke(): Tracker = Tracker()
}
