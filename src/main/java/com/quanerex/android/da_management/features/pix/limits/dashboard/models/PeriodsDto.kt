/*
 * Pairs a PeriodsDtoType tag with an untyped data payload; type is a var, so an item can be
 * retagged in place.
 */
package com.quanerex.android.da_management.features.pix.limits.dashboard.models

import androidx.annotation.Keep

@Keep
data class PeriodsDto(var type: PeriodsDtoType, val data: Any)
