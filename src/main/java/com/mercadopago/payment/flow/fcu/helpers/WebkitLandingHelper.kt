/*
 * Builds deep-link URIs, and intents from them, that open a URL in the app's webview screen. Each
 * enum maps a screen option to the text written into the query string. buildWebviewUri always adds
 * the URL, the back, authentication, toolbar and loading options, and two fixed engine and
 * validation parameters. It adds the title and bar color only when they are not blank. buildIntent
 * and the two open helpers fix most options and pass the resulting URI to DeepLinkNavigator.
 */
package com.mercadopago.payment.flow.fcu.helpers

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.mercadopago.payment.flow.fcu.utils.DeepLinkNavigator
import com.mercadopago.payment.flow.fcu.utils.deeplink.DeepLinkParam
import com.mercadopago.payment.flow.fcu.utils.deeplink.ParamsValueUri

object WebkitLandingHelper {

   /**
    * The value strings, not the enum names, are what end up in the URI.
    */
   enum class BackStyle(val value: String) {
        NONE("none"),
        MENU("menu"),
        CROSS("cross"),
        ARROW("arrow")
    }

    enum class BackAction(val value: String) {
        BACK("back"),
        CLOSE("close")
    }

    enum class AuthenticationMode(val value: String) {
        REQUIRED("required"),
        OPTIONAL("optional"),
        NONE("none")
    }

    enum class ToolbarElevation(val value: String) {
        NONE("none"),
        DEFAULT("default")
    }

    enum class LoadingMode(val value: String) {
        NONE("none"),
        VISIBLE("visible")
    }

    fun buildWebviewUri(
        url: String,
        title: String,
        backStyle: BackStyle,
        backAction: BackAction,
        authenticationMode: AuthenticationMode,
        toolbarElevation: ToolbarElevation,
        loadingMode: LoadingMode,
        toolbarHexColor: String
    ): Uri {
        // Query parameters are added in this order and encoded by Uri.Builder, so a URL with its
        // own query survives as one parameter value.
        val b = Uri.parse("mercadopago://webview/").buildUpon()
            .appendQueryParameter("url", url)
            .appendQueryParameter("back_style", backStyle.value)
            .appendQueryParameter("back_action", backAction.value)
            .appendQueryParameter("authentication_mode", authenticationMode.value)
            .appendQueryParameter(
                DeepLinkParam.WebkitEngineParam.key,
                ParamsValueUri.WEBKIT_ENGINE.value
            )
            .appendQueryParameter(
                DeepLinkParam.CollaboratorValidationModeParam.key,
                ParamsValueUri.VALIDATION_MODE_FEND.value
            )
            .appendQueryParameter("toolbar_elevation", toolbarElevation.value)
            .appendQueryParameter("loading_mode", loadingMode.value)

        // When a title is given, use_web_title=false is sent with it. A blank title leaves both
        // parameters out.
        if (title.isNotBlank()) {
            b.appendQueryParameter(DeepLinkParam.BarTitleParam.key, title)
                .appendQueryParameter("use_web_title", "false")
        }
        // bar_color is left out when blank. buildIntent always passes "", so intents built through
        // it never carry a bar color.
        if (toolbarHexColor.isNotBlank()) {
            b.appendQueryParameter("bar_color", toolbarHexColor)
        }
        return b.build()
    }

    fun buildIntent(
        context: Context,
        url: String,
        title: String,
        backStyle: BackStyle
    ): Intent {
        // Only the back style varies here. Back action, authentication, elevation and loading are
        // fixed to BACK, OPTIONAL, DEFAULT and VISIBLE.
        val uri = buildWebviewUri(
            url = url,
            title = title,
            backStyle = backStyle,
            backAction = BackAction.BACK,
            authenticationMode = AuthenticationMode.OPTIONAL,
            toolbarElevation = ToolbarElevation.DEFAULT,
            loadingMode = LoadingMode.VISIBLE,
            toolbarHexColor = ""
        )
        return DeepLinkNavigator.createIntent(context, uri)
    }

    /**
     * Same as buildIntent, with the back style fixed to ARROW. openWithCross differs only in using
     * CROSS.
     */
    fun openWithArrow(context: Context, url: String, title: String): Intent =
        buildIntent(context, url, title, BackStyle.ARROW)

    fun openWithCross(context: Context, url: String, title: String): Intent =
        buildIntent(context, url, title, BackStyle.CROSS)
}
