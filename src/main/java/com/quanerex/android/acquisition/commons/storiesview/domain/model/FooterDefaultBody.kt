/*
 * Footer content made only of a list of buttons, as one StoryContent variant.
 */
package com.quanerex.android.acquisition.commons.storiesview.domain.model

data class FooterDefaultBody(
    val buttons: List<StoryButton>
) : StoryContent()
