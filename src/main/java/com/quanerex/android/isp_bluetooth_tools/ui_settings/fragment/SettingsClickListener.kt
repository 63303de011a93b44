/*
 * Handles a click on BluetoothSettingsFragment according to action. 0 runs handleMainAction, 1
 * runs it and then dismisses dialogFragment if one is set, and any other value finishes the
 * hosting activity.
 */
package com.quanerex.android.isp_bluetooth_tools.ui_settings.fragment

import android.view.View

class SettingsClickListener(
    private val fragment: BluetoothSettingsFragment,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                fragment.handleMainAction()
            }

            1 -> {
                fragment.handleMainAction()
                fragment.dialogFragment?.dismiss()
            }

            else -> {
                fragment.requireActivity().finish()
            }
        }
    }
}
