package com.quanerex.android.ccapcommons.extensions

import android.content.Context
import com.quanerex.android.ccapcommons.platform.model.Platform
import com.quanerex.android.login.proxy.buildConfig.ProxyBuildConfig

/**
 * The platform this app is built for: the one whose acronym is the build's platform code
 * ([ProxyBuildConfig.platformCode], "mp" here), ignoring case; a code of neither platform counts
 * as [Platform.MP_PLATFORM].
 */
internal fun Context.getPlatform(): Platform =
    Platform.entries.firstOrNull { it.acronym.equals(ProxyBuildConfig.platformCode, ignoreCase = true) }
        ?: Platform.MP_PLATFORM
