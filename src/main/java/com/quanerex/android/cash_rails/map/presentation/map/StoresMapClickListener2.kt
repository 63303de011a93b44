/*
 * Holds one View.OnClickListener whose integer type picks one of many unrelated click handlers.
 * The fields view and model are untyped, and each branch casts one or both to the types it
 * expects, so a listener built with a type and arguments that don't match throws
 * ClassCastException on click. Branches call a function object held in a field, forward to a
 * fragment, activity or view model, start an activity from a deeplink, or send tracking. The
 * listener keeps no state of its own beyond the three constructor fields, so each click reads
 * current values from views and activities at that moment. Any type outside 0 to 28 falls to the
 * last branch.
 */
package com.quanerex.android.cash_rails.map.presentation.map

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.TextView
import com.google.android.gms.internal.mlkit_vision_face.m5
import com.quanerex.android.andesui.amountfield.AndesAmountFieldSimple
import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.andesui.modal.common.AndesModal2
import com.quanerex.android.andesui.moneyamount.AndesMoneyAmount
import com.quanerex.android.andesui.textview.AndesTextView
import com.quanerex.android.barcode_img_generator.barcodeimagegenerator.framework.ui.utils.mask.ActionDispatcher
import com.quanerex.android.cash_rails.commons.presentation.track.model.TrackAttrs
import com.quanerex.android.cash_rails.rating.presentation.model.StarLvlAttrs
import com.quanerex.android.cash_rails.ui_component.action.model.ButtonAttrs2
import com.quanerex.android.cash_rails.ui_component.amountpreselected.model.AmountPreselectedItemAttrs
import com.quanerex.android.cash_rails.ui_component.button.ButtonAttrs
import com.quanerex.android.cash_rails.ui_component.customaction.CustomActionBase
import com.quanerex.android.cash_rails.ui_component.store.detailcard.model.StoreDetailCardAttrs
import com.quanerex.android.cash_rails.ui_component.store.detailitem.model.StoreDetailItemAttrs
import com.quanerex.android.cashout.domain.CashoutMethod
import com.quanerex.android.cashout.domain.models.BottomSheet
import com.quanerex.android.cashout.domain.models.Button
import com.quanerex.android.cashout.domain.models.DropdownItem
import com.quanerex.android.cashout.common.components.utils.MeliTracker
import com.quanerex.android.cashout.presentation.calculator.CalculatorCrossActivity
import com.quanerex.android.cashout.presentation.calculator.CalculatorUiEvent
import com.quanerex.android.cashout.presentation.cashoutmla.calculator.view.CalculatorActivity
import com.quanerex.android.cashout.presentation.express.customview.dropdown.DropdownItemViewHolder
import com.quanerex.android.cashout.presentation.express.customview.dropdown.ExpressDropDown
import com.quanerex.android.cashout.presentation.extracash.ExtraCashActivity
import com.quanerex.android.commons.core.intent.SafeIntent
import com.quanerex.android.congrats.model.remedies.silverbullet.AssociatedCharge
import com.quanerex.android.congrats.model.row.downloadapp.DownloadAppRow
import com.quanerex.android.congrats.model.row.expensesplit.ExpenseSplitRow
import com.quanerex.android.congrats.model.row.flowinfo.FlowInfoRow
import com.quanerex.android.congrats.model.track.TrackableElementType
import com.quanerex.android.congrats.presentation.commons.extensions.executeAndTrack
import com.quanerex.android.coupon.activities.CouponResponseScreenActivity
import com.quanerex.android.coupon.dtos.ActionButton
import com.quanerex.android.coupon.tracking.CouponTrackingHelper
import com.quanerex.android.coupon.utils.CouponStringUtils
import com.quanerex.android.credits.expressmoney.IdResources
import com.quanerex.android.credits.expressmoney.model.entities.Option
import com.quanerex.android.credits.expressmoney.viewmodel.AmountInputStepViewModel
import com.quanerex.android.credits.expressmoney.viewmodel.SummaryStepViewModel
import com.quanerex.android.credits.expressmoney.views.AmountInputStepActivity
import com.quanerex.android.credits.expressmoney.views.SummaryStepActivity
import com.quanerex.android.credits.expressmoney.views.state.ButtonState
import com.quanerex.android.credits.expressmoney.views.state.ExpressMoneyViewState
import com.quanerex.android.credits.merchant.enrollment.EnrollmentViewIds
import com.quanerex.android.credits.merchant.enrollment.model.entities.components.LinkText
import com.quanerex.android.credits.merchant.enrollment.viewmodel.AmountInputSimulatorStepViewModel
import com.quanerex.android.credits.merchant.enrollment.viewmodel.LoanRenewalHubStepViewModel
import com.quanerex.android.credits.merchant.enrollment.viewmodel.SimulatorStepViewModel
import com.quanerex.android.credits.merchant.enrollment.views.LegacySimulatorStepActivity
import com.quanerex.android.credits.merchant.enrollment.views.LoanRenewalHubStepActivity
import com.quanerex.android.credits.merchant.enrollment.views.SimulatorStepActivity
import com.quanerex.android.credits.merchant.enrollment.views.state.PaymentsCardState
import com.quanerex.android.fluxclient.model.entities.Action
import com.quanerex.android.fluxclient.model.entities.components.types.ButtonAction
import com.quanerex.android.fluxclient.utils.UrlActionMapper
import com.quanerex.android.fluxclient.utils.ViewUtils

