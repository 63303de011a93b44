package com.quanerex.android.hub_seller.hub_seller

import android.net.Uri
import androidx.annotation.Keep
import com.quanerex.android.authentication.AuthenticationInstance
import com.quanerex.android.navigation_manager.tabbar.provider.TabBarItemsJsonReader

@Keep
object SellerUtils {

    private const val SELLER_TAB_ITEM_ID = "mp_hub_sellers"
    private const val WEBVIEW = "mercadopago://webview/"
    private const val BAR_LEFT_BUTTON_STYLE = "bar_left_button_style"
    private const val WEBKIT_COLLABORATOR_MODE = "collaborator_validation_mode"

    private fun getBaseHomeSellerUrl(pathSegment: String, backLink: Boolean, melidataFragment: String): String {
        // Tab ids are comma-joined unencoded here; encoding happens when the whole URL becomes a
        // query parameter.
        val tabBarItems = TabBarItemsJsonReader.readTabBarItems().joinToString(",")
        // Any unlisted site id, null included, falls back to the Argentina domain.
        val baseValue = when (AuthenticationInstance.siteId) {
            "MLB" -> "https://www.mercadopago.com.br"
            "MLM" -> "https://www.mercadopago.com.mx"
            "MLC" -> "https://www.mercadopago.cl"
            "MPE" -> "https://www.mercadopago.com.pe"
            "MLV" -> "https://www.mercadopago.com.ve"
            "MLU" -> "https://www.mercadopago.com.uy"
            "MLA" -> "https://www.mercadopago.com.ar"
            "MCO" -> "https://www.mercadopago.com.co"
            else -> "https://www.mercadopago.com.ar"
        }
        // The fragment must stay last, after every query parameter, or those parameters would fall
        // inside it.
        val melidataParam = if (melidataFragment.isNotEmpty()) "#$melidataFragment" else ""
        // Only the Andes 3 URL passes true here, when called as L1.
        val backRef = if (backLink) "&back=true" else ""
        return baseValue + "/home-seller/" + pathSegment + "?tabids=" + tabBarItems + backRef + melidataParam
    }

    /***
     * Returns home seller screen deeplink, with back bar button styled visible only if there is no seller tab bar, or calling as l1, for a webkit version 2.
     * @param asL1 boolean.
     * @param melidataFragment string.
     * @return Deeplink URI.
     */
    @Keep
    @JvmStatic
    @JvmOverloads
    fun getHomeSellerAndes2Deeplink(asL1: Boolean = false, melidataFragment: String = ""): Uri {
        // The full home-seller URL travels as one "url" parameter, so its ?, & and # are
        // percent-encoded.
        return Uri.parse(WEBVIEW)
            .buildUpon()
            .appendQueryParameter("webkit-engine", "2")
            .appendQueryParameter("authentication_mode", "required")
            .appendQueryParameter(WEBKIT_COLLABORATOR_MODE, "fend")
            .appendQueryParameter("use_web_title", "false")
            .appendQueryParameter(BAR_LEFT_BUTTON_STYLE, if (isTabItemVisible() && !asL1) "none" else "back")
            .appendQueryParameter("url", getHomeSellerAndes2Url(melidataFragment))
            .build()
    }

    /***
     * Returns home seller screen url, for a webkit version 2.
     * @param melidataFragment string.
     * @return Url.
     */
    @Keep
    @JvmStatic
    @JvmOverloads
    fun getHomeSellerAndes2Url(melidataFragment: String = "") =
        getBaseHomeSellerUrl("home", false, melidataFragment)

    /***
     * Returns home seller screen deeplink for Andes 3, calling as L1 or not.
     * @param asL1 boolean.
     * @param melidataFragment string.
     * @return Deeplink URI.
     */
    @Keep
    @JvmStatic
    fun getHomeSellerAndes3Deeplink(asL1: Boolean, melidataFragment: String): Uri {
        val webKitUrl = getHomeSellerAndes3Url(asL1, melidataFragment)
        return Uri.parse(WEBVIEW)
            .buildUpon()
            .appendQueryParameter("webkit-engine", "2")
            .appendQueryParameter("authentication_mode", "required")
            .appendQueryParameter(WEBKIT_COLLABORATOR_MODE, "fend")
            .appendQueryParameter("bar_visibility", "gone")
            .appendQueryParameter("url", webKitUrl)
            .build()
    }

    /***
     * Returns home seller screen url for Andes 3.
     * @param asL1 boolean.
     * @param melidataFragment string.
     * @return Url.
     */
    @Keep
    @JvmStatic
    @JvmOverloads
    fun getHomeSellerAndes3Url(asL1: Boolean = false, melidataFragment: String = ""): String =
        getBaseHomeSellerUrl("mp3", asL1, melidataFragment)

    /**
     * Reads the tab bar items again on every call, so the result follows their current contents.
     */
    @Keep
    @JvmStatic
    fun isTabItemVisible() =
        TabBarItemsJsonReader.readTabBarItems().contains(SELLER_TAB_ITEM_ID)
}
