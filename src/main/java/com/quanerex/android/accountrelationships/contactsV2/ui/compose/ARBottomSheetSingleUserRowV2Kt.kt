/*
 * Renders one contact as a large list row with no selection control. A thumbnail built from the
 * name's initials and the photo URL leads the row. The name is the title and the identifier is the
 * body, and each is cut to one line with an ellipsis. A tap on the row calls the given callback.
 */
package com.quanerex.android.accountrelationships.contactsV2.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import com.quanerex.android.accountrelationships.commons.bsuserdetails.data.model.ARBSUserDetailsData
import com.quanerex.android.accountrelationships.commons.extension.initials
import com.quanerex.android.accountrelationships.commons.utils.DefaultCanvasContextFactory
import com.quanerex.android.andes.components.listrow.AndesListRow
import com.quanerex.android.andes.components.listrow.AndesListRowSize
import com.quanerex.android.andes.components.text.AndesText
import com.quanerex.android.andes.components.theme.AndesTheme

/**
 * Of the contact data, only name, photoUrl and identifier are read here.
 */
@Composable
fun ARBottomSheetSingleUserRowV2Composable(
    modifier: Modifier = Modifier,
    userDetailsData: ARBSUserDetailsData,
    isSelected: Boolean,
    onClick: (() -> Unit)? = null
) {
    // The leading slot is a composable lambda, so the initials are worked out and a new
    // DefaultCanvasContextFactory is created each time this slot composes.
    val userImage: @Composable () -> Unit = {
        val userInitials = userDetailsData.name.initials()
        ARBottomSheetUserThumbnailComposable(
            initials = userInitials,
            pictureUrl = userDetailsData.photoUrl,
            canvasContextManager = DefaultCanvasContextFactory()
        )
    }

    // Title and body differ only in typography and share the same text color and one-line limit,
    // so a long name or identifier is truncated rather than wrapped.
    AndesListRow(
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
        onClick = onClick ?: remember { {} },
    )
}
