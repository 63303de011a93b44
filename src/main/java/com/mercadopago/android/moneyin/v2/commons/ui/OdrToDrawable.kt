package com.mercadopago.android.moneyin.v2.commons.ui

import android.content.Context
import android.graphics.drawable.Drawable
import com.quanerex.android.dami_ui_components.utils.getDrawableFromRemoteAsync

/**
 * Gets the drawable from an OnDemandResource image.
 *
 * @param context Context used to load the image
 * @param imageName Asset name
 * @return the loaded drawable
 */
internal suspend fun getDrawableFromOdr(context: Context?, imageName: String?): Drawable? =
    imageName?.let { getDrawableFromRemoteAsync(context, it) }
