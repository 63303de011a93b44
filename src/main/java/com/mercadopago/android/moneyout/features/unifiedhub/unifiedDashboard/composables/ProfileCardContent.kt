/*
 * Builds the content of a profile card as one outer row: a ProfileAvatar, an element sized by
 * dimens.contentSpacing, and an info column that holds two rows. The first inner row shows the
 * name, an own-account pill, a favorite icon and the options icon. The second shows entity icons
 * and the nickname. Every piece reads from the ProfileItem given to the constructor. Each optional
 * piece is drawn only when its field is non-null, or true for the favorite icon, while the avatar
 * and the options icon are always drawn. All four layout nodes share the same density, layout
 * direction and view configuration locals, the same node factory and the same four setters.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.composables

import androidx.compose.ui.text.j0
import androidx.compose.foundation.layout.k1
import androidx.camera.core.impl.k2
import androidx.compose.foundation.layout.i1
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.n1
import androidx.compose.foundation.layout.s0
import androidx.compose.foundation.layout.w
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewConfiguration
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.TextStyle
import androidx.compose.runtime.o
import androidx.compose.runtime.p2
import androidx.compose.ui.layout.a0
import androidx.compose.ui.node.h
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalViewConfiguration
import androidx.compose.ui.text.style.n0
import androidx.compose.ui.text.style.t
import androidx.compose.ui.unit.LayoutDirection

import com.google.android.play.core.splitinstall.t0
import com.quanerex.android.andes_integrations.compose.theme.AndesTheme
import com.quanerex.android.andesui.compose.components.text.BodyText
import com.quanerex.android.andesui.compose.components.theme.colors.AndesColors
import com.mercadopago.android.digital_accounts_components.extensions.toDisplayName
import com.mercadopago.android.moneyout.R
import com.mercadopago.android.moneyout.commons.extensions.conditional
import com.mercadopago.android.moneyout.commons.utils.compose.ComposeDimens
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.composables.localImage.LocalImage
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.data.dtos.ProfileItem

/**
 * Instances serve as a card's column content lambda taking ColumnScope, Composer and the changed
 * mask; the card argument is never read, and all data comes from profile, dimens and
 * isOptionsCoachMarkEnable.
 */
