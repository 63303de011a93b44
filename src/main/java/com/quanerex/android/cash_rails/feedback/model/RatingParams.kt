/*
 * Groups the activity and parent fragment manager with the place and flow ids. Both ids are
 * non-null strings.
 */
package com.quanerex.android.cash_rails.feedback.model

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

data class RatingParams(
    val fragmentActivity: FragmentActivity,
    val parentFragmentManager: FragmentManager,
    val placeId: String,
    val flowId: String
)
