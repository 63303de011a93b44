/*
 * Dialog that lists presets from a PresetsDto argument in a RecyclerView and sends the chosen
 * preset to the host activity's presenter. onViewCreated only looks up the RecyclerView.
 * onActivityCreated runs after it, so the lookup is already done when the layout manager and
 * adapter are attached. Dismissing this dialog also dismisses the activity's presetDialog.
 */
package com.quanerex.android.cashout.presentation.tecban.selectamount.view

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.cashout.cashout.R
import com.quanerex.android.cashout.presentation.tecban.selectamount.model.dto.PresetsDto
import com.quanerex.android.ui.widgets.MeliDialog

internal class PresetListModal : MeliDialog() {

    private var presetsRecyclerView: RecyclerView? = null

    var host: SelectAmountHost? = null

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)

        host?.let {
            // The host is cast to SelectAmountActivity, so a host of any other type throws
            // ClassCastException on dismissal.
            val presetDialog = (it as SelectAmountActivity)
            presetDialog.presetDialog?.dismiss()
        }
    }

    override fun t1(): Int = R.layout.cashout_preset_list_dialog

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        presetsRecyclerView = view.findViewById(R.id.presets_container)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The cast is to a non-null type, so a missing or mistyped "preset_list_dto" argument
        // throws here.
        val presetsDto = arguments?.get("preset_list_dto") as PresetsDto

        val presetLayoutManager = LinearLayoutManager(context)

        // With no context the adapter is null, and the RecyclerView is given a null adapter, so it
        // shows no rows.
        val presetAdapter = context?.let {
            // A preset selection is forwarded only when host is set. The last lambda passed to the
            // adapter does nothing.
            PresetsAdapter(presetsDto, it, { preset ->
                host?.let { host -> (host as SelectAmountActivity).presenter.onPresetSelected(preset) }
            }, {})
        }

        presetsRecyclerView?.layoutManager = presetLayoutManager
        presetsRecyclerView?.adapter = presetAdapter
    }

}
