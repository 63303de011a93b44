package com.quanerex.android.security.security_ui.securityblocker.mixedUseAsk.presentation.activity

import androidx.activity.compose.setContent
import com.quanerex.android.mp3.migrationassistant.RestylingMigrationActivityBehaviour
import com.quanerex.android.security.security_ui.presentation.mixedUseAskRetry.MixedUseAskRetryActivity

/**
 * Keeps the retry flow of the parent activity but draws the screen with Compose.
 */
internal class MixedUseAskRetryComposeActivity : MixedUseAskRetryActivity() {

    @Suppress("unused")
    private val retryPresenterLazy = lazy { MixedUseAskRetryComposePresenter(this) }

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
     * Compose draws the whole retry screen, so the view setters here stay empty.
     */
    override fun inflateLayout() {
        setContent {
            MixedUseAskRetryComposeContent(activity = this)
        }
    }

    override fun setActionEnabled(enabled: Boolean) {
        // No-op: the screen is rendered with Compose.
    }

    /**
     * The retry screen always uses the restyled mode.
     */
    override fun createRestylingBehaviour():
        RestylingMigrationActivityBehaviour = RestylingMigrationActivityBehaviour(
        RestylingMigrationActivityBehaviour.Mode.Restyled()
    )

    internal companion object {
        const val DEFAULT_STATE = 0
    }
}
