/*
 * Serializable holder for a configuration screen's title, subtitle and list of collect methods.
 */
package com.quanerex.android.mp_gadgets.gadgets.settings.collect_widget_settings.model

import java.io.Serializable

class CollectConfiguration(
    val title: String,
    val subtitle: String,
    val collectMethods: List<CollectMethod>
) : Serializable
