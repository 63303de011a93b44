/*
 * Renders the avatar area of a header as either one circular thumbnail with an optional badge or a
 * stacked pair of thumbnails, chosen by the avatar variant. ProfileAvatar picks the variant, and
 * both variants get their thumbnail content from rememberAvatarContent. That helper holds
 * per-avatar state that starts as initials text and switches to a remote image when a non-blank
 * URL is present, returning to initials if the image fails to load. A preview builds a sample
 * Header and renders it through the component registered as "header".
 */
package com.quanerex.android.portable_widget.compose.components.header

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.quanerex.android.mp3.components.image.FujiImage
import com.quanerex.android.mp3.components.image.FujiImageProperties
import com.quanerex.android.mp3.components.image.FujiImageSource
import com.quanerex.android.mp3.components.skeleton.fujiSkeletonable
import com.quanerex.android.mp3.components.thumbnail.FujiThumbnail
import com.quanerex.android.mp3.components.thumbnail.FujiThumbnailContent
import com.quanerex.android.mp3.components.thumbnail.FujiThumbnailProperties
import com.quanerex.android.mp3.components.thumbnail.FujiThumbnailSize
import com.quanerex.android.mp3.components.thumbnail.simple.FujiThumbnailSimpleHierarchy
import com.quanerex.android.mp3.components.view.FujiView
import com.quanerex.android.portable_widget.compose.components.base.ComponentRegistry
import com.quanerex.android.portable_widget.compose.components.base.Render
import com.quanerex.android.portable_widget.dtos.v2.AvatarData
import com.quanerex.android.portable_widget.dtos.v2.avatar.DoubleAvatar
import com.quanerex.android.portable_widget.dtos.v2.avatar.SimpleAvatar
import com.quanerex.android.portable_widget.dtos.v2.sections.header.Header

/**
 * Profile avatar component
 */
@Composable
fun ProfileAvatar(
    data: AvatarData?,
    thumbnailSize: FujiThumbnailSize,
    modifier: Modifier = Modifier
) {
    // Emits nothing when either the data or its inner avatar is null.
    val avatarData = data?.avatarData ?: return
    when (avatarData) {
        is SimpleAvatar -> SimpleAvatar(avatarData, thumbnailSize, modifier)
        is DoubleAvatar -> DoubleAvatar(avatarData, thumbnailSize, modifier)
    }
}

/**
 * Simple avatar component
 */
@Composable
fun SimpleAvatar(
    avatar: SimpleAvatar,
    thumbnailSize: FujiThumbnailSize,
    modifier: Modifier = Modifier
) {
    val avatarContent = rememberAvatarContent(avatar)
    Box {
        val properties = FujiThumbnailProperties.Simple(
            content = avatarContent,
            size = thumbnailSize,
            hierarchy = FujiThumbnailSimpleHierarchy.NEUTRAL
        )
        // The empty clearAndSetSemantics block removes the thumbnail from the accessibility tree,
        // so screen readers skip the avatar.
        FujiThumbnail.Simple(properties, modifier.clip(CircleShape).clearAndSetSemantics {  }.fujiSkeletonable())
        // The badge is placed after the thumbnail in the same Box, so it draws on top, pinned
        // bottom-centre at 32 by 12 dp. Its string is used directly as a remote image URL, and it
        // has no content description and cleared semantics.
        avatar.avatarBadge?.let {
            FujiImage(
                properties = FujiImageProperties(FujiImageSource.Remote(it), contentDescription = null),
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .height(12.dp)
                    .width(32.dp).clearAndSetSemantics {  }
            )
        }
    }
}

/**
 * Double avatar component
 */
@Composable
fun DoubleAvatar(
    avatar: DoubleAvatar,
    thumbnailSize: FujiThumbnailSize,
    modifier: Modifier = Modifier
) {
    // Each side keeps its own state keyed on its own URL. A null side still yields a Text content
    // with empty initials rather than being dropped.
    val avatarLeft = rememberAvatarContent(avatar.avatarLeft)
    val avatarRight = rememberAvatarContent(avatar.avatarRight)
    Box {
        val properties = FujiThumbnailProperties.Stacked(
            value = listOf(avatarLeft, avatarRight),
            size = thumbnailSize,
            hierarchy = FujiThumbnailSimpleHierarchy.NEUTRAL,
            false,
            false,
            true
        )
        // Unlike the simple variant, no circle clip is applied here.
        FujiThumbnail.Stacked(properties, modifier.clearAndSetSemantics {  }.fujiSkeletonable())
    }
}

/**
 * Shows the avatar initials until the remote image is available, falling back to them on load errors.
 */
@Composable
private fun rememberAvatarContent(avatar: SimpleAvatar?): FujiThumbnailContent {
    // A null avatar or null initials gives an empty text fallback.
    val default = FujiThumbnailContent.Text(avatar?.initials ?: "")
    // Keying on the URL recreates the state with the initials whenever the URL changes, so an
    // image loaded for the old URL is not shown for the new one.
    val contentState = remember(avatar?.avatarUrl) { mutableStateOf<FujiThumbnailContent>(default) }
    // The effect runs after composition, so the first frame always shows initials. For example, a
    // blank URL such as "  " keeps the initials, while a real URL replaces them with an image
    // source.
    LaunchedEffect(avatar?.avatarUrl) {
        val avatarUrl = avatar?.avatarUrl
        if (avatarUrl.isNullOrBlank())
            // The onError callback writes the initials back into the same state, which triggers
            // recomposition and hides the failed image.
            contentState.value = default
        else
            contentState.value = FujiThumbnailContent.Image(
                source = FujiImageSource.Remote(
                    url = avatarUrl,
                    onError = { contentState.value = default }
                )
            )
    }
    // Reading value during composition subscribes the caller, so later writes from the effect or
    // onError redraw the thumbnail.
    return contentState.value
}

@Preview
@Composable
private fun HeaderComponentPreview() {
    val avatar = AvatarData(
        type = "simple",
        avatarData = SimpleAvatar(
            initials = "EP",
            avatarUrl = "https://images.example/avatar-sample.jpg",
            avatarBadge = "meli_plus"
        )
    )
    val data = Header(
        name = "Alex Sample",
        mail = "alex.sample@example.com",
        avatar = avatar
    )
    FujiView {
        // If no component is registered under "header", the preview renders an empty view.
        ComponentRegistry.getComponent("header")?.let {
            Render(
                id = "1",
                data = data,
                onClick = {  },
                onLongClick = {  },
                component = it
            )
        }
    }
}
