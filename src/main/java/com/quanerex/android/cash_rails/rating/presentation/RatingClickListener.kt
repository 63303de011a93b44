/*
 * Handles the buttons of the rating comment step. callbackId 0 reports an add_comment event and
 * sends BackUiEvent to the fragment's view model. Any other id reports dismiss_comment, clears the
 * comment text and sends CloseUiEvent. Both branches read the static
 * RatingExperienceFragment.config and origin, combine them with this listener's source into
 * RatingTrackAttrs, and send one EVENT through the fragment's tracker. Tracking is skipped when
 * config or tracker is null, but the UI event is always dispatched.
 */
package com.quanerex.android.cash_rails.rating.presentation

import android.view.View
import com.quanerex.android.cash_rails.commons.presentation.track.model.MelidataAttrs
import com.quanerex.android.cash_rails.commons.presentation.track.model.TrackAttrs
import com.quanerex.android.cash_rails.commons.presentation.track.model.TrackType
import com.quanerex.android.cash_rails.rating.presentation.model.RatingTrackAttrs
import com.quanerex.android.cash_rails.rating.presentation.track.RatingTracker

/**
 * Custom [View.OnClickListener] for rating water fall events.
 *
 * @property [source] The source ID or name to be traced.
 */
internal class RatingClickListener(
    private val fragment: RatingExperienceFragment,
    private val source: String,
    private val callbackId: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (callbackId) {
            0 -> {
                // In the shown code, RatingExperienceActivity sets this static only when its
                // intent URI carries both place_id and flow_id; otherwise nothing is tracked.
                val ratingIdentifiers = RatingExperienceFragment.config
                if (ratingIdentifiers != null) {
                    fragment.tracker?.let { tracker ->
                        val ratingTrackAttrs = ratingIdentifiers.run {
                            RatingTrackAttrs(
                                placeId = placeId,
                                flowId = flowId,
                                origin = RatingExperienceFragment.origin,
                                source = source
                            )
                        }
                        // Example: if buildBasePath(flowId) returns "/x", the path is
                        // "/x/rating/add_comment". The same path feeds both the Melidata
                        // attributes and the analytics attributes.
                        val path = RatingTracker.buildBasePath(ratingTrackAttrs.flowId) + "/rating/add_comment"
                        // The origin value is sent under the key form_key; every other key matches
                        // its field name.
                        val trackAttrs = TrackAttrs(
                            TrackType.EVENT,
                            MelidataAttrs(
                                path,
                                hashMapOf(
                                    "flow_id" to ratingTrackAttrs.flowId,
                                    "place_id" to ratingTrackAttrs.placeId,
                                    "form_key" to ratingTrackAttrs.origin,
                                    "source" to ratingTrackAttrs.source
                                )
                            ),
                            RatingTracker.buildAnalyticsAttrs(path)
                        )
                        tracker.trackManager.track(trackAttrs)
                    }
                }

                // This call sits outside the null checks, so back navigation happens even when no
                // event is tracked.
                fragment.viewModel.processUiEvent(RatingUiEvent.BackUiEvent)
            }

            else -> {
                val ratingIdentifiers = RatingExperienceFragment.config
                if (ratingIdentifiers != null) {
                    fragment.tracker?.let { tracker ->
                        val ratingTrackAttrs = ratingIdentifiers.run {
                            RatingTrackAttrs(
                                placeId = placeId,
                                flowId = flowId,
                                origin = RatingExperienceFragment.origin,
                                source = source
                            )
                        }
                        // The attributes are identical to the add branch; only the path suffix
                        // differs.
                        val path = RatingTracker.buildBasePath(ratingTrackAttrs.flowId) + "/rating/dismiss_comment"
                        val trackAttrs = TrackAttrs(
                            TrackType.EVENT,
                            MelidataAttrs(
                                path,
                                hashMapOf(
                                    "flow_id" to ratingTrackAttrs.flowId,
                                    "place_id" to ratingTrackAttrs.placeId,
                                    "form_key" to ratingTrackAttrs.origin,
                                    "source" to ratingTrackAttrs.source
                                )
                            ),
                            RatingTracker.buildAnalyticsAttrs(path)
                        )
                        tracker.trackManager.track(trackAttrs)
                    }
                }

                // Empties the typed comment before closing so that the text does not survive; this
                // is skipped if binding is null.
                fragment.binding?.taComment?.setText("")
                fragment.viewModel.processUiEvent(RatingUiEvent.CloseUiEvent)
            }
        }
    }
}