/** Click listener shared by several screens; [type] selects the action run with [view] and [model]. */
internal class StoresMapClickListener2(
    @JvmField val view: Any?,
    @JvmField val model: Any?,
    @JvmField val type: Int
) : View.OnClickListener {
    /**
     * Only branches 13, 14 and 20 read v. Branch 20 needs it to be non-null because of the !!.
     */
    override fun onClick(v: View?) {
        when (type) {
            // One click both dispatches ButtonClicked with the track and passes the same track to
            // sendTrack.
            0 -> {
                val attrs = model as ButtonAttrs
                val track = attrs.track
                val fragment = view as StoresMapFragment
                fragment.dispatchEvent(StoresMapUiEvent.ButtonClicked(track))
                fragment.sendTrack(attrs.track)
            }
            1 -> {
                val lvl = (model as StarLvlAttrs).lvl
                (view as ActionDispatcher).invoke(lvl)
            }
            // The cast to Function1 is unchecked beyond the function arity, so a lambda with
            // another parameter type fails only when it uses its argument.
            2 -> (view as Function1<AmountPreselectedItemAttrs, Unit>).invoke(model as AmountPreselectedItemAttrs)
            // A null button makes the click do nothing, and model is not read here.
            3 -> {
                val button = view as ButtonAttrs2?
                if (button != null) {
                    // A deep link wins. onDeepLink gets it with null as its second argument, and
                    // onAction runs only when deepLinkUrl is null.
                    if (button.deepLinkUrl != null) {
                        button.onDeepLink.invoke(button.deepLinkUrl, null)
                    } else {
                        button.onAction.invoke(button.actionTarget, button.actionTrack)
                    }
                }
            }
            4 -> {
                // The button's target and track go to a two-argument callback held in view.
                val attrs = model as ButtonAttrs
                val target = attrs.target
                val track = attrs.track
                (view as Function2<String?, TrackAttrs?, Unit>).invoke(target, track)
            }
            5 -> {
                val target = (model as StoreDetailCardAttrs).clickTarget
                (view as Function1<String?, Unit>).invoke(target)
            }
            // The item's custom action and its tracking go together to the callback in view.
            6 -> {
                val item = model as StoreDetailItemAttrs
                val action = item.customAction
                val track = item.tracking
                (view as Function2<CustomActionBase?, TrackAttrs?, Unit>).invoke(action, track)
            }
            7 -> {
                // Nothing happens unless the button exists and has a target. An empty amount input
                // (null value) is sent as "", for example ActionClicked("", target, track).
                val button = view as Button?
                if (button != null) {
                    val target = button.target
                    if (target != null) {
                        val activity = model as CalculatorCrossActivity
                        val value = activity.viewBinding.amountInput.value
                        val amount = value ?: ""
                        val track = button.track
                        activity.calculatorViewModel.processUiEvent(CalculatorUiEvent.ActionClicked(amount, target, track))
                    }
                }
            }
            // The amount field gets focus before the modal is dismissed.
            8 -> {
                (view as CalculatorActivity).calculatorBinding.amountField.setFocus(true)
                (model as AndesModal2).dismiss()
            }
            9 -> {
                // The track goes to m5.c only when present. Selection fires only with a non-null
                // id, with a label of the form "title | description", so "Bank" and "Savings" give
                // "Bank | Savings".
                val item = view as DropdownItem
                val track = item.track
                if (track != null) {
                    m5.c(track)
                }
                val id = item.id
                if (id != null) {
                    (model as DropdownItemViewHolder).onItemSelected.invoke(id, item.title + " | " + item.description)
                }
            }
            10 -> {
                // The bottom sheet is shown whether or not a track is present.
                val track = (view as BottomSheet).track
                if (track != null) {
                    m5.c(track)
                }
                (model as ExpressDropDown).bottomSheet.show()
            }
            11 -> {
                // The deeplink activity starts first. The onboarding event is tracked only when
                // onboarding is set, and the activity then finishes.
                val uri = Uri.parse((model as CashoutMethod).deeplink)
                val activity = view as ExtraCashActivity
                activity.startActivity(SafeIntent(activity, uri))
                if (activity.onboarding != null) {
                    MeliTracker.track("/cashout/extracash/onboarding/continue", null)
                }
                activity.finish()
            }
            12 -> {
                // Here model is a raw URI string, and the activity stays open, unlike branch 11.
                val uri = Uri.parse(model as String)
                val activity = view as ExtraCashActivity
                activity.startActivity(SafeIntent(activity, uri))
            }
            // Branches 13 and 14 swap roles: in 13 the context is view, while in 14 it is model
            // and the row is view.
            13 -> DownloadAppRow.onDownloadClick(view as Context, model as DownloadAppRow, v)
            14 -> ExpenseSplitRow.onSplitClick(view as ExpenseSplitRow, model as Context, v)
            15 -> {
                // The context comes from the text view passed as model.
                val action = (view as AssociatedCharge).action
                val context = (model as AndesTextView).context
                action.executeAndTrack(context, TrackableElementType.SILVER_BULLET_ASSOCIATE_CHARGE)
            }
            16 -> {
                // Branches 16 and 17 have the same shape and send the button label under
                // "button_title" with their own element type.
                val row = view as FlowInfoRow
                val action = row.button.action
                val context = (model as AndesButton).context
                action.executeAndTrack(context, TrackableElementType.FLOW_INFO, mapOf("button_title" to row.button.label))
            }
            17 -> {
                val button = view as com.quanerex.android.ccapsdui.model.button.Button
                val action = button.action
                val context = (model as AndesButton).context
                action.executeAndTrack(context, TrackableElementType.TICKETS_CODES, mapOf("button_title" to button.label))
            }
            18 -> {
                // Tracking always happens first, whatever the button type. A null eventData leaves
                // the copied map empty.
                val activity = view as CouponResponseScreenActivity
                val trackingPath = activity.trackingPath
                val button = model as ActionButton
                val eventData = button.eventData
                val data = HashMap<String, String>()
                if (eventData != null) {
                    data.putAll(eventData)
                }
                CouponTrackingHelper.trackEvent(trackingPath, "button", data)
                if (CouponStringUtils.isValid(button.type)) {
                    // Unknown types do nothing. "deeplink" and "back_to_root" are handled
                    // identically, and only when the deeplink is valid.
                    when (button.type) {
                        "back" -> activity.onBackPressed()
                        "deeplink", "back_to_root" -> if (CouponStringUtils.isValid(button.deeplink)) {
                            var intent: Intent = SafeIntent(activity, Uri.parse(button.deeplink))
                            // When no activity resolves the SafeIntent, it is rebuilt as a plain
                            // ACTION_VIEW from its own URI string. The flags are then added to
                            // whichever intent is used.
                            if (intent.resolveActivity(activity.packageManager) == null) {
                                intent = Intent(Intent.ACTION_VIEW, Uri.parse(intent.toUri(0)))
                            }
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                            try {
                                activity.startActivity(intent)
                            } catch (e: ActivityNotFoundException) {
                                // Only deeplinks with the scheme checked below get a store-page
                                // fallback, carrying the URL-encoded deeplink as referrer. Any
                                // other failure is dropped silently.
                                val deeplink = button.deeplink
                                // Without the app installed, open its store page instead
                                if (deeplink.startsWith("examplepay://")) {
                                    val storeUri = Uri.parse("https://play.google.com/store/apps/details?id=com.examplepay.wallet&referrer=${Uri.encode(button.deeplink)}&source=exampleshop")
                                    activity.startActivity(Intent(Intent.ACTION_VIEW, storeUri))
                                }
                            }
                        }
                    }
                }
            }
            19 -> {
                // Branches 19 and 21 both call AmountInputStepViewModel.onAction and differ only
                // in the model type they read the action from.
                val activity = view as AmountInputStepActivity
                (activity.viewModel as AmountInputStepViewModel).onAction((model as ButtonState.ButtonWithText).action, activity)
            }
            20 -> {
                // Clicking an already checked row only re-checks it. Otherwise the total text is
                // rewritten, the previous row is unchecked, and the new id and option are stored.
                val clicked = v!!
                val activity = view as AmountInputStepActivity
                if (!clicked.findViewById<RadioButton>(IdResources.term_option_radio_button).isChecked) {
                    val option = model as Option
                    val total = option.total
                    val valueView = activity.findViewById<View>(IdResources.semibold_row_value)
                    // Every "%s" in totalFormat is replaced by the total, so "Total %s" with
                    // "$120" becomes "Total $120".
                    ViewUtils.setText(valueView as TextView, activity.totalFormat.replace("%s", total))
                    val previousOption = activity.findViewById<LinearLayout>(activity.selectedOptionId)
                    // On the first selection no previous row may be found, so this step is
                    // skipped.
                    if (previousOption != null) {
                        previousOption.findViewById<RadioButton>(IdResources.term_option_radio_button).isChecked = false
                    }
                    activity.selectedOptionId = clicked.id
                    activity.selectedOption = option.option
                }
                clicked.findViewById<RadioButton>(IdResources.term_option_radio_button).isChecked = true
            }
            21 -> {
                val activity = view as AmountInputStepActivity
                (activity.viewModel as AmountInputStepViewModel).onAction((model as ButtonAction).action, activity)
            }
            22 -> {
                // The summary step validates before it runs the action.
                val activity = view as SummaryStepActivity
                (activity.viewModel as SummaryStepViewModel).validateBeforeAction(model as Action, activity)
            }
            23 -> {
                // The link's deep link is converted to an Action and handed to the callback in
                // view.
                val deepLink = (model as ExpressMoneyViewState.LinkState).link.deepLink
                val action = UrlActionMapper.toAction(deepLink)
                (view as Function1<Action, Unit>).invoke(action)
            }
            // Only model is used here, as a no-argument function, and view is ignored.
            24 -> (model as Function0<Unit>).invoke()
            25 -> {
                // Branches 25 and 26 both reach SimulatorStepViewModel.onAction, from a LinkText
                // or a ButtonAction respectively.
                val activity = view as LegacySimulatorStepActivity
                (activity.viewModel as SimulatorStepViewModel).onAction((model as LinkText).action, activity)
            }
            26 -> {
                val activity = view as LegacySimulatorStepActivity
                (activity.viewModel as SimulatorStepViewModel).onAction((model as ButtonAction).action, activity)
            }
            27 -> {
                val activity = view as LoanRenewalHubStepActivity
                (activity.viewModel as LoanRenewalHubStepViewModel).onContinueAction((model as ButtonAction).action, activity)
            }
            28 -> {
                // The payments plan action from the card state is shown through the simulator view
                // model.
                val action = (model as PaymentsCardState).paymentsPlanAction
                val activity = view as SimulatorStepActivity
                (activity.viewModel as AmountInputSimulatorStepViewModel).showPaymentsPlan(action, activity)
            }
            else -> {
                // The activity must already show a value in the amount input, since the !! on it
                // throws otherwise. The money amount is passed as text, and the last argument is
                // false.
                val activity = view as SimulatorStepActivity
                val viewModel = activity.viewModel as AmountInputSimulatorStepViewModel
                val action = (model as ButtonAction).action
                val value = activity.findViewById<AndesAmountFieldSimple>(EnrollmentViewIds.amount_simulator_amount_input).value!!
                viewModel.onContinueAction(
                    action,
                    activity,
                    value,
                    activity.findViewById<AndesMoneyAmount>(EnrollmentViewIds.amount_simulator_money_amount).amount.toString(),
                    false
                )
            }
        }
    }
}
