/*
 * Turns each value that the tip-selection activity observes into a UI or navigation update. The
 * constructor's method code picks which branch of invoke runs, so one class can serve as many
 * separate observers. Each branch casts the untyped input to the type it expects. It then changes
 * views, the tips adapter, the button holders or the view model owned by the activity. Errors that
 * count as recoverable are only logged, and all others show a snackbar with a fixed message.
 */
package com.quanerex.android.instore.framework.ui.activities.tips

import android.net.Uri
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.gms.internal.mlkit_vision_common.D4
import com.google.android.gms.internal.mlkit_vision_common.w4
import com.quanerex.android.commons.utils.intent.SafeIntent
import com.quanerex.android.instore.R
import com.quanerex.android.instore.checkout.px.PXComponent
import com.quanerex.android.instore.core.deeplink.UriDeeplink
import com.quanerex.android.instore.core.utils.ErrorPresenter
import com.quanerex.android.instore.core.utils.ErrorUtils
import com.quanerex.android.instore.dtos.ButtonIds
import com.quanerex.android.instore.framework.model.core.bedriven.message.ISMessage
import com.quanerex.android.instore.framework.model.core.bedriven.label.ISLabel
import com.quanerex.android.instore.framework.model.core.bedriven.navigation.ISNavigationBar
import com.quanerex.android.instore.framework.model.core.bedriven.detail.ISDetail
import com.quanerex.android.instore.framework.model.ftu.Modal
import com.quanerex.android.instore.framework.model.tips.CheckoutConfig
import com.quanerex.android.instore.framework.ui.extensions.getFullModal
import com.quanerex.android.instore.framework.ui.viewmodels.TipSelectionViewModel
import com.quanerex.android.instore.tipselection.ui.view.TipDetailsItemView
import com.quanerex.android.uicomponents.toolbar.ToolbarConfiguration
import kotlin.math.roundToInt

/**
 * Handles the values observed by [TipSelectionActivityKT]; [method] selects which observer this instance serves.
 */
class TipSelectionActionHandler(val activity: TipSelectionActivityKT, val method: Int) : (Any?) -> Unit {

