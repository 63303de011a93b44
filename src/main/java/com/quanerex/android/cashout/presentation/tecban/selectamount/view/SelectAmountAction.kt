/*
 * Runs one action of the select-amount flow, chosen by index. INDEX_EXIT tracks an exit event and
 * closes the activity, and INDEX_OTHER closes it without tracking. Any other index tracks the
 * "other" event and opens a modal that lists the model's presets. On that path, each model preset
 * becomes a type-1 PresetDto shown by a PresetAdapter inside a PresetListDialogView, and taps
 * reach the presenter through PresetSelectListener.
 */
package com.quanerex.android.cashout.presentation.tecban.selectamount.view

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.quanerex.android.andesui.modal.AndesModalFactory
import com.quanerex.android.cashout.presentation.tecban.selectamount.model.dto.PresetDto
import com.quanerex.android.cashout.presentation.tecban.selectamount.model.dto.PresetsDto

internal class SelectAmountAction(private val activity: SelectAmountActivity, private val index:Int) : () -> Unit {

    override fun invoke(){
        when(index){
            INDEX_EXIT -> {
                activity.presenter.tracker.track(
                    "/cashout/tecban/insufficient_amount/exit",
                    null
                )
                activity.finish()
            }
            INDEX_OTHER -> {
                activity.finish()
            }
            else -> {
                val presenter = activity.presenter
                presenter.tracker.track(
                    "/cashout/tecban/select_amount/other",
                    null
                )
                val presetList = presenter.model.presets
                // A null preset list skips the modal entirely; an empty list still shows it, with
                // no rows.
                if (presetList != null) {
                    val presetDtos = ArrayList<PresetDto>()
                    for (preset in presetList) {
                        // Type 1 makes every entry an amount row in PresetAdapter, so this list
                        // never contains an another-amount button row.
                        presetDtos.add(PresetDto(1, preset.label, preset.amount, preset.enabled))
                    }
                    val view = presenter.view
                    // The host comes from the presenter's view cast to SelectAmountActivity; when
                    // that view is null, no modal is shown.
                    if (view != null) {
                        val presetsDto = PresetsDto(presetDtos)
                        val hostActivity = view as SelectAmountActivity
                        Bundle().putSerializable("preset_list_dto", presetsDto)
                        val dialogView = PresetListDialogView(hostActivity)
                        val onClickListener = PresetSelectListener(hostActivity, 1)
                        val dialogActivity = dialogView.activity
                        val manager = LinearLayoutManager(dialogActivity)
                        val adapter = PresetAdapter(
                            presetsDto,
                            dialogActivity,
                            { preset -> onClickListener(preset) },
                            {}
                        )
                        val dialogBinding = dialogView.binding
                        val recyclerView = dialogBinding.presetRecyclerView
                        recyclerView.layoutManager = manager
                        recyclerView.adapter = adapter
                        AndesModalFactory.customModal(dialogBinding.rootView).build().show(dialogActivity)
                    }
                }
            }
        }
    }

    companion object {
        const val INDEX_EXIT = 0
        const val INDEX_OTHER = 1
    }
}
