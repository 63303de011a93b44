/*
 * Routes an incoming deep link the way the core router does, with two differences. Under a forced
 * migration, a site other than MLA raises an exception instead of falling back. The cross-home
 * route adds type=mep when the link is dollar or MEP. The companion navigateTo reads the query of
 * the activity's current link, copies it and replaces the path. It can add hides_bottom_bar and
 * any extra parameters the link does not already carry. onCreate always finishes once navigation
 * has started, except when the exception is thrown.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.mainRouter

import android.net.Uri
import android.os.Bundle
import com.quanerex.android.authentication.AuthenticationInstance
import com.quanerex.android.commons.core.AbstractActivity
import com.quanerex.android.commons.core.model.SiteId
import com.quanerex.android.commons.site.SiteProvider
import com.quanerex.android.commons.utils.intent.SafeIntent
import com.quanerex.android.mp3.migrationassistant.MigrationAssistantStateHolder
import com.mercadopago.android.moneyout.commons.extensions.isDollarOrMep

class MainRouterActivity : AbstractActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The value is true only when the parameter reads "true", ignoring case; if it is absent,
        // the flag is false.
        val notRegulatedFlag = getRouteUri().getQueryParameter("not_regulated_user").toBoolean()

        if (MigrationAssistantStateHolder.forced && !notRegulatedFlag) {
            // The authenticated site name is tried first, and an unknown name makes SiteId.valueOf
            // throw.
            val site = AuthenticationInstance.siteId?.let { SiteId.valueOf(it) }
                ?: SiteProvider.getInstance().getSiteId()
            when (site) {
                SiteId.MLA -> {
                    val navigationRoute = if (getRouteUri().isDollarOrMep()) {
                        "/transfers/unified/dashboard/input_dollar"
                    } else {
                        "/transfers/unified/dashboard/mla"
                    }
                    navigateTo(this, navigationRoute, hidesBottomBar = true)
                }
                else -> throw IllegalArgumentException("Unsupported site: $site")
            }
        } else {
            navigateTo(
                activity = this,
                path = "/transfers/home/cross",
                extraParams = if (getRouteUri().isDollarOrMep()) mapOf("type" to "mep") else emptyMap()
            )
        }
        finish()
    }

    fun getRouteUri(): Uri {
        return intent?.data ?: Uri.EMPTY
    }

    companion object {
        /**
         * It builds the target from activity's current link, keeping its scheme, host and query,
         * and starts it through SafeIntent. Parameters are added in order: hides_bottom_bar first,
         * then the extras in map order.
         */
        fun navigateTo(
            activity: MainRouterActivity,
            path: String,
            hidesBottomBar: Boolean = false,
            extraParams: Map<String, String> = emptyMap()
        ) {
            val newUri = activity.getRouteUri().buildUpon()
                .path(path)
                .apply {
                    if (hidesBottomBar) {
                        // This is added even when the incoming query already has hides_bottom_bar,
                        // so the link can then hold it twice.
                        appendQueryParameter("hides_bottom_bar", "true")
                    }
                    extraParams.forEach { (key, value) ->
                        if (activity.getRouteUri().getQueryParameter(key) == null) {
                            appendQueryParameter(key, value)
                        }
                    }
                }
                .build()

            activity.startActivity(SafeIntent(activity, newUri))
        }
    }
}
