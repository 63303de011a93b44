/*
 * Renders one tappable list row for a "simple" section. The raw section is converted into a Simple
 * object, and its title and icon name become the row's properties. A click sends the row's action
 * either to the logout callback or to the bottom-sheet control callback. Render is the only entry
 * point, and the click lambda it remembers is the only thing kept across recompositions.
 */
package com.quanerex.android.portable_widget.compose.components.simple

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.quanerex.android.mp3.components.listrow.FujiListRow
import com.quanerex.android.mp3.components.listrow.FujiListRowProperties
import com.quanerex.android.mp3.components.listrow.simple.FujiListRowSimpleLeftColumn
import com.quanerex.android.mp3.components.listrow.simple.FujiListRowSimpleSize
import com.quanerex.android.mp3.components.thumbnail.FujiThumbnailContent
import com.quanerex.android.portable_widget.compose.components.base.BaseComponent
import com.quanerex.android.portable_widget.dtos.Accessibility
import com.quanerex.android.portable_widget.dtos.v2.ActionData
import com.quanerex.android.portable_widget.dtos.v2.sections.simple.Simple
import com.quanerex.android.portable_widget.utils.FujiIconMapper
import com.quanerex.android.portable_widget.utils.SectionParser

/**
 * Simple BottomSheet component implementation using native Compose Fuji.
 */
class SimpleComponent : BaseComponent {
    override val type: String
        get() = "simple"

    @Composable
    override fun Render(
        id: String,
        section: Any?,
        actionData: ActionData?,
        isThumbnail: Boolean,
        onAction: (ActionData) -> Unit,
        accessibility: Accessibility?,
        onBottomSheetControl: (ActionData) -> Unit,
        onLogout: () -> Unit,
        logoutData: ActionData?,
        tag: String?,
    ) {
        // When conversion yields null, the title and the icon name both fall back to an empty
        // string below.
        val simpleSection = SectionParser.convert(Simple::class.java, section)
        val title = simpleSection?.title ?: ""
        val size = FujiListRowSimpleSize.SMALL
        val iconName = simpleSection?.icon?.name ?: ""
        val iconUrl = FujiIconMapper.getIcon(iconName)

        // Both branches use the same icon URL. Thumbnail mode wraps it in a thumbnail container
        // and the other mode uses the plain icon slot, so only the left column differs between the
        // two.
        val leftColumn = if (isThumbnail) {
            FujiListRowSimpleLeftColumn.Thumbnail(FujiThumbnailContent.Icon(iconUrl))
        } else {
            FujiListRowSimpleLeftColumn.Icon(iconUrl)
        }

        // Remembered so the same handler instance is reused until one of the keys changes.
        val onClick: () -> Unit = remember(actionData, tag, onLogout, onBottomSheetControl) {
            {
                // An action of type "logout" goes to onLogout and any other non-null action goes
                // to onBottomSheetControl. With null actionData the click does nothing, and
                // onAction is never called from this component.
                if (actionData?.type == "logout") {
                    onLogout()
                } else if (actionData != null) {
                    onBottomSheetControl(actionData)
                }
            }
        }

        FujiListRow.Simple(
            properties = FujiListRowProperties.Simple(
                title = title,
                size = size,
                showTopShadow = true,
                leftColumn = leftColumn,
                onClick = onClick,
            )
        )
    }
}
