/*
 * Activity that runs only the base AbstractActivity setup and then shows a fixed layout, with no
 * logic of its own.
 */
package com.quanerex.android.dami_ui_components

import android.os.Bundle
import com.quanerex.android.commons.core.AbstractActivity
import com.quanerex.android.dami_ui_components.ui_components.R

class ASimpleFeatureActivity : AbstractActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dami_ui_components_activity_asimple_feature)
    }
}
