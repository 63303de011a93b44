/*
 * Runs one of many small deferred actions from a single callable class, chosen by the integer id
 * given at construction. Calling invoke casts the stored receiver to the type that id expects,
 * then either performs a side effect and returns Unit or returns a value it builds or looks up.
 * Callers must pair each id with a receiver of the matching type, or the cast throws
 * ClassCastException. They must also cast the Any? result themselves. Ids 0 to 28 are matched
 * explicitly, and every other id, negative ones included, falls through to the branch that expects
 * a LimitsDetailViewModel.
 */
package com.quanerex.android.credits.ui_components.components.composite.basics.video_player

import android.telephony.TelephonyDisplayInfo
import android.view.LayoutInflater

import com.quanerex.android.credits.ui_components.components.ComponentIds
import com.quanerex.android.credits.ui_components.components.composite.basics.onboarding_sheet.OnboardingSheetDelegate
import com.quanerex.android.credits.ui_components.components.composite.basics.onboarding_sheet.OnboardingSheetModel
import com.quanerex.android.credits.ui_components.components.composite.columns.text.text_detail_text_link_column.TextDetailTextLinkColumnItem
import com.quanerex.android.credits.ui_components.components.composite.rows.asset.asset_dual_detail_secondary_row.AssetDualSecondaryRowView
import com.quanerex.android.credits.ui_components.components.views.ActivitiesSkeletonView
import com.quanerex.android.credits.ui_components.components.views.ChartSkeletonView
import com.quanerex.android.credits.ui_components.components.views.ContentCollapsingView
import com.quanerex.android.credits.ui_components.components.views.MovementsSkeletonView
import com.quanerex.android.credits.ui_components.components.views.SkeletonListView
import com.quanerex.android.credits.ui_components.components.views.TextView
import com.quanerex.android.credits.ui_components.components.views.ThumbnailMultipleView
import com.quanerex.android.credits.ui_components.flox.builders.views.FloxDeferredAction
import com.quanerex.android.credits.ui_components.flox.builders.views.OnboardingSheetListener
import com.quanerex.android.credits.ui_components.flox.composite.columns.text.text_detail_text_link_column.TextDetailTextLinkColumnBrick
import com.quanerex.android.credits.ui_components.flox.fuji.activity.FujiActivityDTO
import com.quanerex.android.credits.ui_components.flox.fuji.activity.FujiActivityDelegate
import com.quanerex.android.credits.ui_components.flox.fuji.banner.FujiBannerDTO
import com.quanerex.android.credits.ui_components.flox.fuji.banner.FujiBannerDelegate
import com.quanerex.android.credits.ui_components.flox.fuji.button.FujiButtonDTO
import com.quanerex.android.credits.ui_components.flox.fuji.button.FujiButtonDelegate
import com.quanerex.android.credits.ui_components.flox.fuji.card.FujiCardDTO
import com.quanerex.android.credits.ui_components.flox.fuji.card.FujiCardDelegate
import com.quanerex.android.credits.ui_components.flox.fuji.suggestion.FujiSuggestionDTO
import com.quanerex.android.credits.ui_components.flox.fuji.suggestion.FujiSuggestionDelegate
import com.quanerex.android.credits.ui_components.flox.fuji.textlink.FujiTextLinkBinder
import com.quanerex.android.credits.ui_components.flox.fuji.textlink.FujiTextLinkDTO
import com.quanerex.android.credits.ui_components.flox.fuji.title.FujiTitleBinder
import com.quanerex.android.credits.ui_components.fuji_components.composite.fuji_activity.FujiActivityView
import com.quanerex.android.credits.ui_components.fuji_components.composite.fuji_banner.FujiBannerView2
import com.quanerex.android.credits.ui_components.fuji_components.composite.fuji_button.FujiButtonView
import com.quanerex.android.credits.ui_components.fuji_components.composite.fuji_card.FujiCardView
import com.quanerex.android.credits.ui_components.fuji_components.composite.fuji_onboarding_sheet.FujiOnboardingSheetView2
import com.quanerex.android.credits.ui_components.fuji_components.composite.fuji_suggestion.FujiSuggestionView
import com.quanerex.android.credits.ui_components.fuji_components.composite.fuji_text_link.FujiTextLinkView
import com.quanerex.android.credits.ui_components.fuji_components.composite.fuji_title.FujiTitleView
import com.quanerex.android.credits_fe_money_advance_and.money_advance.components.views.datepicker.adapter.MonthAdapter
import com.quanerex.android.credits_fe_money_advance_and.money_advance.components.views.datepicker.utils.CalendarUtilsKt
import com.quanerex.android.da_management.commons.events.ConsumableEvent
import com.quanerex.android.da_management.commons.ui.congrats.FeedbackScreenBuilder
import com.quanerex.android.da_management.databinding.FeedbackScreenBinding
import com.quanerex.android.da_management.databinding.LimitsDetailDialogBinding
import com.quanerex.android.da_management.databinding.PixKeyBottomSheetBinding
import com.quanerex.android.da_management.features.mla.multiaccount.MultiAccountDelegate
import com.quanerex.android.da_management.features.mlb.pix.qr.review.presentation.PixKeyBottomSheetFragment
import com.quanerex.android.da_management.features.pix.calculator.PixCalculatorActivity
import com.quanerex.android.da_management.features.pix.calculator.viewmodel.PixCalculatorViewModel
import com.quanerex.android.da_management.features.pix.home.adapters.CarouselPagerAdapter
import com.quanerex.android.da_management.features.pix.home.adapters.ItemListAdapter
import com.quanerex.android.da_management.features.pix.home.viewholder.CoachMarkDialogViewHolder
import com.quanerex.android.da_management.features.pix.home.viewholder.FragmentCoachMarkViewHolder
import com.quanerex.android.da_management.features.pix.limits.congrats.presentation.viewmodels.PixLimitsCongratsViewModel
import com.quanerex.android.da_management.features.pix.limits.detail.dialogs.DetailDialogController
import com.quanerex.android.da_management.features.pix.limits.detail.models.LimitState
import com.quanerex.android.da_management.features.pix.limits.detail.viewmodel.LimitsDetailAction
import com.quanerex.android.da_management.features.pix.limits.detail.viewmodel.LimitsDetailViewModel
import com.quanerex.android.flox.engine.Flox

