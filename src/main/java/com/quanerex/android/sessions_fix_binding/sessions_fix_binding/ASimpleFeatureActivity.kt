/*
 * Shows a screen whose content comes entirely from the sfb_activity_asimple_feature layout.
 */
package com.quanerex.android.sessions_fix_binding.sessions_fix_binding

import android.os.Bundle
import com.quanerex.android.commons.core.AbstractActivity

class ASimpleFeatureActivity : AbstractActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        // Android requires the superclass onCreate call, otherwise the activity fails at launch.
        super.onCreate(savedInstanceState)
        setContentView(R.layout.sfb_activity_asimple_feature)
    }
}
