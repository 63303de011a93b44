/*
 * Turns each UI state from the charge-by-QR view model into calls on the activity it holds, which
 * owns the binding, the charge data and the default reason text that the branches read and write.
 * Loading states toggle progress, tracking states send metrics, ObtainData stores the charge data,
 * and Success builds the title, subtitle, amount field and buttons from the components list. The
 * Success branch reads the stored charge data to prefill the amount and the reason button, so
 * ObtainData should arrive first; otherwise the field keeps its value and the reason button shows
 * the default text. Later states such as Applied, ContinueButton and ShowBottomSheet update views
 * that Success has already built.
 */
package com.quanerex.android.da_management.features.mlb.pix.qr.calculator.presentation

import android.content.ActivityNotFoundException
import android.content.Context
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.Observer
import com.google.android.gms.internal.mlkit_vision_common.I2
import com.google.android.gms.internal.mlkit_vision_common.P
import com.quanerex.android.commons.utils.intent.SafeIntent
import android.net.Uri
import com.google.firebase.perf.config.u
import com.quanerex.android.andesui.amountfield.entrymode.AndesAmountFieldEntryMode
import com.quanerex.android.andesui.button.hierarchy.AndesButtonHierarchy
import com.quanerex.android.andesui.button.size.AndesButtonSize
import com.quanerex.android.andesui.moneyamount.currency.AndesMoneyAmountCurrency
import com.quanerex.android.da_management.commons.AccountDataTracks
import com.quanerex.android.da_management.commons.entities.remote.AmountComponent
import com.quanerex.android.da_management.commons.entities.remote.ButtonComponent
import com.quanerex.android.da_management.commons.entities.remote.SubtitleComponent
import com.quanerex.android.da_management.commons.entities.remote.TitleComponent
import com.quanerex.android.da_management.commons.entities.ui.ComponentType
import com.quanerex.android.da_management.commons.entities.ui.ItemAction
import com.quanerex.android.da_management.commons.entities.ui.styles.TextAlignment
import com.quanerex.android.da_management.commons.ui.viewholders.ActionClickListener
import com.quanerex.android.da_management.features.mlb.pix.limits.periods.presentation.AmountChangeListener
import com.quanerex.android.da_management.features.mlb.pix.qr.calculator.domain.PixChargeByQRUiState
import com.quanerex.android.da_management.features.pix.limits.helpers.TrackDto
import com.mercadopago.android.digital_accounts_components.utils.ViewUtils
import com.mercadopago.android.px.internal.util.A
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.Locale
import com.quanerex.android.da_management.commons.utils.setTextSizeDimen

