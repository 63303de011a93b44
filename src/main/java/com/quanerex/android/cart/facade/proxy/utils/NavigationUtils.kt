/*
 * Opens a URI with an ACTION_VIEW intent, but only when the package manager reports an activity
 * that can handle it; otherwise it does nothing.
 */
package com.quanerex.android.cart.facade.proxy.utils

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import com.quanerex.android.commons.utils.intent.SafeIntent

object NavigationUtils {

    fun startActivityWithUri(context: Context, target: Uri) {
        SafeIntent(context).apply {
            action = Intent.ACTION_VIEW
            data = target
            flags = Intent.FLAG_ACTIVITY_FORWARD_RESULT
        }.takeIf {
            // MATCH_DEFAULT_ONLY limits the check to activities that accept CATEGORY_DEFAULT,
            // which are the ones startActivity can resolve.
            context.packageManager.queryIntentActivities(
                it,
                PackageManager.MATCH_DEFAULT_ONLY
            ).isNotEmpty()
        }?.run(context::startActivity)
    }
}
