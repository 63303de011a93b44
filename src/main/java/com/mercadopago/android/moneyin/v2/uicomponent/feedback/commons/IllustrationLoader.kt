/*
 * Returns a deferred illustration loader: calling it fetches the drawable for the asset's id with
 * the builder's context.
 */
package com.mercadopago.android.moneyin.v2.uicomponent.feedback.commons

import android.graphics.drawable.Drawable
import com.quanerex.android.dami_ui_components.utils.fetchDrawable
import com.mercadopago.android.moneyin.v2.uicomponent.feedback.model.Asset

internal fun FeedbackScreenBuilder.getIllustration(asset: Asset): suspend () -> Drawable = { context.fetchDrawable(asset.id) }
