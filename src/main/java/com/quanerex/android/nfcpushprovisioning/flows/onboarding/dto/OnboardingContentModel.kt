/*
 * Carries the data for one onboarding screen: an image, a title, body text, informative steps, a
 * close button, action buttons, an optional modal and an optional redirect screen. Every field is
 * nullable, so a key missing from the payload leaves its field null.
 */
package com.quanerex.android.nfcpushprovisioning.flows.onboarding.dto

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.nfcpushprovisioning.flows.commonviews.ButtonModel
import com.quanerex.android.nfcpushprovisioning.flows.commonviews.informativesteps.InformativeStepModel
import com.quanerex.android.nfcpushprovisioning.flows.onboarding.modal.dto.ModalDTO

@Model
data class OnboardingContentModel(
    val image: String?,
    val title: String?,
    val body: String?,
    val informativeSteps: List<InformativeStepModel>?,
    val closeButton: ButtonModel?,
    val actionButtons: List<ButtonModel>?,
    val modal: ModalDTO?,
    val redirectScreen: RedirectDTO?
)
