/*
 * Title variant of content row main content, serialized under the name "title", with position
 * defaulting to TOP and size to LARGE.
 */
package com.quanerex.android.mp3.sdui.components.contentrow

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("title")
data class ContentRowTitle (
    val title: String,
    val subtitle: String,
    val position: ContentRowMainContentPosition = ContentRowMainContentPosition.TOP,
    val size: ContentRowTitleSize = ContentRowTitleSize.LARGE,
  ) : ContentRowMainContent
{
  // Prints as Title(...) instead of the data class name ContentRowTitle.
  override fun toString(): String =
    "Title(title=$title, subtitle=$subtitle, position=$position, size=$size)"

  companion object
}
