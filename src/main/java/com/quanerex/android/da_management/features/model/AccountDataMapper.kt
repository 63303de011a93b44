/*
 * Builds the screen models for the account data feature from texts fetched with G.e under the
 * "da-management" module and from API results. The certificate builder needs no input, the
 * ApiResponse extension merges fixed texts with server fields, and the GMF tax builder picks a
 * snackbar text and type from an update result and the switch state. None of the functions depend
 * on each other or share state.
 */
package com.quanerex.android.da_management.features.model

import com.google.android.gms.internal.mlkit_vision_common.G
import com.quanerex.android.andesui.snackbar.type.AndesSnackbarType
import com.quanerex.android.andesui.switchandes.status.AndesSwitchStatus
import com.quanerex.android.da_management.network.ApiResponse

/**
 * Takes no input: every text is read with a fixed key, and the four modal texts are grouped into
 * an AccountDataCertificatePermission nested in the result.
 */
internal suspend fun accountDataCertificateGetData(): AccountDataCertificate {
    val title = G.e("da-management", "acc_data_certificate_title")
    val description = G.e("da-management", "acc_data_certificate_subtitle")
    val descriptionWithBalance = G.e("da-management", "acc_data_certificate_with_balance")
    val descriptionWithoutBalance = G.e("da-management", "acc_data_certificate_without_balance")
    val buttonMessage = G.e("da-management", "acc_data_certificate_permission")
    val buttonTryToDownload = G.e("da-management", "acc_data_certificate_permission_and_download")
    val buttonDownload = G.e("da-management", "acc_data_certificate_download")
    val modalTitle = G.e("da-management", "acc_data_modal_permission_title")
    val modalSubtitle = G.e("da-management", "acc_data_modal_permission_subtitle")
    val modalButtonAccept = G.e("da-management", "acc_data_modal_permission_accept")
    val modalButtonCancel = G.e("da-management", "acc_data_modal_permission_cancel")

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

internal suspend fun ApiResponse.toAccountDataDTO(): AccountData {
    val title = G.e("da-management", "acc_data_title")
    val subtitle = G.e("da-management", "acc_data_subtitle")
    val accountSubtitle = G.e("da-management", "acc_data_account_subtitle")
    val shareButton = G.e("da-management", "acc_data_share_button")
    val myLimitsTitle = G.e("da-management", "acc_data_my_limits_title")
    val taxGmfTitle = G.e("da-management", "acc_data_tax_gmf_title")
    val taxGmfSubtitle = G.e("da-management", "acc_data_tax_gmf_subtitle")
    val taxGmfInfo = G.e("da-management", "acc_data_tax_gmf_info")
    val taxGmfDeeplinkText = G.e("da-management", "acc_data_tax_gmf_deeplink_text")

    // Arguments are positional, so their order must follow Description's parameter order or texts
    // land in the wrong fields.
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

    // A null model casts to null, but a non-null model of another type throws ClassCastException
    // here.
    val response = model as AccountDataResponse?

    val data = response?.fields?.map {
        val value = it.value
        val copiable = it.copiable ?: false
        var copyActionMessage = ""

        // A missing title key falls back to "" and is still passed to G.e.
        val titleKey = it.staticResourcesTitleField ?: ""
        val title = G.e("da-management", titleKey)

        // Only these three label keys get a copy message, and every other field keeps "". For
        // example, "acc_data_cc_label" takes its message from "acc_data_copy_action_document_cc".
        when (titleKey) {
            "acc_data_nit_label" -> copyActionMessage = G.e("da-management", "acc_data_copy_action_document_nit")
            "acc_data_cc_label" -> copyActionMessage = G.e("da-management", "acc_data_copy_action_document_cc")
            "acc_data_acc_number_label" -> copyActionMessage = G.e("da-management", "acc_data_copy_action_product")
        }

        AccData(title, value, copiable, copyActionMessage)
    }

    // Missing string values default to "", while gmfDeeplink, operationId, banner and limitsIcon
    // stay nullable.
    val shareData = response?.shareData ?: ""
    val redirect = response?.redirect ?: ""
    val helpLink = response?.helpLink ?: ""
    // status comes from the ApiResponse itself, so it is set even when the model is null.
    val status = this.status
    val isChecked: Boolean? = response?.taxGmf

    // This is a three-way mapping: true gives CHECKED, false gives UNCHECKED, and a missing taxGmf
    // gives null.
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

internal suspend fun toAccountDataGmfTaxUpdate(response: AccountDataGmfTaxResponse, status: AndesSwitchStatus): AccountDataGmfTaxUpdate {
    // Branch order matters. A "success" with status UNCHECKED takes the first branch (unchecked
    // text), and only a "success" with CHECKED reaches the second. "already_tax_exempt_account"
    // maps to the checked-failure text, and any other status maps to the unknown-error text.
    val text = when {
        response.status == "success" && status != AndesSwitchStatus.CHECKED -> G.e("da-management", "acc_data_tax_gmf_unchecked_success")
        response.status == "success" -> G.e("da-management", "acc_data_tax_gmf_checked_success")
        response.status == "already_tax_exempt_account" -> G.e("da-management", "acc_data_tax_gmf_checked_failure")
        else -> G.e("da-management", "acc_data_tax_gmf_unknown_error")
    }

    // Only "success" yields NEUTRAL, so "already_tax_exempt_account" is also shown as ERROR.
    val type = when {
        response.status == "success" -> AndesSnackbarType.NEUTRAL
        else -> AndesSnackbarType.ERROR
    }

    return AccountDataGmfTaxUpdate(text, type)
}
