/*
 * Binds a DTO's model onto a matching component view, with the view kind fixed by the integer
 * index given at construction. FloxComponentBinder is a Function1, so callers pass a DTO to
 * invoke. Each invoke casts the DTO and the stored component to the pair for that index and hands
 * the model to the view's bind, bindModel or updateContent method. The progress bar case at index
 * 0 either fades the content out before updating it or updates it at once. Indices 14 and 15
 * return whatever the toggle builders return; every other path returns Unit.
 */
package com.quanerex.android.credits.ui_components.flox.composite.progress_bar.progress_dual_text_indicator_bar

import android.view.View
import com.quanerex.android.andes.components.utils.dialog.ActionDispatcher
import com.quanerex.android.cardshome.DispatchRunnable
import com.quanerex.android.credits.merchant.enrollment.views.ViewFactoryFunction
import com.quanerex.android.credits.ui_components.components.composite.base.ComponentFrameLayout
import com.quanerex.android.credits.ui_components.components.composite.progress_bar.progress_dual_text_indicator_bar.ProgressDualTextIndicatorBarModel
import com.quanerex.android.credits.ui_components.components.composite.progress_bar.progress_dual_text_indicator_bar.ProgressDualTextIndicatorBarRunnable
import com.quanerex.android.credits.ui_components.components.composite.progress_bar.progress_dual_text_indicator_bar.ProgressDualTextIndicatorBar
import com.quanerex.android.credits.ui_components.components.composite.rows.asset.asset_dual_detail_row.AssetDualDetailRowView
import com.quanerex.android.credits.ui_components.components.composite.rows.asset.asset_dual_detail_secondary_row.AssetDualSecondaryRowView
import com.quanerex.android.credits.ui_components.components.composite.rows.asset.asset_row.AssetRowView
import com.quanerex.android.credits.ui_components.components.composite.rows.asset.asset_text_amount_row.AssetTextAmountRowView
import com.quanerex.android.credits.ui_components.components.composite.rows.chevron.chevron_text_detail_row.ChevronTextDetailRowView
import com.quanerex.android.credits.ui_components.components.composite.rows.expandable.amount_details_anim.ExpandableAmountDetailsAnimRow
import com.quanerex.android.credits.ui_components.components.composite.rows.expandable.tax_detail_anim.ExpandableTaxDetailAnimRow
import com.quanerex.android.credits.ui_components.components.composite.rows.pill.rounded_pill_text_detail_row.RoundedPillTextDetailRowView
import com.quanerex.android.credits.ui_components.components.composite.rows.text.text_amount_detail_row.TextAmountDetailRowView
import com.quanerex.android.credits.ui_components.components.composite.rows.text.text_amount_row.TextAmountRowView
import com.quanerex.android.credits.ui_components.components.composite.rows.text.text_asset_anim_row.TextAssetAnimRow
import com.quanerex.android.credits.ui_components.components.composite.rows.text.text_dual_detail_divided_asset_row.TextDualDetailDividedAssetRowView
import com.quanerex.android.credits.ui_components.components.composite.rows.text.text_dual_detail_divided_row.TextDualDetailDividedRowView
import com.quanerex.android.credits.ui_components.components.composite.skeletons.bar_chart.StatementsBarChartSkeletonView
import com.quanerex.android.credits.ui_components.components.composite.skeletons.row.text.TextDualDetailDividedRowSkeletonView
import com.quanerex.android.credits.ui_components.flox.composite.rows.asset.asset_dual_detail_row.AssetDualDetailRowDTO
import com.quanerex.android.credits.ui_components.flox.composite.rows.asset.asset_dual_detail_secondary_row.AssetDualSecondaryRowDTO
import com.quanerex.android.credits.ui_components.flox.composite.rows.asset.asset_row.AssetRowDTO
import com.quanerex.android.credits.ui_components.flox.composite.rows.asset.asset_text_amount_row.AssetTextAmountRowDTO
import com.quanerex.android.credits.ui_components.flox.composite.rows.chevron.chevron_text_detail_row.ChevronTextDetailRowDTO
import com.quanerex.android.credits.ui_components.flox.composite.rows.expandable.amount_details_anim.ExpandableAmountDetailsAnimRowDTO
import com.quanerex.android.credits.ui_components.flox.composite.rows.expandable.tax_detail_anim.ExpandableTaxDetailAnimRowDTO
import com.quanerex.android.credits.ui_components.flox.composite.rows.pill.rounded_pill_text_detail_row.RoundedPillTextDetailRowDTO
import com.quanerex.android.credits.ui_components.flox.composite.rows.text.text_amount_detail_row.TextAmountDetailRowDTO
import com.quanerex.android.credits.ui_components.flox.composite.rows.text.text_amount_row.TextAmountRowDTO
import com.quanerex.android.credits.ui_components.flox.composite.rows.text.text_asset_anim_row.TextAssetAnimRowDTO
import com.quanerex.android.credits.ui_components.flox.composite.rows.text.text_dual_detail_divided_asset_row.TextDualDetailDividedAssetRowDTO
import com.quanerex.android.credits.ui_components.flox.composite.rows.text.text_dual_detail_divided_row.TextDualDetailDividedRowDTO
import com.quanerex.android.credits.ui_components.flox.composite.rows.toggle.toggle_asset_row.ToggleAssetRowBrickViewBuilder
import com.quanerex.android.credits.ui_components.flox.composite.rows.toggle.toggle_asset_row.ToggleAssetRowDTO
import com.quanerex.android.credits.ui_components.flox.composite.rows.toggle.toggle_detail_row.ToggleDetailRowBrickViewBuilder
import com.quanerex.android.credits.ui_components.flox.composite.rows.toggle.toggle_detail_row.ToggleDetailRowDTO
import com.quanerex.android.credits.ui_components.flox.composite.skeletons.bar_chart.StatementsBarChartSkeletonDTO
import com.quanerex.android.credits.ui_components.flox.composite.skeletons.row.text.TextDualDetailDividedRowSkeletonDTO
import com.quanerex.android.credits.ui_components.flox.fuji.activity.FujiActivityDTO
import com.quanerex.android.credits.ui_components.flox.fuji.badge_dot.FujiBadgeDotDTO
import com.quanerex.android.credits.ui_components.flox.fuji.badge_pill.FujiBadgePillDTO
import com.quanerex.android.credits.ui_components.flox.fuji.banner.FujiBannerDTO
import com.quanerex.android.credits.ui_components.flox.fuji.button.FujiButtonDTO
import com.quanerex.android.credits.ui_components.flox.fuji.message.FujiMessageDTO
import com.quanerex.android.credits.ui_components.flox.fuji.money_amount.FujiMoneyAmountDTO
import com.quanerex.android.credits.ui_components.flox.fuji.text.FujiTextDTO
import com.quanerex.android.credits.ui_components.fuji_components.composite.fuji_activity.FujiActivityView
import com.quanerex.android.credits.ui_components.fuji_components.composite.fuji_badge_dot.FujiBadgeDotView
import com.quanerex.android.credits.ui_components.fuji_components.composite.fuji_badge_pill.FujiBadgePillView
import com.quanerex.android.credits.ui_components.fuji_components.composite.fuji_banner.FujiBannerView
import com.quanerex.android.credits.ui_components.fuji_components.composite.fuji_button.FujiButtonView
import com.quanerex.android.credits.ui_components.fuji_components.composite.fuji_message.FujiMessageView
import com.quanerex.android.credits.ui_components.fuji_components.composite.fuji_money_amount.FujiMoneyAmountView
import com.quanerex.android.credits.ui_components.fuji_components.composite.fuji_text.FujiTextView

