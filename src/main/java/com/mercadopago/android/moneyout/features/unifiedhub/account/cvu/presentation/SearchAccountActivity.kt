package com.mercadopago.android.moneyout.features.unifiedhub.account.cvu.presentation

import android.content.Intent
import com.google.android.gms.internal.mlkit_vision_common.R4
import com.google.android.gms.internal.mlkit_vision_common.T4
import com.quanerex.android.andesui.textfield.content.AndesTextfieldRightContent
import com.mercadopago.android.digital_accounts_components.commons.ImageType
import com.mercadopago.android.digital_accounts_components.confirm_account.AccountConfirmItem
import com.mercadopago.android.digital_accounts_components.confirm_account.ConfirmAccountActivity
import com.mercadopago.android.digital_accounts_components.confirm_account.domain.NavigationType
import com.mercadopago.android.digital_accounts_components.extensions.clearError
import com.mercadopago.android.digital_accounts_components.utils.AndesMessageTypes
import com.mercadopago.android.moneyout.R
import com.mercadopago.android.moneyout.commons.extensions.toTrackFromResponse
import com.mercadopago.android.moneyout.commons.network.ApiResponse
import com.mercadopago.android.moneyout.commons.tracking.TrackBuilders
import com.mercadopago.android.moneyout.commons.utils.getTranslatedText
import com.mercadopago.android.moneyout.features.transferhub.searchAccount.model.domain.RecipientAccountResponse
import com.mercadopago.android.moneyout.features.transferhub.searchAccount.model.domain.toTransferBankAccount

/**
 * Maps a successful lookup into an AccountConfirmItem and opens ConfirmAccountActivity. If the
 * response has no model, no screen is opened.
 */
