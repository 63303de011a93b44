/*
 * One function object serves as both the success and the error callback of the rating activity,
 * and callbackId picks the branch. Id 0 stores the received string as the activity's initial data
 * and swaps the loading view for the fragment container. Any other id builds an ErrorRouter over
 * the root layout, with RatingActivityAction(activity, 1) as its retry function, and then hides
 * the loading view.
 */
package com.quanerex.android.cash_rails.rating.presentation

import android.view.View
import com.quanerex.android.cash_rails.commons.errorHandler.ErrorCode
import com.quanerex.android.cash_rails.commons.errorHandler.ErrorRouter
import com.quanerex.android.errorhandler.v2.utils.ErrorCodeContext

internal class RatingActivityCallback(
    private val activity: RatingExperienceActivity,
    private val callbackId: Int
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (callbackId) {
            0 -> {
                val initialData = value as String?
                with(activity) {
                    this.initialData = initialData
                    // binding is null until the activity's onCreate binds the layout; in that case
                    // the views are left untouched.
                    binding?.let {
                        it.loading.visibility = View.GONE
                        it.fragmentContainerRatingView.visibility = View.VISIBLE
                    }
                }
            }

            else -> {
                // This cast has no assignment; it smart-casts value to Throwable? for the
                // exception argument below. A non-null value of any other type throws
                // ClassCastException.
                value as Throwable?
                activity.binding?.rootLayout?.let { rootView ->
                    ErrorRouter(
                        context = activity,
                        errorCodeContext = ErrorCodeContext(
                            scope = "CSH",
                            code = ErrorCode.FETCH_INITIAL_RATING_DATA.value,
                            callId = activity.toString(),
                            endpoint = "failed to get rating initial data"
                        ),
                        parent = rootView,
                        retryFunction = RatingActivityAction(activity, 1),
                        exception = value
                    )
                }

                // This runs even when rootLayout is null and no error view was built, so the
                // loading view is still hidden.
                with(activity) {
                    binding?.loading?.visibility = View.GONE
                }
            }
        }
    }
}
