/*
 * Sends one click to one of many unrelated handlers, chosen by the integer kind fixed at
 * construction, so a single listener class can serve views from many features. Each branch casts
 * target to the type its kind expects. It then does one of three things: calls a static helper on
 * that type, invokes a stored callback, or passes a server-driven event object to an event
 * performer. No state is kept here apart from the two constructor values. Kinds 0 to 28 have their
 * own branches, and every other value falls to the header expand/collapse toggle.
 */
package com.quanerex.android.credits.ui_components.components.composite.containers.media_container

import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.core.view.z
import com.google.android.gms.internal.mlkit_vision_common.s3
import com.quanerex.android.addresses.core.framework.flox.bricks.builders.EventsInvoker
import com.quanerex.android.advertising.cards.utils.FontUtils
import com.quanerex.android.credits.ui_components.components.composite.rows.asset.asset_dual_detail_row.AssetDualDetailRowView
import com.quanerex.android.credits.ui_components.components.composite.rows.asset.asset_dual_detail_secondary_row.AssetDualSecondaryRowView
import com.quanerex.android.credits.ui_components.components.composite.rows.asset.asset_text_amount_row.AssetTextAmountRowView
import com.quanerex.android.credits.ui_components.components.composite.rows.checkbox.checkbox_text_amount_row.CheckboxTextAmountRowView
import com.quanerex.android.credits.ui_components.components.composite.rows.chevron.chevron_text_detail_row.ChevronTextDetailRowView
import com.quanerex.android.credits.ui_components.components.composite.rows.pill.rounded_pill_text_detail_row.RoundedPillTextDetailRowView
import com.quanerex.android.credits.ui_components.components.composite.rows.radio.radio_amount_anim_row.RadioAmountAnimRow
import com.quanerex.android.credits.ui_components.components.composite.rows.radio.radio_anim_row.RadioAnimRowView
import com.quanerex.android.credits.ui_components.components.composite.rows.radio.radio_three_amount_anim_row.RadioThreeAmountAnimRowUi
import com.quanerex.android.credits.ui_components.components.composite.rows.radio.radio_two_amount_anim_row.RadioTwoAmountAnimRow
import com.quanerex.android.credits.ui_components.components.composite.rows.text.text_asset_anim_row.TextAssetAnimRow
import com.quanerex.android.credits.ui_components.components.composite.rows.text.text_dual_detail_divided_asset_row.TextDualDetailDividedAssetRowView
import com.quanerex.android.credits.ui_components.components.models.LinkModel
import com.quanerex.android.credits.ui_components.components.views.CheckboxGroupView
import com.quanerex.android.credits.ui_components.components.views.CheckboxView
import com.quanerex.android.credits.ui_components.components.views.inputs.AmountInputView
import com.quanerex.android.credits.ui_components.flox.composite.rows.asset.asset_text_amount_row.AssetTextAmountRowDTO
import com.quanerex.android.credits.ui_components.flox.composite.rows.asset.asset_text_amount_row.AssetTextAmountRowFloxBridge
import com.quanerex.android.credits.ui_components.flox.composite.rows.chevron.chevron_text_detail_row.ChevronTextDetailRowDTO
import com.quanerex.android.credits.ui_components.flox.composite.rows.chevron.chevron_text_detail_row.ChevronTextDetailRowFloxBridge
import com.quanerex.android.credits.ui_components.flox.composite.rows.pill.rounded_pill_text_detail_row.RoundedPillTextDetailRowDTO
import com.quanerex.android.credits.ui_components.flox.composite.rows.pill.rounded_pill_text_detail_row.RoundedPillTextDetailRowFloxBridge
import com.quanerex.android.credits_fe_consumer_admin_and.admin.builders.CheckboxBuilder
import com.quanerex.android.credits_fe_consumer_admin_and.admin_v2.builders.AdminV2Builder
import com.quanerex.android.crypto_payment.payments.checkout.presentation.ChargeDetailDialogFragment
import com.quanerex.android.crypto_payment.payments.checkout.presentation.CheckoutProxyActivity
import com.quanerex.android.crypto_payment.payments.checkout.presentation.CheckoutProxyViewModel
import com.quanerex.android.cx.support.daisy.presentation.CxDaisyComponent
import com.quanerex.android.da_management.features.pix.limits.dashboard.viewholder.ItemClickViewHolder
import com.quanerex.android.da_management.homediagonal.components.pixlatam.PixLatamTransferView
import com.quanerex.android.dami_ui_components.amount_edit.AmountEditText
import com.quanerex.android.debit_credit_cards_eng.components.carousel.flox.CarouselFloxContext
import com.quanerex.android.debit_credit_cards_eng.components.carousel.model.CarouselItemData
import com.quanerex.android.debit_credit_cards_eng.components.carousel.view.renderers.BaseCarouselRenderer
import com.quanerex.android.debit_credit_cards_eng.components.carousel.view.renderers.SharedHelpers
import com.quanerex.android.discounts.payers.R
import com.quanerex.android.discounts.payers.core.tracking.AnalyticsTracker
import com.quanerex.android.discounts.payers.core.utils.ActionLauncher
import com.quanerex.android.discounts.payers.detail.view.footer.FooterViewImp
import com.quanerex.android.discounts.payers.detail.view.sections.actions.ActionsView
import com.quanerex.android.discounts.payers.detail.view.sections.discountGroup.DiscountGroupView
import com.quanerex.android.discounts.payers.detail.view.sections.header.HeaderLabelsView
import com.quanerex.android.discounts.payers.vsp.ui.StoreActivity

