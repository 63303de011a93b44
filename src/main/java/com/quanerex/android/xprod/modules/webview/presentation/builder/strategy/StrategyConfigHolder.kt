/*
 * Only wraps a WebViewConfiguration in a read-only property.
 */
package com.quanerex.android.xprod.modules.webview.presentation.builder.strategy

import com.quanerex.android.xprod.modules.webview.presentation.configuration.data.WebViewConfiguration

internal class StrategyConfigHolder(val config: WebViewConfiguration)
