/*
 * Draws one profile as a white, tappable row in a sortable list. The left side holds a thumbnail,
 * a name line and a details line, and the right side can hold a vertical-dots options icon.
 * ProfileSortRow reads one ComposeDimens from a composition local and passes it down as `b`, so
 * every helper takes its spacing and sizes from that same instance. Tapping the row calls
 * onItemClick with the deeplink and user id. The dots icon and the accessibility click instead
 * call onActions with the profile itself. The details line picks its layout from the profile's
 * sort type.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.composables

import android.annotation.SuppressLint
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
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
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.text.style.TextOverflow
import com.quanerex.android.andes_integrations.compose.theme.BaseTheme
import com.quanerex.android.andesui.compose.components.text.AndesText
import com.quanerex.android.andesui.compose.components.theme.colors.AndesPalette
import com.mercadopago.android.digital_accounts_components.extensions.normalizeWhitespace
import com.mercadopago.android.moneyout.MoneyoutDrawable
import com.mercadopago.android.moneyout.commons.extensions.thenIf
import com.mercadopago.android.moneyout.commons.utils.compose.ComposeDimens
import com.mercadopago.android.moneyout.commons.utils.compositionLocals.CompositionLocals
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.composables.localImage.LocalImage
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.data.dtos.ProfileItem
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.models.ActionsData

@Composable
fun ProfileSortRow(
    modifier: Modifier = Modifier,
    profile: ProfileItem,
    onActions: (ActionsData) -> Unit,
    onItemClick: (String, String) -> Unit,
    showOptions: Boolean = false
) {
    // The dimension set for this section; it is passed as `b` to every helper below rather than
    // being read again in each one.
    val b = CompositionLocals.reasonPxSectionLocal.current
    // The click modifier for the dots icon is built here, outside the Row, so that remember can
    // keep it between recompositions.
    val optionsIconClick = rememberVerticalDotsClick(
        item = profile,
        onActions = onActions
    )

    // IntrinsicSize.Min makes the row as tall as its tallest child needs, which gives the options
    // box a finite height to fill with fillMaxHeight. A null deeplink or user id is passed on as
    // an empty string.
    Row(
        horizontalArrangement = Arrangement.Start,
        modifier = modifier
            .fillMaxWidth()
            .height(IntrinsicSize.Min)
            .background(Color.White)
            .clickable(onClick = { onItemClick(profile.deeplink.orEmpty(), profile.userOpaqueId.orEmpty()) })
            .testTag("TAG_PROFILE_SORT_CARD")
            .clearAndSetSemantics {
                // clearAndSetSemantics drops the children's semantics and exposes one click
                // action. Its label is the options id, or empty when there is none. That action
                // calls onActions, not onItemClick, so screen-reader activation and a visual tap
                // lead to different callbacks. Returning true reports the action as handled.
                onClick(label = profile.options?.id.orEmpty()) {
                    onActions(profile)
                    true
                }
            }
            .focusable(true)
    ) {
        // The weight lets the content take whatever width is left after the fixed-width options
        // box, or the whole row when there is no options box.
        ProfileContentBox(
            item = profile,
            b = b,
            modifier = Modifier.weight(b.moneyOut1F)
        )
        ProfileOptionsIcon(
            options = profile.options,
            modifier = optionsIconClick,
            showOptions = showOptions,
            b = b
        )
    }
}

@Composable
private fun ProfileContentBox(item: ProfileItem, b: ComposeDimens, modifier: Modifier = Modifier) {
    // Top padding is 13dp and bottom padding is 12dp. There is no end padding, because the options
    // box or the row edge closes the content on the right.
    val bottomPadding = b.moneyOut12Dp
    val iconPadding = b.moneyOut13Dp
    val startPadding = b.moneyOut16Dp

    // CenterEnd alignment places TapZoneBlockers at the right end of the content. Because it is
    // composed after the Row, it is drawn above it.
    Box(
        modifier = modifier,
        contentAlignment = Alignment.CenterEnd
    ) {
        Row(
            modifier = Modifier.padding(
                start = startPadding,
                top = iconPadding,
                bottom = bottomPadding
            ),
            verticalAlignment = Alignment.CenterVertically
        ) {
            ProfileThumbnail(item, b)

            Spacer(modifier = Modifier.width(b.moneyOut12Dp))

            ProfileInfoColumn(this, item, b)
        }
        // A null isFavorite is passed as false. The badge only counts as present or absent here.
        TapZoneBlockers(item.badge != null, item.isFavorite ?: false)
    }
}

@Composable
private fun ProfileThumbnail(item: ProfileItem, b: ComposeDimens) {
    // Initials and value may both be null. The background uses the theme accent only when
    // isColoredStroke is exactly true; null or false gives the palette colour.
    Thumbnail(
        initials = item.thumbnail?.initials,
        thumbnailValue = item.thumbnail?.value,
        modifier = Modifier
            .size(b.moneyOut40Dp)
            .testTag("TAG_PROFILE_SORT_INITIALS"),
        backgroundColor = if (item.isColoredStroke == true) {
            BaseTheme.colors.accent()
        } else {
            AndesPalette.paletteColor25
        },
        contentScale = ContentScale.Crop
    )
}

@Composable
private fun ProfileInfoColumn(rowScope: RowScope, item: ProfileItem, b: ComposeDimens) {
    // weight is a RowScope extension, which is why the caller's scope is passed in and entered
    // with `with`.
    Column(
        verticalArrangement = Arrangement.Top,
        modifier = with(rowScope) {
            Modifier.weight(1f)
        }.testTag("profile_info_column")
    ) {
        ProfileNameRow(item, b)

        Spacer(modifier = Modifier.height(b.moneyOut4Dp))

        ProfileDetailsRow(item, b)
    }
}

@OptIn(ExperimentalComposeUiApi::class)
@Composable
private fun ProfileNameRow(item: ProfileItem, b: ComposeDimens) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The name is shown only when it is non-null. spannableName wins when present; otherwise
        // the plain name is used with its whitespace normalized. Its weight with fill takes the
        // spare width, so the badge and heart stay at the right end while a long name is cut to
        // one line with an ellipsis.
        item.name?.let {
            AndesText(
                text = item.spannableName ?: AnnotatedString(it.normalizeWhitespace()),
                style = BaseTheme.typography.bodyLarge.copy(
                    fontWeight = FontWeight.Medium,
                    platformStyle = PlatformTextStyle(
                        includeFontPadding = false
                    ),
                    lineHeightStyle = LineHeightStyle(
                        alignment = LineHeightStyle.Alignment.Center,
                        trim = LineHeightStyle.Trim.None
                    )
                ),
                color = BaseTheme.colors.textPrimary(),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                modifier = Modifier
                    .weight(1f, fill = true)
                    .testTag("TAG_PROFILE_SORT_NAME")
            )
        }
        // The badge pill sits after the name with 8dp on each side.
        item.badge?.let { badge ->
            BadgePill(
                text = badge,
                modifier = Modifier
                    .padding(horizontal = b.moneyOut8Dp)
                    .testTag("pill_VOS")
                    .semantics { testTagsAsResourceId = true }
            )
        }
        // The favourite icon appears only when isFavorite is true; null counts as not favourite.
        if (item.isFavorite == true) {
            LocalImage(
                modifier = Modifier
                    .padding(end = b.moneyOut8Dp)
                    .size(b.moneyOut16Dp)
                    .testTag("profile_like_icon")
                    .semantics { testTagsAsResourceId = true },
                localImage = MoneyoutDrawable.moneyout_favorite
            )
        }
    }
}

@Composable
private fun ProfileDetailsRow(item: ProfileItem, b: ComposeDimens) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Without a sort type nothing is shown; aliases-first sorting lists the alias entities vertically
        when (item.searchableExpanded?.entitiesSort) {
            null -> {}
            // The `!!` cannot fail here, because a non-null sort type means searchableExpanded
            // itself was non-null.
            ProfileItem.SearchableExpanded.SortType.ALIASES_FIRST -> VerticalEntities(item.searchableExpanded!!.aliasEntities)
            else -> ProfileEntitiesAndNickname(item, b)
        }
    }
}

@Composable
private fun ProfileEntitiesAndNickname(item: ProfileItem, b: ComposeDimens) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Entity icons and the count of remaining entities are shown only when entities is
        // non-null.
        item.entities?.let {
            Entities(
                entities = it.icons,
                remaining = it.remaining
            )
        }
        // The whole nickname block needs a non-empty nickname. The title before it appears only
        // when searchableExpanded supplies one. The title and the nickname share the same test
        // tag.
        if (!item.nickname.isNullOrEmpty()) {
            item.searchableExpanded?.searchableNicknameTitle?.let { nicknameTitle ->
                AndesText(
                    text = nicknameTitle,
                    style = BaseTheme.typography.bodySmall.copy(fontWeight = FontWeight.Normal),
                    color = BaseTheme.colors.textSecondary(),
                    modifier = Modifier
                        .padding(start = b.moneyOut4Dp)
                        .testTag("profile_nickname")
                )
            }
            // The `!!` is backed by the isNullOrEmpty check above. The weight makes the nickname
            // take the leftover width and cut itself to one line.
            AndesText(
                text = item.spannableNickname ?: AnnotatedString(item.nickname!!),
                style = BaseTheme.typography.bodySmall.copy(fontWeight = FontWeight.Normal),
                color = BaseTheme.colors.textSecondary(),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                modifier = Modifier
                    .padding(end = b.moneyOut10Dp)
                    .weight(1f, fill = true)
                    .testTag("profile_nickname")
            )
        }
    }
}

@OptIn(ExperimentalComposeUiApi::class)
@Composable
private fun RowScope.ProfileOptionsIcon(
    options: ProfileItem.Options?,
    modifier: Modifier,
    showOptions: Boolean,
    b: ComposeDimens
) {
    // With no options, nothing is composed here, so the content box weight covers the full row
    // width.
    if (options != null) {
        // The caller's click modifier is applied after the size modifiers and before the padding.
        // The tap area is therefore the full 48dp width by the full row height, and the padding
        // only moves the icon inside it. For example, 48dp minus 12dp start minus 16dp end leaves
        // 20dp, which matches the icon size.
        Box(
            contentAlignment = Alignment.TopStart,
            modifier = Modifier
                .width(b.moneyOut48Dp)
                .fillMaxHeight()
                .then(modifier)
                .align(Alignment.CenterVertically)
                .testTag("profile_options_icon_clickable")
                .semantics { testTagsAsResourceId = true }
                .padding(
                    start = b.moneyOut12Dp,
                    top = b.moneyOut14Dp,
                    end = b.moneyOut16Dp
                )
        ) {
            // showOptions does nothing else in this composable. Together with a non-null options
            // id, it only adds that id as an extra test tag on the icon.
            LocalImage(
                modifier = Modifier
                    .size(b.moneyOut20Dp)
                    .testTag("profile_options_icon")
                    .thenIf(options.id != null && showOptions) {
                        testTag(options.id.orEmpty())
                    },
                localImage = MoneyoutDrawable.moneyout_vertical_dots
            )
        }
    }
}

/**
 * Suppresses the lint check that expects Modifier-returning functions to be extensions on
 * Modifier.
 */
@SuppressLint("ModifierFactoryExtensionFunction")
@Composable
private fun rememberVerticalDotsClick(
    item: ProfileItem,
    onActions: (ActionsData) -> Unit
): Modifier {
    // The modifier is rebuilt only when isFavorite or nickname changes. Otherwise the lambda keeps
    // the item and onActions captured at its last rebuild.
    return remember(item.isFavorite, item.nickname) {
        Modifier.clickable {
            onActions(item)
        }
    }
}
