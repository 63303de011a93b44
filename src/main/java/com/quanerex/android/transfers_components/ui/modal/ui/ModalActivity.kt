/*
 * Shows a full-screen transparent modal described by a ModalConfig, taken from the config query
 * parameter of the launching intent's data URI. onCreate sets a fade-in transition and an
 * edge-to-edge transparent window, then sends the config's track. It then hands itself to
 * ModalContent2 for the Compose content, while finish swaps in the fade-out transition.
 */
package com.quanerex.android.transfers_components.ui.modal.ui

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.activity.compose.setContent
import androidx.core.view.WindowCompat
import com.google.gson.FieldNamingPolicy
import com.google.gson.GsonBuilder
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.quanerex.android.commons.core.AbstractActivity
import com.quanerex.android.transfers_components.ui.R
import com.quanerex.android.transfers_components.ui.modal.data.model.ModalConfig

class ModalActivity : AbstractActivity() {

    override fun finish() {
        super.finish()
        // This call comes after super.finish() so that it replaces the exit animation of this
        // close.
        overridePendingTransition(
            R.anim.transfers_components_ui_modal_static_transition,
            R.anim.transfers_components_ui_modal_fade_out
        )
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        overridePendingTransition(
            R.anim.transfers_components_ui_modal_fade_in,
            R.anim.transfers_components_ui_modal_static_transition
        )

        window.setBackgroundDrawableResource(android.R.color.transparent)
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        window.statusBarColor = Color.TRANSPARENT
        // Lets content draw under the status bar, which was made transparent with dark icons
        // above.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        // A missing or malformed config, or a config without a track, sends nothing.
        parseModalConfig()?.track?.send()
        setContent { ModalContent2(activity = this) }
    }

    companion object

    fun parseModalConfig(): ModalConfig? {
        val encodedModalData = this.intent.data?.getQueryParameter("config") ?: return null
        return try {
            val gson = GsonBuilder()
                .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
                .create()
            gson.fromJson(encodedModalData, object : TypeToken<ModalConfig>() {}.type)
        } catch (e: JsonSyntaxException) {
            null
        }
    }
}
