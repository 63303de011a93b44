/*
 * Reacts to the voice guidance switch by setting the presenter's voiceGuidanceEnabled flag,
 * updating the guidance image's content description, and playing and tracking the matching on or
 * off sound from the asset's voiceGuidanceConfiguration.
 */
package com.quanerex.android.liveness_detection.liveness.activities

import com.quanerex.android.andesui.switchandes.status.AndesSwitchStatus
import com.quanerex.android.liveness_detection.liveness.databinding.VoiceGuidanceContainerBinding
import com.quanerex.android.liveness_detection.liveness.models.dto.Asset
import com.quanerex.android.liveness_detection.liveness.presenters.AbstractLivenessPresenter
import com.quanerex.android.liveness_detection.liveness.views.LivenessView

class VoiceGuidanceSwitchListener(
    private val activity: AbstractLivenessActivity<LivenessView, AbstractLivenessPresenter>,
    private val binding: VoiceGuidanceContainerBinding,
    private val asset: Asset
) : com.quanerex.android.andesui.switchandes.b {
    override fun x3(andesSwitch: AndesSwitchStatus) {
        if (andesSwitch == AndesSwitchStatus.CHECKED) {
            activity.presenter.voiceGuidanceEnabled = true
            binding.voiceGuidanceImage.contentDescription = asset.voiceGuidanceConfiguration.symphonicValueOn
            val description = asset.voiceGuidanceConfiguration.actionTurnOn
            val rawResourceName = asset.voiceGuidanceConfiguration.voiceGuidanceSoundOn
            // Uses the same helper as AssetClickListener's type 0 and 1 clicks, passing the action
            // text and the raw sound name.
            AbstractLivenessActivity.playSoundAndTrack(activity, description, rawResourceName)
        } else {
            activity.presenter.voiceGuidanceEnabled = false
            binding.voiceGuidanceImage.contentDescription = asset.voiceGuidanceConfiguration.symphonicValueOff
            val description = asset.voiceGuidanceConfiguration.actionTurnOff
            val rawResourceName = asset.voiceGuidanceConfiguration.voiceGuidanceSoundOff
            AbstractLivenessActivity.playSoundAndTrack(activity, description, rawResourceName)
        }
    }
}
