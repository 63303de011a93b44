/*
 * Mirrors each seek bar progress change onto the activity's amountProgressBar and reports it to
 * SimulatorStepViewModel. Touch start and stop do nothing.
 */
package com.quanerex.android.credits.merchant.enrollment.views

import android.widget.SeekBar
import com.quanerex.android.credits.merchant.enrollment.viewmodel.SimulatorStepViewModel

class SimulatorSeekBarListener(private val activity: LegacySimulatorStepActivity) : SeekBar.OnSeekBarChangeListener {

    /**
     * Runs whether or not fromUser is set.
     */
    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        activity.binding.amountProgressBar.progress = progress
        (activity.viewModel as SimulatorStepViewModel).onRequestAmountSelected(progress)
    }
    override fun onStartTrackingTouch(seekBar: SeekBar) {}

    override fun onStopTrackingTouch(seekBar: SeekBar) {}
}
