/*
 * Function object that shows a failure through the activity's error handler, tagged with the
 * deep-link error code and the activity's class name.
 */
package com.mercadopago.android.moneyin.v2.hubroute

import android.view.ViewGroup
import com.mercadopago.android.moneyin.v2.commons.data.exception.ApiErrorNumber

class ErrorDisplayAction(private val activity: HubRouteActivity) :
    (Throwable, String?) -> Unit {

    override fun invoke(error: Throwable, source: String?) {
        // The binding root is cast to ViewGroup, so the call throws if the root is another view
        // type.
        activity.errorHandler.showError(
            activity.binding.root as ViewGroup,
            ApiErrorNumber.DEEPLINK_ERROR_CODE.value,
            HubRouteActivity::class.java.simpleName,
            error
        )
    }
}
