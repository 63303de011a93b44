package com.quanerex.android.mlwebkit.page.config

/**
 * App-wide settings every WebKit page reads when it is created. The app sets [webkitErrorConfig]
 * once (for instance at start-up); until then pages use the defaults, with error handling off.
 */
object PageConfigModule {

    @Volatile
    @JvmStatic
    var webkitErrorConfig: WebkitErrorConfig = WebkitErrorConfig()
}
