/*
 * Renders a switch section as a small simple list row. It parses the raw section data into a
 * Switch and shows the avatar either as a remote image or, failing that, as initials in the left
 * thumbnail. A trailing icon sits on the right. A remembered flag, keyed on the avatar URL, moves
 * the thumbnail from image to initials once loading fails. Tapping the icon sends the trailing
 * component's action through onAction. Tapping the row forwards the outer action to
 * onBottomSheetControl only when that action is non-null.
 */
package com.quanerex.android.portable_widget.compose.presentation.components.switch_

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import com.quanerex.android.mp3.components.image.FujiImageSource
import com.quanerex.android.mp3.components.listrow.FujiListRow
import com.quanerex.android.mp3.components.listrow.FujiListRowProperties
import com.quanerex.android.mp3.components.listrow.simple.FujiListRowSimpleLeftColumn
import com.quanerex.android.mp3.components.listrow.simple.FujiListRowSimpleRightColumn
import com.quanerex.android.mp3.components.listrow.simple.FujiListRowSimpleSize
import com.quanerex.android.mp3.components.thumbnail.FujiThumbnailContent
import com.quanerex.android.mp3.foundations.FujiTheme
import com.quanerex.android.portable_widget.compose.components.base.BaseComponent
import com.quanerex.android.portable_widget.dtos.Accessibility
import com.quanerex.android.portable_widget.dtos.v2.ActionData
import com.quanerex.android.portable_widget.dtos.v2.avatar.SimpleAvatar
import com.quanerex.android.portable_widget.dtos.v2.sections.switch_accounts.Switch
import com.quanerex.android.portable_widget.utils.FujiIconMapper
import com.quanerex.android.portable_widget.utils.SectionParser

class SwitchRowComponent : BaseComponent {

    /**
     * Section type string this component reports through BaseComponent.
     */
    override val type = "switch"

    @Suppress("LongMethod")
    @Composable
    override fun Render(
        id: String,
        sectionData: Any?,
        action: ActionData?,
        isEnabled: Boolean,
        onAction: (ActionData?) -> Unit,
        accessibility: Accessibility?,
        onBottomSheetControl: (ActionData) -> Unit,
        onLogout: () -> Unit,
        logoutActionData: ActionData?,
        description: String?
    ) {
        // The parsed switch may be null, so every later read uses safe calls and empty-string
        // defaults, letting the row still render with blank text.
        val switch = SectionParser.convert(Switch::class.java, sectionData)
        // Only SimpleAvatar data supplies a URL and initials; any other avatar kind yields null
        // here, giving an empty text thumbnail.
        val simpleAvatarData = switch?.avatar?.avatarData as? SimpleAvatar
        val avatarUrl = simpleAvatarData?.avatarUrl

        // Set once the remote avatar fails to load, so the initials are shown instead
        val shouldFallback = remember(avatarUrl) { mutableStateOf(false) }
        // The flag state is recreated whenever avatarUrl changes, so a new URL starts without the
        // fallback and this callback is rebuilt for that new state.
        val onImageError: () -> Unit = remember(shouldFallback) {
            {
                shouldFallback.value = true
            }
        }

        // With a non-empty URL and no error, the image is used; after onError sets the flag,
        // recomposition takes the initials branch. A null or empty URL goes straight to initials.
        val thumbnailContent = if (!avatarUrl.isNullOrEmpty() && !shouldFallback.value) {
            FujiThumbnailContent.Image(
                source = FujiImageSource.Remote(
                    imageUrl = avatarUrl.orEmpty(),
                    onError = onImageError
                )
            )
        } else {
            FujiThumbnailContent.Text(text = simpleAvatarData?.initials.orEmpty())
        }

        FujiListRow.Simple(
            properties = FujiListRowProperties.Simple(
                text = switch?.title.orEmpty(),
                size = FujiListRowSimpleSize.SMALL,
                enabled = true,
                leftColumn = FujiListRowSimpleLeftColumn.Thumbnail(
                    content = thumbnailContent
                ),
                rightColumn = FujiListRowSimpleRightColumn.Icon(
                    iconName = FujiIconMapper.getIcon(
                        switch?.trailingComponent?.trailingComponentData?.iconName ?: ""
                    ),
                    color = FujiTheme.colors.interactiveIconDefault,
                    accessibilityDescription = switch?.trailingComponent?.accessibility?.label ?: "",
                    onClick = remember(onAction, switch) {
                        {
                            // The trailing action is null if any link in this chain is missing,
                            // and onAction is still invoked with that null.
                            onAction(switch?.trailingComponent?.action)
                        }
                    }
                ),
                secondText = switch?.subtitle.orEmpty(),
                action = remember(onBottomSheetControl, action) {
                    {
                        // let skips onBottomSheetControl when action is null, so tapping the row
                        // then does nothing.
                        action?.let(onBottomSheetControl)
                    }
                },
            )
        )
    }
}