private fun SearchAccountActivity.showAccount(response: ApiResponse<RecipientAccountResponse?>) {
    // Everything below needs a non-null model. The block ends in a Unit-returning call, so the
    // elvis branch runs only when the model is null.
    response.model?.let { responseModel ->
        bankAccount = responseModel.toTransferBankAccount()

        val headerTitle = response.texts?.get("header_label")
        val accountType = response.model?.type

        val validatorSubtitle = response.model?.validatorInfo?.subtitle
        val validatorName = response.model?.validatorInfo?.name
        val validatorIdentification = response.model?.validatorInfo?.identification

        // The arguments are positional, so their order must follow the ValidatorInformation
        // constructor. Each optional section stays null when the response omits it.
        val validatorInfo = AccountConfirmItem.ValidatorInformation(
            response.model?.validatorInfo
                ?.title,
            response.model?.validatorInfo
                ?.banner
                ?.let {
                    AccountConfirmItem.BannerInformation(
                        AndesMessageTypes.parse(it.type),
                        it.text
                    )
                },
            validatorSubtitle,
            response.model?.validatorInfo
                ?.nameTitle,
            validatorName,
            response.model?.validatorInfo
                ?.identificationTitle,
            validatorIdentification,
            response.model?.validatorInfo
                ?.accountTitle,
            response.model?.validatorInfo
                ?.account
                ?.let {
                    // A missing icon value becomes an empty string, and a missing contingency flag
                    // counts as false.
                    AccountConfirmItem.AccountInformationDto(
                        it.title,
                        it.icon?.let { icon ->
                            AccountConfirmItem.IconInformation(
                                icon.value ?: "",
                                icon.type
                            )
                        },
                        it.hasContingency ?: false
                    )
                },
            response.model?.validatorInfo
                ?.inputType,
            response.model?.validatorInfo
                ?.input,
            response.model?.validatorInfo
                ?.primaryButton
                ?.let { primaryButton ->
                    AccountConfirmItem.ButtonInformation(
                        primaryButton.text ?: "",
                        primaryButton.deeplink,
                        primaryButton.type,
                        primaryButton
                            .track
                            ?.toTrackFromResponse()
                    )
                },
            response.model?.validatorInfo
                ?.secondaryButton
                ?.let { secondaryButton ->
                    AccountConfirmItem.ButtonInformationWithMetadata(
                        secondaryButton.text ?: "",
                        secondaryButton.deeplink,
                        secondaryButton.type,
                        secondaryButton
                            .track
                            ?.toTrackFromResponse(),
                        null
                    )
                },
            response.model?.validatorInfo
                ?.inputBanner
                ?.let {
                    AccountConfirmItem.InputBanner(
                        it.text,
                        it.type
                    )
                },
            response.model?.validatorInfo
                ?.extraData
                ?.let {
                    AccountConfirmItem.ExtraData(
                        it.title,
                        it.value
                    )
                }

        )
        val profileInformation = AccountConfirmItem.ProfileInformation(
            response.model?.owner?.name,
            response.model?.owner?.profileUrl,
            ImageType.parseOrNull("URL"),
            response.model?.owner?.initials,
            "${response.model
                ?.owner
                ?.identification
                ?.type
            }: ${response.model
                ?.owner
                ?.identification
                ?.displayNumber}"
        )
        // The banner is built only when its text is present. The type is passed on as is and may
        // still be null.
        val bannerInformation = if (response.model?.accountConfirm?.bannerCard?.text == null) {
            null
        } else {
            AccountConfirmItem.BannerInformation(
                AndesMessageTypes.parse(
                    response.model?.accountConfirm?.bannerCard?.type
                ),
                response.model?.accountConfirm?.bannerCard?.text
            )
        }
        // The account line shows the user alias when there is one, otherwise the account number.
        // For example, with label "CVU" and no alias, it reads "CVU: <number>".
        val accountInformation = AccountConfirmItem.AccountInformation(
            null,
            responseModel.bank_name,
            AccountConfirmItem.AccountInformation.Icon(
                responseModel.bank_logo
                    ?: "",
                ImageType.URL
            ),
            if (response.model?.userAlias == null)
                "${response.texts?.get("account_label")}: ${response.model?.number}"
            else "${response.texts?.get("account_label")}: ${response.model?.userAlias
                ?: ""}",
            null,
            AccountConfirmItem.AccountInformation.Icon(
                response.model?.accountConfirm?.icon?.value
                    ?: "",
                ImageType.parseOrNull(response.model?.accountConfirm?.icon?.type)
            ),
            response.model?.accountConfirm?.hasContingency ?: false,
            AccountConfirmItem.AccountInformation.Navigation(
                TrackBuilders.createTrack(
                    "/money_out/transfers/new_account_form/recipient_account/linked_accounts",
                    null
                ),
                response.deeplink,
                NavigationType.DEEPLINK
            ),
            null
        )
        // This is the screen track for the confirm screen. It is separate from the event sent just
        // below.
        val track = TrackBuilders.createTrack("/money_out/transfers/new_account_form/validator_account", null)

        val model = AccountConfirmItem(
            headerTitle,
            accountType,
            validatorInfo,
            profileInformation,
            bannerInformation,
            listOf(accountInformation),
            track,
            true
        )
        // The event is sent before navigation, so it is recorded even if the confirm screen is
        // cancelled.
        trackEvent(
            TrackBuilders.createMoneyOutTrack(
                "/money_out/transfers/new_account_form/recipient_account/linked_accounts",
                null
            )
        )

        hideRealEstateView()
        // The account is stored in the view model before the confirm screen opens. A null mapping
        // skips saving but still navigates.
        bankAccount?.let { viewModel.saveAccount(it) }
        // Clears any earlier lookup error so it does not reappear when the user comes back to this
        // screen.
        binding.accountField.clearError()
        val intent = Intent(this, ConfirmAccountActivity::class.java)
        // Changing this key means changing it wherever the extra is read.
        intent.putExtra("accounts_profile", model)

        // Launched through resultLauncher so the confirm screen's result comes back to this
        // activity.
        resultLauncher.launch(intent)
        // Must directly follow the launch for the slide animation to apply to this transition.
        overridePendingTransition(
            R.anim.moneyout_slide_in_right,
            R.anim.moneyout_slide_out_left
        )
    } ?: contentView?.let { group ->
        R4.h(group, T4.b(NullPointerException("Response Model is Null"))) {
            // When there is no model, the entered text is cleared through this callback.
            clearText()
        }
    }
}

/**
 * Blocks continuing with an account that was not found and shows the reason on the field.
 */
private suspend fun SearchAccountActivity.showAccountError(errorMessage: String?) {
    binding.continueButton.isEnabled = false
    val errorText = getTranslatedText("transfer_search_account_not_found", viewModel.texts)
    // The server message wins, and the translated "not found" text is the fallback.
    showFieldError(errorMessage ?: errorText)
    // Shows the clear action so the user can wipe the rejected input quickly.
    binding.accountField.setRightContent(AndesTextfieldRightContent.CLEAR)
}
