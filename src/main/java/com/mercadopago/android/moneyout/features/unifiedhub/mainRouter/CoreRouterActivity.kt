/*
 * Sends an incoming deep link on to another screen and then closes itself. When the migration
 * assistant is forced and the link does not carry not_regulated_user=true, it chooses a route by
 * site. On MLA it picks the dollar/MEP dashboard or the MLA dashboard and hides the bottom bar;
 * every other case goes to the cross home. navigateTo keeps the incoming link's scheme, host and
 * query and replaces only the path.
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

class CoreRouterActivity : AbstractActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When the activity is already finishing after the base setup, it returns without routing
        // and without calling finish again.
        if (isFinishing) return

        // Kotlin's String?.toBoolean() is true only for the text "true", ignoring case, so a
        // missing or malformed parameter counts as false.
        if (MigrationAssistantStateHolder.forced &&
            !getRouteUri().getQueryParameter("not_regulated_user").toBoolean()
        ) {
            // The authenticated site wins over the provider's site, and SiteId.valueOf throws
            // IllegalArgumentException for a name with no matching constant.
            val site = AuthenticationInstance.siteId?.let { SiteId.valueOf(it) }
                ?: SiteProvider.getInstance().getSiteId()
            when (site) {
                SiteId.MLA -> {
                    val navigationRoute = if (getRouteUri().isDollarOrMep()) {
                        "/transfers/unified/dashboard/input_dollar"
                    } else {
                        "/transfers/unified/dashboard/mla"
                    }
                    navigateTo(navigationRoute, hidesBottomBar = true)
                }
                else -> navigateTo("/transfers/home/cross", hidesBottomBar = false)
            }
        } else {
            navigateTo("/transfers/home/cross", hidesBottomBar = false)
        }
        // The router finishes right after starting the target, so it does not stay on the back
        // stack.
        finish()
    }

    fun getRouteUri(): Uri {
        // With no intent data, Uri.EMPTY makes navigateTo build a link that holds only the path
        // and the optional flag.
        return intent?.data ?: Uri.EMPTY
    }

    fun navigateTo(path: String, hidesBottomBar: Boolean) {
        val newUri = getRouteUri().buildUpon()
            .path(path)
            .apply {
                if (hidesBottomBar) {
                    appendQueryParameter("hides_bottom_bar", "true")
                }
            }
            .build()

        startActivity(SafeIntent(this, newUri))
    }
}
