/*
 * Draws the body of one phone-contact card. An outer row holds an initials thumbnail, a gap sized
 * by dimens.thumbnailSpacing and a weighted info column, and that column holds a name row and a
 * contact row. The contact row has an optional entity icon followed by GetContactInfo. The card is
 * created with its caller's dimensions, contact, icon and dirty flags, and is later invoked with a
 * column scope, a composer and change flags. Each of the four layout blocks repeats the same
 * sequence: measure policy, density, layout direction and view configuration, then content. The
 * setter values fetched for the outer row are reused by every nested block.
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
import androidx.compose.ui.layout.MeasurePolicy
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
import androidx.compose.ui.text.style.t
import androidx.compose.ui.unit.LayoutDirection
import com.quanerex.android.andes_integrations.compose.theme.AndesComposeTheme
import com.quanerex.android.andesui.compose.components.text.AndesTextComposables
import com.quanerex.android.andesui.compose.components.theme.colors.AndesColors
import com.mercadopago.android.moneyout.commons.utils.compose.ComposeDimens
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.models.PhoneContact
import kotlin.jvm.internal.Lambda

/**
 * Captures dimens for every size, weight and gap in the card, and the contact for its initials,
 * name, e-mail and phone. It also holds the optional icon string and `$$dirty`, whose only use is
 * to derive the change flags handed to ContactIcon.
 */
