package com.quanerex.android.mlwebkit.page.tracing.traceinfo

/**
 * What a page's trace interceptor gathers about one load: the urls the page went through
 * (navigations and redirected requests, in order), null until the first one.
 */
class TraceInfo(
    var redirections: MutableList<String>? = null,
)
