/*
 * Runs one numbered UI step on one of several screens, with actionId choosing both the screen type
 * and the step. The untyped view is cast to that type, so the caller must pass the matching screen
 * or the cast throws. Ids 0–4 and 6 act on CloseRegisterActivity, 5 on CloseRegisterView, 7–18 on
 * OptinStoreActivity, and 19–27 on PosActivitiesSummaryActivity. Id 28 and any unlisted id act on
 * RegistersListActivity. The runner holds only the id, so one instance can be invoked repeatedly.
 */
package com.mercadopago.android.isp.point.commons.presentation.features.closeregister.presenters

import android.content.Intent
import android.view.View
import com.mercadopago.android.isp.point.commons.PointLayoutIdentifiers
import com.mercadopago.android.isp.point.commons.PointViewIdentifiers
import com.mercadopago.android.isp.point.commons.presentation.features.closeregister.activities.CloseRegisterActivity
import com.mercadopago.android.isp.point.commons.presentation.features.closeregister.activities.FtuOptinActivity
import com.mercadopago.android.isp.point.commons.presentation.features.closeregister.activities.PosActivitiesSummaryActivity
import com.mercadopago.android.isp.point.commons.presentation.features.closeregister.activities.PosCashActivitiesActivity
import com.mercadopago.android.isp.point.commons.presentation.features.closeregister.activities.RegistersListActivity
import com.mercadopago.android.isp.point.commons.presentation.features.closeregister.views.CloseRegisterView
import com.mercadopago.android.isp.point.commons.presentation.features.pos.activity.OptinStoreActivity
import com.mercadopago.android.isp.point.commons.presentation.features.pos.activity.StoreSelectionActivity
import com.mercadopago.payment.flow.fcu.AnimResources
import com.mercadopago.payment.flow.fcu.FcuStringIds
import com.mercadopago.payment.flow.fcu.core.utils.PointDateFormatter
import com.mercadopago.payment.flow.fcu.core.utils.tracker.posseller.PosSellerTracker2
import com.mercadopago.payment.flow.fcu.helpers.WebkitLandingHelper
import com.mercadopago.payment.flow.fcu.utils.ui.ShimmerSkeletonLayout

/**
 * Runs one of the close register, optin store, activities summary or registers list
 * view actions, selected by [actionId].
 */
class ViewActionRunner(val actionId: Int) : (Any?) -> Unit {

