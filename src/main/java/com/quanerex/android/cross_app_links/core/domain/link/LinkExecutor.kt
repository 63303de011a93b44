package com.quanerex.android.cross_app_links.core.domain.link

/**
 * Opens a link that passed validation.
 */
interface LinkExecutor {
    fun execute(link: AppLink)
}
