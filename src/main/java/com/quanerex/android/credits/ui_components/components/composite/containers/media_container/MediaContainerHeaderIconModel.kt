package com.quanerex.android.credits.ui_components.components.composite.containers.media_container

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.credits.ui_components.components.composite.basics.asset.AssetBasicModel
import java.io.Serializable

/**
 * Model used to define the header icon display properties
 */
@Model
data class MediaContainerHeaderIconModel(
    val asset: AssetBasicModel,
    val alignment: MediaContainerHeaderIconAlignmentType
) : Serializable
