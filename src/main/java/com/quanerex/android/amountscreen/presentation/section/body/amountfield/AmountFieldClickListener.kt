/*
 * Routes clicks from several screens through one View.OnClickListener. The constructor stores six
 * untyped captures and a branch number, and onClick casts the captures to the types that branch
 * expects. Branch 4 and the else branch copy a chosen reason into a row and close a bottom sheet.
 * Branch 3 sends a payment-method request, branch 2 forwards to a LandingLayout, branch 1 opens a
 * permissions editor screen, and branch 0 delegates to BalanceVisibilityClickListener. Because the
 * constructor accepts Any?, a capture that doesn't match its branch is only caught when the view
 * is clicked.
 */
package com.quanerex.android.amountscreen.presentation.section.body.amountfield

import android.content.Intent
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import com.quanerex.android.andesui.R
import com.quanerex.android.andesui.moneyamount.AndesMoneyAmount
import com.quanerex.android.andesui.textview.AndesTextView
import com.quanerex.android.cardsnfcwallets.commons.flox.events.shortcutNfcEvent.ShortcutNfcData
import com.quanerex.android.cardsnfcwallets.commons.flox.events.shortcutNfcEvent.ShortcutNfcPerformer
import com.quanerex.android.cardsnfcwallets.core.XiaomiSettingsProvider
import com.quanerex.android.discounts.payers.commons.domain.Tracking
import com.quanerex.android.discounts.payers.landing.domain.model.LandingCallback
import com.quanerex.android.discounts.payers.landing.view.LandingLayout
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.singleplayer.billpayments.alias.dto.AliasDialog
import com.quanerex.android.singleplayer.billpayments.pxselector.BpSelectorActivity
import com.quanerex.android.singleplayer.billpayments.pxselector.SelectorViewModel
import com.quanerex.android.singleplayer.billpayments.pxselector.dto.SelectorModel
import com.mercadopago.android.digital_accounts_components.bottom_sheet.BottomSheet
import com.mercadopago.android.digital_accounts_components.utils.setTextOrHide
import com.mercadopago.android.moneyout.commons.uicomponents.reviewandconfirm.accountSection.AccountItem
import com.mercadopago.android.moneyout.commons.uicomponents.reviewandconfirm.accountSection.AccountSectionAdapter
import com.mercadopago.android.moneyout.commons.uicomponents.reviewandconfirm.reasonPxSection.ReasonPxSection
import com.mercadopago.android.moneyout.features.transferhub.reviewandconfirm.model.domain.ReasonsDto
import com.mercadopago.android.moneyout.features.transferhub.reviewandconfirm.view.ReasonsAdapter
import kotlin.jvm.internal.Ref

// Shared click handler; [branch] selects which action runs on the captured values.
class AmountFieldClickListener(val capture1: Any?, val capture2: Any?, val capture3: Any?, val capture4: Any?, val capture5: Any?, val capture6: Any?, val branch: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        // A wrong capture type fails here as a ClassCastException at click time. Nothing checks
        // the captures when the listener is built.
        when (branch) {
            4 -> {
                // The option id is compared with the adapter's selected reason id. When nothing is
                // selected the right side is null, so an option matches only if its own id is also
                // null.
                val option = (capture1 as List<AccountItem.Option>).find {
                    it.id == (capture4 as ReasonsAdapter).selectedReason?.id
                }

                // If no option matches, nothing happens: the callback isn't invoked, the row keeps
                // its text, the DTO keeps its id and the sheet stays open.
                if (option != null) {
                    (capture2 as (AccountItem.Option) -> Unit).invoke(option)
                    (capture3 as AccountSectionAdapter.ItemViewHolder).binding.value.setTextOrHide(
                        (capture4 as ReasonsAdapter).selectedReason?.description
                    )
                    (capture5 as ReasonsDto).selectedReasonId = (capture4 as ReasonsAdapter).selectedReason?.id
                    (capture6 as BottomSheet).dismiss()
                }
            }
            // The cvv, cake token and action go into one SelectorModel. The request is sent before
            // the validate and back-pressed flags are set on the same view model.
            3 -> {
                val activity = capture1 as BpSelectorActivity
                val validationAction = (capture2 as String?) ?: "post_validate"
                // This is null when the dialog has no button, and the request then carries a null
                // trackId.
                val trackId = (capture3 as AliasDialog).button?.trackId
                (activity.viewModel as SelectorViewModel).paymentMethodRequest(
                    selectorModel = SelectorModel(
                        cvv = capture4 as String?,
                        action = validationAction,
                        trackId = trackId,
                        cakeToken = capture5 as String?
                    )
                )
                (activity.viewModel as SelectorViewModel).setPressValidate(true)
                (activity.viewModel as SelectorViewModel).setBackPressed(true)
                (capture6 as com.quanerex.android.andesui.modal.common.b).dismiss()
            }
            // The five captures are passed straight through, and capture6 may be null.
            2 ->
                (capture1 as LandingLayout).handleAction(capture2 as String, capture3 as String, capture4 as LandingCallback, capture5 as Tracking, capture6 as Boolean?)
            1 -> {
                val flox = capture2 as Flox
                val activity = capture3 as AppCompatActivity
                val data = capture4 as ShortcutNfcData
                val settingsProvider = capture5 as XiaomiSettingsProvider
                // Only building and launching the intent is guarded. If that throws, the exception
                // is swallowed and the dismiss after the try still runs.
                try {
                    val packageName = activity.packageName
                    // The intent names an explicit component and passes this app's own package
                    // name, so the editor opens on this app's permissions.
                    val intent = Intent("miui.intent.action.APP_PERM_EDITOR")
                    intent.setClassName("com.miui.securitycenter", "com.miui.permcenter.permissions.PermissionsEditorActivity")
                    intent.putExtra("extra_pkgname", packageName)
                    // The result for request code 20 goes to a ShortcutNfcResultListener built
                    // from the same activity, NFC data and settings provider captured for this
                    // click.
                    flox.startActivityForResult(
                        intent,
                        20,
                        ShortcutNfcPerformer.ShortcutNfcResultListener(
                            activity,
                            data,
                            settingsProvider
                        )
                    )
                } catch (exception: Exception) {
                    exception.message
                }
                (capture6 as com.quanerex.android.andesui.modal.common.b).dismiss()
            }
            // A fresh listener is built on every click. State carries over between clicks only
            // through the shared BooleanRef in capture1.
            0 -> {
                // The amount field's balance eye: its own listener holds the logic.
                BalanceVisibilityClickListener(
                    capture1 as Ref.BooleanRef,
                    capture2 as AmountFieldView,
                    capture3 as AndesMoneyAmount,
                    capture4 as AndesTextView?,
                    capture5 as AndesTextView?,
                    capture6 as ImageView
                ).onClick(view)
            }
            else -> {
                // Any branch number outside 0 to 4 lands here. It behaves like branch 4, except
                // the description is written to ReasonPxSection's subtitle instead of an account
                // row's value.
                val option = (capture1 as List<AccountItem.Option>).find {
                    it.id == (capture4 as ReasonsAdapter).selectedReason?.id
                }

                if (option != null) {
                    (capture2 as (AccountItem.Option) -> Unit).invoke(option)
                    (capture3 as ReasonPxSection).binding.reasonSubtitle.setTextOrHide(
                        (capture4 as ReasonsAdapter).selectedReason?.description
                    )
                    (capture5 as ReasonsDto).selectedReasonId = (capture4 as ReasonsAdapter).selectedReason?.id
                    (capture6 as BottomSheet).dismiss()
                }
            }
        }
    }

}
