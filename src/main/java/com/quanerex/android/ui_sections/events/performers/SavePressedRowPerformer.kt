/*
 * Reads the key from SavePressedRowEventData and hands it to SharedPreferencesStrategy.putString,
 * so the saved value depends on that static strategy's state.
 */
package com.quanerex.android.ui_sections.events.performers

import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import com.quanerex.android.flox.engine.performers.EventPerformer
import com.quanerex.android.flox.engine.performers.PerformerCallback
import com.quanerex.android.ui_sections.events.models.SavePressedRowEventData
import com.quanerex.android.ui_sections.utils.persistence_strategy.SharedPreferencesStrategy

/**
 * This Peformer will be responsible of saving the pressed row
 */
class SavePressedRowPerformer : EventPerformer {

    companion object {
        const val TYPE_NAME = "save_pressed_row"
    }

    override fun perform(flox: Flox, event: FloxEvent<*>, callback: PerformerCallback?) {
        // A null data yields a null key, while data of another type throws ClassCastException.
        val key = (event.data as SavePressedRowEventData?)?.key
        val row = (event.data as SavePressedRowEventData?)?.key
        SharedPreferencesStrategy.putString(row, key)
    }
}
