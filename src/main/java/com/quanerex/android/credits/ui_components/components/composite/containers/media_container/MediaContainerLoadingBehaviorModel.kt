package com.quanerex.android.credits.ui_components.components.composite.containers.media_container

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.credits.ui_components.components.composite.basics.progress_bar.ProgressBarBasicModel
import java.io.Serializable

/**
 * Model that defines how loaders behave before and after the player is ready
 */
@Model
data class MediaContainerLoadingBehaviorModel(
    val mode: MediaContainerLoadingMode,
    val loader: ProgressBarBasicModel,
    val overlayFadeDuration: Long,
    val overlayColor: String,
    val position: MediaContainerProgressBarPosition? = null,
) : Serializable
