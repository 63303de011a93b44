/*
 * Abstract contract for loading a drawable, typeface or string by name, with every result
 * nullable.
 */
package com.quanerex.android.uicomponents.resourceprovider.provider

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import com.quanerex.android.on.demand.resources.core.model.Style
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * Subclasses receive the dispatcher here. The base class only stores it, and it defaults to
 * Dispatchers.Default.
 */
abstract class ResourceProvider(val dispatcher: CoroutineDispatcher = Dispatchers.Default) {

    abstract fun loadDrawable(context: Context, fileName: String): Drawable?

    abstract fun loadTypeface(context: Context, fileName: String, weight: Style): Typeface?

    abstract fun loadString(context: Context, fileName: String): String?
}
