/*
 * Routes clicks from many unrelated screens through one View.OnClickListener. Each instance pairs
 * an untyped target with an integer case, and onClick casts the target to the type that case
 * expects before running that screen's click behaviour. Most cases forward to a callback held by
 * the target. Others read input fields into a view model, or build tracking data and start or
 * finish activities. Nothing checks the pairing when the listener is built, so whoever creates it
 * must supply a target of the right type for the chosen case.
 */
package com.quanerex.android.cash_rails.express_seller.cashin.presentation.calculator

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import com.quanerex.android.andesui.checkbox.status.AndesCheckboxStatus
import com.quanerex.android.andesui.radiobutton.status.AndesRadioButtonStatus
import com.quanerex.android.andesui.radiobutton.type.AndesRadioButtonType
import com.quanerex.android.cash_rails.map.presentation.insitu.component.address.AddressDispatchFunction
import com.quanerex.android.cash_rails.ui_component.messagecomponent.model.LinkActionAttrs
import com.quanerex.android.cash_rails.ui_component.store.unpinnedstore.model.UnpinnedStoreItemAttrs
import com.quanerex.android.cash_rails.ui_component.toolbar.model.ToolBarAttrs
import com.quanerex.android.cardsengagement.floxwrapper.widgets.linearbuttons.flox.FloxEventAction
import com.quanerex.android.cashout.common.CashOutActivity
import com.quanerex.android.cashout.common.components.utils.TrackingUtils
import com.quanerex.android.cashout.presentation.cashoutmla.ticket.view.TicketActivity
import com.quanerex.android.cashout.presentation.cashoutmla.ticket.view.TicketView
import com.quanerex.android.cashout.presentation.extracash.ExtraCashActivity
import com.quanerex.android.cashout.presentation.tecban.selectamount.view.PresetAdapter
import com.quanerex.android.cashout.presentation.tecban.selectamount.view.SelectAmountAction
import com.quanerex.android.congrats.presentation.ui.components.termsconditions.TermsAndConditionsActivity
import com.quanerex.android.coupon.activities.CouponActivity
import com.quanerex.android.coupon.activities.CouponResponseScreenActivity
import com.quanerex.android.coupon.tracking.CouponTrackingHelper
import com.quanerex.android.coupon.utils.CouponStringUtils
import com.quanerex.android.credit_card.acquisition.cca_radioList.CCACustomRadioButtonView
import com.quanerex.android.credit_card_overduelate_and.overduelate.components.view.radioButton.OverdueRadioButton
import com.quanerex.android.credits.expressmoney.R
import com.quanerex.android.credits.expressmoney.viewmodel.AmountInputStepViewModel
import com.quanerex.android.credits.expressmoney.views.AmountInputStepActivity
import com.quanerex.android.credits.ui_components.components.adapters.MiniBarChartListAdapter
import com.quanerex.android.credits.ui_components.components.builders.AndesCardBuilder
import com.quanerex.android.credits.ui_components.components.builders.FeedbackScreenBuilder
import com.quanerex.android.credits.ui_components.components.builders.ProductFabBuilder
import com.quanerex.android.credits.ui_components.components.composite.basics.checkbox_control.CheckboxControlBasicView
import com.quanerex.android.credits.ui_components.components.composite.basics.onboarding_sheet.OnboardingSheetButtonBinding
import com.quanerex.android.credits.ui_components.components.composite.basics.onboarding_sheet.OnboardingSheetView
import com.quanerex.android.credits.ui_components.components.composite.basics.radio_control.RadioControlBasicView
import com.quanerex.android.credits.ui_components.components.composite.basics.text_link.TextLinkBasicView
import com.quanerex.android.credits.ui_components.components.composite.containers.asset.asset_container.AssetContainerView
import com.quanerex.android.credits.ui_components.components.composite.containers.container_layout.ContainerLayoutView
import com.quanerex.android.credits.ui_components.components.views.LayoutBinderFunction
import com.quanerex.android.credits.ui_components.flox.composite.asset.asset_container_basic.AssetContainerBasicDelegate
import com.quanerex.android.credits.ui_components.flox.composite.asset.asset_container_basic.AssetContainerDTO

/**
 * Shared click listener; [caseId] selects which behaviour runs on [target].
 */
