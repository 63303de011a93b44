/*
 * Holds an InternalDeeplinksManager and wraps it in an InternalDeeplinksConfigurer that is only
 * created when the private property is first read.
 */
package com.quanerex.webkit_configurer.v1

import com.quanerex.android.mlwebkit.internaldeeplinks.manager.InternalDeeplinksManager
import com.quanerex.webkit_configurer.InternalDeeplinksConfigurer

internal class MLWebKitConfiguratorV1(private val manager: InternalDeeplinksManager) {


    private val _internalDeeplinksConfigurer: InternalDeeplinksConfigurer by lazy {
        InternalDeeplinksConfigurer(manager)
    }
}
