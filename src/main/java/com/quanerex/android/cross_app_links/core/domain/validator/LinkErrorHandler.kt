package com.quanerex.android.cross_app_links.core.domain.validator

import android.content.Context
import com.quanerex.android.cross_app_links.core.domain.link.AppLink

/**
 * What to do with a link that could not be opened.
 */
interface LinkErrorHandler {
    fun handleFallback(link: AppLink?, context: Context)
}
