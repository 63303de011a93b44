/*
 * Adds a search section to a lazy list: an optional heading item, then one item per profile, each
 * drawn by ProfilesSectionContent. Nothing is added when profiles is null, and the heading is left
 * out when title is null. Each profile click is wrapped in RecentProfileClickAction, so the
 * caller's callback also receives that profile's track. The actions callback is bound to the same
 * profile. The heading row repeats the layout built by recentHierarchyProfilesSearchSectionTitle.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.composables.lazyColumnSections

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.LineHeightStyle
import com.quanerex.android.andes_integrations.compose.theme.BaseTheme
import com.quanerex.android.andesui.compose.components.text.AndesText
import com.mercadopago.android.moneyout.commons.trackHandler.model.TrackResponse
import com.mercadopago.android.moneyout.commons.utils.compositionLocals.reasonPxSectionLocal
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.data.dtos.ProfileItem

/**
 * Every profile row is built with isEnabled = true, and showActions is passed to each row
 * unchanged.
 */
internal fun LazyListScope.recentProfilesSearchSection(
    title: String?,
    profiles: List<ProfileItem>?,
    onActions: (ProfileItem) -> Unit,
    onItemClick: (deeplink: String, profileId: String, track: TrackResponse) -> Unit,
    showActions: Boolean
) {
    // An empty list that is not null still adds the heading when there is a title, but no profile
    // items.
    if (profiles != null) {
        if (title != null) {
            // The key puts a "Search" prefix before the title: for example, the title "Recents"
            // gives the key "SearchRecents". Lazy list keys must be unique, so another item in the
            // same list with this key breaks that rule.
            item(key = "Search${title}") {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            start = reasonPxSectionLocal.current.moneyOut16Dp,
                            top = reasonPxSectionLocal.current.moneyOut12Dp,
                            end = reasonPxSectionLocal.current.moneyOut16Dp,
                            bottom = reasonPxSectionLocal.current.moneyOut8Dp
                        ).testTag("profile_search_section"),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.SpaceBetween,
                ) {
                    AndesText(
                        modifier = Modifier.semantics { heading() },
                        content = AnnotatedString(title),
                        style = BaseTheme.typography.baseStyle.copy(
                            fontWeight = FontWeight.SemiBold,
                            platformStyle = PlatformTextStyle(
                                includeFontPadding = false
                            ),
                            lineHeightStyle = LineHeightStyle(
                                alignment = LineHeightStyle.Alignment.Center,
                                trim = LineHeightStyle.Trim.None
                            )
                        ),
                        color = BaseTheme.colors.textColor(),
                        maxLines = 1
                    )
                }
            }
        }

        // Each row is keyed by walletAccountId, so two profiles with the same id break the
        // unique-key rule. Stable keys also let Compose keep a row's state when the list changes
        // order.
        items(
            items = profiles,
            key = { profile -> profile.walletAccountId },
            itemContent = { profile ->
                ProfilesSectionContent(
                    profile = profile,
                    isEnabled = true,
                    onItemClick = RecentProfileClickAction(onItemClick, profile),
                    onActions = { onActions(profile) },
                    showActions = showActions
                )
            }
        )
    }
}
