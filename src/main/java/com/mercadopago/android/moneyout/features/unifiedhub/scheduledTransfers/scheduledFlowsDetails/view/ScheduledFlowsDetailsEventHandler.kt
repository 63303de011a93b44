/*
 * Turns each FlowDetailsState sent to the scheduled-transfer detail screen into changes on
 * ScheduledFlowsDetailsActivity. The handler is a (FlowDetailsState) -> Unit function object, so
 * it can be passed wherever a state observer lambda is expected. DetailsReadyState fills the
 * screen's sections from the response model in a fixed order: account type, header, payment
 * method, alert, transfer option, pause switch and buttons. It removes the progress view only
 * after all of them are bound. VoucherState opens the voucher PDF, the error, empty and success
 * states hand the activity's content view to error or retry screens, and RedirectState opens a
 * deeplink. The handler keeps no state of its own and only reads and writes the activity's
 * binding, params and transferId.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.scheduledTransfers.scheduledFlowsDetails.view

import android.view.View
import android.webkit.URLUtil
import androidx.core.content.ContextCompat
import com.quanerex.android.commons.utils.intent.SafeIntent
import android.net.Uri
import com.google.android.gms.internal.mlkit_vision_common.R4
import com.mercadopago.android.moneyout.commons.utils.errorScreenHandler.toTraceableError
import androidx.core.view.isVisible
import com.quanerex.android.andesui.AndesDrawableIds
import com.quanerex.android.andesui.ColorResources
import com.quanerex.android.andesui.button.hierarchy.AndesButtonIconOrientation
import com.quanerex.android.andesui.switchandes.status.AndesSwitchStatus
import com.quanerex.android.andesui.switchandes.type.AndesSwitchType
import com.mercadopago.android.digital_accounts_components.extensions.extractDigits
import com.mercadopago.android.digital_accounts_components.pdf.data.PdfConfigurationDTO
import com.mercadopago.android.digital_accounts_components.pdf.domain.PdfFormat
import com.mercadopago.android.digital_accounts_components.pdf.presentation.PdfActivity
import com.mercadopago.android.digital_accounts_components.utils.setTextOrHide
import com.mercadopago.android.digital_accounts_components.utils.setVisible
import com.mercadopago.android.moneyout.MoneyoutDimen
import com.mercadopago.android.moneyout.commons.extensions.getVoucherFilePrefix
import com.mercadopago.android.moneyout.commons.tracking.TrackBuilders
import com.mercadopago.android.moneyout.commons.utils.CurrencyUtils
import com.mercadopago.android.moneyout.commons.utils.errorScreenHandler.showRetryErrorScreen
import com.mercadopago.android.moneyout.commons.utils.setImageFromUrl
import com.mercadopago.android.moneyout.features.unifiedhub.scheduledTransfers.scheduledFlowsDetails.model.DetailsErrorState
import com.mercadopago.android.moneyout.features.unifiedhub.scheduledTransfers.scheduledFlowsDetails.model.FlowDetailsEmpty
import com.mercadopago.android.moneyout.features.unifiedhub.scheduledTransfers.scheduledFlowsDetails.model.FlowDetailsError
import com.mercadopago.android.moneyout.features.unifiedhub.scheduledTransfers.scheduledFlowsDetails.model.FlowDetailsState
import com.mercadopago.android.moneyout.features.unifiedhub.scheduledTransfers.scheduledFlowsDetails.model.FlowDetailsSuccess
import com.mercadopago.android.moneyout.features.unifiedhub.scheduledTransfers.scheduledFlowsDetails.model.DetailsReadyState
import com.mercadopago.android.moneyout.features.unifiedhub.scheduledTransfers.scheduledFlowsDetails.model.RedirectState
import com.mercadopago.android.moneyout.features.unifiedhub.scheduledTransfers.scheduledFlowsDetails.model.TextsState
import com.mercadopago.android.moneyout.features.unifiedhub.scheduledTransfers.scheduledFlowsDetails.model.VoucherErrorState
import com.mercadopago.android.moneyout.features.unifiedhub.scheduledTransfers.scheduledFlowsDetails.model.VoucherState
import com.mercadopago.android.moneyin.v2.recurrence.receipt.ReceiptClickListener
import com.mercadopago.android.px.core.commons.extensions.isNotNullOrEmpty
import com.mercadopago.android.px.core.presentation.extensions.hide
import com.mercadopago.android.px.core.presentation.extensions.show

/**
 * Holds only the activity, so every invocation rewrites the activity's views and fields from the
 * event alone, and a repeated DetailsReadyState binds the screen again over whatever the last one
 * left.
 */
