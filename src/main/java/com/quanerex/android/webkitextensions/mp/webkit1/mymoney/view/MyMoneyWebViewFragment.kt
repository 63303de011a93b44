/*
 * Hands the base fragment one MyMoneyDataSource, built from its context and the Uri in its
 * arguments, and reuses it on later calls.
 */
package com.quanerex.android.webkitextensions.mp.webkit1.mymoney.view

import android.net.Uri
import com.quanerex.android.webkitextensions.mp.webkit1.base.BaseWebViewFragment
import com.quanerex.android.webkitextensions.mp.webkit1.base.WebkitMpParamsParser
import com.quanerex.android.webkitextensions.mp.webkit1.mymoney.data.MyMoneyDataSource

class MyMoneyWebViewFragment : BaseWebViewFragment() {

    /**
     * Lazy because requireContext throws until the fragment is attached; a missing arguments
     * bundle or key gives a null Uri.
     */
    private val dataProvider: Lazy<MyMoneyDataSource> = lazy {
        // The deeplink the fragment was opened with (BaseWebViewFragment's "args_uri" argument).
        MyMoneyDataSource(requireContext(), arguments?.getParcelable<Uri>("args_uri"))
    }

    override fun createDataSource(): WebkitMpParamsParser {
        return dataProvider.value
    }
}
