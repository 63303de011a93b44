/*
 * Top-level extension helpers for the money-out screens. They read Retrofit responses and turn
 * failed ones into TraceableError, choose a voucher prefix by site, open the system app-settings
 * page, read deep-link query parameters, turn searchbox edits into a Flow, and set or clear
 * text-field errors. None of the functions calls another, and the only state written outside a
 * view is the journey id in TransferSessionRepository.
 */
@file:JvmName("CommonExtensionsKt")

package com.mercadopago.android.moneyout.commons.extensions

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.accessibility.AccessibilityEvent.TYPE_VIEW_FOCUSED
import com.quanerex.android.andesui.R
import com.quanerex.android.andesui.searchbox.AndesSearchbox
import com.quanerex.android.andesui.snackbar.AndesSnackbar
import com.quanerex.android.andesui.textfield.AndesTextfield
import com.quanerex.android.andesui.textview.AndesTextView
import com.mercadopago.android.digital_accounts_components.extensions.clearError
import com.mercadopago.android.digital_accounts_components.extensions.showError
import com.mercadopago.android.moneyout.StringResources
import com.mercadopago.android.moneyout.commons.SiteHelper
import com.mercadopago.android.moneyout.commons.utils.errorScreenHandler.ErrorCodes
import com.mercadopago.android.moneyout.commons.utils.errorScreenHandler.TraceableError
import com.mercadopago.android.moneyout.features.unifiedhub.account.model.Validation
import com.mercadopago.android.moneyout.features.unifiedhub.transfer.TransferSessionRepository
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import retrofit2.HttpException
import retrofit2.Response

/**
 * With a null receiver it still suspends for the delay and then does nothing; when both buttons
 * exist, the bottom one gets its focus event last.
 */
suspend fun AndesSnackbar?.getActionFocus() {
    // Waits 1 second before focusing the snackbar actions
    delay(1000L)
    val rightButton = this?.findViewById<AndesTextView>(R.id.rightButton)
    val bottomButton = this?.findViewById<AndesTextView>(R.id.bottomButton)
    rightButton?.sendAccessibilityEvent(TYPE_VIEW_FOCUSED)
    bottomButton?.sendAccessibilityEvent(TYPE_VIEW_FOCUSED)
}

/**
 * A missing header and a header with an empty value both give an empty string.
 */
fun Response<*>.getHeaderValue(header: String): String = this.headers().get(header) ?: ""

/**
 * A non-2xx status throws TraceableError carrying the HttpException, the raw response and the
 * given code; a successful response with a null body fails at the !! instead.
 */
fun <T : Any> Response<T>.getBodyOrThrow(apiErrorCode: ErrorCodes): T {
    if (!isSuccessful) {
        throw TraceableError(
            HttpException(this),
            this,
            apiErrorCode
        )
    }
    return body()!!
}

/**
 * Only the site id "MLB" gets the pt prefix; every other value gets the es prefix.
 */
fun Context.getVoucherFilePrefix() = if (SiteHelper.getSiteId() == "MLB") {
    getString(StringResources.moneyout_voucher_file_prefix_pt)
} else {
    getString(StringResources.moneyout_voucher_file_prefix_es)
}

fun Context.openAppSettings() {
    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
    intent.data = Uri.parse("package:$packageName")
    startActivity(intent)
}

fun Uri?.storeJourneyId(transferSessionRepository: TransferSessionRepository) {
    // A null Uri or a missing journey-id parameter leaves the stored id unchanged.
    this?.getQueryParameter("journey-id")?.let { journeyid ->
        TransferSessionRepository.setJourneyId(journeyid)
    }
}

fun AndesSearchbox.textFlowChanges(): Flow<String> = callbackFlow {
    this@textFlowChanges.setOnTextChangedListener(object : AndesSearchbox.OnTextChangedListener {
        override fun onTextChanged(text: String) {
            // trySend does not suspend, so a text change is dropped if the channel cannot take it.
            trySend(text)
        }
    })
    // Keeps the flow open until the collector cancels; on close it only clears focus.
    awaitClose { this@textFlowChanges.clearFocus() }
}

fun AndesTextfield.isBlankAndClear(): Boolean {
    // Null or whitespace-only text clears the error and returns true; other text leaves the error
    // state as it is.
    return if (text.isNullOrBlank()) {
        this.clearError()
        true
    } else {
        false
    }
}

fun Uri?.isDollarOrMep(): Boolean {
    val component = this?.getQueryParameter("component")?.uppercase()
    val type = this?.getQueryParameter("type")?.uppercase()

    // The match ignores case, so "?type=mep" returns true; a null Uri returns false.
    return component == "INPUT_DOLLAR" ||
        type == "MEP"
}

fun Uri?.isMep(): Boolean {
    val type = this?.getQueryParameter("type")?.uppercase()

    return type == "MEP"
}

fun AndesTextfield.validateTextfield(validations: List<Validation>?, textfieldValue: String?): Boolean {
    // The first failing rule wins: if A passes and B and C fail, B's message is shown. A null or
    // empty list clears the error and returns true, and a null value is checked as an empty
    // string.
    val firstErrorValidation = validations?.firstOrNull { !it.isValid(textfieldValue.orEmpty()) }
    return if (firstErrorValidation == null) {
        this.clearError()
        true
    } else {
        this.showError(firstErrorValidation.errorMessage ?: "")
        false
    }
}
