/*
 * Renders the "account_actions" section as a full-width, clickable secondary card: a caution badge
 * followed by a one-line title. The title is read from the raw section object through
 * SectionParser. Tapping the card sends the component's ActionData to onBottomSheetControl. Screen
 * readers read the card's accessibility semantics instead of the visible title text.
 */
package com.quanerex.android.portable_widget.compose.components.pending

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import com.quanerex.android.mp3.components.badge.FujiBadge
import com.quanerex.android.mp3.components.badge.FujiBadgeFeedbackStyle
import com.quanerex.android.mp3.components.badge.FujiBadgeProperties
import com.quanerex.android.mp3.components.badge.icon.FujiBadgeIconSize
import com.quanerex.android.mp3.components.card.FujiCard
import com.quanerex.android.mp3.components.card.FujiCardProperties
import com.quanerex.android.mp3.components.card.FujiCardType
import com.quanerex.android.mp3.components.cross.FujiTypographyToken
import com.quanerex.android.mp3.components.text.FujiText
import com.quanerex.android.mp3.components.text.FujiTextProperties
import com.quanerex.android.mp3.foundations.FujiTheme
import com.quanerex.android.portable_widget.compose.components.base.BaseComponent
import com.quanerex.android.portable_widget.compose.components.header.HeaderAccessibilitySemantics
import com.quanerex.android.portable_widget.dtos.Accessibility
import com.quanerex.android.portable_widget.dtos.v2.ActionData
import com.quanerex.android.portable_widget.dtos.v2.sections.account_actions.AccountAction
import com.quanerex.android.portable_widget.utils.SectionParser

/**
 * BaseComponent implementation whose type key is the literal "account_actions". Of the Render
 * callbacks, it uses only onBottomSheetControl.
 */
class PendingComponent2 : BaseComponent {

    override val type: String
        get() = "account_actions"

    /**
     * Draws the card from the section and accessibility arguments. The whole card is the tap
     * target: a click passes data, even when it is null, to onBottomSheetControl, and the enabled
     * flag is not checked before doing so.
     */
    @Composable
    override fun Render(
        id: String,
        section: Any?,
        data: ActionData?,
        enabled: Boolean,
        onAction: (ActionData?) -> Unit,
        accessibility: Accessibility?,
        onBottomSheetControl: (ActionData?) -> Unit,
        onLogout: () -> Unit,
        extraData: ActionData?,
        tag: String?,

    ) {
        // The cast is nullable, so a null result leaves accountActions null and the title renders
        // as an empty string. A non-null result of another type would throw ClassCastException at
        // this line.
        val accountActions = SectionParser.convert(AccountAction::class.java, section) as AccountAction?
        FujiCard(
            properties = FujiCardProperties(
                type = FujiCardType.Secondary(),
                isInteractive = true,
                onClick = { onBottomSheetControl(data) }
            ),
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = FujiTheme.spacing.spacing300)
                .padding(bottom = FujiTheme.spacing.spacing100)
                .semantics(properties = HeaderAccessibilitySemantics(accessibility = accessibility)),
        ) {
            // The row gets its own vertical padding inside the card, and its items are centered
            // vertically, so the small badge lines up with the single text line.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = FujiTheme.spacing.spacing100),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The badge always uses the caution feedback style at small size, whatever the
                // section contains.
                FujiBadge.Icon(
                    properties = FujiBadgeProperties.Icon(
                        size = FujiBadgeIconSize.SMALL,
                        feedbackStyle = FujiBadgeFeedbackStyle.Caution(),
                    ),
                )
                // The spacer's fixed width matches the card's horizontal padding token
                // (spacing300).
                Spacer(Modifier.width(FujiTheme.spacing.spacing300))
                // The text is capped at one line and ends with an ellipsis when it overflows.
                // clearAndSetSemantics removes its own semantics, so assistive technology reads
                // the card-level HeaderAccessibilitySemantics instead of announcing the title a
                // second time.
                FujiText(
                    properties = FujiTextProperties(
                        text = accountActions?.title.orEmpty(),
                        typographyToken = FujiTypographyToken.BODY_SMALL_DEFAULT,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis,
                    ),
                    modifier = Modifier
                        .fillMaxWidth()
                        .clearAndSetSemantics { },
                )
            }
        }
    }
}
