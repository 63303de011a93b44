package com.quanerex.android.errorhandler.v2.core.factory

/**
 * Factory of error components; it classifies errors with the classifier that the screen and
 * snack bar factories share.
 */
internal class ErrorComponentFactory(private val errorClassifier: ErrorReasonClassifier)
