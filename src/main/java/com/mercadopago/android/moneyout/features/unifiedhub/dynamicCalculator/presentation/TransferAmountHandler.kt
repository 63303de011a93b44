/*
 * Turns view-model state emissions and field-change events for the transfer amount screen into UI
 * updates on the activity it holds. The kind given to the constructor picks the role.
 * Confirm-status updates show progress, open the review screen or a redirect deeplink, flag the
 * amount as invalid, or show an error screen. Screen-status updates fill the amount field,
 * description, texts, validator and button from the server response. While handling a ready screen
 * it creates new instances with kinds 2 and 3 and passes them to the validator and description
 * binder, so later field changes come back here to refresh the confirm button.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.dynamicCalculator.presentation

import android.content.Intent
import com.quanerex.android.commons.utils.intent.SafeIntent
import android.net.Uri
import com.mercadopago.android.moneyout.commons.utils.errorScreenHandler.showErrorScreenFor
import androidx.core.view.isVisible
import com.mercadopago.android.digital_accounts_components.amount_edit.DisclaimerType
import com.mercadopago.android.digital_accounts_components.extensions.loadImageUrl
import com.mercadopago.android.digital_accounts_components.utils.ViewUtils
import com.mercadopago.android.moneyout.commons.uicomponents.amountfield.MoneyOutAmount
import com.mercadopago.android.moneyout.commons.utils.CurrencyUtils
import com.mercadopago.android.moneyout.features.unifiedhub.confirm.presentation.ReviewAndConfirmActivity
import com.mercadopago.android.moneyout.features.unifiedhub.dynamicCalculator.data.TransferAmountResponse
import com.mercadopago.android.moneyout.features.unifiedhub.dynamicCalculator.interactors.AmountDescriptionBinder
import com.mercadopago.android.moneyout.features.unifiedhub.dynamicCalculator.interactors.AmountFieldValidator

/**
 * Callback for [TransferAmountActivity]: [kind] 0 observes the confirm status, 1 the screen status,
 * and any other value refreshes the confirm button when a field changes.
 */
class TransferAmountHandler(val activity: TransferAmountActivity, val kind: Int) : (Any?) -> Unit {

