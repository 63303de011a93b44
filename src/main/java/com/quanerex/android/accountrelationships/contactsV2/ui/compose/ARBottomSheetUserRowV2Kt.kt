/*
 * Renders one contact as a large list row with a radio button whose checked state comes from
 * isSelected. The leading thumbnail, name title and identifier body are built the same way as in
 * the plain single-user row. One optional callback serves both the radio button and the row
 * itself.
 */
package com.quanerex.android.accountrelationships.contactsV2.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import com.quanerex.android.accountrelationships.commons.bsuserdetails.data.model.ARBSUserDetailsData
import com.quanerex.android.accountrelationships.commons.extension.initials
import com.quanerex.android.accountrelationships.commons.utils.DefaultCanvasContextFactory
import com.quanerex.android.andes.components.listrow.AndesListRowRadioButton
import com.quanerex.android.andes.components.listrow.AndesListRowSize
import com.quanerex.android.andes.components.text.AndesText
import com.quanerex.android.andes.components.theme.AndesTheme

/**
 * The caller owns the selection: this row never changes isSelected, so moving the selection needs
 * the caller to recompose with new values.
 */
@Composable
fun ARBottomSheetUserRowV2Composable(
    modifier: Modifier = Modifier,
    userDetailsData: ARBSUserDetailsData,
    isSelected: Boolean,
    onClick: (() -> Unit)? = null
) {
    // The thumbnail is rebuilt from the name's initials and photoUrl whenever this slot composes,
    // with a new canvas context factory each time.
    val userImage: @Composable () -> Unit = {
        val userInitials = userDetailsData.name.initials()
        ARBottomSheetUserThumbnailComposable(
            initials = userInitials,
            pictureUrl = userDetailsData.photoUrl,
            canvasContextManager = DefaultCanvasContextFactory()
        )
    }

    // The radio button always gets a non-null handler, but the row's own onClick receives the
    // nullable callback unchanged, so a null onClick reaches the row as null.
    AndesListRowRadioButton(
        isSelected = isSelected,
        size = AndesListRowSize.large(),
        leading = userImage,
        title = {
            AndesText(
                text = userDetailsData.name,
                style = AndesTheme.typography.title.rowTitle.style,
                textColor = AndesTheme.colors.text.state,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )
        },
        body = {
            AndesText(
                text = userDetailsData.identifier,
                style = AndesTheme.typography.body.rowBody.style,
                textColor = AndesTheme.colors.text.state,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )
        },
        // Falls back to a no-op handler when no click callback is given
        onClickRadioButton = onClick ?: remember { {} },
        onClick = onClick,
    )
}
