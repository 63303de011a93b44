package com.quanerex.android.security.security_ui.securityblocker.mixedUseAsk.presentation.activity

import androidx.activity.compose.setContent
import com.quanerex.android.mp3.migrationassistant.RestylingMigrationActivityBehaviour
import com.quanerex.android.security.security_ui.securityblocker.SecurityBlockerMixedUseAskActivity

/**
 * Keeps the parent blocker flow but swaps its view-based screen for Compose content.
 */
internal class MixedUseAskComposeActivity : SecurityBlockerMixedUseAskActivity() {

    @Suppress("unused")
    private val presenterLazy = lazy { MixedUseAskComposePresenter(this) }

    override fun setActionTexts() {
        // No-op: the screen is rendered with Compose.
    }

    override fun setDescription() {
        // No-op: the screen is rendered with Compose.
    }

    override fun setClickListeners() {
        // No-op: the screen is rendered with Compose.
    }

    /**
     * Compose draws the whole screen, which is why the view setters here are left empty.
     */
    override fun inflateLayout() {
        setContent {
            MixedUseAskComposeContent(activity = this)
        }
    }

    override fun setActionEnabled(enabled: Boolean) {
        // No-op: the screen is rendered with Compose.
    }

    /**
     * This screen always uses the restyled mode, never the legacy look.
     */
    override fun createRestylingBehaviour():
        RestylingMigrationActivityBehaviour = RestylingMigrationActivityBehaviour(
        RestylingMigrationActivityBehaviour.Mode.Restyled()
    )

    internal companion object {
        const val DEFAULT_STATE = 0
    }
}
