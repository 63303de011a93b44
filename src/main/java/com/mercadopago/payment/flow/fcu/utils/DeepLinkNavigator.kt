package com.mercadopago.payment.flow.fcu.utils

import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * Builds the intents that open the app's own deep links: an ACTION_VIEW intent for the uri,
 * kept inside this app's package so that the app's activities (not a browser) resolve it.
 */
object DeepLinkNavigator {

    /** The view intent for [uri] (or one without data, to be aimed with setClass). */
    @JvmStatic
    @JvmOverloads
    fun buildIntent(context: Context, uri: Uri? = null): Intent =
        Intent(Intent.ACTION_VIEW, uri).setPackage(context.packageName)

    @JvmStatic
    fun createIntent(context: Context, uri: Uri?): Intent = buildIntent(context, uri)

    @JvmStatic
    fun getIntent(context: Context, uri: Uri?): Intent = buildIntent(context, uri)

    @JvmStatic
    fun buildDeepLinkIntent(context: Context, uri: Uri?): Intent = buildIntent(context, uri)

    /** The intent for an internal webkit deep link (one this app's web view screen opens). */
    @JvmStatic
    fun createWebkitInternalDeeplink(context: Context, uri: Uri): Intent = buildIntent(context, uri)

    /** Starts the activity that handles [uri]. */
    @JvmStatic
    fun navigate(context: Context, uri: Uri) {
        val intent = buildIntent(context, uri)
        if (context !is android.app.Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
    }
}
