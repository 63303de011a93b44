/*
 * Holds small helpers shared by the payment screens: finishing the hosting activity, loading
 * on-demand icons, resolving colors, opening URLs, logging and accessibility. Icon loading
 * suspends a main-thread coroutine until ImageLoadListener reports the result. setPaymentText
 * combines color resolution, HTML parsing and applyAccessibility, which installs a
 * RoleAccessibilityDelegate.
 */
package com.quanerex.android.nfcpayments.payments.extensions

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import com.google.android.gms.internal.mlkit_vision_face.o4
import com.quanerex.android.andesui.textview.AndesTextView
import com.quanerex.android.andesui.utils.ColorTokenResolver
import com.quanerex.android.app_monitoring.core.AppMonitoring
import com.quanerex.android.nfcpayments.payments.presentation.model.ColorElementSourceViewData
import com.quanerex.android.nfcpayments.payments.presentation.model.ColorElementViewData
import com.quanerex.android.nfcpayments.payments.presentation.model.PaymentTextViewData
import com.quanerex.android.nfcpayments.payments.presentation.view.PaymentActivity
import com.quanerex.android.nfcpayments.payments.presentation.view.nfcPay.NfcPayActivity
import com.quanerex.android.on.demand.resources.core.ImageLoaderProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import com.quanerex.android.nfcpayments.payments.domain.model.IconState
import androidx.core.text.HtmlCompat

fun finishActivity(context: Context) {
    // Any Activity gets finished. A Context that is not itself an Activity, such as an application
    // context, is left alone.
    when (val activity = context) {
        is PaymentActivity -> activity.finish()
        is NfcPayActivity -> activity.finish()
        is Activity -> activity.finish()
        else -> {}
    }
}

/**
 * Each call starts its own coroutine on the main dispatcher, and the optional callback receives
 * the final IconState.
 */
fun ImageView.loadOdr(icon: String, callback: ((IconState) -> Unit)? = null) {
    CoroutineScope(Dispatchers.Main).launch {
        val loader = ImageLoaderProvider.create()
        loader.setResourceName(icon)
        // The listener is set before into() starts the load, so either render callback can resume
        // this suspension.
        val iconState = suspendCancellableCoroutine<IconState> { continuation ->
            loader.setListener(
                ImageLoadListener(
                    icon = icon,
                    continuation = (continuation),
                )
            )
            loader.into(this@loadOdr)
        }
        // The callback runs on the main dispatcher, after the loader has reported success or
        // failure.
        callback?.invoke(iconState)
    }
}

/**
 * An ANDES color is a theme attribute token resolved against the context's theme, while a DEFAULT
 * color is read as a color resource id.
 */
fun ColorElementViewData.resolveColor(context: Context) =
    when (source) {
        ColorElementSourceViewData.ANDES -> ColorTokenResolver.getThemeAttributeData(context, color)
        ColorElementSourceViewData.DEFAULT -> ContextCompat.getColor(context, color)
    }

/**
 * Builds an ACTION_VIEW intent for the parsed URL, adding the flags only when they are given.
 */
fun openUrl(url: String, context: Context, shouldFinish: Boolean = false, intentFlags: Int? = null) {
    val openURL = Intent(Intent.ACTION_VIEW)
    openURL.data = Uri.parse(url)
    intentFlags?.let {
        openURL.addFlags(it)
    }
    o4.c(context, openURL)
    // The activity finishes only after the intent has been handed off.
    if (shouldFinish) {
        finishActivity(context)
    }
}

internal fun logError(exception: Exception, message: String) {
    // The exception becomes the cause of a new Throwable, so the report carries both the message
    // and the original error.
    AppMonitoring.errorTracking.addCustomError(Throwable(message = message, cause = exception))
}

fun logMessage(message: String) {
    AppMonitoring.logs.e(message)
}

fun View.applyAccessibility(contentDescription: String?, heading: Boolean = false, role: String? = null) {
    // This replaces any accessibility delegate already set on the view.
    ViewCompat.setAccessibilityDelegate(this, RoleAccessibilityDelegate(heading, contentDescription, role))
}

internal fun AndesTextView.setPaymentText(context: Context, paymentScreenText: PaymentTextViewData) {
    // The text color changes only when the view data supplies one.
    paymentScreenText.textColor?.let { setTextColor(it.resolveColor(context)) }
    // Flag 0 parses the HTML in legacy mode.
    text = HtmlCompat.fromHtml(paymentScreenText.text, 0)
    // The parsed text's plain string is used as the description, so markup is not read aloud, and
    // the text is always marked as a heading.
    applyAccessibility(text.toString(), true, null)
}
