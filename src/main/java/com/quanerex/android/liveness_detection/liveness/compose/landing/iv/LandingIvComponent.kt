/*
 * Shows the IV landing screen in the activity's shared Compose container. bindActivity hides the
 * container; showUI maps an LDAndesXLanding into LDLandingIVData with fallbacks for missing
 * fields, then sets IVThemeContent as content and makes the container visible. The component
 * passes itself as the composable's callbacks, with onReadyToProceed for the primary button; the
 * toggle's state comes from the constructor, its visibility from the landing's voice guidance.
 */
package com.quanerex.android.liveness_detection.liveness.compose.landing.iv

import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import com.quanerex.android.liveness_detection.liveness.LivenessResourceIds
import com.quanerex.android.liveness_detection.liveness.compose.activities.LDLivenessAndesXActivity
import com.quanerex.android.liveness_detection.liveness.compose.activities.LandingActionClick
import com.quanerex.android.liveness_detection.liveness.compose.activities.RedirectViewAction
import com.quanerex.android.liveness_detection.liveness.compose.landing.LandingStrategy
import com.quanerex.android.liveness_detection.liveness.compose.landing.model.LDAction
import com.quanerex.android.liveness_detection.liveness.compose.landing.model.LDAndesXLanding

/**
 * Landing UI implementation for IV using Compose.
 */
class LandingIvComponent(
    private val onBackClick: () -> Unit,
    private val onHelpClick: () -> Unit,
    private val onAudioToggle: (Boolean) -> Unit,
    private val isAudioEnabled: Boolean
) : LandingStrategy {

    override fun bindActivity(activity: FragmentActivity) {
        activity.findViewById<ComposeView>(LivenessResourceIds.ld_andesx_container)?.isVisible = false
    }

    override fun launchAuth(
        activity: LDLivenessAndesXActivity,
        title: String,
        action: LDAction,
        onResolveRedirect: RedirectViewAction
    ) {
    }

    override fun isAvailable(): Boolean = true

    override fun showUI(
        activity: LDLivenessAndesXActivity,
        landing: LDAndesXLanding,
        onReadyToProceed: LandingActionClick
    ) {
        val audioText = landing.voiceGuidance?.text ?: "Instrucciones de audio"
        // The toggle shows whenever guidance exists, even when its text is null and the fixed
        // label is used.
        val hasAudio = landing.voiceGuidance != null
        
        // Description prefers message: a null message with description "Smile" gives "Smile"; both
        // null give an empty string.
        val viewData = LDLandingIVData(
            imageUrl = landing.imageUrl.orEmpty(),
            title = landing.title.orEmpty(),
            description = landing.message ?: landing.description.orEmpty(),
            audioInstructionsLabel = audioText,
            primaryButtonText = landing.action?.title ?: "Continuar",
            isAudioEnabled = isAudioEnabled,
            showAudioToggle = hasAudio
        )

        // No flag guards this, so each call replaces the earlier content; if the layout lacks the
        // container nothing is shown.
        activity.findViewById<ComposeView>(LivenessResourceIds.ld_andesx_container)?.apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                IVThemeContent(
                    data = viewData,
                    callbacks = this@LandingIvComponent,
                    onActionClick = onReadyToProceed
                )
            }
            isVisible = true
        }
    }
}
