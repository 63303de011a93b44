/*
 * Runs one of thirty branches when invoked, chosen by type and fed by host and value, each cast to
 * what that branch expects. Types 1, 2, 3 and 5 create step view models from a nullable Bundle and
 * an activity's step key, and types 0 and 4 pass a selection to a step's view model. Types 10 to
 * 12 hand off to component helpers, and every other type inflates a layout into the given view and
 * returns its binding. A host or value of the wrong type throws at the cast, and branches that
 * return nothing end in Unit.
 */
package com.quanerex.android.credits.merchant.enrollment.views

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import com.quanerex.android.andesui.bottomsheet.AndesBottomSheet
import com.quanerex.android.credits.merchant.enrollment.EnrollmentViewIds
import com.quanerex.android.credits.merchant.enrollment.model.entities.RadioListRow
import com.quanerex.android.credits.merchant.enrollment.model.entities.components.CreditsCustomizableHeader
import com.quanerex.android.credits.merchant.enrollment.model.entities.components.RenewalDetail
import com.quanerex.android.credits.merchant.enrollment.viewmodel.AmountInputSimulatorStepViewModel
import com.quanerex.android.credits.merchant.enrollment.viewmodel.LoanRenewalHubStepViewModel
import com.quanerex.android.credits.merchant.enrollment.viewmodel.OnboardingStepViewModel
import com.quanerex.android.credits.merchant.enrollment.viewmodel.RedirectStepViewModel
import com.quanerex.android.credits.merchant.enrollment.viewmodel.SummaryStepViewModel
import com.quanerex.android.credits.rud.RudLayouts
import com.quanerex.android.credits.rud.components.views.CardListView
import com.quanerex.android.credits.rud.components.views.ComponentProperties2
import com.quanerex.android.credits.rud.components.views.IconTextLinkView
import com.quanerex.android.credits.rud.components.views.TextLinkView
import com.quanerex.android.credits.rud.databinding.ListCardsBinding
import com.quanerex.android.credits.rud.databinding.RudActionRowBinding
import com.quanerex.android.credits.rud.databinding.SimpleRowBinding
import com.quanerex.android.credits.rud.databinding.TextLinkBinding
import com.quanerex.android.credits.ui_components.components.ComponentLayouts
import com.quanerex.android.credits.ui_components.components.composite.basics.onboarding_sheet.OnboardingSheetButtonModel
import com.quanerex.android.credits.ui_components.components.composite.basics.onboarding_sheet.OnboardingSheetView2
import com.quanerex.android.credits.ui_components.components.composite.progress_bar.progress_dual_text_indicator_bar.ProgressDualTextIndicatorBar
import com.quanerex.android.credits.ui_components.components.composite.progress_bar.progress_dual_text_indicator_bar.ProgressDualTextIndicatorBarHelper
import com.quanerex.android.credits.ui_components.components.composite.progress_bar.progress_dual_text_indicator_bar.ProgressDualTextIndicatorBarModel
import com.quanerex.android.credits.ui_components.components.composite.rows.text.text_asset_anim_row.TextAssetAnimRow
import com.quanerex.android.credits.ui_components.components.composite.rows.text.text_asset_anim_row.TextAssetAnimRowModel
import com.quanerex.android.credits.ui_components.components.databinding.ActionContentBinding
import com.quanerex.android.credits.ui_components.components.databinding.ActionRowBinding
import com.quanerex.android.credits.ui_components.components.databinding.ActionViewBinding
import com.quanerex.android.credits.ui_components.components.databinding.AmountRowBinding
import com.quanerex.android.credits.ui_components.components.databinding.AnchoredBottomListBinding
import com.quanerex.android.credits.ui_components.components.databinding.AndesBadgeViewBinding
import com.quanerex.android.credits.ui_components.components.databinding.AvailableLimitLayoutBinding
import com.quanerex.android.credits.ui_components.components.databinding.BarChartDataBinding
import com.quanerex.android.credits.ui_components.components.databinding.BarChartDataV2Binding
import com.quanerex.android.credits.ui_components.components.databinding.BarViewBinding
import com.quanerex.android.credits.ui_components.components.databinding.BarViewV2Binding
import com.quanerex.android.credits.ui_components.components.databinding.BombAnimationBinding
import com.quanerex.android.credits.ui_components.components.databinding.ButtonRowLayoutBinding
import com.quanerex.android.credits.ui_components.components.databinding.CardBannerLayoutBinding
import com.quanerex.android.credits.ui_components.components.databinding.CreditCardUpgradeBinding
import com.quanerex.android.credits.ui_components.components.databinding.CreditsViewBinding
import com.quanerex.android.credits.ui_components.components.databinding.OfferCardBinding
import com.quanerex.android.credits.ui_components.components.views.ActionContentView
import com.quanerex.android.credits.ui_components.components.views.ActionRowSkeletonView
import com.quanerex.android.credits.ui_components.components.views.ActionRowView
import com.quanerex.android.credits.ui_components.components.views.ActionView2
import com.quanerex.android.credits.ui_components.components.views.AmountRowView
import com.quanerex.android.credits.ui_components.components.views.AmountSummaryView
import com.quanerex.android.credits.ui_components.components.views.AnchoredBottomListView
import com.quanerex.android.credits.ui_components.components.views.AndesBadgeView
import com.quanerex.android.credits.ui_components.components.views.AnimatedBarView
import com.quanerex.android.credits.ui_components.components.views.BarChartV2View
import com.quanerex.android.credits.ui_components.components.views.BarChartView
import com.quanerex.android.credits.ui_components.components.views.BarView
import com.quanerex.android.credits.ui_components.components.views.BombAnimationView
import com.quanerex.android.credits.ui_components.components.views.ButtonRowView
import com.quanerex.android.credits.ui_components.components.views.CardBannerView
import com.quanerex.android.credits.ui_components.components.views.CardContentView
import com.quanerex.android.credits.ui_components.components.views.CreditAmountsView

