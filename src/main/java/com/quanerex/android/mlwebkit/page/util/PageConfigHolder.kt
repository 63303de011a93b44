/*
 * Holds one WebkitAppConfig, resolved from the registry with both arguments null when none is
 * passed.
 */
package com.quanerex.android.mlwebkit.page.util

import com.quanerex.android.mlwebkit.page.config.WebkitAppConfig
import com.quanerex.android.mlwebkit.page.config.WebkitConfigRegistry

class PageConfigHolder(
    val config: WebkitAppConfig = WebkitConfigRegistry.resolveAppConfig(null, null),
) {
    companion object
}
