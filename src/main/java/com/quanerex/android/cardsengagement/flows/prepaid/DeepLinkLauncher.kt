/*
 * Opens a deep-link string as a browsable VIEW intent restricted to the calling app's package.
 * Links with the two app schemes are resolved through the package manager and pinned to the exact
 * activity when it belongs to this package, and to this package otherwise. Any other link is
 * pinned to this package without resolution. A null link does nothing.
 */
package com.quanerex.android.cardsengagement.flows.prepaid

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.quanerex.android.commons.core.intent.SafeIntent

internal object DeepLinkLauncher {

    @JvmStatic
    fun open(activity: Activity, deepLink: String?) {
        if (deepLink != null) {
            if (deepLink.startsWith("mercadopago://") || deepLink.startsWith("meli://")) {
                val intent = SafeIntent(activity).apply {
                    action = Intent.ACTION_VIEW
                    addCategory(Intent.CATEGORY_BROWSABLE)
                    data = Uri.parse(deepLink)

                    try {
                        // Resolution matches on the action, category and data assigned just above,
                        // so they must be set first. Flags 0 requests no extra filtering.
                        val resolvedActivity = activity.packageManager.resolveActivity(this, 0)
                        val activityInfo = resolvedActivity?.activityInfo

                        // If the activity is defined in the package then launch directly.
                        if (activityInfo != null && activityInfo.packageName == activity.packageName) {
                            setClassName(activityInfo.packageName, activityInfo.name)
                        } else {
                            // With no match, or a match in another package, the launch is still
                            // limited to this app's package.
                            setPackage(activity.packageName)
                        }

                    } catch (t: Throwable) {
                        // Resolution failures are ignored; the intent is launched as configured so far.
                    }
                }

                activity.startActivity(intent)
            } else {
                // Other schemes, such as https links, skip resolution and use a plain Intent,
                // leaving the choice of handler within this package to the system.
                val uri = Uri.parse(deepLink)
                val intent = Intent(Intent.ACTION_VIEW, uri).apply {
                    addCategory(Intent.CATEGORY_BROWSABLE)
                    setPackage(activity.packageName)
                }
                activity.startActivity(intent)
            }
        }
    }
}
