/*
 * Serializable webview launch settings that can travel in an intent extra; only appId lacks a
 * default.
 */
package com.quanerex.android.xprod.modules.webview.presentation.configuration.data

import java.io.Serializable

internal data class WebViewConfiguration @JvmOverloads constructor(
    val appId: String,
    val resultTopicName: String? = null,
    val pathSegments: List<String> = listOf(),
    val queryParams: Map<String, String> = mapOf()
) : Serializable