// Renders every state emitted by the view model on the charge screen.
internal class PixChargeByQrStateObserver(private val activity: PixChargeByQRActivity) :
        Observer<PixChargeByQRUiState> {
    /**
     * Dispatches on the concrete state type; each branch touches only the activity and its
     * binding, and any state not listed falls through to Unit.
     */
    @Suppress("LongMethod", "CyclomaticComplexMethod")
    override fun onChanged(status: PixChargeByQRUiState) {
        when (status) {
            is PixChargeByQRUiState.Hidden -> {
            // Hidden shows the progress indicator and Closed hides it; neither branch touches the
            // charge data.
            activity.showProgress()
        }
            is PixChargeByQRUiState.Closed -> {
            activity.hideProgress()
        }
            is PixChargeByQRUiState.TrackServiceRequest -> {
            // Sends a fixed path for the calculator request, independent of any data in the state.
            AccountDataTracks.buildTrack("/pix/qr/charge/calculator/request").sendTrackAppToMetrics(activity.utils)
        }
            is PixChargeByQRUiState.ObtainData -> {
            // Stored before the loaded callback so that the callback and the later Success and
            // Applied branches all read the same charge data object.
            activity.chargeData = status.data
            activity.onChargeDataLoaded()
        }
            is PixChargeByQRUiState.Success -> {
            val uiModel = status.data
            // A missing navbar sets the title to null and skips the navbar items.
            activity.title = uiModel.navbar?.title
            uiModel.navbar?.navbarItems?.let(activity::setupNavbarItems)
            activity.bottomSheetItems = uiModel.bottomSheet
            // Components are handled in list order. Types other than title, subtitle, amount and
            // button are ignored, and the safe cast skips any component whose property is not of
            // the expected class.
            uiModel.components?.map {
                when (it.type) {
                    ComponentType.TITLE -> {
                        val property = (it.propertyUiModel as? TitleComponent)?.property
                        // The title's text, size and color are applied only when the text is
                        // non-null; a null text leaves the title view as it was.
                        property?.text?.run {
                            ViewUtils.setTextOrHide(activity.binding.pixChargeByQrTitle, this)
                            setTextSizeDimen(activity.binding.pixChargeByQrTitle, property.size?.dimenRes)
                            val color = property.color
                            if (color != null) {
                                // The color string must be one that Color.parseColor accepts, such
                                // as "#1A1A1A" or a named color, or the call throws
                                // IllegalArgumentException.
                                activity.binding.pixChargeByQrTitle.setTextColor(Color.parseColor(color))
                            }
                        }
                        // Matching compares the lowercased enum name with the raw string, so only
                        // a lowercase value can match. For example, "center" matches an entry
                        // named CENTER, while "Center" finds nothing and null is passed on.
                        property?.alignment?.let { alignment ->
                            val textAlignment = TextAlignment.values().find { it.name.lowercase(Locale.ROOT) == alignment }
                            I2.b(activity.binding.pixChargeByQrTitle, textAlignment?.textAlign)
                        }
                    }
                    // Unlike the title, setTextOrHide is called even when the subtitle text is
                    // null, and alignment is applied before color.
                    ComponentType.SUBTITLE -> {
                        (it.propertyUiModel as? SubtitleComponent)?.property?.let { property ->
                            ViewUtils.setTextOrHide(activity.binding.pixChargeByQrSubtitle, property.text)
                            setTextSizeDimen(activity.binding.pixChargeByQrSubtitle, property.size?.dimenRes)
                            property.alignment?.let { alignment ->
                                val textAlignment = TextAlignment.values().find { it.name.lowercase(Locale.ROOT) == alignment }
                                I2.b(activity.binding.pixChargeByQrSubtitle, textAlignment?.textAlign)
                            }
                            val color = property.color
                            if (color != null) {
                                activity.binding.pixChargeByQrSubtitle.setTextColor(Color.parseColor(color))
                            }
                        }
                    }
                    ComponentType.AMOUNT -> {
                        (it.propertyUiModel as? AmountComponent)?.property?.let { amountComponent ->
                            activity.binding.pixChargeByQrAmountField.setFocus(true)
                            // Prefills the field from the stored charge data amount; with no
                            // charge data yet, the field keeps its current value.
                            activity.chargeData?.let { data ->
                                activity.binding.pixChargeByQrAmountField.setValue(
                                        P.c(data.amount)
                                                .toString()
                                )
                            }
                            // The maximum is kept on the activity as a Double and passed back as
                            // its string form, so a max of 5000 becomes amountValue 5000.0 and the
                            // limit "5000.0".
                            amountComponent.max?.let { max ->
                                with(activity) {
                                    amountValue = max.toDouble()
                                    binding.pixChargeByQrAmountField.setMaxValue(amountValue.toString())
                                }
                            }
                            amountComponent.errorText?.let { errorText ->
                                activity.binding.pixChargeByQrAmountField.setExceededHelperText(
                                        errorText
                                )
                            }
                            amountComponent.normalText?.let { normalText ->
                                activity.binding.pixChargeByQrAmountField.setHelperText(normalText)
                            }
                            // Only "FROMINTEGER" selects integer entry; "FROMDECIMAL", any other
                            // string and null all give decimal entry.
                            activity.binding.pixChargeByQrAmountField.setEntryMode(
                                    when (amountComponent.entryMode) {
                                                "FROMINTEGER" -> AndesAmountFieldEntryMode.INT
                                                "FROMDECIMAL" -> AndesAmountFieldEntryMode.DECIMAL
                                                else -> AndesAmountFieldEntryMode.DECIMAL
                                            }
                            )
                            // For example, a decimalPlaces of 2 sets two decimals; when the value
                            // is absent, the field keeps its current setting.
                            amountComponent.decimalPlaces?.let { decimalPlaces ->
                                activity.binding.pixChargeByQrAmountField.setNumberOfDecimals(
                                        decimalPlaces.toInt()
                                )
                            }

                            // A null symbol falls back to BRL; a non-null one is mapped through
                            // AndesMoneyAmountCurrency.a.
                            activity.binding.pixChargeByQrAmountField.setCurrency(
                                    amountComponent.currencySymbol
                                            ?.let { AndesMoneyAmountCurrency.a(it) }
                                            ?: AndesMoneyAmountCurrency.BRL
                            )

                            amountComponent.accessibilityDescription?.let { amountA11y ->
                                activity.binding.pixChargeByQrAmountField.setContentDescription(
                                        amountA11y
                                )
                            }
                            // A new listener holding the activity and this amount component is set
                            // on every Success that carries an amount component.
                            activity.binding.pixChargeByQrAmountField.setOnTextChangedListener(
                                    PixChargeAmountListener(
                                            activity,
                                            amountComponent
                                    )
                            )
                        }
                    }
                    ComponentType.BUTTON -> {
                        // The action type picks the view: a bottom sheet action drives the
                        // add-reason button, and primary and secondary button actions drive the
                        // continue and continue-without-data buttons. Any other action, or no
                        // action, skips the component.
                        when (it.action) {
                            is ItemAction.BottomSheetAction -> activity.binding.addReasonButton
                            is ItemAction.ButtonAction.PrimaryAction -> activity.binding.continueButton
                            is ItemAction.ButtonAction.SecondaryAction -> {
                                activity.binding.continueWithoutDataButton
                            }
                            else -> null
                        }?.let { buttonView ->
                            (it.propertyUiModel as? ButtonComponent)?.property?.let { button ->
                                button.isEnabled?.let(buttonView::setEnabled)
                                button.hierarchy?.run { buttonView.setHierarchy(AndesButtonHierarchy.a(this)) }
                                button.size?.let { u.v(AndesButtonSize.Companion, it, buttonView) }
                                button.icon?.let {
                                    // The icon loads in a new coroutine on the main dispatcher, so
                                    // the text and listener below are set without waiting for it.
                                    CoroutineScope(Dispatchers.Main).launch {
                                        buttonView.loadButtonIcon(
                                                it,
                                                button
                                        )
                                    }
                                }
                                // For the reason button, the server text becomes the default
                                // reason, and the shown text is the charge data reason when it is
                                // non-null; an empty reason is shown as is here, unlike in the
                                // Applied branch.
                                if (buttonView == activity.binding.addReasonButton) {
                                    activity.defaultReason = button.text
                                    buttonView.text =
                                            activity.chargeData?.reason ?: activity.defaultReason
                                } else {
                                    buttonView.text = button.text
                                    // Each non-reason button rebinds the stored charge data after
                                    // its text is set.
                                    activity.bindChargeData(activity.chargeData)
                                }
                                // The click listener gets the activity, the action and the number
                                // 13 as given.
                                it.action?.let { action ->
                                    buttonView.setOnClickListener(
                                            ActionClickListener(
                                                    activity,
                                                    action,
                                                    13
                                            )
                                    )
                                }
                            }
                        }
                    }
                    else -> {
                    }
                }
            }

            // Focus and click are posted 500 ms later on the main looper, after the components
            // above have been applied.
            if (status.showKeyboard) {
                Handler(Looper.getMainLooper()).postDelayed(
                        {
                            activity.binding.pixChargeByQrAmountField.setFocus(true)
                            activity.binding.pixChargeByQrAmountField.performClick()
                        },
                        500L
                )
            }
        }
            is PixChargeByQRUiState.Redirect -> {
            // The deeplink is parsed and opened; when no activity can handle it, the error is
            // shown instead.
            try {
                activity.startActivity(SafeIntent(activity, Uri.parse(status.deeplink)))
            } catch (error: ActivityNotFoundException) {
                activity.showError(error, null)
            }
            // The screen finishes whether or not the deeplink opened.
            activity.finish()
        }
            is PixChargeByQRUiState.FtuRedirect -> {
            // Opens the deeplink only when the check on it passes, and, unlike Redirect, leaves
            // this screen open.
            if (com.mercadopago.android.px.core.commons.extensions.a.a(status.deeplink)) with(activity) {
                try {
                    activity.startActivity(SafeIntent(activity, Uri.parse(status.deeplink)))
                } catch (error: ActivityNotFoundException) {
                    activity.showError(error, null)
                }
            }
        }
            is PixChargeByQRUiState.Error -> {
            // The tracked path comes from the error state itself.
            AccountDataTracks.buildTrack(status.path).sendTrackAppToMetrics(activity.utils)
            // Passes PixChargeByQrInvoker with 5 as the second argument, where the redirect
            // branches pass null.
            with(activity) { showError(status.exception, PixChargeByQrInvoker(activity, 5)) }
        }
            is PixChargeByQRUiState.Applied -> {
            // After the call on the bottom sheet, the invoker built with 6 runs 500 ms later on
            // the root view, while the reason and rebinding below happen right away.
            activity.binding.pixChargeByQrBottomSheet.A()
            with(activity) {
                val function = PixChargeByQrInvoker(activity, 6)
                with(binding) {
                    root.postDelayed({ function.invoke() }, 500L)
                    // With no charge data, the reason is dropped and the safe calls yield null, so
                    // the button text is set to null.
                    chargeData?.reason = status.reason
                    // An empty reason falls back to the default button text.
                    addReasonButton.text =
                            if (chargeData?.reason?.isEmpty() == true) defaultReason else chargeData?.reason
                    bindChargeData(chargeData)
                }
            }
        }
            is PixChargeByQRUiState.Idle -> {
            with(activity) {
                // Calls A.a with the activity before focusing the amount field.
                A.a(activity)
                with(binding.pixChargeByQrAmountField) {
                    // toggleSoftInput flips the keyboard's visibility, so the keyboard appears
                    // only if it was hidden when this state arrives.
                    setFocus(true)
                    (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).toggleSoftInput(
                            InputMethodManager.SHOW_FORCED,
                            InputMethodManager.HIDE_IMPLICIT_ONLY
                    )
                }
            }
        }
            is PixChargeByQRUiState.ContinueButton -> {
            // The amount is copied into the charge data only when it exists, but the continue
            // button's enabled state is always set.
            activity.chargeData?.apply { amount = status.amount }
            activity.binding.continueButton.isEnabled = status.isEnabled
        }
            is PixChargeByQRUiState.ShowBottomSheet -> {
            val sheet = status.sheet
            // Sends a view track for the edit-reason sheet before it is shown.
            TrackDto("/pix/qr/charge/calculator/edit_reason", TrackDto.TrackActionType.VIEW)
                    .sendTrack(activity.utils)

            with(activity) {
                // Adjust-nothing keeps the window from resizing when the keyboard opens with the
                // sheet.
                window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
                com.mercadopago.android.px.core.presentation.extensions.h.l(binding.pixChargeByQrBottomSheet)
                // The AmountChangeListener built from the sheet, the activity and 1 runs as a
                // Runnable 500 ms later on the root view.
                binding.root.postDelayed(
                        AmountChangeListener(
                                sheet,
                                activity,
                                1
                        ),
                        500L
                )
            }
        }
            else -> Unit
        }
    }
}
