/*
 * Acts as the hub's error callback: it reports the throwable through the activity's deferred
 * initializer with the deeplink error code and the activity's class name, and it ignores the
 * message argument.
 */
package com.mercadopago.android.moneyin.v2.debin.hub

import com.mercadopago.android.moneyin.v2.commons.data.exception.ApiErrorNumber

internal class DebinHubErrorHandler(
    private val activity: DebinV2HubActivity
) : (Throwable, String?) -> Unit {
    override fun invoke(error: Throwable, message: String?) {
        // Nothing is shown while the content view is null.
        activity.contentView?.let {
            activity.deferredInitializer.value.showError(
                it,
                ApiErrorNumber.DEEPLINK_ERROR_CODE.value,
                DebinV2HubActivity::class.java.simpleName,
                error
            )
        }
    }
}
