/*
 * Holds the shared Gson and a per-class adapter cache that WidgetFactory fills on first use.
 */
package com.quanerex.android.multiwidget.core

import com.google.gson.Gson

class WidgetFactoryProvider(val gson: Gson) {
    val adapterCache: MutableMap<Class<*>, Any> = mutableMapOf()
}
