/*
 * Shows a single screen by inflating one layout resource when the activity is created.
 */
package com.mercadopago.android.sp_prepaid_actions.semovi_actions

import android.os.Bundle
import com.quanerex.android.commons.core.AbstractActivity

class ASimpleFeatureActivity : AbstractActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        // The base class's onCreate runs before the layout is set.
        super.onCreate(savedInstanceState)
        setContentView(R.layout.sp_prepaid_actions_semovi_actions_activity_asimple_feature)
    }
}
