/*
 * Renders one profile entry of the dashboard as a tappable row: a thumbnail, a name line with an
 * optional badge and favorite icon, a nickname line with entity icons, and an optional options
 * column on the far right. Everything is read from a single ProfileItem, and all spacings and
 * sizes come from a ComposeDimens value taken from a composition local. A tap on the row reports
 * the profile id and name through onItemClick. The options column and the accessibility long-click
 * action both hand the profile's actionsData to onActions. The caller's flags decide whether the
 * MEP pill and the options test tag appear.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.composables

import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.onLongClick
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.text.style.TextOverflow
import com.google.android.gms.internal.mlkit_vision_common.P2
import com.mercadopago.android.digital_accounts_components.extensions.normalizeWhitespace
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.composables.localImage.LocalImage
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.data.dtos.ProfileItem
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.models.ActionsData
import com.mercadopago.android.moneyout.commons.extensions.thenIf
import com.mercadopago.android.moneyout.commons.utils.compose.ComposeDimens
import com.mercadopago.android.moneyout.commons.utils.compositionLocals.CompositionLocals
import com.mercadopago.android.moneyout.MoneyoutDrawable
import com.quanerex.android.andes_integrations.compose.theme.BaseTheme
import com.quanerex.android.andesui.compose.components.text.AndesText
import com.quanerex.android.andesui.compose.components.theme.colors.AndesPalette

@Composable
public fun ProfileRow(modifier: Modifier = Modifier, profile: ProfileItem, onActions: (ActionsData) -> Unit, onItemClick: (id: String, name: String) -> Unit, optionsEnabled: Boolean = false, showMepPill: Boolean = false) {
    // Every padding, width and size below is read from this object, so spacing changes belong in
    // the composition local's value rather than in this function.
    val dimens: ComposeDimens = CompositionLocals.reasonPxSectionLocal.current
    val isFavorite = profile.isFavorite
    // Click handling for the options area, rebuilt only when the favorite state or the nickname change
    val optionsClickModifier = remember(isFavorite, profile.nickname) {
        Modifier.clickable { onActions(profile.actionsData) }
    }
    // A null name is sent to onItemClick as "" rather than null. IntrinsicSize.Min gives the row a
    // definite height taken from its content, which the options column's fillMaxHeight then fills.
    Row(
            modifier = modifier
                .fillMaxWidth()
                .height(IntrinsicSize.Min)
                .clickable { onItemClick(profile.id, profile.name ?: "") }
                .testTag("profile_dashboard_card")
                .clearAndSetSemantics {
                    // clearAndSetSemantics drops the semantics of every descendant, including the
                    // options column's click. Accessibility services therefore see one node
                    // labelled by the name, and they reach the actions through this long-click
                    // action instead. Returning true reports the action as handled.
                    contentDescription = profile.name.orEmpty()
                    onLongClick {
                        onActions(profile.actionsData)
                        true
                    }
                }
                .focusable()
    ) {
        // The content side takes dimens.contentWeight of the row's width. When options is null, it
        // is the only weighted child and so gets the whole width.
        Box(
                modifier = Modifier.weight(dimens.contentWeight),
                contentAlignment = Alignment.CenterEnd
        ) {
            Row(
                    modifier = Modifier.padding(
                            start = dimens.spacingXl,
                            top = dimens.spacingL,
                            bottom = dimens.spacingM
                    ),
                    verticalAlignment = Alignment.CenterVertically
            ) {
                val thumbnail = profile.thumbnail
                Thumbnail(
                    modifier = Modifier
                        .size(dimens.thumbnailSize),
                    image = thumbnail?.value,
                    initials = thumbnail?.initials,
                    strokeColor = if (profile.isColoredStroke == true) {
                        BaseTheme.instance.getColors().strokeHighlight()
                    } else {
                        AndesPalette.paletteColor25
                    },
                    pill = if (showMepPill) {
                        profile.pillMep
                    } else {
                        null
                    },
                    contentScale = ContentScale.Crop
                )

                Spacer(modifier = Modifier.width(dimens.spacingM))
                // With weight(1f), the text column takes whatever width is left after the
                // thumbnail and the spacer, which lets its weighted texts ellipsize instead of
                // pushing the row wider.
                Column(
                        modifier = Modifier
                            .weight(1f)
                            .testTag("profile_info_column")
                ) {
                    Row(
                            modifier = Modifier.fillMaxWidth(),
                            verticalAlignment = Alignment.CenterVertically
                    ) {
                        // No name text is drawn when name is null. A prebuilt spannableName wins
                        // over the plain name, and the plain name has its whitespace normalized
                        // first. Weight 1f keeps the badge and favorite icon pinned to the end
                        // while a long name is cut to one line with an ellipsis.
                        profile.name?.let {
                            AndesText(
                                    modifier = Modifier
                                        .weight(1f)
                                        .testTag("profile_name"),
                                    text = profile.spannableName ?: AnnotatedString(it.normalizeWhitespace()),
                                    style = BaseTheme.instance.getTypography().bodyPrimary.copy(
                                            fontWeight = FontWeight.Normal,
                                            platformStyle = PlatformTextStyle(includeFontPadding = false),
                                            lineHeightStyle = LineHeightStyle(
                                                    alignment = LineHeightStyle.Alignment.Center,
                                                    trim = LineHeightStyle.Trim.None
                                            )
                                    ),
                                    color = BaseTheme.instance.getColors().textPrimary(),
                                    overflow = TextOverflow.Ellipsis,
                                    maxLines = 1
                            )
                        }

                        // The labelled run lets return@item skip only the badge when profile.badge
                        // is null, and composition carries on with the favorite icon.
                        item@ run {
                            val badge = profile.badge ?: return@item
                            // Leaves room for the options icon when it is shown
                            val endPadding = if (profile.options != null) dimens.spacingXs else dimens.spacingXl
                            BadgePill(
                                    modifier = Modifier
                                        .padding(start = dimens.spacingXs, end = endPadding)
                                        .testTag("pill_VOS")
                                        .semantics {
                                        },
                                    text = badge,
                                    color = if (P2.d()) {
                                        BaseTheme.instance.getColors().badgeAlternative()
                                    } else {
                                        BaseTheme.instance.getColors().badgeDefault()
                                    }
                            )
                        }

                        // The check is against true, so a null isFavorite hides the icon just as
                        // false does.
                        if (profile.isFavorite == true) {
                            LocalImage(
                                    modifier = Modifier
                                        .padding(end = dimens.spacingXs)
                                        .size(dimens.spacingXl)
                                        .testTag("profile_like_icon")
                                        .semantics {
                                        },
                                    resId = MoneyoutDrawable.moneyout_favorite
                            )
                        }
                    }

                    // The second line holds the entity icons followed by the nickname. Either part
                    // may be missing.
                    Row(
                            modifier = Modifier.fillMaxWidth(),
                            verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The entity icons are drawn together with the count of entities that are
                        // not drawn, both taken from the same entities object.
                        profile.entities?.let {
                            Entities(entities = it.icons, remaining = it.remaining)
                        }

                        // Only shown when a nickname exists. spannableNickname takes precedence
                        // over the plain text, which, unlike the name, is not
                        // whitespace-normalized.
                        profile.nickname?.let {
                            AndesText(
                                    modifier = Modifier
                                        .padding(start = dimens.spacingXxs, end = dimens.spacingS)
                                        .weight(1f)
                                        .testTag("profile_nickname"),
                                    text = profile.spannableNickname ?: AnnotatedString(it),
                                    style = BaseTheme.instance.getTypography().bodySecondary.copy(
                                            fontWeight = FontWeight.Normal,
                                            platformStyle = PlatformTextStyle(includeFontPadding = false),
                                            lineHeightStyle = LineHeightStyle(
                                                    alignment = LineHeightStyle.Alignment.Center,
                                                    trim = LineHeightStyle.Trim.None
                                            )
                                    ),
                                    color = BaseTheme.instance.getColors().textSecondary(),
                                    overflow = TextOverflow.Ellipsis,
                                    maxLines = 1
                            )
                        }
                    }
                }
            }
            // TapZoneBlockers is placed after the Row inside the Box, so Box draws it on top of
            // the content. It receives whether a badge is present and whether the profile is a
            // favorite, null counting as false.
            TapZoneBlockers(profile.badge != null, profile.isFavorite == true)
        }
        // The options column exists only when options is non-null. The remembered click modifier
        // is applied before the padding, so the padded area also responds to taps. Its fixed width
        // and fillMaxHeight make the tap target span the full row height.
        profile.options?.let { options ->
            Box(
                    modifier = Modifier
                        .width(dimens.optionsWidth)
                        .fillMaxHeight()
                        .then(optionsClickModifier)
                        .padding(start = dimens.spacingM, top = dimens.spacingL, end = dimens.spacingXl)
                        .testTag("profile_options_icon_clickable")
                        .semantics {
                        },
                    contentAlignment = Alignment.TopStart
            ) {
                // The extra test tag is applied through thenIf only when options.id is non-null
                // and optionsEnabled is true. Otherwise only the fixed profile_options_icon tag
                // remains.
                LocalImage(
                        modifier = Modifier
                            .size(dimens.iconSize)
                            .testTag("profile_options_icon")
                            .thenIf(options.id != null && optionsEnabled) { testTag(options.id.orEmpty()) },
                        resId = MoneyoutDrawable.moneyout_vertical_dots
                )
            }
        }
    }
}
