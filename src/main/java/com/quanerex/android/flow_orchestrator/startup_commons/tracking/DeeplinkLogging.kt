package com.quanerex.android.flow_orchestrator.startup_commons.tracking

import android.net.Uri

/**
 * The deeplink as written to startup logs: scheme, host and path, without its query, which may
 * carry the user's data.
 */
internal fun Uri.toLoggedDeeplink(): String = buildUpon().clearQuery().build().toString()
