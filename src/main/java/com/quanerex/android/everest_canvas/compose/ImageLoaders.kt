package com.quanerex.android.everest_canvas.compose

import android.content.Context
import com.quanerex.android.everest_canvas.core.base.ImageLoaderFactory

/** The factory of an image loader for this context. */
fun imageLoaderOf(context: Context): ImageLoaderFactory = ImageLoaderFactory(context)

/** The factory of an image loader for this context. */
@JvmName("imageLoaderOfContext")
fun Context.imageLoaderOf(): ImageLoaderFactory = ImageLoaderFactory(this)