class ProfileCardContent(private val profile: ProfileItem, private val dimens: ComposeDimens, private val isOptionsCoachMarkEnable: Boolean): Function3<ColumnScope, Composer, Int, Unit> {
    override fun invoke(card: ColumnScope, composer: Composer, changed: Int) {
        // skip when nothing changed and the composer can reuse the previous content
        if ((changed and 0x51) == 16) {
            // 0x51 keeps bits 0, 4 and 6 of changed, so a skip is tried only with bit 4 set and
            // bits 0 and 6 clear: changed = 16 gives 16 and may skip, while 17 gives 17 and 80
            // gives 80, so both of those always draw.
            val skippingComposer = composer as o
            // Even with a matching mask the content is drawn unless skippingComposer.B() returns
            // true; the early return then skips every node below.
            if (skippingComposer.B()) {
                skippingComposer.W()
                return
            }
        }
        // verticalAlignment and horizontalArrangement are shared by the outer row, the name row
        // and the detail row, so changing either one here changes all three.
        val verticalAlignment = androidx.compose.ui.a.j
        val composerImpl = composer as o
        composerImpl.c0(693286680)
        val modifier = Modifier
        val horizontalArrangement = androidx.compose.foundation.layout.o.b
        val rowPolicy = i1.a(horizontalArrangement, verticalAlignment, composerImpl)
        composerImpl.c0(-1323940314)
        // Density, layout direction and view configuration are read here for the outer row, and
        // read again from the same locals for the info column, the name row and the detail row.
        val densityLocal = LocalDensity
        val density = composerImpl.l(densityLocal) as androidx.compose.ui.unit.Density
        val layoutDirectionLocal = LocalLayoutDirection
        val layoutDirection = composerImpl.l(layoutDirectionLocal) as LayoutDirection
        val viewConfigurationLocal = LocalViewConfiguration
        val viewConfiguration = composerImpl.l(viewConfigurationLocal) as ViewConfiguration
        // nodeFactory and the four setters captured below are reused for every nested node, each
        // paired with that node's own policy and locals.
        val nodeFactory = h.b
        val rowContent = a0.l(modifier)
        // The same guard comes before each of the four nodes; when composerImpl.b is not an
        // androidx.compose.runtime.d, the explicit throw ends the method so nothing below it runs.
        if (composerImpl.b !is androidx.compose.runtime.d) {
            androidx.compose.foundation.text.a0.C()
            throw NullPointerException()
        }
        composerImpl.f0()
        // composerImpl.M selects between m(nodeFactory) and p0(); the same branch is repeated for
        // each node and is followed by setting composerImpl.y to false.
        if (composerImpl.M) {
            composerImpl.m(nodeFactory)
        } else {
            composerImpl.p0()
        }
        composerImpl.y = false
        val setMeasurePolicy = h.e
        p2.b(composerImpl, rowPolicy, setMeasurePolicy)
        val setDensity = h.d
        p2.b(composerImpl, density, setDensity)
        val setLayoutDirection = h.f
        p2.b(composerImpl, layoutDirection, setLayoutDirection)
        val setViewConfiguration = h.g
        k2.O(0, rowContent, k2.x(composerImpl, viewConfiguration, setViewConfiguration, composerImpl), composerImpl, 2058660585)
        // rowScope is passed to s0.e with 1.0f for the info column, the name text and the nickname
        // text; the ColumnScope parameter is not used for this.
        val rowScope = k1.a

        // Profile Avatar
        val thumbnailUrl = profile.thumbnail?.value
        // Both thumbnailUrl and initials are null when profile.thumbnail is null, and
        // ProfileAvatar is still called with them.
        val initials = profile.thumbnail?.initials
        // Only a true isColoredStroke selects the theme accent color; false and null both use
        // AndesColors.neutralStroke.
        val strokeColor = if (profile.isColoredStroke == true) {
            AndesTheme.colors(composerImpl).accent()
        } else {
            AndesColors.neutralStroke
        }
        ProfileAvatar(thumbnailUrl, initials, strokeColor, composerImpl, 0, 0)

        // dimens.contentSpacing goes through n1.l into androidx.compose.foundation.text.a0.l,
        // which sits between the avatar and the info column; the same dimension also feeds the
        // options icon below.
        androidx.compose.foundation.text.a0.l(n1.l(modifier, dimens.contentSpacing), composerImpl, 0)

        // Profile Info
        val infoModifier = s0.e(rowScope, modifier, 1.0f).testTag("profile_info_column")
        // The info column uses w.a with androidx.compose.foundation.layout.o.d and
        // androidx.compose.ui.a.l, unlike the three rows, which share horizontalArrangement and
        // verticalAlignment.
        composerImpl.c0(-483455358)
        val columnPolicy = w.a(androidx.compose.foundation.layout.o.d, androidx.compose.ui.a.l, composerImpl)
        composerImpl.c0(-1323940314)
        val columnDensity = composerImpl.l(densityLocal) as androidx.compose.ui.unit.Density
        val columnLayoutDirection = composerImpl.l(layoutDirectionLocal) as LayoutDirection
        val columnViewConfiguration = composerImpl.l(viewConfigurationLocal) as ViewConfiguration
        val columnContent = a0.l(infoModifier)
        if (composerImpl.b !is androidx.compose.runtime.d) {
            androidx.compose.foundation.text.a0.C()
            throw NullPointerException()
        }
        composerImpl.f0()
        if (composerImpl.M) {
            composerImpl.m(nodeFactory)
        } else {
            composerImpl.p0()
        }
        composerImpl.y = false
        k2.O(0, columnContent, androidx.compose.material.ripple.c.m(composerImpl, columnPolicy, setMeasurePolicy, composerImpl, columnDensity, setDensity, composerImpl, columnLayoutDirection, setLayoutDirection, composerImpl, columnViewConfiguration, setViewConfiguration, composerImpl), composerImpl,
            2058660585)

        // The name row and the detail row both start from n1.g(modifier) and repeat the outer
        // row's node setup, but they hand the result to the content's invoke rather than to k2.O.
        val nameRowModifier = n1.g(modifier)
        composerImpl.c0(693286680)
        val nameRowPolicy = i1.a(horizontalArrangement, verticalAlignment, composerImpl)
        composerImpl.c0(-1323940314)
        val nameRowDensity = composerImpl.l(densityLocal) as androidx.compose.ui.unit.Density
        val nameRowLayoutDirection = composerImpl.l(layoutDirectionLocal) as LayoutDirection
        val nameRowViewConfiguration = composerImpl.l(viewConfigurationLocal) as ViewConfiguration
        val nameRowContent = a0.l(nameRowModifier)
        if (composerImpl.b !is androidx.compose.runtime.d) {
            androidx.compose.foundation.text.a0.C()
            throw NullPointerException()
        }
        composerImpl.f0()
        if (composerImpl.M) {
            composerImpl.m(nodeFactory)
        } else {
            composerImpl.p0()
        }
        composerImpl.y = false
        nameRowContent.invoke(androidx.compose.material.ripple.c.m(composerImpl, nameRowPolicy, setMeasurePolicy, composerImpl, nameRowDensity, setDensity, composerImpl, nameRowLayoutDirection, setLayoutDirection, composerImpl, nameRowViewConfiguration, setViewConfiguration, composerImpl), composerImpl,
            0)
        composerImpl.c0(2058660585)

        // Name
        val name = profile.name
        // This c0 call and the u(false) after the if run whether or not name is null, keeping the
        // pair outside the branch; the pill, favorite and entities blocks are bracketed the same
        // way.
        composerImpl.c0(1218439233)
        if (name != null) {
            // A precomputed spannableName wins; otherwise the name goes through toDisplayName and
            // is wrapped with androidx.compose.ui.text.f, whereas the nickname below is wrapped
            // without toDisplayName.
            val spannable = profile.spannableName ?: androidx.compose.ui.text.f(name.toDisplayName(), null, null, 6, null)
            val textAlign = n0.d
            val textColor = AndesTheme.colors(composerImpl).textPrimary()
            val baseStyle = AndesTheme.typography(composerImpl).primaryText
            val fontWeight = androidx.compose.ui.text.font.j0.R
            val platformStyle = androidx.compose.ui.text.x(false)
            val lineHeightAlignment = androidx.compose.ui.text.style.p.c
            // Name and nickname styles use the same j0.a arguments and font weight; only the base
            // style (primaryText or secondaryText) and the text color differ.
            val nameStyle = j0.a(baseStyle, 0L, 0L, fontWeight, null, 0L, null, 0L, platformStyle, t(lineHeightAlignment, 0, null), 3407867)
            BodyText(spannable,
                s0.e(rowScope, modifier, 1.0f).testTag("profile_name"), nameStyle, textColor, 0L, null, null, 0L, null, null, 0L, null, textAlign,
                false, 1, 0, null, composerImpl, 0, 24960, 110576)
        }
        composerImpl.u(false)

        // VOS
        val ownAccount = profile.ownAccount
        composerImpl.c0(1218440390)
        // The pill appears only when ownAccount is non-null; its callback is
        // ProfileRowEmptyPillClick, whose body is empty, and dimens.pillSpacing is passed to t0.t.
        if (ownAccount != null) {
            composerImpl.c0(-492369756)
            val remembered = composerImpl.E()
            // The stored value is reused on later passes; k2.w runs only when the stored slot
            // compares equal to Composer.Empty.
            val interactionSource = if (remembered == Composer.Empty) k2.w(composerImpl) else remembered
            composerImpl.u(false)
            ProfilePill((t0.t(androidx.compose.foundation.e.g(modifier, interactionSource as androidx.compose.foundation.interaction.m, null,
                false, null, ProfileRowEmptyPillClick, 28), dimens.pillSpacing, 0.0f, 2)).testTag("pill_VOS"),
                ownAccount, composerImpl, 0, 0)
        }
        composerImpl.u(false)

        // Like
        composerImpl.c0(1218441068)
        // isFavorite must be exactly true; null or false leaves out the icon together with its
        // remembered value, which is held apart from the pill's.
        if (profile.isFavorite == true) {
            composerImpl.c0(-492369756)
            val remembered = composerImpl.E()
            val interactionSource = if (remembered == Composer.Empty) k2.w(composerImpl) else remembered
            composerImpl.u(false)
            // The favorite icon passes dimens.pillSpacing as the third spacing value of t0.v and
            // dimens.iconSpacing to n1.i, with the empty ProfileRowEmptyLikeClick as its callback.
            LocalImage((n1.i(t0.v(androidx.compose.foundation.e.g(modifier,
                interactionSource as androidx.compose.foundation.interaction.m, null, false, null,
                ProfileRowEmptyLikeClick, 28), 0.0f, 0.0f, dimens.pillSpacing, 0.0f, 11), dimens.iconSpacing)).testTag("profile_like_icon"), R.drawable.moneyout_favorite, null, composerImpl, 0, 4)
        }
        composerImpl.u(false)

        // The options icon is built on every pass, even when profile.options is null;
        // dimens.iconSize goes to both n1.h and n1.l, and contentSpacing is the first value of
        // t0.v.
        val optionsModifier = (n1.l(n1.h(t0.v(modifier, dimens.contentSpacing, 0.0f, 0.0f, 0.0f, 14), dimens.iconSize), dimens.iconSize)).testTag("profile_options_icon")
        val options = profile.options
        // conditional gets ProfileOptionsTag and a flag that is true only when options has a
        // non-null id and isOptionsCoachMarkEnable is set; for example, id "x" with the flag off
        // gives false, and null options give false whatever the flag.
        LocalImage(optionsModifier.conditional(
            options?.id != null && isOptionsCoachMarkEnable, ProfileOptionsTag(profile)),
            R.drawable.moneyout_vertical_dots, null, composerImpl, 0, 4)
        // Four nodes are started in this method (outer row, info column, name row, detail row),
        // and c.D is called four times with the same arguments: once here after the name row's
        // last child, and three times after the nickname.
        androidx.compose.material.ripple.c.D(composerImpl, false, true, false, false)

        val detailRowModifier = n1.g(modifier)
        composerImpl.c0(693286680)
        val detailRowPolicy = i1.a(horizontalArrangement, verticalAlignment, composerImpl)
        composerImpl.c0(-1323940314)
        val detailRowDensity = composerImpl.l(densityLocal) as androidx.compose.ui.unit.Density
        val detailRowLayoutDirection = composerImpl.l(layoutDirectionLocal) as LayoutDirection
        val detailRowViewConfiguration = composerImpl.l(viewConfigurationLocal) as ViewConfiguration
        val detailRowContent = a0.l(detailRowModifier)
        if (composerImpl.b !is androidx.compose.runtime.d) {
            androidx.compose.foundation.text.a0.C()
            throw NullPointerException()
        }
        composerImpl.f0()
        if (composerImpl.M) {
            composerImpl.m(nodeFactory)
        } else {
            composerImpl.p0()
        }
        composerImpl.y = false
        detailRowContent.invoke(androidx.compose.material.ripple.c.m(composerImpl, detailRowPolicy, setMeasurePolicy, composerImpl, detailRowDensity, setDensity, composerImpl, detailRowLayoutDirection, setLayoutDirection, composerImpl, detailRowViewConfiguration, setViewConfiguration, composerImpl), composerImpl,
            0)
        composerImpl.c0(2058660585)

        val entities = profile.entities
        composerImpl.c0(1218442730)
        if (entities != null) {
            // entities.icons and entities.remaining are passed through unchanged, and the whole
            // block is skipped when profile.entities is null.
            ProfileEntities(entities.icons, entities.remaining, composerImpl, 8)
        }
        composerImpl.u(false)

        val nickname = profile.nickname
        // spannableNickname is used when set, else the raw nickname; nicknameTopSpacing and
        // nicknameBottomSpacing are the first and third values of t0.v, applied before s0.e with
        // rowScope and 1.0f.
        if (nickname != null) {
            val spannable = profile.spannableNickname ?: androidx.compose.ui.text.f(nickname, null, null, 6, null)
            val textAlign = n0.d
            val textColor = AndesTheme.colors(composerImpl).textSecondary()
            val baseStyle = AndesTheme.typography(composerImpl).secondaryText
            val fontWeight = androidx.compose.ui.text.font.j0.R
            val platformStyle = androidx.compose.ui.text.x(false)
            val lineHeightAlignment = androidx.compose.ui.text.style.p.c
            val nicknameStyle = j0.a(baseStyle, 0L, 0L, fontWeight, null, 0L, null, 0L, platformStyle, t(lineHeightAlignment, 0, null), 3407867)
            BodyText(spannable,
                (s0.e(rowScope, t0.v(modifier, dimens.nicknameTopSpacing, 0.0f, dimens.nicknameBottomSpacing, 0.0f, 10), 1.0f)).testTag("profile_nickname"), nicknameStyle, textColor, 0L, null,
                null, 0L, null, null, 0L, null, textAlign, false, 1, 0, null, composerImpl, 0, 24960, 110576)
        }
        androidx.compose.material.ripple.c.D(composerImpl, false, true, false, false)
        androidx.compose.material.ripple.c.D(composerImpl, false, true, false, false)
        androidx.compose.material.ripple.c.D(composerImpl, false, true, false, false)
    }

}