/**
 * Builds view models, view bindings and screen actions on demand; [type] selects which one.
 */
class ViewFactoryFunction(val host: Any?, val value: Any?, val type: Int) :
    Function0<Any?> {
    /**
     * Each branch returns its own result; only types 0, 4 and 11 run for effect and fall through
     * to the closing return.
     */
    override fun invoke(): Any? {
        when (type) {
            0 -> {
                val DEFAULT_CODE = LoanRenewalHubStepActivity.DEFAULT_CODE
                // value is the chosen RadioListRow and host is the renewal hub activity, whose
                // view model receives the row's renewalPurpose string.
                val it: String = (value as RadioListRow).renewalPurpose
                (((host as LoanRenewalHubStepActivity).viewModel) as LoanRenewalHubStepViewModel).renewalOptionSelected(
                    it
                )
            }
            1 -> {
                val DEFAULT_CODE = OnboardingStepActivity.DEFAULT_CODE
                val it: String = (value as OnboardingStepActivity).stepKey
                // host is cast to Bundle?, so a null bundle is accepted; value is the activity
                // whose stepKey is handed to the new view model.
                return OnboardingStepViewModel(host as Bundle?, it)
            }
            2 -> {
                val DEFAULT_CODE = RedirectStepActivity.DEFAULT_CODE
                val it: String = (value as RedirectStepActivity).stepKey
                // Same shape as type 1, for the redirect step: a nullable Bundle from host and the
                // step key of the redirect activity.
                return RedirectStepViewModel(host as Bundle?, it)
            }
            3 -> {
                val INITIAL_VALUE = SimulatorStepActivity.INITIAL_VALUE
                val it: String = (value as SimulatorStepActivity).stepKey
                // Builds the amount simulator view model from the simulator activity's step key
                // and the optional Bundle in host.
                return AmountInputSimulatorStepViewModel(host as Bundle?, it)
            }
            4 -> {
                val INITIAL_VALUE = SimulatorStepActivity.INITIAL_VALUE
                val activity = host as SimulatorStepActivity
                // Here host is the activity and value is the RenewalDetail, the reverse of the
                // roles in types 1 to 3.
                val model = activity.viewModel as AmountInputSimulatorStepViewModel
                val sheet = activity.findViewById<AndesBottomSheet>(
                    EnrollmentViewIds.amount_simulator_options_selector
                )
                // Through the safe calls, a null header or title leaves the sheet's title text
                // null instead of failing.
                val header =
                    (activity.viewModel as AmountInputSimulatorStepViewModel).header.value as CreditsCustomizableHeader?
                sheet.setTitleText(header?.title?.text)
                val it: RenewalDetail = value as RenewalDetail
                // The sheet title is set before the active-loan sheet is loaded with the detail's
                // action.
                model.loadActiveLoanBottomSheet(
                    activity,
                    sheet,
                    activity.supportFragmentManager,
                    it.action
                )
            }
            5 -> {
                val DEFAULT_CODE = SummaryStepActivity.DEFAULT_CODE
                val it: String = (value as SummaryStepActivity).stepKey
                // Summary step counterpart of types 1 to 3, with value as the activity and host as
                // the optional Bundle.
                return SummaryStepViewModel(host as Bundle?, it)
            }
            6 -> {
                val DEFAULT_INDEX = ComponentProperties2.DEFAULT_INDEX
                // A null parent is rejected with a NullPointerException carrying the message
                // parent before any inflation.
                val it = value as ComponentProperties2?
                if (it == null) throw NullPointerException("parent")
                // With a non-null root and no attach flag, inflate attaches the layout to the
                // parent. The binding is therefore made on the parent itself rather than on a new
                // child.
                LayoutInflater.from((host as Context)).inflate(RudLayouts.credits_rud_action_row, it)
                return RudActionRowBinding.bind(it)
            }
            7 -> {
                val DEFAULT_VALUE = CardListView.DEFAULT_VALUE
                val it = value as CardListView?
                if (it == null) throw NullPointerException("parent")
                // Same attach-then-bind pattern as type 6, with the card list view as the parent.
                LayoutInflater.from((host as Context)).inflate(RudLayouts.credits_rud_card_list, it)
                return ListCardsBinding.bind(it)
            }
            8 -> {
                val DEFAULT_STATE = IconTextLinkView.DEFAULT_STATE
                val it = value as IconTextLinkView?
                if (it == null) throw NullPointerException("parent")
                // The simple row layout goes into the IconTextLinkView, which then serves as the
                // binding's root.
                LayoutInflater.from((host as Context)).inflate(RudLayouts.credits_rud_simple_row, it)
                return SimpleRowBinding.bind(it)
            }
            9 -> {
                val PADDING_START = TextLinkView.PADDING_START
                val it = value as TextLinkView?
                if (it == null) throw NullPointerException("parent")
                // The text link layout is attached to the TextLinkView and bound on that same
                // view.
                LayoutInflater.from((host as Context)).inflate(RudLayouts.credits_rud_text_link, it)
                return TextLinkBinding.bind(it)
            }
            10 -> {
                // host is the button model and value is the onboarding sheet; whatever the helper
                // returns is passed on unchanged.
                return OnboardingSheetView2.dispatchButtonEvent(
                    host as OnboardingSheetButtonModel,
                    value as OnboardingSheetView2
                )
            }
            11 -> {
                (host as ProgressDualTextIndicatorBar).binder.bind(
                    value as ProgressDualTextIndicatorBarModel
                )
                // Runs after binder.bind, so the text views are updated once the model has been
                // applied.
                ProgressDualTextIndicatorBarHelper.updateTextViews(
                    (host).primaryTextView,
                    (host).secondaryTextView
                )
            }
            12 -> {
                // host is the row and value is its model; the result of revealText is returned as
                // is.
                return TextAssetAnimRow.revealText(
                    (host as TextAssetAnimRow),
                    value as TextAssetAnimRowModel
                )
            }
            13 -> {
                val DEFAULT_INDEX = ActionContentView.DEFAULT_INDEX
                val it = value as ActionContentView?
                if (it == null) throw NullPointerException("parent")
                // Like type 6, it attaches the action content layout to the ActionContentView and
                // binds on that view.
                LayoutInflater.from((host as Context))
                    .inflate(ComponentLayouts.credits_ui_components_action_content_layout, it)
                return ActionContentBinding.bind(it)
            }
            14 -> {
                val DEFAULT_INDEX = ActionRowSkeletonView.DEFAULT_INDEX
                val it = value as ActionRowSkeletonView?
                if (it == null) throw NullPointerException("parent")
                // The skeleton layout is attached to the row view, which is then bound for the
                // returned binding.
                LayoutInflater.from((host as Context))
                    .inflate(ComponentLayouts.credits_ui_components_action_row_skeleton_layout, it)
                return CreditsViewBinding.bind(it)
            }
            15 -> {
                val DEFAULT_INDEX = ActionRowView.DEFAULT_INDEX
                val it = value as ActionRowView?
                if (it == null) throw NullPointerException("parent")
                // The action row layout is attached straight into the ActionRowView.
                LayoutInflater.from((host as Context))
                    .inflate(ComponentLayouts.credits_ui_components_action_row_layout, it)
                return ActionRowBinding.bind(it)
            }
            16 -> {
                val UNUSED_INT = ActionView2.UNUSED_INT
                val it = value as ActionView2?
                if (it == null) throw NullPointerException("parent")
                // The action view layout is attached into the ActionView2 parent, which then roots
                // the binding.
                LayoutInflater.from((host as Context))
                    .inflate(ComponentLayouts.credits_ui_components_action_view_layout, it)
                return ActionViewBinding.bind(it)
            }
            17 -> {
                val ZERO = AmountRowView.ZERO
                // value is cast without a null check, so a null view fails at the cast rather than
                // with the parent message.
                val it = value as AmountRowView
                // Inflating with attachToRoot false uses the parent only for layout parameters.
                // The also block then adds the new view by hand, and the binding wraps that child,
                // not the parent. For type 17, the AmountRowView gains one more child, the amount
                // row's root, and the returned binding points at it.
                return AmountRowBinding.bind(
                    LayoutInflater.from((host as Context))
                        .inflate(
                            ComponentLayouts.credits_ui_components_amount_row,
                            it,
                            false
                        ).also { view -> it.addView(view) }
                )
            }
            18 -> {
                val DEFAULT_MODE = AnchoredBottomListView.DEFAULT_MODE
                val it = value as AnchoredBottomListView?
                if (it == null) throw NullPointerException("parent")
                // The anchored bottom list layout is attached into its view and bound on it.
                LayoutInflater.from((host as Context))
                    .inflate(ComponentLayouts.credits_ui_components_anchored_bottom_list_layout, it)
                return AnchoredBottomListBinding.bind(it)
            }
            19 -> {
                val STABILITY_VERSION = AndesBadgeView.STABILITY_VERSION
                val it = value as AndesBadgeView
                // Same inflate, add and bind order as type 17, for the badge view.
                return AndesBadgeViewBinding.bind(
                    LayoutInflater.from((host as Context))
                        .inflate(
                            ComponentLayouts.credits_ui_components_andes_badge_view,
                            it,
                            false
                        ).also { view -> it.addView(view) }
                )
            }
            20 -> {
                val ZERO_VALUE = CreditAmountsView.ZERO_VALUE
                val it = value as CreditAmountsView
                // The available limit layout is inflated detached, added to the CreditAmountsView,
                // then bound on the added child.
                return AvailableLimitLayoutBinding.bind(
                    LayoutInflater.from((host as Context))
                        .inflate(
                            ComponentLayouts.credits_ui_components_available_limit_layout,
                            it,
                            false
                        ).also { view -> it.addView(view) }
                )
            }
            21 -> {
                val INITIAL_INDEX = BarChartV2View.INITIAL_INDEX
                val it = value as BarChartV2View?
                if (it == null) throw NullPointerException("parent")
                // Attach-and-bind pattern with the V2 bar chart layout.
                LayoutInflater.from((host as Context))
                    .inflate(ComponentLayouts.credits_ui_components_bar_chart_v2, it)
                return BarChartDataV2Binding.bind(it)
            }
            22 -> {
                val INITIAL_INDEX = BarChartView.INITIAL_INDEX
                val it = value as BarChartView?
                if (it == null) throw NullPointerException("parent")
                // Attach-and-bind pattern with the first bar chart layout, the counterpart of type
                // 21.
                LayoutInflater.from((host as Context))
                    .inflate(ComponentLayouts.credits_ui_components_bar_chart, it)
                return BarChartDataBinding.bind(it)
            }
            23 -> {
                val DEFAULT_VALUE = AnimatedBarView.DEFAULT_VALUE
                val it = value as AnimatedBarView
                // Inflated detached and added to the AnimatedBarView; the returned binding is
                // rooted at the new child.
                return BarViewBinding.bind(
                    LayoutInflater.from((host as Context))
                        .inflate(
                            ComponentLayouts.credits_ui_components_bar_view,
                            it,
                            false
                        ).also { view -> it.addView(view) }
                )
            }
            24 -> {
                val DEFAULT_INDEX_ = BarView.DEFAULT_INDEX
                val it = value as BarView
                // Type 24 follows type 23 with the V2 bar layout inside a BarView.
                return BarViewV2Binding.bind(
                    LayoutInflater.from((host as Context))
                        .inflate(
                            ComponentLayouts.credits_ui_components_bar_view_v2,
                            it,
                            false
                        ).also { view -> it.addView(view) }
                )
            }
            25 -> {
                val decelerateInterpolator = BombAnimationView.decelerateInterpolator
                val it = value as BombAnimationView
                // The bomb animation layout is added as a child of the BombAnimationView before
                // binding.
                return BombAnimationBinding.bind(
                    LayoutInflater.from((host as Context))
                        .inflate(
                            ComponentLayouts.credits_ui_components_bomb_animation,
                            it,
                            false
                        ).also { view -> it.addView(view) }
                )
            }
            26 -> {
                val DEFAULT_BUTTON_INDEX = ButtonRowView.DEFAULT_BUTTON_INDEX
                val it = value as ButtonRowView
                // The button row layout is added to the ButtonRowView as a child, then bound.
                return ButtonRowLayoutBinding.bind(
                    LayoutInflater.from((host as Context))
                        .inflate(
                            ComponentLayouts.credits_ui_components_button_row_layout,
                            it,
                            false
                        ).also { view -> it.addView(view) }
                )
            }
            27 -> {
                val DEFAULT_VALUE_ = CardBannerView.DEFAULT_VALUE
                val it = value as CardBannerView
                // The card banner layout is added into the CardBannerView and bound on the added
                // view.
                return CardBannerLayoutBinding.bind(
                    LayoutInflater.from((host as Context))
                        .inflate(
                            ComponentLayouts.credits_ui_components_card_banner_layout,
                            it,
                            false
                        ).also { view -> it.addView(view) }
                )
            }
            28 -> {
                val ZERO_ = CardContentView.ZERO
                val it = value as CardContentView?
                if (it == null) throw NullPointerException("parent")
                // The card content layout is attached into the CardContentView, and the binding is
                // made on that view.
                LayoutInflater.from((host as Context))
                    .inflate(ComponentLayouts.credits_ui_components_card_content_view, it)
                return CreditCardUpgradeBinding.bind(it)
            }
            else -> {
                val DEFAULT_VALUE__ = AmountSummaryView.DEFAULT_VALUE
                val it = value as AmountSummaryView
                // Any type not matched above, including negatives and numbers above 28, lands here
                // and builds the offer card into an AmountSummaryView.
                return OfferCardBinding.bind(
                    LayoutInflater.from((host as Context))
                        .inflate(
                            ComponentLayouts.credits_ui_components_offer_card,
                            it,
                            false
                        ).also { view -> it.addView(view) }
                )
            }
        }
        // Reached only by types 0, 4 and 11, so callers get Unit for those.
        return Unit
    }
}
