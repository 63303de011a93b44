/*
 * Function object that resolves WebViewPackageInfo from the DI container on each call, deferring
 * the lookup until it is needed.
 */
package com.quanerex.android.mlwebkit.component

import com.quanerex.android.mlwebkit.core.utils.WebViewPackageInfo
import com.quanerex.android.mlwebkit.utils.di.DI

class WebViewPackageInfoLookup(private val di: DI) : () -> WebViewPackageInfo {
    override fun invoke() = di.get(WebViewPackageInfo::class.java)
}
