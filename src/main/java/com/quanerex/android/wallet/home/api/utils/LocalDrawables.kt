@file:JvmName("LocalDrawables")

package com.quanerex.android.wallet.home.api.utils

import android.content.Context
import android.graphics.drawable.Drawable
import com.quanerex.android.uicomponents.resourceprovider.provider.local.LocalResourceProvider

/**
 * The drawable bundled with the app under resource name [name] ("wallet_home_fallback"), or null
 * when there is none, so the caller can fetch the image on demand instead.
 */
fun localDrawable(context: Context, name: String): Drawable? =
    LocalResourceProvider().loadDrawable(context, name)
