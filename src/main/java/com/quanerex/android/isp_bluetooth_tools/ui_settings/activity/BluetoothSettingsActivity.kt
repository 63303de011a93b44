/*
 * Hosts the Bluetooth settings screen. On creation it sets the layout, adjusts the action bar,
 * colours the status bar and shows a new BluetoothSettingsFragment under TAG_FRAGMENT. Once
 * behaviours are created, it asks the collaborators shield behaviour to support operators.
 * Pressing back finishes the activity.
 */
package com.quanerex.android.isp_bluetooth_tools.ui_settings.activity

import android.os.Bundle
import android.view.WindowManager
import androidx.core.content.ContextCompat
import com.quanerex.android.collaborators.behaviours.CollaboratorsShieldBehaviour
import com.quanerex.android.commons.core.AbstractActivity
import com.quanerex.android.commons.core.behaviour.BehaviourCollection
import com.quanerex.android.isp_bluetooth_tools.ui_settings.Colors2
import com.quanerex.android.isp_bluetooth_tools.ui_settings.ResourceIds
import com.quanerex.android.isp_bluetooth_tools.ui_settings.fragment.BluetoothSettingsFragment

class BluetoothSettingsActivity : AbstractActivity() {

    companion object {
        const val TAG_FRAGMENT = "fragment_bluetooth_settings"
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    override fun onBehavioursCreated(behaviourCollection: BehaviourCollection) {
        super.onBehavioursCreated(behaviourCollection)

        // The is-check smart-casts the result, so supportOperators is called only when a
        // CollaboratorsShieldBehaviour comes back.
        behaviourCollection.getBehaviour(CollaboratorsShieldBehaviour::class.java).let { behaviour ->
            if (behaviour is CollaboratorsShieldBehaviour) {
                behaviour.supportOperators(true)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(ResourceIds.isp_bluetooth_tools_ui_settings_activity_bluetooth_settings)

        val supportActionBar = supportActionBar
        supportActionBar?.s(false)

        val statusBarColor = Colors2.status_bar

        // Translucent status has to be cleared and system bar backgrounds enabled, or the colour
        // passed to setStatusBarColor is not drawn.
        window.apply {
            clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            setStatusBarColor(ContextCompat.getColor(this@BluetoothSettingsActivity, statusBarColor))
        }

        val fragment = BluetoothSettingsFragment()
        // TAG_FRAGMENT lets the fragment manager find this instance again by tag.
        fragment.show(supportFragmentManager, TAG_FRAGMENT)
    }

}