// Binds a flox DTO's model onto its component view; typeIndex selects the kind of component.
class FloxComponentBinder(
    val component: ComponentFrameLayout?,
    val typeIndex: Int
) : Function1<Any?, Any?> {

    /**
     * The result comes from one branch chosen by typeIndex. The branches treat bad input in two
     * ways. Branches written as a single line cast both values with plain `as`, so a null or
     * mismatched DTO or component throws. Branches 5 to 11 cast the DTO to a nullable type and the
     * view with `as?`, so a null DTO or a view of another type binds nothing. A non-null DTO of
     * the wrong class still throws in those branches.
     */
    override fun invoke(dto: Any?): Any? {
        // Any index outside 0 to 24, including a negative one, reaches the else branch and is
        // treated as a FujiTextView. For example, typeIndex 25 or -1 binds a FujiTextDTO.
        when (typeIndex) {
            0 -> {
                // A non-null DTO of another class throws ClassCastException here even when the
                // component is not a progress bar. A null DTO passes this cast.
                val progressDto = dto as ProgressDualTextIndicatorBarDTO?
                val progressView = component as? ProgressDualTextIndicatorBar
                // If the component is not a ProgressDualTextIndicatorBar, branch 0 binds nothing
                // and falls through to return Unit.
                if (progressView != null) {
                    // The `!!` makes a null DTO throw once the view check has passed. The model is
                    // bound first, so both the delayed path and the immediate path start from a
                    // view that already holds it.
                    val model: ProgressDualTextIndicatorBarModel = progressDto!!.model
                    progressView.bindModel(model)
                    val renderDelay = model.renderDelay
                    val helper = progressView.helper
                    // renderDelay is compared as a double, so only a strictly positive value takes
                    // the animated path. A value of 0.0 or below, such as -1.0, updates at once.
                    if (renderDelay > 0.0) {
                        // Fade the content out and update the components once the fade ends
                        val rootView: View = progressView.rootViewGroup
                        val onUpdateComponents = ViewFactoryFunction(progressView, model, 11)
                        // An Android ViewPropertyAnimator runs withEndAction runnables only when
                        // an animation ends normally. Cancelling here drops a fade still running
                        // from an earlier bind, so its end action cannot apply an older model
                        // after this one.
                        rootView.animate().cancel()
                        val fadeOutEndAction = ActionDispatcher(7, rootView, helper, model, onUpdateComponents)
                        // The root view fades to alpha 0 over 300 ms. The end action is handed
                        // over wrapped in a DispatchRunnable, so the component update waits until
                        // the fade has finished instead of running now.
                        rootView.animate().alpha(0f).setDuration(300L)
                            .withEndAction(DispatchRunnable(fadeOutEndAction, 13)).start()
                    } else {
                        // The immediate path is kept in this order: the updater receives the
                        // model, then the helper refreshes the primary and secondary text views.
                        progressView.updater.update(model)
                        helper.refresh(progressView.primaryTextView, progressView.secondaryTextView)
                        // post queues the runnable on the view's message queue, so it runs after
                        // the current call returns rather than inside this bind.
                        progressView.post(ProgressDualTextIndicatorBarRunnable(progressView, 1))
                    }
                }
            }
            // The asset row branches 1 to 4 use plain casts. For a mismatch they fail fast instead
            // of skipping.
            1 -> (component as AssetDualDetailRowView).bindModel((dto as AssetDualDetailRowDTO).model)
            2 -> (component as AssetDualSecondaryRowView).bindModel((dto as AssetDualSecondaryRowDTO).model)
            // AssetRowView and AssetTextAmountRowView are bound through bind, not bindModel.
            3 -> (component as AssetRowView).bind((dto as AssetRowDTO).model)
            4 -> (component as AssetTextAmountRowView).bind((dto as AssetTextAmountRowDTO).model)
            // Branches 5 to 11 share one pattern: the DTO is null-checked first, then the view is
            // safe-cast, so either a null DTO or a different view leaves the component untouched.
            5 -> {
                val rowDto = dto as ChevronTextDetailRowDTO?
                if (rowDto != null) {
                    (component as? ChevronTextDetailRowView)?.bind(rowDto.model)
                }
            }
            6 -> {
                val rowDto = dto as ExpandableAmountDetailsAnimRowDTO?
                if (rowDto != null) {
                    (component as? ExpandableAmountDetailsAnimRow)?.bindModel(rowDto.model)
                }
            }
            7 -> {
                val rowDto = dto as ExpandableTaxDetailAnimRowDTO?
                if (rowDto != null) {
                    (component as? ExpandableTaxDetailAnimRow)?.bindModel(rowDto.model)
                }
            }
            8 -> {
                val rowDto = dto as RoundedPillTextDetailRowDTO?
                if (rowDto != null) {
                    (component as? RoundedPillTextDetailRowView)?.bind(rowDto.model)
                }
            }
            9 -> {
                val rowDto = dto as TextAmountDetailRowDTO?
                if (rowDto != null) {
                    (component as? TextAmountDetailRowView)?.bind(rowDto.model)
                }
            }
            10 -> {
                val rowDto = dto as TextAmountRowDTO?
                if (rowDto != null) {
                    (component as? TextAmountRowView)?.bind(rowDto.model)
                }
            }
            // TextAssetAnimRow receives its model through updateContent rather than a bind method.
            11 -> {
                val rowDto = dto as TextAssetAnimRowDTO?
                if (rowDto != null) {
                    (component as? TextAssetAnimRow)?.updateContent(rowDto.model)
                }
            }
            // Branches 12 and 13 use plain casts, like branches 1 to 4, so wrong or null inputs
            // throw.
            12 -> (component as TextDualDetailDividedAssetRowView).bindModel(
                (dto as TextDualDetailDividedAssetRowDTO).model
            )
            13 -> (component as TextDualDetailDividedRowView).bindModel((dto as TextDualDetailDividedRowDTO).model)
            // The component goes to the builder uncast and possibly null, and the builder's result
            // becomes invoke's result instead of Unit. Only the DTO is cast here, with plain `as`.
            14 -> return ToggleAssetRowBrickViewBuilder.bindToggleModel(
                component,
                dto as ToggleAssetRowDTO
            )
            // This branch follows the same contract as branch 14, using the toggle detail row
            // builder and DTO.
            15 -> return ToggleDetailRowBrickViewBuilder.bindToggleModel(
                component,
                dto as ToggleDetailRowDTO
            )
            // The skeleton branches 16 and 17 use plain casts, so a mismatched view or DTO throws.
            16 -> (component as StatementsBarChartSkeletonView).bindModel(
                (dto as StatementsBarChartSkeletonDTO).model
            )
            17 -> (component as TextDualDetailDividedRowSkeletonView).bindModel(
                (dto as TextDualDetailDividedRowSkeletonDTO).model
            )
            // Branches 18 to 24 pair each Fuji view with its Fuji DTO through plain casts and
            // bindModel.
            18 -> (component as FujiActivityView).bindModel(
                (dto as FujiActivityDTO).model
            )
            19 -> (component as FujiBadgeDotView).bindModel(
                (dto as FujiBadgeDotDTO).model
            )
            20 -> (component as FujiBadgePillView).bindModel(
                (dto as FujiBadgePillDTO).model
            )
            21 -> (component as FujiBannerView).bindModel(
                (dto as FujiBannerDTO).model
            )
            22 -> (component as FujiButtonView).bindModel(
                (dto as FujiButtonDTO).model
            )
            23 -> (component as FujiMessageView).bindModel(
                (dto as FujiMessageDTO).model
            )
            24 -> (component as FujiMoneyAmountView).bindModel(
                (dto as FujiMoneyAmountDTO).model
            )
            else -> (component as FujiTextView).bindModel(
                (dto as FujiTextDTO).model
            )
        }
        // Function1<Any?, Any?> needs a value, so every branch that does not return early ends
        // here with Unit. That covers all branches except 14 and 15.
        return Unit
    }
}
