/*
 * Keeps a context and the app config as private state; the companion object is empty.
 */
package com.quanerex.android.mlwebkit.component.navigation.launcher

import android.content.Context
import com.quanerex.android.mlwebkit.component.config.model.WebkitComponentAppConfig

class WebViewDeepLinkLauncher(
    private val context: Context,
    private val appConfig: WebkitComponentAppConfig
) {
    companion object
}