/**
 * Click listener that forwards the click to [target], picking the handling by [kind].
 */
class ClickActionDispatcher(
    val target: Any,
    val kind: Int
) : View.OnClickListener {

    /**
     * Only kind 20 uses the clicked view, passing it into the chevron animation's start and end
     * actions. Every other branch depends only on target and kind.
     */
    override fun onClick(view: View) {
        // Precondition: target must be an instance of the class that the chosen kind casts to. A
        // mismatch raises ClassCastException at click time, not at construction. Any kind outside
        // 0..28, including a negative one, reaches the else branch and so needs a
        // HeaderLabelsView.
        when (kind) {
            // Kinds 0, 1, 2, 4 and 7 to 12 pass the target to a static helper on its own class, so
            // that behaviour lives in the row class and this listener only picks it.
            0 -> MediaContainerView.dispatchHeaderAction(target as MediaContainerView)
            1 -> AssetDualDetailRowView.triggerRowEvent(target as AssetDualDetailRowView)
            2 -> AssetDualSecondaryRowView.runFeedbackAnimation(target as AssetDualSecondaryRowView)
            // Kinds 3, 5 and 6 share one guarded chain. The row's localDelegate is treated as the
            // row's flox bridge, the bridge's brick data as the row DTO, and the DTO's event is
            // handed to the bridge's events performer. A null delegate, brick, data or event makes
            // the click a no-op.
            3 -> {
                val row = target as AssetTextAmountRowView
                val delegate = row.localDelegate
                if (delegate != null) {
                    // The delegate is cast without a type check, so a delegate of another
                    // implementation throws here instead of skipping.
                    val bridgeDelegate = delegate as AssetTextAmountRowFloxBridge
                    val getBrickResult = bridgeDelegate.brick
                    if (getBrickResult != null) {
                        // Because the cast is nullable, null data reaches the next check instead
                        // of throwing, but non-null data of another type still throws.
                        val rowData = getBrickResult.data as AssetTextAmountRowDTO?
                        if (rowData != null) {
                            val event = rowData.event
                            if (event != null) {
                                bridgeDelegate.events.performEvent(event)
                            }
                        }
                    }
                }
            }
            4 -> CheckboxTextAmountRowView.clickCheckbox(target as CheckboxTextAmountRowView)
            5 -> {
                // This is the same null-guarded chain as kind 3, using the chevron row's bridge
                // and DTO types.
                val row = target as ChevronTextDetailRowView
                val delegate = row.localDelegate
                if (delegate != null) {
                    val bridgeDelegate = delegate as ChevronTextDetailRowFloxBridge
                    val getBrickResult = bridgeDelegate.brick
                    if (getBrickResult != null) {
                        val rowData = getBrickResult.data as ChevronTextDetailRowDTO?
                        if (rowData != null) {
                            val event = rowData.event
                            if (event != null) {
                                bridgeDelegate.events.performEvent(event)
                            }
                        }
                    }
                }
            }
            6 -> {
                // This is the same null-guarded chain as kind 3, using the rounded pill row's
                // bridge and DTO types.
                val row = target as RoundedPillTextDetailRowView
                val delegate = row.localDelegate
                if (delegate != null) {
                    val bridgeDelegate = delegate as RoundedPillTextDetailRowFloxBridge
                    val getBrickResult = bridgeDelegate.brick
                    if (getBrickResult != null) {
                        val rowData = getBrickResult.data as RoundedPillTextDetailRowDTO?
                        if (rowData != null) {
                            val event = rowData.event
                            if (event != null) {
                                bridgeDelegate.events.performEvent(event)
                            }
                        }
                    }
                }
            }
            7 -> RadioAmountAnimRow.refreshSelection(target as RadioAmountAnimRow)
            8 -> RadioAnimRowView.handleClick(target as RadioAnimRowView)
            9 -> RadioThreeAmountAnimRowUi.handleClick(target as RadioThreeAmountAnimRowUi)
            10 -> RadioTwoAmountAnimRow.refreshSelectionState(target as RadioTwoAmountAnimRow)
            11 -> TextAssetAnimRow.dispatchEvent(target as TextAssetAnimRow)
            12 -> TextDualDetailDividedAssetRowView.dispatchEvent(target as TextDualDetailDividedAssetRowView)
            13 -> {
                // The generic change callback runs first, then the whole group is checked again.
                // Here withPadding works as a remembered "all checked" flag. checkedAction fires
                // on every click that leaves all boxes checked, while uncheckedAction fires only
                // when the group leaves that state. Example with three boxes: checking the last
                // one sets the flag and calls checkedAction. Unchecking one clears the flag and
                // calls uncheckedAction. Unchecking a second finds the flag already false and
                // calls nothing.
                val checkboxGroup = target as CheckboxGroupView
                val unitAction = checkboxGroup.onCheckedChangeAction
                if (unitAction != null) {
                    unitAction.invoke()
                }

                // Kotlin's all returns true on an empty iterable, so a group with no checkboxes
                // counts as fully checked and fires checkedAction on every click.
                val checkboxes = checkboxGroup.checkboxList as Iterable<*>
                // Every element is cast to CheckboxView, so the list must hold only checkboxes.
                val allChecked = checkboxes.all { (it as CheckboxView).isChecked() }

                if (allChecked) {
                    checkboxGroup.withPadding = true
                    val checkedAction = checkboxGroup.checkedAction
                    if (checkedAction != null) {
                        checkedAction.invoke()
                    }
                } else if (checkboxGroup.withPadding) {
                    checkboxGroup.withPadding = false
                    val uncheckedAction = checkboxGroup.uncheckedAction
                    if (uncheckedAction != null) {
                        uncheckedAction.invoke()
                    }
                }
            }
            // The link event is invoked directly with no null guard, unlike the optional callbacks
            // of kinds 16, 17 and 22.
            14 -> (target as LinkModel).event.invoke()
            // Kinds 15 and 23 only request focus for the inner input, so a tap anywhere on the
            // wrapper puts the cursor in its text field.
            15 -> (target as AmountInputView).inputView.requestFocus()
            16 -> {
                val action = (target as CheckboxBuilder).onRowClicked
                if (action != null) {
                    action.invoke()
                }
            }
            17 -> {
                val action = (target as AdminV2Builder).propagateClick
                if (action != null) {
                    action.invoke()
                }
            }
            // Closes the charge detail dialog; nothing else runs for this kind.
            18 -> (target as ChargeDetailDialogFragment).dismiss()
            19 -> {
                val activity = target as CheckoutProxyActivity
                // The error view is hidden before the retry, then the proxy is loaded again with
                // the URI that started the activity. Intent.getData can return null when the
                // activity was started without a data URI.
                activity.binding.errorView.visibility = View.GONE
                (activity.getViewModel() as CheckoutProxyViewModel).onProxyLoaded(activity.intent.data)
            }
            20 -> {
                val component = target as CxDaisyComponent
                // The binding is force-unwrapped, so this branch needs the component's binding to
                // exist. A click after the binding is cleared throws NullPointerException.
                val binding = component.binding!!
                // rotationBy is relative, so each tap adds 180 degrees: from 0 the chevron goes to
                // 180, and the next tap takes it to 360. The 600 ms animation is started before
                // the view model gets the expand/collapse event, so both run at the same time.
                binding.chevron.animate().rotationBy(180.0f).setDuration(600L).withStartAction(z(view, 5))
                    .withEndAction(z(view, 6)).start()
                component.getDaisyViewModel().expandCollapseEvent()
            }
            21 -> {
                val holder = target as ItemClickViewHolder
                // The position is read at click time, so the callback gets the holder's current
                // adapter position. That value is RecyclerView.NO_POSITION (-1) while the holder
                // is not attached to an adapter position.
                holder.onItemClick.invoke(holder.absoluteAdapterPosition)
            }
            22 -> {
                val action = (target as PixLatamTransferView).clickAction
                if (action != null) {
                    action.invoke()
                }
            }
            23 -> (target as AmountEditText).binding.amountInput.requestFocus()
            24 -> {
                val renderer = target as BaseCarouselRenderer
                val listener = renderer.listener
                if (listener != null) {
                    val floxContext = listener as CarouselFloxContext
                    // renderer.position indexes the current carousel items, so it must still lie
                    // within items or the lookup throws IndexOutOfBoundsException. An item with no
                    // event makes the tap a no-op.
                    val event = (floxContext.data.items[renderer.position] as CarouselItemData).event
                    if (event != null) {
                        floxContext.flox.performEvent(event)
                    }
                }
            }
            25 -> (target as EventsInvoker).invoke()
            26 -> {
                // The footer reports the hide only when a listener is attached.
                val listener = (target as FooterViewImp).listener
                if (listener != null) {
                    listener.onHide()
                }
            }
            27 -> {
                val actionsView = target as ActionsView
                val presenter = actionsView.presenter
                // Share actions record a share path, build an ACTION_SEND plain-text intent and
                // show the system chooser. Every other actionType opens the model's deeplink. With
                // the literal on the left, a null actionType safely takes the deeplink branch.
                if ("share" == presenter.model.actionType) {
                    (presenter.tracking.tracker as AnalyticsTracker)
                        .track("/proximity/delivery/detail/share", null, null)
                    val shareText = presenter.model.shareData.text
                    val intent = Intent()
                    intent.action = "android.intent.action.SEND"
                    intent.putExtra("android.intent.extra.TEXT", shareText)
                    intent.type = "text/plain"
                    // Passing a null title lets the platform show its default chooser heading.
                    val chooser = Intent.createChooser(intent, null)
                    actionsView.context.startActivity(chooser)
                } else {
                    val deeplink = presenter.model.deeplink
                    ActionLauncher.openDeeplink(actionsView.context, deeplink)
                }
                // The tap path is recorded after either branch, but only when eventData is
                // present. So a share tap that has eventData records both the share path and the
                // tap path.
                val tracking = presenter.tracking
                val eventData = presenter.model.eventData
                if (eventData != null) {
                    (tracking.tracker as AnalyticsTracker)
                        .track("/proximity/delivery/detail/tap", null, eventData)
                }
            }
            28 -> {
                // When the group has both a bottom sheet and a content listener, the sheet is
                // handled in one of two ways. If its content container already holds children, the
                // content is bound again and refreshed in place; otherwise the sheet is shown
                // through SharedHelpers. The rebind path casts the listener to StoreActivity, so
                // that path needs the listener to be that activity.
                val groupView = target as DiscountGroupView
                val bottomSheet = groupView.bottomSheet
                if (bottomSheet != null) {
                    val listener = groupView.contentListener
                    if (listener != null) {
                        val container = bottomSheet.contentContainer
                        // Content already inflated: rebind it instead of opening a new sheet
                        if (container != null && container.childCount > 0) {
                            listener.bindContent(bottomSheet.requireView())
                            (listener as StoreActivity).refreshBottomSheet()
                        } else {
                            SharedHelpers.showBottomSheet(listener, bottomSheet)
                        }
                    }
                }
                // The tap is reported on every click, even without a sheet or listener, so this
                // report does not depend on the sheet opening.
                groupView.tapListener.onTap(groupView.section.tapInfo)
            }
            else -> {
                // Toggles the header description between a line limit and full length. Collapsing
                // shows the expand label again and limits the description to 5 lines. The limit
                // drops to 3 only when useShortLimit is on and contentLength is at most 240. For
                // example, useShortLimit with length 200 gives 3 lines, while length 300 gives 5.
                val headerView = target as HeaderLabelsView
                val presenter = headerView.presenter
                if (presenter.isExpanded) {
                    presenter.isExpanded = false
                    val expandText = presenter.model.expandLabel
                    var maxLines = 5
                    if (presenter.useShortLimit && presenter.contentLength <= 240) {
                        maxLines = 3
                    }
                    val binding = headerView.binding
                    val expandLabel = binding.discountsPayersHeaderLabelsExpandLabel
                    s3.d(expandLabel, expandText)
                    // The label's size and weight are applied only when the label model and that
                    // value are present; otherwise the label keeps its current styling.
                    if (expandText != null) {
                        val size = expandText.size
                        if (size != null) {
                            expandLabel.setTextSize(size.toInt().toFloat())
                        }
                    }
                    if (expandText != null) {
                        val weight = expandText.weight
                        if (weight != null) {
                            FontUtils.applyWeight(expandLabel, headerView.context, weight)
                        }
                    }
                    val description = binding.discountsPayersHeaderLabelsDescription
                    description.maxLines = maxLines
                    // END ellipsizing marks where the text is cut by the line limit set just
                    // above.
                    description.ellipsize = TextUtils.TruncateAt.END
                    val chevron = headerView.resources.getString(R.string.discounts_payers_down_chevron)
                    HeaderLabelsView.loadChevronImage(chevron, binding.discountsPayersHeaderLabelsExpandImage)
                } else {
                    // Expanding passes Int.MAX_VALUE as the line limit so the whole description
                    // can show. It also passes the up chevron, the collapse label and a null third
                    // argument to renderExpandLabel.
                    presenter.isExpanded = true
                    val collapseText = presenter.model.collapseLabel
                    val chevron = headerView.resources.getString(R.string.discounts_payers_up_chevron)
                    headerView.renderExpandLabel(collapseText, Int.MAX_VALUE, null, chevron)
                }
            }
        }
    }
}
