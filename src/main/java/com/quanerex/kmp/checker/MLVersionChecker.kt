/*
 * Holds an app context, a new VersionStore and an exception listener that does nothing by default.
 */
package com.quanerex.kmp.checker

class MLVersionChecker(appContext: AppContext) {

    val appContext: AppContext
    val versionCache: VersionStore

    var listener: (Exception) -> Unit = { }

    init {
        this.appContext = appContext
        this.versionCache = VersionStore()
    }

}
