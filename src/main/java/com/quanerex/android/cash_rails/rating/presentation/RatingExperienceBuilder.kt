package com.quanerex.android.cash_rails.rating.presentation

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

/**
 *  Builder to config and settings rating journey.
 *  @property [fragmentActivity] Parent [FragmentActivity].
 *  @property [parentFragmentManager] FragmentManager from parentFragment.
 *  @property [placeId] Id of the place.
 *  @property [flowId] Id of the flow.
 */
data class RatingExperienceBuilder(val fragmentActivity: FragmentActivity, val parentFragmentManager: FragmentManager, val placeId: String, val flowId: String) {

    /**
     * The text starts with "Builder" rather than the class name. The field names and order match
     * the generated form.
     */
    override fun toString(): String =
        "Builder(fragmentActivity=$fragmentActivity, parentFragmentManager=$parentFragmentManager, placeId=$placeId, flowId=$flowId)"
}