    /**
     * The input is cast without any check, so a ClassCastException is thrown if an instance gets a
     * value whose type doesn't match its method code. Codes outside 0 to 14 fall through to the
     * details branch.
     */
    override operator fun invoke(input: Any?) {
        when (method) {
            0 -> {
                // The Pair and List casts are unchecked, so a wrong element type only fails later,
                // when an element is used.
                val buttonMaps = input as Pair<List<ButtonType>?, ButtonIds?>
                val buttonTypes = buttonMaps.first
                // A null button-type list skips all action setup, including registering the
                // checkout ids below.
                if (buttonTypes != null) {
                    activity.dynamicActionsLayout.setupActions(buttonTypes, "tips")
                    activity.dynamicActionsLayout.setListener(activity)
                    val ids = buttonMaps.second
                    if (ids != null) {
                        val it = ids.checkout
                        if (it != null) {
                            // The checkout button gets both a status callback and a payment
                            // callback, with false as the last argument. The without-tip button
                            // gets only a checkout function, null and true.
                            activity.registerActionButton(it, CheckoutStatusFunction(activity), CheckoutPaymentFunction(activity), false)
                        }
                        val it2 = ids.checkoutWithoutTip
                        if (it2 != null) {
                            activity.registerActionButton(it2, CheckoutWithoutTipFunction(activity), null, true)
                        }
                    }
                }
            }
            1 -> {
                val tipOptions = input as List<Int>
                // 16dp of spacing for each option
                val spacingDp = tipOptions.size * 16
                val resources = activity.resources
                val numberOfButtons = tipOptions.size
                val container: View = activity.selectionContainer
                val density = resources.displayMetrics.density
                val widthPixels = resources.displayMetrics.widthPixels
                val params = container.layoutParams as ConstraintLayout.LayoutParams
                // The margins are turned from pixels into rounded dp, then turned back into pixels
                // together with the spacing on the next line. So the result can be off by a pixel.
                val leftMarginDp = (params.leftMargin / density).roundToInt()
                val rightMarginDp = (params.rightMargin / density).roundToInt()
                // For example, 3 options, 1080px wide, density 2 and 32px margins give 16dp each
                // and 48dp spacing. Then (16+16+48)*2 = 160, and (1080-160)/3 = 306px by integer
                // division. An empty list makes numberOfButtons zero, and the division throws
                // ArithmeticException.
                val itemWidth = (widthPixels - Math.round((rightMarginDp + leftMarginDp + spacingDp) * density)) / numberOfButtons
                val adapter = activity.tipsAdapter
                if (adapter != null) {
                    // The width is set before notifyDataSetChanged, so rebound items use the new
                    // width.
                    adapter.itemWidth = itemWidth
                }
                if (adapter != null) {
                    // The options are copied into a new ArrayList, so later changes to the
                    // observed list don't reach the adapter.
                    adapter.tipOptions = ArrayList(tipOptions)
                    adapter.notifyDataSetChanged()
                }
            }
            2 -> {
                // A null config, or an activity that is finishing, skips everything. Otherwise the
                // view model hears about the checkout before the payment flow is launched.
                val checkoutConfig = input as CheckoutConfig?
                if (checkoutConfig != null && !activity.isFinishing) {
                    (activity.viewModel as TipSelectionViewModel).onStartCheckout(checkoutConfig.checkoutData)
                    val component = activity.getComponent(PXComponent::class.java)
                    // If no PXComponent is returned, only the view-model call above takes effect.
                    if (component != null) {
                        component.launchLazyPaymentFlow(checkoutConfig.checkoutData, checkoutConfig.trackingInfo, checkoutConfig.externalConfiguration)
                    }
                }
            }
            3 -> {
                input as Unit
                // The scanner deeplink is built from a string resource with the "tip" argument.
                // The view model is told the redirect is finished right after the activity is
                // started.
                val scannerDeeplink = UriDeeplink(activity.getString(R.string.instore_scanner_deepLink)).buildUri("tip").toString()
                activity.startActivity(SafeIntent(activity, Uri.parse(scannerDeeplink)))
                (activity.viewModel as TipSelectionViewModel).onRedirectFinish()
            }
            4 -> {
                input as Unit
                activity.finish()
            }
            5 -> {
                // True shows the loading container and starts the progress view. False only hides
                // the container.
                val loading = input as Boolean
                if (loading) {
                    activity.loadingContainer.visibility = View.VISIBLE
                    activity.progress.y0()
                } else {
                    activity.loadingContainer.visibility = View.GONE
                }
            }
            6 -> {
                val error = input as Throwable
                // Recoverable errors are only logged. Any other error shows the cannot-add-tip
                // message with no snackbar action.
                if (ErrorUtils.isRecoverableError(error)) {
                    activity.logError(error)
                } else {
                    val message = activity.getString(R.string.instore_tip_cannot_add_tip_error)
                    ErrorPresenter.showErrorSnackBar(activity.mainContainer, null, "TipSelectionActivity", message, null, error, null)
                }
            }
            7 -> {
                // The callback object is not used; only the fact that back was pressed goes to the
                // view model.
                input as OnBackPressedCallback
                (activity.viewModel as TipSelectionViewModel).onBackPressed()
            }
            8 -> {
                val navigationBar = input as ISNavigationBar?
                val noBackground = navigationBar?.background == false
                val title = navigationBar?.title ?: ""
                // A new ISNavigationBar holding only the title and the background flag is passed,
                // with null for its other two arguments.
                activity.toolbar.setup(activity, ISNavigationBar(title, null, null, noBackground), ToolbarConfiguration.Action.BACK)
            }
            9 -> {
                val error = input as Throwable
                if (ErrorUtils.isRecoverableError(error)) {
                    activity.logError(error)
                } else {
                    val message = activity.getString(R.string.instore_tip_scan_qr_again_error)
                    // The snackbar action is TipSelectionActivityLambda with code 3. It is the
                    // same for the branch below, which handles a different observed error.
                    ErrorPresenter.showErrorSnackBar(activity.mainContainer, null, "TipSelectionActivity", message, null, error, TipSelectionActivityLambda(activity, 3))
                }
            }
            10 -> {
                val error = input as Throwable
                if (ErrorUtils.isRecoverableError(error)) {
                    activity.logError(error)
                } else {
                    val message = activity.getString(R.string.instore_tip_scan_qr_again_error)
                    ErrorPresenter.showErrorSnackBar(activity.mainContainer, null, "TipSelectionActivity", message, null, error, TipSelectionActivityLambda(activity, 3))
                }
            }
            11 -> {
                val modal = input as Modal?
                if (modal != null) {
                    // The modal fragment is stored even when the activity is finishing. It is
                    // shown only while the activity is neither finishing nor destroyed, with the
                    // first-use view visible and the toolbar hidden.
                    activity.modalFragment = com.quanerex.android.andesui.modal.a.a.getFullModal(activity, modal, TipSelectionLambda(activity, 0), TipSelectionActivityLambda(activity, 0), TipSelectionActivityLambda(activity, 1))
                    if (!activity.isFinishing && !activity.isDestroyed) {
                        activity.ftuView.visibility = View.VISIBLE
                        activity.toolbar.visibility = View.GONE
                        activity.modalFragment?.u1(activity, R.id.ftu, null)
                    }
                }
            }
            12 -> {
                val enabled = input as Boolean
                // A holder that has a status callback gets the flag and its id. Otherwise its
                // button is looked up in the map by buttonId and its isEnabled is set directly.
                for (holder in activity.buttonHolders.entries) {
                    val onStatusChange = holder.value.buttonStatus
                    if (onStatusChange != null) {
                        onStatusChange.invoke(enabled, holder.value.buttonId)
                    } else {
                        val button = activity.buttonHolders[holder.value.buttonId]?.button
                        button?.isEnabled = enabled
                    }
                }
            }
            13 -> {
                val label = input as ISLabel?
                val headerTitle = activity.headerTitle
                // A null label passes a null text and a null style to the header title.
                w4.f(label?.text, headerTitle)
                w4.e(headerTitle, label?.style)
            }
            14 -> {
                val message = input as ISMessage?
                if (message != null) {
                    val messageView = activity.messageView
                    D4.f(messageView, message, null)
                    messageView.visibility = View.VISIBLE
                } else {
                    activity.messageView.visibility = View.GONE
                }
            }
            else -> {
                val details = input as List<ISDetail>?
                val visibility = if (details.isNullOrEmpty()) View.GONE else View.VISIBLE
                // Old rows are cleared first, so each new emission replaces the details instead of
                // adding to them.
                activity.detailsContainer.removeAllViews()
                if (details != null) {
                    for (it in details.withIndex()) {
                        val detail = it.value
                        val childIndex = it.index
                        val detailItem = TipDetailsItemView(activity)
                        w4.a(detailItem.keyTextView, detail.key.text, detail.key.style)
                        w4.a(detailItem.valueTextView, detail.value.text, detail.value.style)
                        // Each row is inserted at its list index, so on-screen order matches the
                        // list order.
                        activity.detailsContainer.addView(detailItem, childIndex)
                    }
                }
                activity.detailsContainer.visibility = visibility
                activity.separator.visibility = visibility
            }
        }
    }
}
