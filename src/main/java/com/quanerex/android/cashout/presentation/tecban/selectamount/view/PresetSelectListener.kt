/*
 * Function object that passes a chosen preset to the activity's presenter through
 * onPresetSelected; INDEX and every other index take this same path.
 */
package com.quanerex.android.cashout.presentation.tecban.selectamount.view

import com.quanerex.android.cashout.presentation.tecban.selectamount.model.dto.PresetDto

internal class PresetSelectListener(private val activity: SelectAmountActivity, private val index:Int) : (PresetDto) -> Unit {

    override fun invoke(preset: PresetDto){
        when(index){
            INDEX -> {
                activity.presenter.onPresetSelected(preset)
            }
            else -> {
                activity.presenter.onPresetSelected(preset)
            }
        }
    }

    companion object {
        const val INDEX = 0
    }
}
