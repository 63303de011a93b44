package com.quanerex.android.cardsnfcwallets.commons.flox.events.xiaomiSettings

import com.google.gson.annotations.SerializedName
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import java.io.Serializable

/**
 * Data to fill the object when the screen is finished
 *
 * @property onXiaomiSettingsEnabled    Indicates what events to perform when the settings are enabled
 * @property onXiaomiSettingsDisabled   Indicates what events to perform when there are no settings enabled
 */
class XiaomiSettingsData(
    @SerializedName("on_xiaomi_settings_enabled") val onXiaomiSettingsEnabled: List<FloxEvent<*>>,
    @SerializedName("on_xiaomi_settings_disabled") val onXiaomiSettingsDisabled: List<FloxEvent<*>>,
) : Serializable {

    companion object {
        const val TYPE = "cards_nfc_xiaomi_settings"
    }
}
