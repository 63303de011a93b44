/*
 * Sealed event announcing a preset change, where the new preset may be null.
 */
package com.quanerex.android.amountscreen.presentation.section

import com.quanerex.android.amountscreen.model.body.preset.Preset

internal sealed class PresetEvent {
    data class OnPresetChange(val preset: Preset?) : PresetEvent()
}
