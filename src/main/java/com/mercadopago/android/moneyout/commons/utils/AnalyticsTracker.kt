/*
 * Reports a screen view to MeliData with extra data and, if the context survives and a site id
 * exists, to GATracker under an uppercased path; the companion sends a plain event without a
 * context.
 */
package com.mercadopago.android.moneyout.commons.utils

import android.content.Context
import com.quanerex.android.analytics.GATracker
import com.quanerex.android.authentication.AuthenticationInstance
import com.quanerex.android.commons.site.SiteProvider
import com.quanerex.android.melidata.MeliDataTracker
import java.lang.ref.WeakReference
import java.util.HashMap
import java.util.Locale

class AnalyticsTracker(context: Context) {

    /**
     * Weak so the context can be collected; once it is, the GA screen is skipped.
     */
    private val contextRef = WeakReference(context)

    fun trackScreenWithData(screenPath: String, hashMap: HashMap<String, Any>) {

        MeliDataTracker.trackView(screenPath)
            .withData(hashMap)
            .send()


        contextRef.get()?.let { context ->
            SiteProvider.getInstance().getSiteId()?.let {
                GATracker.trackScreen(
                    it.name,
                    screenPath.toUpperPath(),
                    null,
                    AuthenticationInstance.userId,
                    null,
                    context
                )
            }
        }

    }

    /**
     * For example "home/step" becomes "HOME/STEP/"; Locale.ROOT avoids device-language casing.
     */
    private fun String.toUpperPath() = uppercase(Locale.ROOT) + "/"

    companion object {
        fun trackScreen(path: String) {
            MeliDataTracker.trackEvent(path).send()
        }
    }
}
