package com.quanerex.android.mobile_actions.core.utils

import android.net.Uri

object DeeplinkUtils {
    fun parseDeeplink(deeplink: Uri): Result<String> {
        val scheme = deeplink.scheme?.takeIf(String::isNotBlank)
            ?: return Result.failure(IllegalArgumentException("Invalid scheme for deeplink $deeplink"))

        val host = deeplink.host?.takeIf(String::isNotBlank)
        if (host == null) {
            return Result.failure(IllegalArgumentException("Invalid host for deeplink $deeplink"))
        }

        val path = deeplink.path.orEmpty()
        return Result.success("$scheme://$host$path")
    }
}
