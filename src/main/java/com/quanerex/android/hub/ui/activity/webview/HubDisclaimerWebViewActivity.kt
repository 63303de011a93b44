/*
 * Web page activity that keeps only part of the base defaults. It ensures container_transparent,
 * url, bar_left_button_style and authentication_mode, and leaves bar_title, use_web_title,
 * bar_color and back_button_for_transparent_header unset unless the intent supplies them.
 */
package com.quanerex.android.hub.ui.activity.webview

import com.google.android.gms.internal.mlkit_vision_common.d4
import com.google.android.gms.internal.mlkit_vision_common.g4

class HubDisclaimerWebViewActivity : HubAbstractWebViewActivity() {

    override fun addDefaultParameters() {

        ensureIntentQueryParameter("container_transparent", "true")

        d4.h(intent.data?.getQueryParameter("url")).let {

            if (it == null)
                g4.i("Hub: Empty or NULL url received for WebView Landing.")
            ensureIntentQueryParameter("url", it ?: "")
        }

        ensureIntentQueryParameter("bar_left_button_style", "back")

        ensureIntentQueryParameter("authentication_mode", "none")
    }
}
