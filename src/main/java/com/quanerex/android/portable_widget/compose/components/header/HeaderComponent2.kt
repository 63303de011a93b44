/*
 * Draws a 56dp tappable header row with an avatar, a one-line title and subtitle, and a trailing
 * chevron, all built from parsed section data. One remembered interaction source is shared by the
 * click handler and the press-state reader, so holding the row swaps its background colour. A tap
 * passes actionOnClick to onBottomSheetControl rather than onAction. For accessibility, the row's
 * description comes from the accessibility label, and every child clears its own semantics, so a
 * screen reader announces only that label.
 */
package com.quanerex.android.portable_widget.compose.components.header

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.quanerex.android.cardsengagement.floxwrapper.widgets.bannerrightimage.BannerRightImageUtils
import com.quanerex.android.mp3.components.cross.FujiColorToken
import com.quanerex.android.mp3.components.cross.FujiTypographyToken
import com.quanerex.android.mp3.components.image.FujiImage
import com.quanerex.android.mp3.components.image.FujiImageProperties
import com.quanerex.android.mp3.components.image.FujiImageSource
import com.quanerex.android.mp3.components.skeleton.fujiSkeletonable
import com.quanerex.android.mp3.components.text.FujiText
import com.quanerex.android.mp3.components.text.FujiTextProperties
import com.quanerex.android.mp3.components.thumbnail.FujiThumbnailSize
import com.quanerex.android.mp3.foundations.FujiTheme
import com.quanerex.android.portable_widget.compose.components.base.BaseComponent
import com.quanerex.android.portable_widget.dtos.Accessibility
import com.quanerex.android.portable_widget.dtos.v2.ActionData
import com.quanerex.android.portable_widget.dtos.v2.sections.header.Header
import com.quanerex.android.portable_widget.utils.SectionParser

/**
 * Of Render's parameters, only data, actionOnClick, onBottomSheetControl and accessibility affect
 * the output.
 */
class HeaderComponent2 : BaseComponent {
    @Composable
    override fun Render(
        id: String,
        data: Any?,
        actionOnClick: ActionData?,
        isAccessibilityRevampEnabled: Boolean,
        onAction: (ActionData) -> Unit,
        accessibility: Accessibility?,
        onBottomSheetControl: (ActionData) -> Unit,
        onLogout: () -> Unit,
        actionOnClickEvenIfEmpty: ActionData?,
        modifierCode: String?
    ) {
        // The result is treated as nullable, and each field read below has its own fallback. A
        // missing header gives empty title and subtitle and a null avatar.
        val header = SectionParser.convert(Header::class.java, data)
        // remember keeps the same source across recompositions. Without it, each recomposition
        // would get a new source, and the press state would reset.
        val interactionSource = remember { MutableInteractionSource() }
        // Stays true only while a pointer is held down on the row, then returns to false.
        val isPressed by interactionSource.collectIsPressedAsState()

        // The outer box only adds spacing100 of bottom padding below the fixed-height row.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = FujiTheme.spacing.spacing100)
        ) {
            // Because indication is null, there is no ripple, and the background swap is the only
            // press feedback. A null actionOnClick leaves the row clickable, but a tap does
            // nothing. With mergeDescendants false and all children cleared, the row's own content
            // description is its only accessible text. A null label leaves the row with none.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(56.dp)
                    .background(
                        if (isPressed) FujiTheme.colors.surfacePrimaryActive
                        else FujiTheme.colors.backgroundPrimary
                    )
                    .clickable(
                        interactionSource = interactionSource,
                        indication = null,
                        onClick = {
                            actionOnClick?.let { action ->
                                onBottomSheetControl(action)
                            }
                        }
                    )
                    .semantics(
                        mergeDescendants = false,
                        properties = HeaderAccessibilitySemantics(accessibility, 0)
                    ),
                verticalAlignment = Alignment.CenterVertically
            ) {

                // The avatar gets spacing300 padding on both sides, and its semantics are cleared
                // so it adds nothing to what a screen reader reads.
                ProfileAvatar(
                    header?.avatar,
                    FujiThumbnailSize.SIZE_48,
                    Modifier
                        .padding(
                            horizontal = FujiTheme.spacing.spacing300,
                            vertical = 0.dp
                        )
                        .clearAndSetSemantics { }
                )


                // weight(1f) gives this column the width left after the avatar and chevron. Long
                // text therefore ellipsizes within it instead of pushing the chevron off the row.
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .clearAndSetSemantics { },
                    verticalArrangement = Arrangement.Top
                ) {
                    // The title is cut to one line with an ellipsis. If the header or its title is
                    // null, it shows an empty string.
                    FujiText(
                        fujiTextProperties = FujiTextProperties(
                            text = header?.title ?: "",
                            typographyToken = FujiTypographyToken.HEADING_SMALL,
                            maxLines = 1,
                            textOverflow = TextOverflow.Ellipsis
                        ),
                        modifier = Modifier
                            .fillMaxWidth()
                            .fujiSkeletonable()
                            .clearAndSetSemantics { }
                    )

                    BannerRightImageUtils.addVerticalSpacer(2, Modifier)

                    // The subtitle uses the secondary text colour. Like the title, it falls back
                    // to an empty string and is limited to one ellipsized line.
                    FujiText(
                        fujiTextProperties = FujiTextProperties(
                            text = header?.subtitle ?: "",
                            typographyToken = FujiTypographyToken.BODY_SMALL_DEFAULT,
                            colorToken = FujiColorToken.TEXT_SECONDARY,
                            maxLines = 1,
                            textOverflow = TextOverflow.Ellipsis
                        ),
                        modifier = Modifier
                            .fillMaxWidth()
                            .fujiSkeletonable()
                            .clearAndSetSemantics { }
                    )
                }

                // The chevron is tinted with the accent icon colour and sized to spacing600. Its
                // semantics are cleared because the row's label already describes the whole tap
                // target.
                FujiImage(
                    fujiImageProperties = FujiImageProperties(
                        imageSource = FujiImageSource.Icon.ChevronRight(),
                        colorFilter = ColorFilter.tint(FujiTheme.colors.interactiveIconDefaultAccent)
                    ),
                    modifier = Modifier
                        .padding(
                            horizontal = FujiTheme.spacing.spacing400,
                            vertical = 0.dp
                        )
                        .size(FujiTheme.spacing.spacing600)
                        .fujiSkeletonable()
                        .clearAndSetSemantics { }
                )
            }
        }
    }

    /**
     * This fixed type string identifies the component as a header.
     */
    override fun getType(): String = "header"
}
