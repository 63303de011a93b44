/*
 * Error callback for the router screen that shows the failure through the activity's error
 * reporter, using the deeplink error code.
 */
package com.mercadopago.android.moneyin.v2.pse.router

import com.mercadopago.android.moneyin.v2.commons.data.exception.ApiErrorNumber

class PseRouterErrorHandler(private val activity: PseRouterActivity) : (Throwable, String?) -> Unit {
    override fun invoke(error: Throwable, action: String?) {
        // Without a content view, no error is shown.
        activity.getContentView()?.let { rootView ->
            val code = ApiErrorNumber.DEEPLINK_ERROR_CODE.value
            activity.errorReporter.showError(rootView, code, PseRouterActivity::class.java.simpleName, error)
        }
    }
}
