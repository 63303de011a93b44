/*
 * Acts as WebKit core's error interceptor for errors marked shouldHandle. For those it reads the
 * page container and deep link from the activity and checks the cx_mobile_error_enabled flag. If
 * the flag is on, it builds one tracking payload and one error screen from the same derived code.
 * The handler passed in must be a MelichatActWK2.
 */
package com.quanerex.android.melichat.melichat_android.utils.errorshandler

import android.view.View
import android.view.ViewGroup
import com.quanerex.android.errorhandler.v2.core.ErrorHandler
import com.quanerex.android.errorhandler.v2.core.model.ErrorContextBuilder
import com.quanerex.android.melichat.melichat_android.utils.DeeplinkTracker
import com.quanerex.android.melichat.melichat_android.view.MelichatActWK2
import com.quanerex.android.melidata.MeliDataTracker
import com.quanerex.android.mlwebkit.core.error.WebKitCoreError
import com.quanerex.android.mlwebkit.core.interceptors.ErrorInterceptor
import com.quanerex.android.mlwebkit.core.interceptors.InterceptionResult
import com.quanerex.android.mlwebkit.page.ViewIdResources
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import java.lang.ref.WeakReference

/**
 * WebKitErrorInterceptor inspects error events emitted by WebKit Core and, when the error
 * feature flag is enabled, tracks them and shows the error screen on the page container.
 */

class WebKitErrorInterceptor(private val activity: ErrorsHandler): ErrorInterceptor{

    override fun interceptError(error: WebKitCoreError): InterceptionResult {
        // A null shouldHandle counts as false, so such errors are skipped but still reported as
        // handled.
        if (error.shouldHandle == true) {
            val mActivity = activity as MelichatActWK2
            val pageContainer: View? = mActivity.findViewById(ViewIdResources.webkit_page_container)
            val mActivityUrl = mActivity.intent?.data
            val mContext = WeakReference(mActivity).get()
            val featureFlag = mContext?.let {
                // The third argument makes the flag false when it has no value.
                FeatureFlagChecker.isFeatureEnabled(it, "cx_mobile_error_enabled", false)
            } ?: false
            if(featureFlag){
                val errorCode = error.code ?: 0
                // Drops every "&user_id=" plus digits pair, e.g. "x?a=1&user_id=42&b=2" becomes
                // "x?a=1&b=2"; with no intent data the string is "null".
                val finalUrl = mActivityUrl.toString().replace("&user_id=\\d+".toRegex(), "")
                val context = "CXM".plus(DeeplinkTracker.errorCodeFor(errorCode))
                val description = error.description ?: "Error getting error description"
                val errorData = mapOf(
                    "url" to finalUrl,
                    "context" to context,
                    "description" to description,
                )
                MeliDataTracker.trackEvent("/cx/mobile/error").withData(errorData).send()
                // The result of errorCodeFor is parsed with toInt here, so it must be numeric or
                // this throws; the cast also fails if the page container view is missing.
                ErrorHandler.showScreenErrorFor(
                    pageContainer as ViewGroup,
                    Exception(errorCode.toString()),
                    ErrorContextBuilder("CXM", DeeplinkTracker.errorCodeFor(errorCode).toInt(), "Melichat").build(),
                    null
                )
            }
        }

        // Every error, shown or not, is reported to WebKit core as handled.
        return InterceptionResult.Handled
    }
}
