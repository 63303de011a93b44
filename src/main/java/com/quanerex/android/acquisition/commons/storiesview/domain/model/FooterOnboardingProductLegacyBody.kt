/*
 * Footer content with a title, description, optional offer label and buttons, plus an optional
 * tooltip and modal.
 */
package com.quanerex.android.acquisition.commons.storiesview.domain.model

import com.quanerex.android.acquisition.commons.storiesview.data.remote.response.IconPosition

data class FooterOnboardingProductLegacyBody(
    val title: String,
    val description: String,
    val labelOffer: String?,
    val accessibilityText: String? = null,
    val buttons: List<StoryButton>,
    val tooltip: ToolTip? = null,
    val iconPosition: IconPosition? = IconPosition.Left,
    val modalContent: ModalContent2? = null
) : StoryContent()
