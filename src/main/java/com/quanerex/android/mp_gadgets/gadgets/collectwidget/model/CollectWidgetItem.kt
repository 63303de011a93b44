/*
 * Holds one collect widget's saved settings, including an optional decoded icon drawable and its
 * list of enabled sites.
 */
package com.quanerex.android.mp_gadgets.gadgets.collectwidget.model

import android.graphics.drawable.Drawable

class CollectWidgetItem(
    val id: Int,
    val collectMethodId: String,
    val icon: String,
    val iconDrawable: Drawable?,
    private val title: String,
    val deeplink: String,
    val enabledSites: List<String>
)
