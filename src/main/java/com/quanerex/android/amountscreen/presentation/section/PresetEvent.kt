/*
 * Event carrying a chosen preset, which may be null.
 */
package com.quanerex.android.amountscreen.presentation.section

import com.quanerex.android.amountscreen.model.body.preset.Preset

sealed class PresetEvent {
    data class PresetChange(val preset: Preset?) : PresetEvent()
}