// Shared deferred action: the id selects which action runs against the receiver.
class ActionRunner(
    val receiver: Any?,
    val id: Int,
) : () -> Any? {
    /**
     * Nothing is cached between calls, so each invoke repeats its work, such as inflating a fresh
     * binding or building a new adapter. Branches that only act return Unit so that every branch
     * yields some value for the Any? result.
     */
    override fun invoke(): Any? =
        when (id) {
            // A null preloadJob is skipped by the safe call, so cancelling works whether or not a
            // preload was ever started.
            0 -> {
                (receiver as VideoPlayerBasicView).preloadJob?.cancel()
                Unit
            }
            1 -> {
                // The cast is nullable, so a null receiver makes this branch do nothing and return
                // Unit. A non-null receiver of another type still throws.
                val item = receiver as TextDetailTextLinkColumnItem?
                if (item != null) {
                    // The item must also be a TextDetailTextLinkColumnBrick, or this second cast
                    // throws. The brick's own flox then performs the event stored in its model.
                    val brick = item as TextDetailTextLinkColumnBrick
                    brick.flox.performEvent(brick.model.event)
                }
                Unit
            }
            // Returns whatever the view's debounced click handler returns, passing the view itself
            // as the argument.
            2 -> AssetDualSecondaryRowView.onClickDebounced(receiver as AssetDualSecondaryRowView)
            // Ids 3 to 8 return a part of the receiver view, read from its binding or from a
            // static helper on its class, without changing it.
            3 -> (receiver as ActivitiesSkeletonView).binding.recyclerView
            4 -> MovementsSkeletonView.rowLinearLayout(receiver as MovementsSkeletonView)
            5 -> ChartSkeletonView.miniChartShimmer(receiver as ChartSkeletonView)
            6 -> TextView.extractTextView(receiver as TextView)
            7 -> ThumbnailMultipleView.thumbnailFrom(receiver as ThumbnailMultipleView)
            8 -> (receiver as SkeletonListView).binding.listView
            // The lookup runs in the Flox activity's view hierarchy, and findViewById gives null
            // when no view carries that id.
            9 -> (receiver as Flox).activity.findViewById<ContentCollapsingView>(ComponentIds.credits_ui_components_sticky_list_layout)
            // Ids 10 to 16 share one pattern. The view's typedDelegate is cast to a nullable
            // delegate, and the event fires through that delegate's flox only when the delegate,
            // its brick data and the event are all non-null. Any null along the chain makes the
            // branch a no-op returning Unit.
            10 -> {
                ((receiver as FujiActivityView).typedDelegate as FujiActivityDelegate?)?.let {
                    (it.brick?.data as FujiActivityDTO?)?.event?.let { event -> it.flox.performEvent(event) }
                }
                Unit
            }
            11 -> {
                ((receiver as FujiBannerView2).typedDelegate as FujiBannerDelegate?)?.let {
                    (it.brick?.data as FujiBannerDTO?)?.event?.let { event -> it.flox.performEvent(event) }
                }
                Unit
            }
            12 -> {
                ((receiver as FujiButtonView).typedDelegate as FujiButtonDelegate?)?.let {
                    (it.brick?.data as FujiButtonDTO?)?.event?.let { event -> it.flox.performEvent(event) }
                }
                Unit
            }
            // Unlike ids 10 to 12, the brick is read here without a safe call. Only the delegate,
            // the data and the event are treated as possibly null.
            13 -> {
                ((receiver as FujiCardView).typedDelegate as FujiCardDelegate?)?.let {
                    (it.brick.data as FujiCardDTO?)?.event?.let { event -> it.flox.performEvent(event) }
                }
                Unit
            }
            // The delegate must also be an OnboardingSheetListener, or the cast throws. This
            // branch fires the model's closeButtonEvent, not a brick event.
            14 -> {
                ((receiver as FujiOnboardingSheetView2).typedDelegate as OnboardingSheetDelegate?)?.let {
                    val onboardingSheetListener = it as OnboardingSheetListener
                    val model: OnboardingSheetModel? = onboardingSheetListener.model
                    model?.closeButtonEvent?.let { event -> onboardingSheetListener.flox.performEvent(event) }
                }
                Unit
            }
            15 -> {
                ((receiver as FujiSuggestionView).typedDelegate as FujiSuggestionDelegate?)?.let {
                    (it.brick.data as FujiSuggestionDTO?)?.event?.let { event -> it.flox.performEvent(event) }
                }
                Unit
            }
            16 -> {
                ((receiver as FujiTextLinkView).typedDelegate as FujiTextLinkBinder?)?.let {
                    (it.brick.data as FujiTextLinkDTO?)?.event?.let { event -> it.flox.performEvent(event) }
                }
                Unit
            }
            // The event comes from the title's secondLevel model, so nothing fires when
            // secondLevel or its event is null.
            17 -> {
                ((receiver as FujiTitleView).typedDelegate as FujiTitleBinder?)?.let { fujiTitleBinder ->
                    fujiTitleBinder.dto.model.secondLevel?.event?.let { event -> fujiTitleBinder.flox.performEvent(event) }
                }
                Unit
            }
            // Returns the result of sortCalendars applied to the adapter's selectedDates.
            18 -> CalendarUtilsKt.sortCalendars((receiver as MonthAdapter).selectedDates)
            // Returns a String label. For example, networkType 13 gives "4g", while 0 or any other
            // code missing from the lists gives "NETWORK_TYPE_UNKNOWN".
            19 -> {
                // Maps TelephonyManager network type codes to a generation label.
                when ((receiver as TelephonyDisplayInfo).networkType) {
                    20 -> "5g"
                    1, 2, 4, 7, 11, 16 -> "2g"
                    3, 5, 6, 8, 9, 10, 12, 14, 15 -> "3g"
                    13 -> "4g"
                    else -> "NETWORK_TYPE_UNKNOWN"
                }
            }
            // The wrapped deferred action runs right away, and its own return value is dropped in
            // favour of Unit.
            20 -> {
                (receiver as FloxDeferredAction).invoke()
                Unit
            }
            // Inflates a new FeedbackScreenBinding with an inflater taken from the builder's
            // context. Ids 21, 23 and 28 return the binding for the caller to cast.
            21 -> FeedbackScreenBinding.inflate(LayoutInflater.from((receiver as FeedbackScreenBuilder).context))
            // The delegate's own invoke runs, and its result is replaced by Unit.
            22 -> {
                (receiver as MultiAccountDelegate).invoke()
                Unit
            }
            // Uses the fragment's layoutInflater, which Android only lets a fragment obtain once
            // it is attached to a host.
            23 -> PixKeyBottomSheetBinding.inflate((receiver as PixKeyBottomSheetFragment).layoutInflater)
            24 -> {
                // Loads calculator configs through the activity's view model. When deeplinkParams
                // is null, the safe call passes a null flowId on to getCalculatorConfigs.
                val activity = receiver as PixCalculatorActivity
                val viewModel: PixCalculatorViewModel = activity.getViewModel()
                viewModel.getCalculatorConfigs(activity.deeplinkParams?.flowId)
                Unit
            }
            // Each call builds a new adapter from the view holder's viewAction, so callers that
            // need one shared adapter must keep the first result.
            25 -> ItemListAdapter((receiver as CoachMarkDialogViewHolder).viewAction)
            // Also builds a new adapter on every call, here from the view holder's
            // fragmentManager.
            26 -> CarouselPagerAdapter((receiver as FragmentCoachMarkViewHolder).fragmentManager)
            // Returns whatever the static resetToReady returns for this view model.
            27 -> PixLimitsCongratsViewModel.resetToReady(receiver as PixLimitsCongratsViewModel)
            // Inflates the detail dialog binding using the controller's context.
            28 -> LimitsDetailDialogBinding.inflate(LayoutInflater.from((receiver as DetailDialogController).context))
            else -> (receiver as LimitsDetailViewModel).actionsStatusVerifier.limitStates
                .firstOrNull { limitState -> (limitState as LimitState).state != LimitState.STATE.UNMODIFIED }?.let {
                    // The scan stops at the first limit state whose state is not UNMODIFIED. For
                    // example, states [UNMODIFIED, changed] give Closed, while an empty list or an
                    // all-UNMODIFIED list gives Dismissed. Either way a new ConsumableEvent is
                    // returned.
                    ConsumableEvent(LimitsDetailAction.Closed)
                } ?: ConsumableEvent(LimitsDetailAction.Dismissed)
        }
}
