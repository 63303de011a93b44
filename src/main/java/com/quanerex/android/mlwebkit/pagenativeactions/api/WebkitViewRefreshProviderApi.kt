package com.quanerex.android.mlwebkit.pagenativeactions.api

/**
 * A page's web content as its pull-to-refresh sees it: it tells the observer the content's
 * vertical scroll position each time it changes (null when there is no content to read it from).
 */
interface WebkitViewRefreshProviderApi {
    fun observeRefreshPosition(observer: (Int?) -> Unit)
}
