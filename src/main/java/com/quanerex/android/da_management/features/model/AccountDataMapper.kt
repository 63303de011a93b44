/*
 * Builds the account-data screen models by combining localized texts from
 * ResourcesProvider.getText in the "da-management" group with values from network responses. One
 * function assembles the certificate texts and their permission modal. An ApiResponse extension
 * turns an AccountDataResponse payload into AccountData, with per-field titles and copy messages.
 * A third function picks the snackbar text and type after a tax switch update. Each function is
 * suspend because it calls the text lookup, and the functions share no state.
 */
package com.quanerex.android.da_management.features.model

import com.quanerex.android.static_resources.ResourcesProvider
import com.quanerex.android.andesui.snackbar.type.AndesSnackbarType
import com.quanerex.android.andesui.switchandes.status.AndesSwitchStatus
import com.quanerex.android.da_management.network.ApiResponse

/**
 * None of these eleven lookups depends on response data, so the result is built from texts alone.
 */
internal suspend fun accountDataCertificateGetData(): AccountDataCertificate {
    val title = ResourcesProvider.getText("da-management", "acc_data_certificate_title", emptyMap())
    val description = ResourcesProvider.getText("da-management", "acc_data_certificate_subtitle", emptyMap())
    val descriptionWithBalance = ResourcesProvider.getText("da-management", "acc_data_certificate_with_balance", emptyMap())
    val descriptionWithoutBalance = ResourcesProvider.getText("da-management", "acc_data_certificate_without_balance", emptyMap())
    val buttonMessage = ResourcesProvider.getText("da-management", "acc_data_certificate_permission", emptyMap())
    val buttonTryToDownload = ResourcesProvider.getText("da-management", "acc_data_certificate_permission_and_download", emptyMap())
    val buttonDownload = ResourcesProvider.getText("da-management", "acc_data_certificate_download", emptyMap())
    val modalTitle = ResourcesProvider.getText("da-management", "acc_data_modal_permission_title", emptyMap())
    val modalSubtitle = ResourcesProvider.getText("da-management", "acc_data_modal_permission_subtitle", emptyMap())
    val modalButtonAccept = ResourcesProvider.getText("da-management", "acc_data_modal_permission_accept", emptyMap())
    val modalButtonCancel = ResourcesProvider.getText("da-management", "acc_data_modal_permission_cancel", emptyMap())

    // The four modal texts are nested here so the certificate carries its permission dialog as one
    // value.
    val accountDataCertificatePermission = AccountDataCertificatePermission(
        title = modalTitle,
        description = modalSubtitle,
        btnPositiveText = modalButtonAccept,
        btnNegativeText = modalButtonCancel
    )

    return AccountDataCertificate(
        title = title,
        description = description,
        descriptionWithBalance = descriptionWithBalance,
        descriptionWithoutBalance = descriptionWithoutBalance,
        btnSolicitSubtitle = buttonMessage,
        btnRetryText = buttonTryToDownload,
        btnDownloadText = buttonDownload,
        modal = accountDataCertificatePermission
    )
}

/**
 * The nine Description texts are fetched before the payload is read, so they are present even when
 * the payload is missing.
 */
