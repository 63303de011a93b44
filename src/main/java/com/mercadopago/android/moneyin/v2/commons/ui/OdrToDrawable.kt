package com.mercadopago.android.moneyin.v2.commons.ui

import android.content.Context
import android.graphics.drawable.Drawable

/**
 * Gets the drawable from an OnDemandResource image.
 *
 * @param context Context used to load the image
 * @param imageName Asset name
 * @return the loaded drawable
 */
internal suspend fun getDrawableFromOdr(context: Context?, imageName: String?): Drawable? =
    OdrDrawableLoader.load(context, imageName)
