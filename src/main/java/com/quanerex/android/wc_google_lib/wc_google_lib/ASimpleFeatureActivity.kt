/*
 * Activity that runs the base activity's setup and then inflates its single fixed layout.
 */
package com.quanerex.android.wc_google_lib.wc_google_lib

import android.os.Bundle

import com.quanerex.android.commons.core.AbstractActivity

class ASimpleFeatureActivity : AbstractActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.wc_google_lib_wc_google_lib_activity_asimple_feature)
    }

}
