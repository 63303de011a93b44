package com.quanerex.android.cross_app_links.core.infrastructure.validator

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.quanerex.android.cross_app_links.core.domain.link.AppLink
import com.quanerex.android.cross_app_links.core.domain.validator.DeeplinkScheme
import com.quanerex.android.cross_app_links.core.domain.validator.LinkErrorHandler

/**
 * Fallback for a link that could not be opened: sends the user to the store page of the app the
 * link is for, in the store app ([storeUrl] + package) or, without one, on the web
 * ([webStoreUrl] + package). A link for no known app is dropped.
 */
class LinkErrorHandlerImpl(
    val context: Context,
    private val storeUrl: String,
    private val webStoreUrl: String,
) : LinkErrorHandler {

    override fun handleFallback(link: AppLink?, context: Context) {
        val packageName = DeeplinkScheme.forUrl(link?.url)?.expectedPackage ?: return
        try {
            open(context, storeUrl + packageName)
        } catch (e: ActivityNotFoundException) {
            runCatching { open(context, webStoreUrl + packageName) }
        }
    }

    private fun open(context: Context, url: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
