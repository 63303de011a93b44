/*
 * Hands the base activity one MyMoneyDataSource, built from this activity and its intent's data
 * URI, and reuses it on later calls.
 */
package com.quanerex.android.webkitextensions.mp.webkit1.mymoney.view

import com.quanerex.android.webkitextensions.mp.webkit1.base.BaseWebViewActivity
import com.quanerex.android.webkitextensions.mp.webkit1.base.WebkitMpParamsParser
import com.quanerex.android.webkitextensions.mp.webkit1.mymoney.data.MyMoneyDataSource

class MyMoneyWebViewActivity : BaseWebViewActivity() {

    /**
     * Lazy because the activity's intent is not yet set while fields initialise.
     */
    private val dataProvider: Lazy<MyMoneyDataSource> = lazy {
        MyMoneyDataSource(this, intent.data)
    }

    override fun createDataSource(): WebkitMpParamsParser {
        return dataProvider.value
    }
}
