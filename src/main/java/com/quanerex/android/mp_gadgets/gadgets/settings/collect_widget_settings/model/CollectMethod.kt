/*
 * Serializable description of one collect method, including its enabled flag and its list of
 * enabled sites.
 */
package com.quanerex.android.mp_gadgets.gadgets.settings.collect_widget_settings.model

import java.io.Serializable

data class CollectMethod(
    val id: String,
    val icon: String,
    val title: String,
    val deeplink: String,
    val enabled: Boolean,
    val enabledSites: List<String>
) : Serializable
