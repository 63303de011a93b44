/*
 * Holds the product name, site id and tracking parameters for a cards flow; CardsPathBuilder
 * builds paths from the first two. The Uri constructor takes the product from the first path
 * segment, while the other constructors take it directly.
 */
package com.quanerex.android.acquisition.commons.util

import android.net.Uri
import com.quanerex.android.authentication.AuthenticationFacade
import com.quanerex.android.commons.site.SiteProvider
import java.util.Locale

class ProductSpec {
    var productName = ""
    /**
     * The initializer runs for every constructor. It reads AuthenticationFacade first, then
     * SiteProvider, and falls back to an empty string.
     */
    val siteId: String = resolveSiteId()
    var flow: TrackingParams

    internal constructor(uri: Uri?, extraQueryParams: List<String>? = null) {
        flow = TrackingParams(uri, extraQueryParams)
        val pathSegments = uri?.pathSegments
        // A missing path or a single segment leaves productName empty. For example, /MPCard/start
        // gives "mpcard".
        if (pathSegments != null && pathSegments.size >= 2) {
            productName = pathSegments[0].lowercase()
            // On site mlb, mpcard becomes hybrid, and flow is rebuilt with forcedProduct set so
            // that toMap reports it.
            if (productName == "mpcard" && siteId == "mlb") {
                productName = "hybrid"
                flow = TrackingParams(
                    uri,
                    extraQueryParams,
                    true
                )
            }
        }
    }

    internal constructor(productName: String, siteId: String, flow: TrackingParams) {
        this.productName = productName
        this.flow = flow
    }

    internal constructor() : this("", "", TrackingParams(uri = null))

    companion object {
        internal fun resolveSiteId(): String = AuthenticationFacade.getSiteId()?.lowercase(Locale.getDefault())
            ?: SiteProvider.getInstance().getSiteId()?.name?.lowercase(Locale.getDefault()) ?: ""
    }
}
