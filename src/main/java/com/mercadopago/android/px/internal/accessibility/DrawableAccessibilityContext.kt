/*
 * Bundles a Context with a DrawableFragmentItem so both can be passed as one value.
 */
package com.mercadopago.android.px.internal.accessibility

import android.content.Context
import com.mercadopago.android.px.internal.viewmodel.drawables.DrawableFragmentItem

class DrawableAccessibilityContext(
    val context: Context,
    val model: DrawableFragmentItem
)
