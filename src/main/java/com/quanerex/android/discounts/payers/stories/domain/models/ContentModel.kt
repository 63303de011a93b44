/*
 * Supplies one story item through the StoryContent interface and carries a nullable tracking map
 * alongside it.
 */
package com.quanerex.android.discounts.payers.stories.domain.models

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.instore_ui_components.core.stories.common.StoryButton
import com.quanerex.android.instore_ui_components.core.stories.common.StoryContent
import com.quanerex.android.instore_ui_components.core.stories.common.StoryMedia

/**
 * Unlike ContentResponse, media cannot be null here, while button and tracking still may be.
 */
@Model
data class ContentModel(
    override val media: StoryMedia,
    override val button: StoryButton?,
    val tracking: Map<String, Any>?
) : StoryContent
