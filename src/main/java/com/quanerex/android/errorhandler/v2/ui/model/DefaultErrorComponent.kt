package com.quanerex.android.errorhandler.v2.ui.model

/**
 * A full-screen error that the failure screen factory renders: the code it shows (null for none),
 * the callback run once the screen view is created, and the data the screen is drawn from.
 */
interface DefaultErrorComponent {
    val errorCode: String?

    fun getOnCreatedCallback(): () -> Unit

    fun getScreenData(withDislike: Boolean): FailureScreenErrorData
}
