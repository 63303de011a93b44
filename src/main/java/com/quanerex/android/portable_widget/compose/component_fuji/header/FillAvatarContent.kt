package com.quanerex.android.portable_widget.compose.component_fuji.header

import androidx.compose.runtime.MutableState
import com.quanerex.android.mp3.components.image.FujiImageSource
import com.quanerex.android.mp3.components.thumbnail.ImageThumbnailContent
import com.quanerex.android.mp3.components.thumbnail.ThumbnailContent
import com.quanerex.android.portable_widget.dtos.v2.avatar.SimpleAvatar

/**
 * fillAvatarContent — Function that resolves the avatar content shown in the header.
 *
 * Shows the remote avatar image when the avatar has a non-blank URL, otherwise the fallback content.
 *
 * @param avatar The avatar data whose URL is loaded, if any.
 * @param fallbackContent Thumbnail content displayed when no remote image should be loaded.
 * @param content Mutable state backing the avatar content.
 */
internal fun fillAvatarContent(
	avatar: SimpleAvatar?,
	fallbackContent: ThumbnailContent,
	content: MutableState<Any?>,
) {
	// A null avatar, a null URL and a blank URL all count as having no source, so no image load
	// starts for them.
	val source = avatar?.avatarUrl?.takeUnless { it.isBlank() }
	if (source == null) {
		// This path and the onError path both end on the same fallbackContent.
		content.value = fallbackContent
	} else {
		// Falls back to the fallback content when the image cannot be shown
		content.value = ImageThumbnailContent(
			FujiImageSource.Url2(source, onError = { content.value = fallbackContent })
		)
	}
}