class ClickDispatcher(
    val target: Any,
    val caseId: Int
) : View.OnClickListener {

    /**
     * Wraps a plain no-argument function as case 2, whose branch in onClick invokes it and
     * discards any result.
     */
    constructor(function: () -> Unit) : this(function, 2)

    /**
     * Needed for the cast to a function type in case 2, since its parameter types cannot be
     * checked at runtime.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onClick(view: View) {
        // A target of the wrong type for its case throws ClassCastException on click. Any case
        // outside 0 to 28, including negatives, falls to the else branch and is treated as a
        // ContainerLayoutView.
        when (caseId) {
            0 -> {
                val activity = target as CalculatorActivity
                // The amount is read from the field at click time and handed to the view model's
                // validateInput, so validation sees what is currently entered.
                val amount = activity.amountEditText.getAmount()
                activity.viewModel.value.validateInput(amount)
            }
            // Cases 1 and 6 do the same thing for two different AmountEditText classes: a click
            // moves focus to the control's inner amount input.
            1 -> {
                (target as com.quanerex.android.cash_rails.express_seller.cashout.presentation.customview.AmountEditText).binding.amountInput.requestFocus()
            }
            2 -> {
                (target as () -> Any?).invoke()
            }
            3 -> {
                // The link callback takes the link and a second argument, passed here as null.
                val attrs = target as LinkActionAttrs
                attrs.onLinkClick.invoke(attrs.link, null)
            }
            // Cases 4, 5, 20 and 21 use safe calls, so a missing callback makes the click do
            // nothing.
            4 -> {
                (target as UnpinnedStoreItemAttrs).onBrandListener?.invoke()
            }
            5 -> {
                (target as ToolBarAttrs).onFilterClickEvent?.invoke()
            }
            6 -> {
                (target as com.quanerex.android.cashout.common.components.amountEdit.AmountEditText).binding.amountInput.requestFocus()
            }
            7 -> {
                // The attached view, if any, handles the cancel first, then the ticket path is
                // tracked and the presenter cancels. The attached view is cast to CashOutActivity,
                // so whatever view the presenter holds must be one.
                val presenter = (target as TicketActivity).presenter
                val ticketView = presenter.view as TicketView?
                if (ticketView != null) {
                    (ticketView as CashOutActivity).handleCancel()
                }
                presenter.tracker.track("/cashout/ticket", null)
                presenter.cancel()
            }
            8 -> {
                val activity = target as ExtraCashActivity
                // The close is tracked only when an onboarding is present, but the activity
                // finishes either way.
                if (activity.onboarding != null) {
                    TrackingUtils.track("/cashout/extracash/onboarding/close", null)
                }
                activity.finish()
            }
            9 -> {
                (target as SelectAmountAction).invoke()
            }
            10 -> {
                (target as PresetAdapter).onAnotherAmountClick.invoke()
            }
            11 -> {
                (target as TermsAndConditionsActivity).onBackPressedDispatcher.onBackPressed()
            }
            12 -> {
                // Map values may be null, for example when the code text field is absent.
                // campaign_brand is added only when CouponStringUtils reports it non-empty, so an
                // empty brand is left out of the event.
                val map = HashMap<String, String?>()
                val activity = target as CouponActivity
                map["code"] = activity.codeTextfield?.text
                map["is_auto_sendable"] = activity.isAutoSendable.toString()
                if (CouponStringUtils.isNotEmpty(activity.campaignBrand)) {
                    map["campaign_brand"] = activity.campaignBrand
                }
                CouponTrackingHelper.trackEvent("/coupon/input", "continue", map)
                // The soft keyboard is hidden from whichever view holds focus before the next
                // screen starts; with no focused view this step is skipped. "input_method" is the
                // platform's input method service name.
                val currentFocus = activity.currentFocus
                if (currentFocus != null) {
                    val systemService = activity.getSystemService("input_method")
                    (systemService as InputMethodManager).hideSoftInputFromWindow(currentFocus.windowToken, 0)
                }
                // Unlike the tracking map, the extras carry the campaign brand even when it is
                // null or empty, along with the title, code and auto-send flag.
                val intent = Intent(activity, CouponResponseScreenActivity::class.java)
                val bundle = Bundle()
                bundle.putString("COUPON_EXTRAS_TITLE", activity.couponTitle)
                bundle.putString("COUPON_RESPONSE_SCREEN_EXTRAS_CODE", activity.codeTextfield?.text)
                bundle.putBoolean("COUPON_RESPONSE_SCREEN_EXTRAS_IS_AUTO_SENDABLE", activity.isAutoSendable)
                bundle.putString("COUPON_RESPONSE_SCREEN_EXTRAS_CAMPAIGN_BRAND", activity.campaignBrand)
                intent.putExtras(bundle)
                activity.startActivity(intent)
            }
            13 -> {
                val radioButton = target as CCACustomRadioButtonView
                // Disabled buttons ignore the click. An ERROR button is reset to IDLE and forced
                // to SELECTED, while an IDLE button flips its status, so SELECTED becomes
                // UNSELECTED and back.
                val type = radioButton.type
                if (type != AndesRadioButtonType.DISABLED) {
                    when (type) {
                        AndesRadioButtonType.ERROR -> {
                            radioButton.type = AndesRadioButtonType.IDLE
                            radioButton.status = AndesRadioButtonStatus.SELECTED
                            // The button's own listener is called after the state is updated, so
                            // it observes the new type and status.
                            radioButton.clickListener?.onClick(radioButton)
                        }
                        AndesRadioButtonType.IDLE -> {
                            // Toggles the current selection
                            val newStatus = when (radioButton.status) {
                                AndesRadioButtonStatus.SELECTED -> AndesRadioButtonStatus.UNSELECTED
                                AndesRadioButtonStatus.UNSELECTED -> AndesRadioButtonStatus.SELECTED
                            }
                            radioButton.status = newStatus
                            radioButton.clickListener?.onClick(radioButton)
                        }
                        // Cannot run, because the outer check has already excluded DISABLED.
                        AndesRadioButtonType.DISABLED -> Unit
                    }
                }
            }
            14 -> {
                (target as AddressDispatchFunction).invoke()
            }
            15 -> {
                // Cases 15, 25, 26, 27 and else pass the target to a handler on its own class
                // rather than invoking one of its fields.
                OverdueRadioButton.handleClick(target as OverdueRadioButton)
            }
            16 -> {
                val activity = target as AmountInputStepActivity
                // The view model from getViewModel must be an AmountInputStepViewModel. The amount
                // is read as raw text from the amount_input_edit_text view and sent along with the
                // confirm action and flow id.
                val model = activity.getViewModel() as AmountInputStepViewModel
                val action = activity.confirmAction
                val amountText = activity.findViewById<EditText>(R.id.amount_input_edit_text).text.toString()
                model.onContinueAction(action, activity, amountText, activity.flowId, false)
            }
            17 -> {
                (target as MiniBarChartListAdapter).onItemClick.invoke()
            }
            18 -> {
                (target as AndesCardBuilder).onClickAction!!.invoke()
            }
            19 -> {
                (target as FloxEventAction).invoke()
            }
            20 -> {
                (target as FeedbackScreenBuilder).action?.invoke()
            }
            21 -> {
                (target as ProductFabBuilder).onClick?.invoke()
            }
            22 -> {
                (target as LayoutBinderFunction).invoke()
            }
            23 -> {
                val checkboxView = target as CheckboxControlBasicView
                // The callback is chosen from the checkbox status when this listener runs:
                // SELECTED leads to onChecked, any other status to onUnchecked, and a null
                // delegate skips both.
                if (checkboxView.checkboxControl.status == AndesCheckboxStatus.SELECTED) {
                    checkboxView.localDelegate?.onChecked()
                } else {
                    checkboxView.localDelegate?.onUnchecked()
                }
            }
            24 -> {
                (target as OnboardingSheetButtonBinding).onButtonClick.invoke()
            }
            25 -> {
                OnboardingSheetView.handleClick(target as OnboardingSheetView)
            }
            26 -> {
                RadioControlBasicView.dispatchToLocalDelegate(target as RadioControlBasicView)
            }
            27 -> {
                TextLinkBasicView.handleClick(target as TextLinkBasicView)
            }
            28 -> {
                // Delegate, brick, data and event are checked in turn; if any is null the click
                // does nothing, otherwise the event is performed through the delegate's flox. The
                // delegate must be an AssetContainerBasicDelegate, and the brick data an
                // AssetContainerDTO or null.
                val localDelegate = (target as AssetContainerView).localDelegate
                if (localDelegate != null) {
                    val delegate = localDelegate as AssetContainerBasicDelegate
                    val brick = delegate.brick
                    if (brick != null) {
                        val data = brick.data as AssetContainerDTO?
                        if (data != null) {
                            val event = data.event
                            if (event != null) {
                                delegate.flox.performEvent(event)
                            }
                        }
                    }
                }
            }
            else -> {
                ContainerLayoutView.handleClick(target as ContainerLayoutView)
            }
        }
    }
}
