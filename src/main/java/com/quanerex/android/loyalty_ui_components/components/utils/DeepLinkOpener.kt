/*
 * Opens a deep link string as a VIEW intent in a new task, pins the intent to a package chosen
 * from the link's prefix, and catches the case where no activity can handle it.
 */
package com.quanerex.android.loyalty_ui_components.components.utils

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri

object DeepLinkOpener {
    fun openDeepLink(context: Context, deepLink: String?) {
        try {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(deepLink))

            val packageName = context.packageName
            // Keeps the current app's package when it can handle the link's scheme
            val packageToOpen =
                when {
                    packageName?.startsWith("com.quanerex") == true && deepLink?.startsWith("meli") == true ->
                        packageName
                    packageName?.startsWith("com.mercadopago.wallet") == true && deepLink?.startsWith("mercadopago") == true ->
                        packageName
                    deepLink?.startsWith("meli") == true ->
                        "com.quanerex"
                    deepLink?.startsWith("mercadopago") == true ->
                        "com.mercadopago.wallet"
                    else -> "Package not recognized"
                }

            intent.setPackage(packageToOpen)
            // NEW_TASK lets startActivity run from a non-activity context such as the application
            // context.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK

            context.startActivity(intent)
        } catch (exception: ActivityNotFoundException) {
            exception.message
        }
    }
}