class ScheduledFlowsDetailsEventHandler(private val activity: ScheduledFlowsDetailsActivity) :
    (FlowDetailsState) -> Unit {

    override fun invoke(event: FlowDetailsState) {
        // Each branch acts only on the activity; TextsState just stores its texts in
        // activity.params, and no branch returns anything.
        when (event) {
            is FlowDetailsError -> activity.showProgressView()
            is TextsState -> activity.params = event.texts
            is DetailsReadyState -> {
                // The model may be null, and every section below reaches into it with safe calls,
                // so a null model still makes the components visible but passes nulls to their
                // setters.
                val model = event.apiResponse.model
                val binding = activity.binding

                val data = model?.accountType
                // The account-type component is made visible before its data is checked, so it
                // shows even when accountType is null.
                binding.accountTypeComponent.visibility = View.VISIBLE
                val accountTypeComponent = binding.accountTypeComponent
                val accountTypeComponentBinding = accountTypeComponent.binding

                // These local functions close over this event's data and binding. They exist only
                // for the duration of this branch and are called once each further down.
                fun loadOptionalIcon() {
                    accountTypeComponentBinding.bankImageContainer.setAvatarImage(
                        iconName = data?.icon?.value,
                        contentDescription = accountTypeComponent.resources.getString(
                            ColorResources.andes_white
                        )
                    )
                }

                // Only a string that URLUtil accepts as a valid URL is loaded as a remote circular
                // image. For example, an "image" icon whose value is a bare name with no scheme
                // falls back to the generic bank icon name.
                fun loadImageIcon() {
                    if (URLUtil.isValidUrl(data?.icon?.value)) {
                        accountTypeComponentBinding.bankImageContainer.loadCircularImage(
                            url = data?.icon?.value,
                            contentDescription = accountTypeComponent.resources.getString(
                                ColorResources.andes_white
                            )
                        )
                    } else {
                        // Fall back to the generic bank icon
                        accountTypeComponentBinding.bankImageContainer.setAvatarImage(
                            iconName = "da_mo_bank_icon",
                            contentDescription = accountTypeComponent.resources.getString(
                                ColorResources.andes_white
                            )
                        )
                    }
                }

                // Chooses how the main icon is drawn. Type "image" goes through URL validation,
                // while "odr" or a null type (which includes a null accountType or icon) treats
                // the value as an icon name. Any other type always gets the generic bank icon.
                fun loadIconVariant() {
                    when (data?.icon?.type) {
                        "image" -> loadImageIcon()
                        "odr", null -> loadOptionalIcon()
                        else -> accountTypeComponentBinding.bankImageContainer
                            .setAvatarImage(
                                iconName = "da_mo_bank_icon",
                                contentDescription = accountTypeComponent.resources.getString(
                                    ColorResources.andes_white
                                )
                            )
                    }
                }

                // Draws the icon first, then the title, the optional secondary icon and finally
                // the subtitle; setTextOrHide receives null for the texts when data is null.
                fun loadAccountTypeData() {
                    loadIconVariant()
                    accountTypeComponentBinding.bankName.setTextOrHide(data?.title)
                    if (data != null) {
                        if (data.secondaryIcon != null) {
                            // The secondary icon is made visible only for a non-null secondaryIcon
                            // whose type is "image" with a valid URL, or "odr" or null. Any other
                            // type, or an invalid URL, leaves its visibility as it already was,
                            // because nothing here sets it to hidden.
                            when (data.secondaryIconType) {
                                "image" -> if (URLUtil.isValidUrl(data.secondaryIcon)) {
                                    accountTypeComponentBinding.secondaryIcon.loadCircularImage(
                                        url = data.secondaryIcon,
                                        contentDescription = accountTypeComponent.resources.getString(
                                            ColorResources.andes_white
                                        )
                                    )
                                    accountTypeComponentBinding.secondaryIcon.isVisible = true
                                }
                                "odr", null -> {
                                    accountTypeComponentBinding.secondaryIcon.setAvatarImage(
                                        iconName = data.secondaryIcon,
                                        contentDescription = accountTypeComponent.resources.getString(
                                            ColorResources.andes_white
                                        )
                                    )
                                    accountTypeComponentBinding.secondaryIcon.isVisible = true
                                }
                            }
                        }
                    }
                    accountTypeComponentBinding.accountLabelAndNumber.setTextOrHide(data?.subtitle)
                }

                loadAccountTypeData()

                // The header is always made visible. Its four texts come straight from
                // detailHeader and are all null when the header or model is missing.
                val dataHeader = model?.detailHeader
                val headerComponent = binding.getHeaderPxComponent

                headerComponent.visibility = View.VISIBLE
                headerComponent.binding.headerTitle.setTextOrHide(dataHeader?.title)
                headerComponent.binding.headerSubtitle.setTextOrHide(dataHeader?.subtitle)
                headerComponent.binding.headerAmount.setTextOrHide(dataHeader?.amount)
                headerComponent.binding.ownerIdentification.setTextOrHide(dataHeader?.ownerIdentification)

                // With no amountButtonUpdater the option button is hidden. Otherwise it shows the
                // updater's title and gets a ReceiptClickListener built from the header data and
                // component.
                if (dataHeader?.amountButtonUpdater == null) {
                    headerComponent.binding.optionButton.hide()
                } else {
                    headerComponent.binding.optionButton.text = dataHeader.amountButtonUpdater.title
                    headerComponent.binding.optionButton.show()
                    headerComponent.binding.optionButton.setOnClickListener(
                        ReceiptClickListener(
                            dataHeader,
                            headerComponent,
                            12
                        )
                    )
                }

                // A profile URL takes precedence over initials. When both are absent the avatar is
                // left untouched, keeping whatever it showed before.
                if (dataHeader?.profileUrl != null) {
                    headerComponent.binding.userAvatar.loadCircularImage(
                        url = dataHeader.profileUrl,
                        contentDescription = headerComponent.context.resources.getString(ColorResources.andes_white)
                    )
                } else if (dataHeader?.initials?.title != null) {
                    headerComponent.binding.userAvatar.setInitialsText(
                        dataHeader.initials.title,
                        headerComponent.context.resources.getString(ColorResources.andes_white),
                        headerComponent.context.resources.getDimension(MoneyoutDimen.moneyout_ryc_avatar_text_size),
                        dataHeader.initials.backgroundColor
                    )
                }

                // The amount's accessibility description is replaced by the
                // CurrencyUtils-formatted amount only when the amount is non-null and non-empty.
                // Otherwise the view keeps its previous description.
                if (dataHeader?.amount.isNotNullOrEmpty()) {
                    val contentDescription = dataHeader?.amount?.let { CurrencyUtils.formatAmount(it) }
                    headerComponent.binding.headerAmount.contentDescription = contentDescription
                }

                // The payment component holds two layouts, an account container and a tc
                // container. The branch picks one depending on whether the payment method carries
                // an amountTitle or an amountSubtitle.
                val dataPaymentMethod = model?.paymentMethod
                val paymentComponent = binding.paymentComponent
                paymentComponent.visibility = View.VISIBLE
                // Runs its body only for a non-null payment method with at least one amount text.
                // For example, amountTitle present and amountSubtitle null shows tc and hides
                // account. Here icon is read without a safe call, so the model's icon must be
                // non-null at this point.
                fun showOptionalTC() {
                    if (dataPaymentMethod != null &&
                        (dataPaymentMethod.amountTitle != null || dataPaymentMethod.amountSubtitle != null)
                    ) {
                        paymentComponent.binding.tcContainer.visibility = View.VISIBLE
                        paymentComponent.binding.accountContainer.visibility = View.GONE
                        paymentComponent.binding.paymentIcon.setImageFromUrl(dataPaymentMethod.icon.value)
                        paymentComponent.binding.paymentTitle.setTextOrHide(dataPaymentMethod.title)
                        paymentComponent.binding.paymentSubtitle.setTextOrHide(dataPaymentMethod.subtitle)
                        if (dataPaymentMethod.editButton != null) {
                            paymentComponent.binding.paymentButton.text =
                                dataPaymentMethod.editButton.title
                            paymentComponent.binding.paymentButton.setVisible(true)
                        }
                    }
                }

                // Runs when both amount texts are null, including when the payment method itself
                // is null, in which case the account layout is shown with null icon URL and title.
                fun showOptionalAccount() {
                    if (dataPaymentMethod?.amountTitle == null && dataPaymentMethod?.amountSubtitle == null) {
                        paymentComponent.binding.accountContainer.visibility = View.VISIBLE
                        paymentComponent.binding.tcContainer.visibility = View.GONE
                        if (dataPaymentMethod?.disable == true) {
                            paymentComponent.binding.paymentIconAccount.alpha = 0.5f
                            paymentComponent.binding.paymentTitleAccount.alpha = 0.5f
                            paymentComponent.binding.tcContainer.isClickable = false
                        }
                        paymentComponent.binding.paymentIconAccount.setImageFromUrl(
                            dataPaymentMethod?.icon?.value
                        )
                        paymentComponent.binding.paymentTitleAccount.setTextOrHide(
                            dataPaymentMethod?.title
                        )
                        if (dataPaymentMethod?.editButton != null) {
                            paymentComponent.binding.paymentButtonAccount.text =
                                dataPaymentMethod.editButton.title
                            paymentComponent.binding.paymentButtonAccount.setVisible(true)
                        }
                    }
                }

                // The two conditions are exact complements, so exactly one of these calls changes
                // the containers' visibility for any payment method, null included.
                fun loadPaymentMethodData() {
                    showOptionalAccount()
                    showOptionalTC()
                }

                loadPaymentMethodData()

                // The alert reuses the same account/tc layout as the payment component, always in
                // its account form. When alertMessage is null this code leaves the alert's
                // visibility unchanged.
                val dataAlert = model?.alertMessage

                val alertComponent = binding.alertMessage
                if (dataAlert != null) {
                    if (dataAlert.disable == true) {
                        alertComponent.binding.paymentIconAccount.alpha = 0.5f
                        alertComponent.binding.paymentTitleAccount.alpha = 0.5f
                    }
                    alertComponent.visibility = View.VISIBLE
                    alertComponent.binding.accountContainer.visibility = View.VISIBLE
                    alertComponent.binding.tcContainer.visibility = View.GONE
                    alertComponent.binding.paymentIconAccount.setImageFromUrl(dataAlert.icon.value)
                    alertComponent.binding.paymentTitleAccount.setTextOrHide(dataAlert.title)
                }

                // The transfer option, possibly null, is handed whole to the component together
                // with the activity.
                val dataTransferOption = model?.transferOption
                binding.newTransferOptionComponent.bindTransferOption(dataTransferOption, activity)

                val dataSwitch = model?.pauseTransfer

                // The disabled look is applied before loadSwitchData decides visibility. A null
                // pauseTransfer makes the check false, so nothing is dimmed.
                if (dataSwitch?.disable == true) {
                    binding.pauseSwitch.binding.pauseSwitch.setType(AndesSwitchType.DISABLED)
                    binding.pauseSwitch.binding.optionIcon.alpha = 0.5f
                    binding.pauseSwitch.binding.optionTitle.alpha = 0.5f
                }
                // The switch data is first stored on the component and then read back from it.
                // Only an isSwitchActive of true checks the switch, so false or null leaves it
                // unchecked.
                fun loadSwitchData() {
                    if (dataSwitch == null) {
                        binding.pauseSwitch.visibility = View.GONE
                    } else {
                        binding.pauseSwitch.visibility = View.VISIBLE
                        binding.pauseSwitch.data = dataSwitch
                        binding.pauseSwitch.binding.optionIcon.setImageFromUrl(binding.pauseSwitch.data?.icon?.value)
                        binding.pauseSwitch.binding.optionTitle.setTextOrHide(binding.pauseSwitch.data?.title)
                        if (binding.pauseSwitch.data?.isSwitchActive == true) {
                            binding.pauseSwitch.binding.pauseSwitch.setStatus(AndesSwitchStatus.CHECKED)
                        } else {
                            binding.pauseSwitch.binding.pauseSwitch.setStatus(AndesSwitchStatus.UNCHECKED)
                        }
                    }
                }

                loadSwitchData()

                val dataSecondaryButton = model?.secondaryButton
                val cancelButton = binding.cancelButton
                // The cancel text is set here even when secondaryButton is null, which clears it
                // to null. loadButtonsData sets the same title again when the button exists.
                cancelButton.text = dataSecondaryButton?.title

                // Each button is bound only when the model and its button data are non-null. A
                // disable flag of true turns the button off, and nothing here turns it back on.
                // The voucher button's left icon is added only if the drawable resolves, and the
                // cancel button gets a ScheduledFlowsDetailsClickListener carrying its button
                // data.
                fun loadButtonsData() {
                    if (model != null) {
                        val dataPrimaryButton = model.primaryButton
                        if (dataPrimaryButton != null) {
                            binding.showVoucherButton.text = dataPrimaryButton.title
                            if (dataPrimaryButton.disable == true) binding.showVoucherButton.isEnabled = false
                            val iconResource =
                                AndesDrawableIds.andes_pagar_y_cobrar_facturacion_24
                            val drawable = ContextCompat.getDrawable(activity, iconResource)
                            if (drawable != null) {
                                binding.showVoucherButton.setIconDrawable(
                                    drawable,
                                    AndesButtonIconOrientation.LEFT
                                )
                            }
                            binding.showVoucherButton.setOnClickListener(
                                ShowVoucherClickListener(activity)
                            )
                        }
                    }
                    if (model != null) {
                        val dataSecondaryButton2 = model.secondaryButton
                        if (dataSecondaryButton2 != null) {
                            cancelButton.text = dataSecondaryButton2.title
                            if (dataSecondaryButton2.disable == true) binding.cancelButton.isEnabled = false
                            binding.cancelButton.setOnClickListener(
                                ScheduledFlowsDetailsClickListener(activity, dataSecondaryButton2, 2)
                            )
                        }
                    }
                }

                loadButtonsData()
                // Comes last so the progress view stays up until every section is bound. If any
                // step above throws, it is never removed.
                activity.removeProgressView()
            }
            is VoucherState -> {

                // The PDF title is the voucher prefix plus the result of extractDigits on
                // transferId. If transferId is null the safe call yields null, and Kotlin string
                // concatenation appends the text "null". View, share and download each get their
                // own track path under the voucher screen.
                val pdfConfigurationDto = PdfConfigurationDTO(
                    pdfByteArray = event.pdfBytes,
                    pdfFileFormat = PdfFormat.PDF,
                    pdfFormat = PdfFormat.PDF,
                    pdfResourceTitleWithoutExtension = getVoucherFilePrefix(activity) + activity.transferId?.extractDigits(),
                    viewTrack = TrackBuilders.createViewTrack("/money_out/transfers/voucher", null),
                    shareTrack = TrackBuilders.createEventTrack(
                        "/money_out/transfers/voucher/share_button_clicked",
                        null
                    ),
                    downloadTrack = TrackBuilders.createEventTrack(
                        "/money_out/transfers/voucher/download_button_clicked",
                        null
                    )
                )
                // The bytes travel inside the DTO to PdfActivity, which this handler starts on top
                // of the detail screen.
                activity.startActivity(PdfActivity.createIntent(activity, pdfConfigurationDto))
            }
            is VoucherErrorState -> activity.getContentView()?.let {
                // Runs only when the activity returns a content view, so a null view drops the
                // error silently. The exception is converted with toTraceableError, and the
                // callback receives the event, the activity and 1.
                R4.h(
                    it, toTraceableError(event.exception),
                    ScheduledFlowsDetailsErrorCallback(event, activity, 1)
                )
            }
            is DetailsErrorState -> activity.getContentView()?.let {
                // Same shape as the voucher error branch, but the callback receives 0 instead of
                // 1.
                R4.h(
                    it, toTraceableError(event.exception),
                    ScheduledFlowsDetailsErrorCallback(event, activity, 0)
                )
            }
            is FlowDetailsEmpty -> activity.getContentView()?.let {
                // Both this branch and the success branch below show the retry screen on the
                // content view. They differ only in the listener they pass, and neither runs if
                // the content view is null.
                showRetryErrorScreen(it, InitDetailViewEmptyListener(activity))
            }
            is FlowDetailsSuccess -> activity.getContentView()?.let {
                // The success state also goes to showRetryErrorScreen, with
                // InitDetailViewSuccessListener as the listener. The next branch parses the
                // RedirectState deeplink with Uri.parse and starts it through SafeIntent.
                showRetryErrorScreen(it, InitDetailViewSuccessListener(activity))
            }
            is RedirectState -> activity.startActivity(SafeIntent(activity, Uri.parse(event.deeplink)))
        }
    }
}
