/*
 * Model contract for a story item, giving access to its button and its media.
 */
package com.quanerex.android.instore_ui_components.core.stories.common;

import com.quanerex.android.commons.serialization.annotations.Model;

@Model
public interface StoryContent {
    StoryButton getButton();

    StoryMedia getMedia();
}
