/*
 * Internal extensions for tracing spans, undelivered-element callbacks in coroutines, clearing the
 * clipboard and text view accessibility. The two undelivered-element helpers run a callback and
 * gather its failure into one UndeliveredElementException. The catching variant returns that
 * exception, and callUndeliveredElement hands it to the coroutine context's exception handler.
 */
package com.quanerex.android.transfers_components.commons.extensions

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Build
import android.view.View
import androidx.core.view.ViewCompat
import com.quanerex.android.andesui.textview.AndesTextView
import com.quanerex.android.app_monitoring.core.services.tracer.AMSpan
import com.quanerex.android.onlinepayments.supertoken.core.fingerprint.BiometricCompat
import com.quanerex.android.singleplayer.billpayments.common.extensions.CustomAccessibilityDelegate
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.handleCoroutineException
import kotlinx.coroutines.internal.UndeliveredElementException
import kotlin.coroutines.CoroutineContext

internal fun AMSpan.addAttributes(attributes: Map<String, Any>) {
    attributes.forEach {
        // Entries with an empty key are skipped, and each value is stored through toString.
        if (it.key.isNotEmpty()) {
            this.baggageItem2(it.key, it.value.toString())
        }
    }
}

@OptIn(InternalCoroutinesApi::class)
internal fun <E> ((E) -> Unit).callUndeliveredElement(element: E, context: CoroutineContext) {
    // A null result means the callback succeeded, so the handler is invoked only on failure.
    callUndeliveredElementCatchingException(element, null)?.let {
        handleCoroutineException(context, it)
    }
}

internal fun <E> ((E) -> Unit).callUndeliveredElementCatchingException(element: E, undeliveredElementException: UndeliveredElementException?): UndeliveredElementException? {
    try {
        this(element)
    } catch (ex: Throwable) {
        // A given exception whose cause is a different throwable receives the new failure as
        // suppressed. Otherwise, when no exception is given or its cause is this same throwable, a
        // fresh wrapper is returned.
        when {
            // undeliveredElementException exists, then link unique ex to it
            undeliveredElementException is UndeliveredElementException && undeliveredElementException.cause !== ex -> undeliveredElementException.addSuppressed(ex)
            else -> return UndeliveredElementException("Exception in undelivered element handler for $element", ex)
        }
    }
    // Reached on success or after suppression, and returns the given exception unchanged, possibly
    // null.
    return undeliveredElementException
}

internal fun Context.clearClipboard() {
    // runCatching swallows any failure, such as the cast, so clearing the clipboard is best
    // effort.
    runCatching {
        val clipboardManager = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        if (clipboardManager.hasPrimaryClip()) {
            // clearPrimaryClip exists only from API 28, so older versions overwrite the clip with
            // empty plain text instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                clipboardManager.clearPrimaryClip()
            } else {
                clipboardManager.setPrimaryClip(ClipData.newPlainText("", ""))
            }
        }
    }
}

internal fun AndesTextView.makeAccessible() {
    // API 28 and later use the heading helper plus focus flags, while earlier versions get a
    // CustomAccessibilityDelegate.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        BiometricCompat.setAndesAccessibilityHeading(this)
        isFocusable = true
        importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
    } else {
        ViewCompat.setAccessibilityDelegate(this, CustomAccessibilityDelegate())
    }
}
