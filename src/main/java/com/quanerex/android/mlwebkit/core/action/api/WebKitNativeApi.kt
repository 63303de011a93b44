package com.quanerex.android.mlwebkit.core.action.api

import com.quanerex.android.mlwebkit.core.WebKitView
import com.quanerex.android.mlwebkit.core.utils.ViewVisibility

/**
 * Main class for webview api
 * @property webKitView The webkit view associated to this api
 * It is nullable so the api can be created without a view.
 */
open class WebKitNativeApi(val webKitView: WebKitView? = null) {

    /**
     * Both helpers share this view; when it is null, their calls do nothing or return empty
     * results.
     */
    internal val titleProvider = WebViewApi(webKitView)

    internal val scriptBridge = WebKitScriptBridge(webKitView)

    /**
     * Registered native bridges, keyed by name.
     */
    val bridges: MutableMap<String, Any> = mutableMapOf()

    /**
     * Whether the view's screen is shown; WebKitView updates it on view_appeared/view_disappeared.
     */
    val viewState = ViewState()

    class ViewState {
        var visibility: ViewVisibility? = null
    }
}
