/*
 * Builds a suspend loader that fetches the asset's drawable by id through the builder's context,
 * only when the loader is invoked.
 */
package com.mercadopago.android.moneyin.v2.uicomponent.feedback.commons

import android.graphics.drawable.Drawable
import com.quanerex.android.dami_ui_components.utils.fetchDrawable
import com.mercadopago.android.moneyin.v2.uicomponent.feedback.model.Asset

internal fun FeedbackScreenBuilder.getIcon(asset: Asset): suspend () -> Drawable = { context.fetchDrawable(asset.id) }
