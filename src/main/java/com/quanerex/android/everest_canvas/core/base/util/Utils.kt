package com.quanerex.android.everest_canvas.core.base.util

import android.content.ContentResolver
import android.content.res.Configuration
import android.net.Uri

private const val ASSET_FILE_PATH_ROOT = "android_asset"

/** The first segment of the path, or null when there is none. */
fun Uri.getFirstPathSegment(): String? = pathSegments.firstOrNull()

/** Whether this Uri points into the app's assets (file:///android_asset/...). */
fun Uri.isAssetUri(): Boolean =
    scheme == ContentResolver.SCHEME_FILE && getFirstPathSegment() == ASSET_FILE_PATH_ROOT

/** The night mode bits of this configuration. */
fun Configuration.getNightMode(): Int = uiMode and Configuration.UI_MODE_NIGHT_MASK