    /**
     * The kind is not checked against the type of param, so a param of the wrong type for the kind
     * throws ClassCastException at the cast.
     */
    override fun invoke(param: Any?) {
        when (this.kind) {
            0 -> {
                // The nullable cast lets a null emission through; null matches none of the type
                // checks and reaches the final else, which does nothing.
                val confirmStatus = param as TransferAmountViewModel.ConfirmStatus?
                if (confirmStatus is TransferAmountViewModel.ConfirmStatus.ConfirmLoading) {
                    // Loading only shows the progress view; of the confirm branches, only the tax
                    // branch below removes it again.
                    this.activity.showProgressView()
                    return
                } else if (confirmStatus is TransferAmountViewModel.ConfirmStatus.ConfirmReady) {
                    val status = confirmStatus.response.status
                    // The status is compared as an exact string, so any other value, including
                    // null, leaves the screen unchanged.
                    if (status == "success") {
                        this.activity.startActivityForResult(
                            Intent(
                                this.activity,
                                ReviewAndConfirmActivity::class.java
                            ).addFlags(536870912), 9
                        )
                        return
                    } else if (status == "redirect") {
                        val config = confirmStatus.response.config
                        if (config != null) {
                            // Config is read as a map by key; a missing key or a null value means
                            // no navigation, and a non-String value would throw at the cast.
                            val deeplink = config["redirect_deeplink"] as String?
                            if (deeplink != null) {
                                // The deeplink text is parsed into a Uri and wrapped in a
                                // SafeIntent before it is started.
                                this.activity.startActivity(SafeIntent(this.activity, Uri.parse(deeplink)))
                                return
                            } else {
                                return
                            }
                        } else {
                            return
                        }
                    } else {
                        return
                    }
                } else if (confirmStatus is TransferAmountViewModel.ConfirmStatus.ConfirmAmountTaxGmf) {
                    val amountTaxGmf = confirmStatus.amountTaxGmf
                    // The tax response ends the loading state begun by ConfirmLoading.
                    this.activity.removeProgressView()
                    val amountValidations = amountTaxGmf.amountValidations
                    if (amountValidations != null) {
                        // Only the first validation entry is used; an empty list skips both the
                        // warning and the validator update, but the button is still disabled
                        // below.
                        val validation = amountValidations.firstOrNull()
                        if (validation != null) {
                            val amountFieldValidator = this.activity.amountValidator
                            if (amountFieldValidator != null) {
                                // The warning view shows the entry in ERROR style, with its error
                                // text and disclaimer.
                                amountFieldValidator.warningMessage.setTextColor(
                                    DisclaimerType.ERROR,
                                    validation.errorMessage.toString(),
                                    validation.disclaimerMessage
                                )
                            }
                            val currentValidator = this.activity.amountValidator
                            if (currentValidator != null) {
                                // The validation is appended to a copy of the validator's
                                // fieldConfig, and that one list is then assigned to both
                                // fieldConfig and validationResults, so the two properties share a
                                // single list instance.
                                val mutableList = currentValidator.fieldConfig.toMutableList()
                                if (mutableList != null) {
                                    mutableList.add(validation)
                                    val updatedValidator =
                                        this.activity.amountValidator
                                    if (updatedValidator != null) {
                                        updatedValidator.fieldConfig = mutableList
                                        updatedValidator.validationResults = mutableList
                                    }
                                }
                            }
                        }
                    }
                    // The button is disabled whether or not a validation entry was found.
                    this.activity.binding.continueButton.isEnabled = false
                    val track = amountTaxGmf.track
                    if (track != null) {
                        // An event is tracked only when the response carries a track; in both
                        // cases the branch ends here.
                        this.activity.trackEvent(track)
                        return
                    }
                    return
                } else if (confirmStatus is TransferAmountViewModel.ConfirmStatus.ConfirmError) {
                    // With no content view the error is dropped and nothing is shown.
                    val viewGroup = this.activity.contentView
                    if (viewGroup != null) {
                        // The error screen is given an ErrorRetryHandler for this activity,
                        // whereas the screen-error branch below passes a TransferAmountSupplier
                        // instead.
                        showErrorScreenFor(
                            viewGroup,
                            "TransferAmountActivity",
                            confirmStatus.exception,
                            false,
                            ErrorRetryHandler(this.activity),
                            null
                        )
                        return
                    }
                    return
                } else {
                    return
                }
            }
            1 -> {
                // Same nullable pattern as the confirm branch: a null status matches no case and
                // does nothing.
                val screenStatus = param as TransferAmountViewModel.ScreenStatus?
                if (screenStatus is TransferAmountViewModel.ScreenStatus.ScreenLoading) {
                    this.activity.showProgressView()
                    return
                } else if (screenStatus is TransferAmountViewModel.ScreenStatus.ScreenReady) {
                    val screenResponse = screenStatus.response
                    // A null model skips all setup, including removeProgressView, so the progress
                    // view from an earlier ScreenLoading stays visible.
                    val transferAmountResponse = screenResponse.model as TransferAmountResponse?
                    if (transferAmountResponse != null) {
                        // A missing currency symbol becomes an empty string, and a missing
                        // showDecimals becomes false.
                        this.activity.binding.amountField.setCurrencySymbol(transferAmountResponse.amountConfig.currencySymbol.orEmpty())
                        this.activity.binding.amountField.setShowDecimals(
                            transferAmountResponse.amountConfig.showDecimals ?: false
                        )
                        this.activity.binding.amountField.setInputDirection(
                            when (transferAmountResponse.amountConfig.direction) {
                                // Only LEFT_TO_RIGHT maps to left-to-right input; any other
                                // direction, including null, becomes RIGHT_TO_LEFT.
                                TransferAmountResponse.AmountConfig.AmountConfigDirection.LEFT_TO_RIGHT -> MoneyOutAmount.InputDirection.LEFT_TO_RIGHT
                                else -> MoneyOutAmount.InputDirection.RIGHT_TO_LEFT
                            }
                        )
                        // An amount already held by the view model is restored into the field only
                        // when one exists; the 0.0 fallback is reached only if the value changes
                        // between the two reads.
                        if (this.activity.viewModel.getCurrentAmount != null) {
                            this.activity.binding.amountField.setAmount(
                                this.activity.viewModel.getCurrentAmount ?: 0.0
                            )
                        }
                        val transferDescription =
                            transferAmountResponse.description
                        if (transferDescription != null) {
                            val transferAmountActivity = this.activity
                            val descriptionField =
                                transferAmountActivity.binding.transferDescription
                            // The binder gets a handler of kind 3, which reaches the else branch
                            // and refreshes the confirm button just as kind 2 does; the
                            // description view is made visible only when a description exists.
                            transferAmountActivity.descriptionBinder = AmountDescriptionBinder(
                                descriptionField,
                                transferDescription,
                                TransferAmountHandler(activity, 3)
                            )
                            ViewUtils.setVisible(
                                this.activity.binding.transferDescription,
                                true
                            )
                        }
                        // The header title and button label come from the texts map; a missing map
                        // or key sets null text.
                        this.activity.binding.amountDestination.setText(
                            screenResponse.texts?.get("header_title") as String?
                        )
                        // A new click listener is installed on every ready emission and replaces
                        // the one set before.
                        this.activity.binding.continueButton.text =
                            screenResponse.texts?.get("continue_button_label") as String?
                        this.activity.binding.continueButton.setOnClickListener(
                            TransferAmountClickListener(
                                this.activity
                            )
                        )
                        val texts = screenResponse.texts
                        if (texts != null) {
                            // The available-amount disclaimer goes to the same warning view that
                            // the validator receives next and that the tax branch fills with
                            // errors.
                            val disclaimer = texts["available_amount_disclaimer"] as String?
                            if (disclaimer != null) {
                                this.activity.binding.warningMessage.setTextColor(
                                    DisclaimerType.DISCLAIMER,
                                    disclaimer,
                                    null
                                )
                            }
                        }
                        // The validator is replaced on each ready emission and reports field
                        // changes through a kind 2 handler.
                        this.activity.amountValidator = AmountFieldValidator(
                            this.activity.binding.amountField,
                            this.activity.binding.warningMessage,
                            transferAmountResponse.amountValidations,
                            TransferAmountHandler(activity, 2)
                        )
                        this.activity.binding.amountField.requestFocus()
                        this.activity.removeProgressView()
                        // Comparing to true treats a null flag as false, so the card stays hidden.
                        if (this.activity.viewModel.showCardRegulatedUser == true) {
                            val regulatedUserImage = this.activity.binding.cardViewRegulatedUserCalcu
                            regulatedUserImage.isVisible = true
                            val cardViewRegulatedUser = this.activity.binding.cardViewRegulatedUserCalcu
                            cardViewRegulatedUser.loadImageUrl("mco_mp_financiera_header")
                        }
                        // A kind 2 supplier built on the binding is handed to
                        // CurrencyUtils.runIfAccessibilityEnabled.
                        CurrencyUtils.runIfAccessibilityEnabled(
                            this.activity,
                            TransferAmountSupplier(this.activity.binding, 2)
                        )
                        return
                    }
                    return
                } else if (screenStatus is TransferAmountViewModel.ScreenStatus.ScreenError) {
                    val viewGroup = this.activity.contentView
                    if (viewGroup != null) {
                        // The fallback here is a kind 1 supplier built on the activity, not the
                        // ErrorRetryHandler used for confirm errors.
                        showErrorScreenFor(
                            viewGroup,
                            "TransferAmountActivity",
                            screenStatus.exception,
                            false,
                            TransferAmountSupplier(activity, 1),
                            null
                        )
                    }
                    return
                } else {
                    return
                }
            }
            // The cast only asserts that param is a Boolean; its value is ignored, and the button
            // is refreshed either way.
            2 -> {
                param as Boolean
                this.activity.refreshConfirmButton()
            }
            else -> {
                // Covers kind 3 from the description binder and any other unlisted kind; a
                // non-Boolean param throws at the cast.
                param as Boolean
                this.activity.refreshConfirmButton()
            }
        }
    }
}