    override operator fun invoke(view: Any?) {
        when (this.actionId) {
            // Swaps the load-more button for its progress indicator while the next page is
            // requested.
            28 -> (view as RegistersListActivity).run {
                binding.loadMoreProgress.setVisibility(View.VISIBLE)
                binding.loadMoreButton.setVisibility(View.GONE)
            }
            27 -> (view as PosActivitiesSummaryActivity).run {
                // No extras are passed, and the summary screen is not finished, so it stays
                // beneath the cash activities screen.
                val intent = android.content.Intent(this, PosCashActivitiesActivity::class.java)
                startActivity(intent)
            }
            // Performs the same steps as id 23.
            26 -> (view as PosActivitiesSummaryActivity).run {
                showNetworkErrorRefreshLayout()
                hideLoading()
            }
            25 -> (view as PosActivitiesSummaryActivity).run {
                binding.lastActivitiesSpinner.setVisibility(View.VISIBLE)
            }
            // Performs the same step as id 22, but leaves any loading indicator as it is.
            24 -> (view as PosActivitiesSummaryActivity).run { showNetworkErrorRefreshLayout() }
            23 -> (view as PosActivitiesSummaryActivity).run {
                showNetworkErrorRefreshLayout()
                hideLoading()
            }
            22 -> (view as PosActivitiesSummaryActivity).run {
                showNetworkErrorRefreshLayout()
            }
            // Back is blocked, and both the content and the skeleton container are hidden, so only
            // the progress layout remains. The action bar block is skipped when there is no action
            // bar; its two boolean calls get false here and true in id 2.
            0 -> (view as CloseRegisterActivity).run {
                isBackBlocked = true
                showProgressLayout()
                contentLayout.setVisibility(View.GONE)
                // This reads uiHelper.container, so uiHelper must already hold a layout, such as
                // the one id 2 assigns.
                uiHelper.container.setVisibility(View.GONE)
                supportActionBar?.let{
                    it.B()
                    it.s(false)
                    it.u(false)
                }
            }

            // Performs the same steps as id 0.
            1 -> (view as CloseRegisterActivity).run {
                isBackBlocked = true
                showProgressLayout()
                contentLayout.setVisibility(View.GONE)
                uiHelper.container.setVisibility(View.GONE)
                supportActionBar?.let{
                    it.B()
                    it.s(false)
                    it.u(false)
                }
            }
            // Re-enables back and restores the regular layout, then builds a new shimmer skeleton
            // and starts its animation.
            2 -> (view as CloseRegisterActivity).run {
                isBackBlocked = false
                showRegularLayout()
                contentLayout.setVisibility(View.VISIBLE)
                supportActionBar?.let{
                    it.B()
                    it.s(true)
                    it.u(true)
                }
                // Content is made visible above and hidden again here, so the net result is
                // content hidden while the skeleton shows.
                contentLayout.setVisibility(View.GONE)
                // This replaces uiHelper, so a later id 3 hides this new skeleton container rather
                // than any earlier one.
                uiHelper = ShimmerSkeletonLayout(this, findViewById(PointViewIdentifiers.skeleton))
                uiHelper.addRows(PointLayoutIdentifiers.commons_skeleton_close_register)
                uiHelper.container.setVisibility(View.VISIBLE)
                uiHelper.startShimmerAnimations()
            }
            // Ends the skeleton phase: the content shows and the skeleton container hides, without
            // stopping its shimmer.
            3 -> (view as CloseRegisterActivity).run {
                showRegularLayout()
                contentLayout.setVisibility(View.VISIBLE)
                uiHelper.container.setVisibility(View.GONE)
            }
            4 -> (view as CloseRegisterActivity).run {
                // Fills posName with the updated-at text, using the current time formatted through
                // PointDateFormatter.
                posName.setText(this.getString(
                    FcuStringIds.point_pos_updated_at,
                    PointDateFormatter.formatDate(System.currentTimeMillis(), "")))
            }
            5 -> (view as CloseRegisterView).run {
                showNetworkErrorRefreshLayout()
            }
            6 -> (view as CloseRegisterActivity).run {
                finish()
            }
            7 -> (view as OptinStoreActivity).run {
                showProgressLayout()
            }
            8 -> (view as OptinStoreActivity).run {
                // The result of the opt-in screen returns to this activity's result handling under
                // request code 100.
                startActivityForResult(Intent(this, FtuOptinActivity::class.java), 100)
            }
            9 -> (view as OptinStoreActivity).run {
                // The extras flag the store selection as coming from opt-in and ask it not to
                // reload. The opt-in screen then finishes.
                val intent = Intent(getApplicationContext(), StoreSelectionActivity::class.java)
                intent.putExtra("COMES_FROM_OPTIN", true)
                intent.putExtra("SHOULD_RELOAD", false)
                startActivity(intent)
                finish()
            }
            10 -> (view as OptinStoreActivity).run {
                setCashCountEnabled(false)
            }
            11 -> (view as OptinStoreActivity).run {
                // Both bindings are nullable, so nothing happens if either is missing. Otherwise
                // both switches stop responding to taps.
                binding?.run {
                    cashCountManagementBinding?.let {
                        it.cashCountSwitch.setClickable(false)
                        it.cashManagementSwitch.setClickable(false)
                    }
                }
            }
            12 -> (view as OptinStoreActivity).run {
                showProgressLayout()
            }
            13 -> (view as OptinStoreActivity).run {
                showRegularLayout()
            }
            // Performs the same steps as id 15.
            14 -> (view as OptinStoreActivity).run {
                showRegularLayout()
                showNetworkErrorRefreshLayout()
            }
            15 -> (view as OptinStoreActivity).run {
                showRegularLayout()
                showNetworkErrorRefreshLayout()
            }
            16 -> (view as OptinStoreActivity).run {
                // The tracking event is dispatched before the landing page opens.
                PosSellerTracker2(this).dispatchToTrackers("pos_setup", "", null)
                // The presenter must be an OptinStorePresenter or the cast throws. The value named
                // storeName holds the cash count landing URL.
                val storeName  = (presenter as OptinStorePresenter).model.cashCountLanding.getUrl()

                startActivity(
                    WebkitLandingHelper.openWithCross(this, storeName, getString(FcuStringIds.point_cash_count))
                )

                // This is called right after startActivity, so the landing slides up while the
                // current screen holds in place.
                overridePendingTransition(AnimResources.slide_in_up_medium, AnimResources.hold)
            }
            17 -> (view as OptinStoreActivity).run {
                showRegularLayout()
            }
            18 -> (view as OptinStoreActivity).run {
                setCashCountEnabled(true)
            }
            // Shows the summary skeleton in place of the summary content while data loads.
            19 -> (view as PosActivitiesSummaryActivity).run {
                binding.run {
                    summarySkeleton.skeletonContainer.setVisibility(View.VISIBLE)
                    summaryContent.setVisibility(View.GONE)
                }
            }
            20 -> (view as PosActivitiesSummaryActivity).run {
                binding.run {
                    lastActivities.setVisibility(View.GONE)
                }
            }
            // Hides loading only; id 23 also shows the error refresh layout.
            21 -> (view as PosActivitiesSummaryActivity).run {
                hideLoading()
            }
            else -> {
                (view as RegistersListActivity).showEmptyState()
            }
        }
    }
}
