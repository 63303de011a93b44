package com.quanerex.android.cross_app_links.core.infrastructure.link

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.quanerex.android.cross_app_links.core.domain.link.AppLink
import com.quanerex.android.cross_app_links.core.domain.link.LinkExecutor

/**
 * Opens a link with an ACTION_VIEW intent in a new task, so [context] need not be an activity.
 */
class LinkExecutorImpl(val context: Context) : LinkExecutor {

    override fun execute(link: AppLink) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link.url))
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
