/*
 * Takes an ErrorReasonClassifier only as a constructor parameter, not as a stored property.
 */
package com.quanerex.android.errorhandler.v2.core.factory

internal class ErrorScreenController(
    errorClassifier: ErrorReasonClassifier
)
