/*
 * Wraps one Tracker so views and binders can share it.
 */
package com.quanerex.android.discounts.payers.landing.tracking

import com.quanerex.android.discounts.payers.core.tracking.Tracker

class TrackerHolder(val tracker: Tracker)
