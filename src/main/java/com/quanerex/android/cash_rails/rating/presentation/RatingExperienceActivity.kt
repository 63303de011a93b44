/*
 * Hosts the rating flow: it inflates its layout, hides the action bar, and reads place_id, flow_id
 * and the optional ids and name from the launching intent's URI query. When both place_id and
 * flow_id are present, it publishes them through the static RatingExperienceFragment.config. The
 * config also carries RatingActivityCallback and RatingActivityAction objects bound to this
 * activity. The activity then adds or replaces the fragment. The callbacks later write initialData
 * and toggle views through binding, so binding must already be set when they run.
 */
package com.quanerex.android.cash_rails.rating.presentation

import android.net.Uri
import android.os.Bundle
import android.view.View
import com.quanerex.android.cash_rails.rating.LayoutIds
import com.quanerex.android.cash_rails.rating.RatingAnimations
import com.quanerex.android.cash_rails.rating.ResourceIds
import com.quanerex.android.cash_rails.rating.databinding.ExperienceActivityBinding
import com.quanerex.android.cash_rails.rating.presentation.model.ExperienceType
import com.quanerex.android.cash_rails.rating.presentation.model.RatingExperienceParams
import com.quanerex.android.cash_rails.rating.presentation.model.RatingIdentifiers
import com.quanerex.android.cash_rails.ui_component.CashBaseActivity

class RatingExperienceActivity : CashBaseActivity() {

    companion object {
        /**
         * Passed as the pop-enter and pop-exit animation ids; 0 means no animation.
         */
        private const val NO_VALUE = 0
    }

    /**
     * Public so that RatingActivityCallback can toggle the loading and container views; it is null
     * until onCreate binds it.
     */
    var binding: ExperienceActivityBinding? = null
    /**
     * Written by RatingActivityCallback id 0 with the success payload.
     */
    var initialData: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps an existing binding instead of inflating the layout again.
        if (binding == null) {
            // attachToRoot is false because setContentView attaches the root below.
            binding = ExperienceActivityBinding.bind(layoutInflater.inflate(LayoutIds.cash_rails_rating_experience_activity, getContentRoot(), false))
        }
        setContentView(binding?.rootLayout)
        supportActionBar?.run {
            this.elevation = 0f
            title = ""
            hide()
        }
        showRatingFragment()
    }

    /**
     * Public; each call shows the loading view again and rebuilds both the config and the
     * fragment.
     */
    fun showRatingFragment() {
        binding?.loading?.visibility = View.VISIBLE
        val data: Uri? = intent?.data
        val placeId = data?.getQueryParameter("place_id")
        val flowId = data?.getQueryParameter("flow_id")
        val activityId = data?.getQueryParameter("activity_id")
        val notificationId = data?.getQueryParameter("notification_id")
        val placeName = data?.getQueryParameter("place_name")

        // With no intent data, or without place_id or flow_id, this chain yields null. Nothing is
        // configured or shown, and the loading view stays visible.
        placeId?.let { safePlaceId ->
            flowId?.let { safeFlowId ->
                RatingIdentifiers(
                    placeId = safePlaceId,
                    flowId = safeFlowId,
                    activityId = activityId,
                    notificationId = notificationId,
                    placeName = placeName
                )
            }
        }?.let { ratingIdentifiers ->
            RatingExperienceFragment.config = RatingExperienceParams(
                placeId = ratingIdentifiers.placeId,
                flowId = ratingIdentifiers.flowId,
                activityId = ratingIdentifiers.activityId,
                notificationId = ratingIdentifiers.notificationId,
                placeName = ratingIdentifiers.placeName,
                complianceRule = ExperienceType.Primary,
                callbackSuccess = RatingActivityCallback(this, 0),
                callbackRetry = RatingActivityAction(this, 0),
                callbackError = RatingActivityCallback(this, 1)
            )
            val fragment = RatingExperienceFragment()
            val fragmentName = RatingExperienceFragment::class.java.name
            val fragmentTransaction = supportFragmentManager.beginTransaction()
            // A fragment is added on the first show. If one with this tag already exists, the new
            // instance replaces it instead of stacking a second one.
            if (supportFragmentManager.findFragmentByTag(fragmentName) == null) {
                fragmentTransaction.add(ResourceIds.fragment_container_rating_view, fragment, fragmentName)
            } else {
                fragmentTransaction.replace(ResourceIds.fragment_container_rating_view, fragment, fragmentName)
            }
            // The enter and exit animations are the two slide resources, and pop uses NO_VALUE.
            fragmentTransaction.setCustomAnimations(RatingAnimations.slide_out, RatingAnimations.slide_in, NO_VALUE, NO_VALUE)
                .setReorderingAllowed(true)
                .commit()
        }
    }
}
