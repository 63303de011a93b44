/*
 * Draws the header above a recent-contacts list: a divider or a plain top gap, then one row
 * holding an optional title and an optional favorite pill. The title fades and collapses away
 * while a search is active and comes back when it ends. All state (searching, favorite, divider)
 * comes in as parameters, and a pill click is only reported through setFavoriteFilter. The caller
 * must change the flags and recompose before the pill or title changes on screen.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.composables

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.core.tween
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.LineHeightStyle
import com.mercadopago.android.digital_accounts_components.track_handler.model.Track
import com.mercadopago.android.moneyout.commons.extensions.getFavoriteFilter
import com.mercadopago.android.moneyout.commons.extensions.thenIf
import com.mercadopago.android.moneyout.commons.utils.compositionLocals.CompositionLocals
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.data.dtos.RecentContacts
import com.quanerex.android.andes_integrations.compose.theme.BaseTheme
import com.quanerex.android.andesui.compose.components.text.AndesText

/**
 * Milliseconds for every tween of the title, so fade and expand or shrink run together and enter
 * and exit take equal time.
 */
private const val GONE_ANIMATION_DURATION = 600
/**
 * The caller's modifier is applied only to the inner row, not to the outer column, so anything
 * passed in does not reach the divider or top spacing.
 */
@Composable
fun RecentHeader(
    modifier: Modifier = Modifier,
    header: RecentContacts.Header?,
    isFavorite: Boolean,
    isSearching: Boolean,
    setFavoriteFilter: (Boolean) -> Unit,
    showDivider: Boolean,
    onTrack: (Track) -> Unit
) {
    // Every padding and spacing below is read from this one dimension set, so header spacing is
    // changed there rather than here.
    val xl = CompositionLocals.LocalComposeDimens.current
    // A null header gives a null title, and then no title composable is emitted at all.
    val title = header?.title
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(BaseTheme.colors.backgroundColor),
        verticalArrangement = Arrangement.Top
    ) {
        // Exactly one of the two is drawn: a padded divider when showDivider is true, otherwise a
        // plain gap of the header top spacing.
        if (showDivider) {
            DividerSpacer(
                Modifier
                    .padding(
                        top = xl.dividerTopPadding,
                        bottom = xl.dividerBottomPadding
                    )
                    .testTag("recent_header_divider")
            )
        } else {
            Spacer(Modifier.height(xl.headerTopSpacing))
        }
        Row(
            modifier = modifier
                .fillMaxWidth()
                .padding(
                    start = xl.horizontalPadding,
                    end = xl.horizontalPadding
                ),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            title?.let {
                // With visible bound to !isSearching, entering search fades and shrinks the title
                // over the duration, and leaving search reverses it.
                AnimatedVisibility(
                    visible = !isSearching,
                    enter = fadeIn(
                        animationSpec = tween(GONE_ANIMATION_DURATION)
                    ) + expandVertically(animationSpec = tween(GONE_ANIMATION_DURATION)),
                    exit = fadeOut(
                        animationSpec = tween(GONE_ANIMATION_DURATION)
                    ) + shrinkVertically(animationSpec = tween(GONE_ANIMATION_DURATION))
                ) {
                    // Marked as a heading for screen readers and limited to one line. Font padding
                    // is removed and line height is centered untrimmed, so the text sits centered
                    // against the pill.
                    AndesText(
                        AnnotatedString(it),
                        modifier = Modifier
                            .testTag("recent_header_title")
                            .semantics { heading() },
                        style = BaseTheme.typography.titleStyle.copy(
                            fontWeight = FontWeight.SemiBold,
                            platformStyle = PlatformTextStyle(includeFontPadding = false),
                            lineHeightStyle = LineHeightStyle(
                                alignment = LineHeightStyle.Alignment.Center,
                                trim = LineHeightStyle.Trim.None
                            )
                        ),
                        color = BaseTheme.colors.textColor,
                        maxLines = 1
                    )
                }
            }
            // The weighted spacer takes all remaining width, so the pill stays at the end even
            // when there is no title.
            Spacer(Modifier.weight(1f))
            // No action on the header means no pill. The pill shows as selected while searching,
            // is enabled only when isFavorite is true, and gets its description from the negated
            // search flag.
            header?.action?.let {
                PillFavorite(
                    modifier = Modifier
                        .testTag("recent_header_pill_favorite").thenIf(!isFavorite) {
                            // End padding is requested only for the non-favorite case.
                            it.padding(end = xl.horizontalPadding)
                        },
                    text = it.text,
                    icon = it.icon,
                    isSelected = isSearching,
                    onClick = { selected -> setFavoriteFilter(selected) },
                    description = it.description.getFavoriteFilter(isSearching.not()),
                    enabled = isFavorite
                )
            }
        }
    }
}
