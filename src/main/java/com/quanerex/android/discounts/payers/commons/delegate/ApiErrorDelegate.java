/*
 * Declares one mapping from a throwable, a message and a no-argument Kotlin function to a snackbar
 * error message.
 */
package com.quanerex.android.discounts.payers.commons.delegate;

import com.quanerex.android.discounts.payers.commons.view.ui.SnackbarMessage;

import kotlin.jvm.functions.Function0;

public interface ApiErrorDelegate {

    SnackbarMessage.ErrorMessage apiErrorHandler(Throwable throwable, String message, Function0 function0);
}
