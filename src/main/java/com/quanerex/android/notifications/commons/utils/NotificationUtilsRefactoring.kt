/*
 * Stateless companion helpers: one picks PendingIntent flags, the other loads an image from a URL
 * and returns it rounded.
 */
package com.quanerex.android.notifications.commons.utils

import android.app.PendingIntent
import android.content.Context
import android.graphics.Bitmap
import android.os.Build
import android.text.TextUtils
import com.quanerex.android.notifications.misc.RoundedTransformation

open class NotificationUtilsRefactoring {
    companion object {
        fun getPendingIntentFlags(isMutable: Boolean): Int {
            // FLAG_MUTABLE is used only when requested on API 31 or later; otherwise, even if
            // isMutable is true, FLAG_IMMUTABLE is used. FLAG_UPDATE_CURRENT is always added.
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && isMutable) {
                PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            } else {
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            }
        }
        @JvmStatic
        fun getRoundedBitmapFromUrl(context: Context, url: String?): Bitmap? {
            // A null or empty URL returns null without loading anything.
            if (TextUtils.isEmpty(url)) {
                return null
            }
            val bitmap: Bitmap? = NotificationUtils(context).loadBitmap(10, "thumbnail", url)
            return RoundedTransformation().getCroppedBitmap(bitmap)
        }
    }
}
