/*
 * Holds a UriNavigationChecker for use within this module, with no behavior of its own.
 */
package com.quanerex.android.mlwebkit.component.navigation.launcher

import com.quanerex.android.mlwebkit.component.navigation.UriNavigationChecker

class DeepLinkLauncher(
    internal val uriNavigationChecker: UriNavigationChecker
)