internal class PhoneContactRowCardContent(
    @JvmField val `$dimens`: ComposeDimens,
    @JvmField val `$phoneContact`: PhoneContact,
    @JvmField val `$icon`: String?,
    @JvmField val `$$dirty`: Int
) : Lambda<Unit>(3), Function3<ColumnScope, Composer, Int, Unit> {

    /**
     * cardScope is never read, and all layout goes through the composer. `changed` is consulted
     * only for the early-return test.
     */
    override fun invoke(cardScope: ColumnScope, composerParam: Composer, changed: Int) {
        // Skip when nothing changed and the composer allows skipping
        if ((changed and 0x51) == 16) {
            // The mask 0x51 keeps bits 0, 4 and 6, and the test passes only when bit 4 alone of
            // those is set. changed = 0x10 passes, while 0x11 or 0x50 fails and the whole card is
            // laid out again.
            val skippingComposer = composerParam as o
            if (skippingComposer.B()) {
                skippingComposer.W()
                return
            }
        }
        // Vertical alignment shared by the outer row, the name row and the contact row; the info
        // column uses androidx.compose.ui.a.l instead.
        val centerVertically: androidx.compose.ui.f = androidx.compose.ui.a.j
        val dimens = `$dimens`
        val phoneContact = `$phoneContact`
        val icon = `$icon`
        val dirty = `$$dirty`
        val composer = composerParam as o

        // Row: thumbnail and profile info column
        composer.c0(693286680)
        val modifier: Modifier = Modifier
        // Arrangement shared by the outer row and the name row; the contact row uses
        // contactRowArrangement instead.
        val horizontalStart: androidx.compose.foundation.layout.l = androidx.compose.foundation.layout.o.b
        val rowMeasurePolicy: MeasurePolicy = i1.a(horizontalStart, centerVertically, composer)
        composer.c0(-1323940314)
        val localDensity = LocalDensity
        // Each later layout block reads these three composition locals again rather than reusing
        // the values read here.
        val density: androidx.compose.ui.unit.Density = composer.l(localDensity)
        val localLayoutDirection = LocalLayoutDirection
        val layoutDirection: LayoutDirection = composer.l(localLayoutDirection)
        val localViewConfiguration = LocalViewConfiguration
        val viewConfiguration: ViewConfiguration = composer.l(localViewConfiguration)
        val constructor = h.b
        val rowContent = a0.l(modifier)
        // If this check fails, the explicit throw ends the call even if the preceding call
        // returns, so the layout below is never reached. The same guard precedes each of the four
        // layout blocks.
        if (composer.b !is androidx.compose.runtime.d) {
            androidx.compose.foundation.text.a0.C()
            throw NullPointerException()
        }
        composer.f0()
        if (composer.M) {
            composer.m(constructor)
        } else {
            composer.p0()
        }
        composer.y = false
        // These four setter values are fetched once here. Every nested block passes them in the
        // order measure policy, density, layout direction, view configuration, so keep that order
        // when a block is added or changed.
        val setMeasurePolicy = h.e
        p2.b(composer, rowMeasurePolicy, setMeasurePolicy)
        val setDensity = h.d
        p2.b(composer, density, setDensity)
        val setLayoutDirection = h.f
        p2.b(composer, layoutDirection, setLayoutDirection)
        val setViewConfiguration = h.g
        k2.O(0, rowContent, k2.x(composer, viewConfiguration, setViewConfiguration, composer), composer, 2058660585)
        // This one rowScope value is reused for the info column weight, the name text weight and
        // GetContactInfo inside the contact row. No block takes its own scope.
        val rowScope = k1.a
        // The thumbnail size comes from dimens.thumbnailSize and it shows phoneContact.initials.
        // UI tests find nodes by the testTag strings in this card, so renaming a tag breaks those
        // lookups.
        DashboardComposables.InitialsThumbnail(n1.i(modifier, dimens.thumbnailSize).testTag("thumbnail_circle_initials"), phoneContact.initials, null, 0L, composer, 0, 12)
        androidx.compose.foundation.text.a0.l(n1.l(modifier, dimens.thumbnailSpacing), composer, 0)

        // Column: name row and contact row
        val infoColumnModifier: Modifier = s0.e(rowScope, modifier, dimens.contentWeight).testTag("profile_info_column")
        composer.c0(-483455358)
        val columnMeasurePolicy: MeasurePolicy = w.a(androidx.compose.foundation.layout.o.d_3, androidx.compose.ui.a.l, composer)
        composer.c0(-1323940314)
        val columnDensity: androidx.compose.ui.unit.Density = composer.l(localDensity)
        val columnLayoutDirection: LayoutDirection = composer.l(localLayoutDirection)
        val columnViewConfiguration: ViewConfiguration = composer.l(localViewConfiguration)
        val columnContent = a0.l(infoColumnModifier)
        if (composer.b !is androidx.compose.runtime.d) {
            androidx.compose.foundation.text.a0.C()
            throw NullPointerException()
        }
        composer.f0()
        if (composer.M) {
            composer.m(constructor)
        } else {
            composer.p0()
        }
        composer.y = false
        k2.O(0, columnContent, androidx.compose.material.ripple.c.m(composer, columnMeasurePolicy, setMeasurePolicy, composer, columnDensity, setDensity, composer, columnLayoutDirection, setLayoutDirection, composer, columnViewConfiguration, setViewConfiguration, composer), composer,
                2058660585)

        // Name row
        val nameRowModifier: Modifier = n1.g(modifier)
        composer.c0(693286680)
        val nameRowMeasurePolicy: MeasurePolicy = i1.a(horizontalStart, centerVertically, composer)
        composer.c0(-1323940314)
        val nameRowDensity: androidx.compose.ui.unit.Density = composer.l(localDensity)
        val nameRowLayoutDirection: LayoutDirection = composer.l(localLayoutDirection)
        val nameRowViewConfiguration: ViewConfiguration = composer.l(localViewConfiguration)
        val nameRowContent = a0.l(nameRowModifier)
        if (composer.b !is androidx.compose.runtime.d) {
            androidx.compose.foundation.text.a0.C()
            throw NullPointerException()
        }
        composer.f0()
        if (composer.M) {
            composer.m(constructor)
        } else {
            composer.p0()
        }
        composer.y = false
        nameRowContent.invoke(androidx.compose.material.ripple.c.m(composer, nameRowMeasurePolicy, setMeasurePolicy, composer, nameRowDensity, setDensity, composer, nameRowLayoutDirection, setLayoutDirection, composer, nameRowViewConfiguration, setViewConfiguration, composer), composer,
                0)
        composer.c0(2058660585)
        composer.c0(-2009951869)
        // An empty name emits no text, which leaves the name row without children, while the phone
        // and e-mail below still render.
        if (phoneContact.name.length > 0) {
            // A non-null nameSpannable takes priority; otherwise the text is built from the plain
            // name string.
            val nameText = phoneContact.nameSpannable ?: androidx.compose.ui.text.f(phoneContact.name)
            val textColor: Long = AndesComposeTheme.colors(composer).textPrimary()
            val nameStyle: TextStyle = AndesComposeTheme.typography(composer).body
            val fontWeight = androidx.compose.ui.text.font.j0.R
            val platformStyle = androidx.compose.ui.text.x(false)
            val lineHeightAlignment: Float = androidx.compose.ui.text.style.p.c
            // The name style starts from the theme's body typography and overlays fontWeight,
            // platformStyle and a style built from lineHeightAlignment.
            val nameTextStyle: TextStyle = j0.a(nameStyle, 0L, 0L, fontWeight, null, 0L, null, 0L, platformStyle, t(lineHeightAlignment, 0, null), 3407867)
            // The name text takes dimens.contentWeight through the outer rowScope, like the info
            // column does.
            AndesTextComposables.AndesText(nameText, s0.e(rowScope, modifier, dimens.contentWeight).testTag("profile_name"),
                    nameTextStyle, textColor, 0L, null, null, 0L, null, null, 0L, null, 0, false, 1, 0, null, composer, 0, 24576, 114672)
        }
        androidx.compose.material.ripple.c.D(composer, false, false, true, false)
        composer.u(false)

        // Contact row: entity icon and contact info
        val contactRowModifier: Modifier = n1.g(modifier)
        val contactRowArrangement: androidx.compose.foundation.layout.k = androidx.compose.foundation.layout.o.g(4f)
        composer.c0(693286680)
        // The contact row differs from the name row only in its arrangement value.
        val contactRowMeasurePolicy: MeasurePolicy = i1.a(contactRowArrangement, centerVertically, composer)
        composer.c0(-1323940314)
        val contactRowDensity: androidx.compose.ui.unit.Density = composer.l(localDensity)
        val contactRowLayoutDirection: LayoutDirection = composer.l(localLayoutDirection)
        val contactRowViewConfiguration: ViewConfiguration = composer.l(localViewConfiguration)
        val contactRowContent = a0.l(contactRowModifier)
        if (composer.b !is androidx.compose.runtime.d) {
            androidx.compose.foundation.text.a0.C()
            throw NullPointerException()
        }
        composer.f0()
        if (composer.M) {
            composer.m(constructor)
        } else {
            composer.p0()
        }
        composer.y = false
        contactRowContent.invoke(androidx.compose.material.ripple.c.m(composer, contactRowMeasurePolicy, setMeasurePolicy, composer, contactRowDensity, setDensity, composer, contactRowLayoutDirection, setLayoutDirection, composer, contactRowViewConfiguration, setViewConfiguration, composer), composer,
                0)
        composer.c0(2058660585)
        composer.c0(1780669200)
        // A null or empty icon omits ContactIcon, but GetContactInfo is still called, so the
        // contact row then holds only the contact info.
        if (!icon.isNullOrEmpty()) {
            val iconModifier: Modifier = n1.i(modifier, dimens.entityIconSize).testTag("entities_container")
            // ContactIcon's flags come from `$$dirty` shifted right three bits and masked with
            // 0x70. A dirty value of 0x380 gives 0x70, while 0x40 shifts to 0x08 and masks to 0.
            DashboardComposables.ContactIcon(iconModifier, icon, AndesColors.iconTint, 0L, 0.0f, composer,
                    (dirty shr 3) and 0x70, 24)
        }
        composer.u(false)
        // GetContactInfo receives the contact's spannable, email and phone unchanged, any of which
        // may be null, with a fixed flag value of 6.
        DashboardComposables.GetContactInfo(rowScope, phoneContact.spannable, phoneContact.email, phoneContact.phone, dimens, composer, 6)
        // The outer row, info column and contact row are the three blocks not yet followed by such
        // a call; the name row got its own call with different flags. If a block is added or
        // removed above, keep this count in step.
        androidx.compose.material.ripple.c.D(composer, false, true, false, false)
        androidx.compose.material.ripple.c.D(composer, false, true, false, false)
        androidx.compose.material.ripple.c.D(composer, false, true, false, false)
    }
}
