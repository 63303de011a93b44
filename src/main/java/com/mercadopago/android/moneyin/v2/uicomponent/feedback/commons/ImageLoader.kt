/*
 * Wraps an image asset in a suspend lambda that, once invoked, fetches its drawable by id via the
 * builder's context.
 */
package com.mercadopago.android.moneyin.v2.uicomponent.feedback.commons

import android.graphics.drawable.Drawable
import com.quanerex.android.dami_ui_components.utils.fetchDrawable
import com.mercadopago.android.moneyin.v2.uicomponent.feedback.model.Asset

internal fun FeedbackScreenBuilder.getImage(asset: Asset): suspend () -> Drawable = { context.fetchDrawable(asset.id) }
