/*
 * Renders one tappable contact row: an initials badge beside a column that holds the contact's
 * name and, below it, an optional round entity image followed by one line of contact details.
 * PhoneContactRow builds the outer clickable box and the card, takes every spacing value from
 * reasonPxSectionLocal, and hands the secondary line to GetContactInfo. GetContactInfo picks the
 * styled info first, then the phone number, then the email. A tap passes the contact's deeplink to
 * the caller's onNavigate, and test tags on each sub-element let UI tests find them.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.quanerex.android.andes_integrations.compose.theme.BaseTheme
import com.quanerex.android.andesui.compose.components.text.AndesText
import com.quanerex.android.andesui.compose.components.theme.colors.AndesPalette
import com.mercadopago.android.moneyout.commons.utils.compose.ComposeDimens
import com.mercadopago.android.moneyout.commons.utils.compositionLocals.reasonPxSectionLocal
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.composables.topBar.CircularInitialsBadge
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.models.PhoneContactModel

/**
 * The opt-in is needed because testTagsAsResourceId, set in the semantics block below, is
 * experimental Compose UI API.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun PhoneContactRow(
    modifier: Modifier = Modifier,
    phoneContact: PhoneContactModel,
    imageUrl: String?,
    onNavigate: (deeplink: String) -> Unit,
    testTag: String? = null
) {
    // Dimensions come from the composition local, so every padding, size and weight here follows
    // whatever ComposeDimens the surrounding composition provides.
    val dimens = reasonPxSectionLocal.current
    // The outer box spans the full width and owns the click. A null deeplink becomes an empty
    // string, so onNavigate is still called on every tap. mergeDescendants makes the whole row one
    // semantics node.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White)
            .clickable { onNavigate(phoneContact.deeplink.orEmpty()) }
            .testTag("profile_dashboard_card")
            .semantics(mergeDescendants = true) {
                // The tag is exposed as a resource id only when the caller supplies its own tag.
                // The default tag is not exposed this way.
                if (testTag != null) testTagsAsResourceId = true
                // Without a caller tag this falls back to the contact id, so a contact with id 7
                // is tagged "phone_contact_7".
                this.testTag = testTag ?: "phone_contact_${phoneContact.id}"
            }
    ) {
        // The caller's modifier is applied to this inner card, not to the clickable box. Extra
        // modifiers therefore add to the card's padding of 16 start and end, 13 top and 12 bottom.
        Card(
            modifier = modifier
                .padding(
                    start = dimens.moneyOut16Dp,
                    top = dimens.moneyOut13Dp,
                    end = dimens.moneyOut16Dp,
                    bottom = dimens.moneyOut12Dp
                )
                .fillMaxWidth(),
            colors = CardDefaults.cardColors(containerColor = Color.White),
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // The badge shows the contact's initials together with its badge text.
                CircularInitialsBadge(
                    modifier = Modifier.testTag("thumbnail_circle_initials"),
                    initials = phoneContact.initials,
                    badgeText = phoneContact.badgeText
                )
                // This leaves a 12dp gap between the badge and the text column.
                Spacer(modifier = Modifier.width(dimens.moneyOut12Dp))
                // A weight of moneyOut1F lets the column take all the width that remains after the
                // badge and the spacer.
                Column(
                    modifier = Modifier
                        .weight(dimens.moneyOut1F)
                        .testTag("profile_info_column")
                ) {
                    Row(
                        verticalAlignment = Alignment.CenterVertically,
                        modifier = Modifier.fillMaxWidth()
                    ) {
                        // An empty name draws nothing, but the row itself is still laid out. When
                        // spannableName is present it is used instead of the plain name, and the
                        // name is cut to one line.
                        if (phoneContact.name.isNotEmpty()) {
                            AndesText(
                                text = phoneContact.spannableName
                                    ?: AnnotatedString(phoneContact.name),
                                modifier = Modifier
                                    .weight(dimens.moneyOut1F)
                                    .testTag("profile_name"),
                                style = BaseTheme.typography.body1.copy(
                                    fontWeight = FontWeight.Normal,
                                    platformStyle = PlatformTextStyle(includeFontPadding = false),
                                    lineHeightStyle = LineHeightStyle(
                                        alignment = LineHeightStyle.Alignment.Center,
                                        trim = LineHeightStyle.Trim.None
                                    )
                                ),
                                color = BaseTheme.colors.textPrimary,
                                maxLines = 1
                            )
                        }
                    }
                    // Items in this row sit 4dp apart, so the image and the contact text are
                    // spaced evenly whenever both appear.
                    Row(
                        verticalAlignment = Alignment.CenterVertically,
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.spacedBy(4.dp)
                    ) {
                        // The image appears only for a non-null, non-empty URL. Otherwise the
                        // contact text starts at the row's edge.
                        if (!imageUrl.isNullOrEmpty()) {
                            CircularImage(
                                modifier = Modifier
                                    .size(dimens.moneyOut20Dp)
                                    .testTag("entities_container"),
                                url = imageUrl,
                                tint = AndesPalette.PALETTE_COLOR_23
                            )
                        }
                        // This is called inside the Row's scope so that GetContactInfo can apply
                        // weight to its text.
                        GetContactInfo(
                            phoneContact.spannableInfo,
                            phoneContact.email,
                            phoneContact.phoneNumber,
                            dimens
                        )
                    }
                }
            }
        }
    }
}

/**
 * The RowScope receiver is what makes weight available to the text. When spannableInfo, email and
 * phoneNumber are all null, nothing is drawn.
 */
@Composable
private fun RowScope.GetContactInfo(
    spannableInfo: AnnotatedString?,
    email: String?,
    phoneNumber: String?,
    dimens: ComposeDimens
) {
    // Styled info takes precedence even when an email or phone number is also present. It is shown
    // on one line and ellipsized if it runs long.
    if (spannableInfo != null) {
        AndesText(
            text = spannableInfo,
            modifier = Modifier
                .padding(start = dimens.moneyOut4Dp, end = dimens.moneyOut10Dp)
                .weight(dimens.moneyOut1F)
                .testTag("phone_contact_spannable_info"),
            style = BaseTheme.typography.labelM.copy(
                fontWeight = FontWeight.Normal,
                platformStyle = PlatformTextStyle(includeFontPadding = false),
                lineHeightStyle = LineHeightStyle(
                    alignment = LineHeightStyle.Alignment.Center,
                    trim = LineHeightStyle.Trim.None
                )
            ),
            color = BaseTheme.colors.textSecondary,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
    } else if (email != null || phoneNumber != null) {
        // The phone number wins over the email. A phone "555" with email "a@b" shows "555".
        // orEmpty only runs when the phone number is null, and by the branch condition the email
        // is then non-null.
        val text = phoneNumber ?: email.orEmpty()
        AndesText(
            text = text,
            modifier = Modifier
                .padding(start = dimens.moneyOut4Dp, end = dimens.moneyOut10Dp)
                .weight(dimens.moneyOut1F)
                .testTag("phone_contact_info"),
            style = BaseTheme.typography.labelM.copy(
                fontWeight = FontWeight.Normal,
                platformStyle = PlatformTextStyle(includeFontPadding = false),
                lineHeightStyle = LineHeightStyle(
                    alignment = LineHeightStyle.Alignment.Center,
                    trim = LineHeightStyle.Trim.None
                )
            ),
            color = BaseTheme.colors.textSecondary,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
    }
}
