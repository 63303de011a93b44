/*
 * Opens a URL. Links with an app scheme start an activity inside this app for a result, and other
 * links go to a browsable activity, pinned to another app's handler when one exists. A null URL
 * does nothing.
 */
package com.mercadopago.android.cardslist.commons.core.utils

import android.content.Intent
import android.net.Uri
import androidx.fragment.app.FragmentActivity

object DeeplinkLauncher {
    fun open(url: String?, activity: FragmentActivity, requestCode: Int?) {
        url?.let {
            if (it.startsWith("mercadopago://") || it.startsWith("meli://")) {
                val intent = Intent()
                intent.action = Intent.ACTION_VIEW
                intent.data = Uri.parse(it)
                // Restricts resolution to this app's own package.
                intent.setPackage(activity.packageName)

                // A null request code is sent as 0.
                activity.startActivityForResult(intent, requestCode ?: 0)
            } else {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(it)).apply {
                    addCategory(Intent.CATEGORY_BROWSABLE)
                }
                // Prefer an external app over this one for web links
                val info = activity.packageManager.queryIntentActivities(intent, 0).firstOrNull {
                    it.activityInfo.packageName != activity.packageName
                }
                // With no outside handler the intent stays implicit and the system picks one.
                if (info != null) {
                    with(info.activityInfo) {
                        intent.setClassName(packageName, name)
                    }
                }

                activity.startActivity(intent)
            }
        }
    }
}
