package com.quanerex.android.mlwebkit.inappbrowser.error

/**
 * Represents an exception that occurs during the In-App Browser process.
 * This class is used to encapsulate error information specific to the In-App Browser.
 *
 * @property message A human-readable message describing the error.
 * @property errorType A string representing the type of error.
 * @property errorCode An integer code representing the error.
 */
sealed class InAppBrowserException(
    override val message: String,
    val errorType: String,
    val errorCode: Int,
) : Throwable()
