package com.quanerex.android.flox.flows.activities

import android.os.Bundle
import androidx.compose.runtime.internal.StabilityInferred
import com.quanerex.android.commons.core.AbstractActivity
import com.quanerex.android.flox.engine.LayoutIds
import com.quanerex.android.flox.engine.ResourceIds
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import com.quanerex.android.flox.flows.fragments.FloxFlowFragment
import com.quanerex.android.flox.utils.FloxUtils

/**
 * Hosts a FloxFlowFragment started with the first event and the Flox setup taken from the intent extras.
 */
@StabilityInferred(parameters = 1)
class FlowFloxActivity : AbstractActivity(), FlowActivity {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutIds.flox_flow_activity)
        // On recreation the fragment manager restores the fragment, so adding it again would
        // duplicate it.
        if (savedInstanceState != null) return

        // Without a valid first event or setup, the activity closes instead of showing an empty
        // container.
        val event = (intent.extras?.getSerializable("FIRST_EVENT") as? FloxEvent<*>) ?: run {
            finish()
            return
        }
        val setup = FloxUtils.getFloxCommonSetup(intent.extras) ?: run {
            finish()
            return
        }

        val fragment = FloxFlowFragment.newInstance(event, setup)
        supportFragmentManager.beginTransaction()
            .add(ResourceIds.flox_flow_activity_container, fragment, null)
            .commit()
    }

    /**
     * Back on the first screen of the flow leaves the flow.
     */
    override fun onFlowBackPressed() {
        finish()
    }
}