internal suspend fun ApiResponse.toAccountDataDTO(): AccountData {
    val title = ResourcesProvider.getText("da-management", "acc_data_title", emptyMap())
    val subtitle = ResourcesProvider.getText("da-management", "acc_data_subtitle", emptyMap())
    val accountSubtitle = ResourcesProvider.getText("da-management", "acc_data_account_subtitle", emptyMap())
    val shareButton = ResourcesProvider.getText("da-management", "acc_data_share_button", emptyMap())
    val myLimitsTitle = ResourcesProvider.getText("da-management", "acc_data_my_limits_title", emptyMap())
    val taxGmfTitle = ResourcesProvider.getText("da-management", "acc_data_tax_gmf_title", emptyMap())
    val taxGmfSubtitle = ResourcesProvider.getText("da-management", "acc_data_tax_gmf_subtitle", emptyMap())
    val taxGmfInfo = ResourcesProvider.getText("da-management", "acc_data_tax_gmf_info", emptyMap())
    val taxGmfDeeplinkText = ResourcesProvider.getText("da-management", "acc_data_tax_gmf_deeplink_text", emptyMap())

    val desc = Description(
        title,
        subtitle,
        accountSubtitle,
        shareButton,
        myLimitsTitle,
        taxGmfTitle,
        taxGmfSubtitle,
        taxGmfInfo,
        taxGmfDeeplinkText
    )

    // The cast to a nullable type gives null when model is null, but a non-null model of another
    // type throws ClassCastException; a null response or null fields leaves data null.
    val response = model as AccountDataResponse?

    val data = response?.fields?.map {
        // Runs once per field; copiable defaults to false when absent.
        val value = it.value
        val copiable = it.copiable ?: false
        var copyActionMessage = ""

        // A missing title key falls back to an empty string, which is still passed to the lookup.
        val titleKey = it.staticResourcesTitleField ?: ""
        val title = ResourcesProvider.getText("da-management", titleKey, emptyMap())

        // Only these three title keys get a copy message, and any other key keeps "" even when
        // copiable is true. For example, a field keyed "acc_data_cc_label" gets the text of
        // "acc_data_copy_action_document_cc".
        when (titleKey) {
            "acc_data_nit_label" -> copyActionMessage = ResourcesProvider.getText("da-management", "acc_data_copy_action_document_nit", emptyMap())
            "acc_data_cc_label" -> copyActionMessage = ResourcesProvider.getText("da-management", "acc_data_copy_action_document_cc", emptyMap())
            "acc_data_acc_number_label" -> copyActionMessage = ResourcesProvider.getText("da-management", "acc_data_copy_action_product", emptyMap())
        }

        AccData(title, value, copiable, copyActionMessage)
    }

    // These string fields default to "", while gmfDeeplink, operationId, banner and limitsIcon
    // stay nullable.
    val shareData = response?.shareData ?: ""
    val redirect = response?.redirect ?: ""
    val helpLink = response?.helpLink ?: ""
    // status is read from the ApiResponse itself rather than the payload, so it is set even when
    // model is null.
    val status = this.status
    val isChecked: Boolean? = response?.taxGmf

    // A null switch status means the payload had no taxGmf value or there was no payload at all.
    val taxGmf = when {
        isChecked == true -> AndesSwitchStatus.CHECKED
        isChecked == false -> AndesSwitchStatus.UNCHECKED
        else -> null
    }
    val gmfDeeplink = response?.taxGmfInfoDeeplink
    val operationId = response?.operationId
    val banner = response?.banner
    val limitsTitle = response?.limitsTitle ?: ""
    val limitsDescription = response?.limitsDescription ?: ""
    val limitsActionText = response?.limitsActionText ?: ""
    val limitsIcon = response?.limitsIcon

    return AccountData(
        data = data,
        shareData = shareData,
        redirect = redirect,
        helpLink = helpLink,
        status = status,
        taxGmf = taxGmf,
        gmfDeeplink = gmfDeeplink,
        description = desc,
        operationId = operationId,
        banner = banner,
        limitsTitle = limitsTitle,
        limitsDescription = limitsDescription,
        limitsActionText = limitsActionText,
        limitsIcon = limitsIcon
    )
}

/**
 * The status parameter is the switch state given by the caller; it only affects which success text
 * is chosen.
 */
internal suspend fun toAccountDataGmfTaxUpdate(response: AccountDataGmfTaxResponse, status: AndesSwitchStatus): AccountDataGmfTaxUpdate {
    // Branch order matters: success with any status other than CHECKED takes the first branch, so
    // the second branch sees only success with CHECKED. For example, success with UNCHECKED gives
    // the "acc_data_tax_gmf_unchecked_success" text.
    val text = when {
        response.status == "success" && status != AndesSwitchStatus.CHECKED -> ResourcesProvider.getText("da-management", "acc_data_tax_gmf_unchecked_success", emptyMap())
        response.status == "success" -> ResourcesProvider.getText("da-management", "acc_data_tax_gmf_checked_success", emptyMap())
        // Any status other than "success" and "already_tax_exempt_account" falls through to the
        // unknown-error text.
        response.status == "already_tax_exempt_account" -> ResourcesProvider.getText("da-management", "acc_data_tax_gmf_checked_failure", emptyMap())
        else -> ResourcesProvider.getText("da-management", "acc_data_tax_gmf_unknown_error", emptyMap())
    }

    // Only "success" gives NEUTRAL, so "already_tax_exempt_account" is shown as ERROR alongside
    // its own failure text.
    val type = when {
        response.status == "success" -> AndesSnackbarType.NEUTRAL
        else -> AndesSnackbarType.ERROR
    }

    return AccountDataGmfTaxUpdate(text, type)
}
