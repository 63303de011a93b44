/*
 * Draws one account entry as a composable function object. invoke reads density, layout direction
 * and view configuration from composition locals and emits an outer layout node. Inside it, in
 * order, come an optional Thumbnail, a call sized by a 12f spacing, an inner node tagged
 * account_info_column holding optional title and subtitle AndesText, and an optional ODRImage
 * action icon. Each optional piece is skipped when its value is null rather than failing. Title
 * and subtitle styles both derive from the single titleTypography given at construction.
 */
package com.quanerex.android.transfers_components.ui.bottomSheet.composables

import androidx.compose.ui.text.j0
import androidx.compose.foundation.layout.x
import androidx.camera.core.impl.d1
import androidx.compose.foundation.layout.j1
import androidx.compose.foundation.layout.l1
import androidx.compose.foundation.layout.o1
import androidx.compose.foundation.layout.t0
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.y
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewConfiguration
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.TextStyle
import androidx.compose.runtime.o
import androidx.compose.runtime.p2
import androidx.compose.ui.node.h
import androidx.compose.ui.layout.a0
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalViewConfiguration
import androidx.compose.ui.text.style.n0
import androidx.compose.ui.text.style.t
import androidx.compose.ui.text.style.v
import androidx.compose.ui.unit.LayoutDirection
import com.quanerex.android.andes_integrations.compose.theme.AndesTheme
import com.quanerex.android.andesui.compose.components.text.AndesText
import com.quanerex.android.transfers_components.ui.bottomSheet.domain.BottomSheetModel

/**
 * The account and base TextStyle are fixed private values read once per invoke, so showing a
 * different account or style needs a new instance.
 */
internal class AccountContentLambda(
    private val item: BottomSheetModel.Account,
    private val titleTypography: TextStyle
) : (y, Composer?, Int) -> Unit {
    override fun invoke(columnScope: y, composer: Composer?, changed: Int) {
        // Skip when nothing changed since the last composition
        if ((changed and 0x51) == 16) {
            val skipComposer = composer as o
            // When B() is false the code falls through and renders everything, so the flag check
            // by itself never suppresses output.
            if (skipComposer.B()) {
                skipComposer.W()
                return
            }
        }
        val verticalAlignment = androidx.compose.ui.a.j
        val account = item
        val titleStyle = titleTypography
        // Every rendering path passes through this cast, and a null composer throws here, so
        // callers must pass a real Composer despite the nullable parameter type.
        val composerImpl = composer as o

        // Row: thumbnail, account texts and action icon
        composerImpl.d0(693286680)
        val bottomSheetModifier = Modifier
        val rowMeasurePolicy = j1.a(androidx.compose.foundation.layout.p.b, verticalAlignment, composerImpl)
        composerImpl.d0(-1323940314)
        // These three locals are read here and read again for the inner node, so both nodes take
        // their values from the same composition locals.
        val densityLocal = LocalDensity
        val density = composerImpl.l(densityLocal) as androidx.compose.ui.unit.Density
        val layoutDirectionLocal = LocalLayoutDirection
        val layoutDirection = composerImpl.l(layoutDirectionLocal) as LayoutDirection
        val viewConfigurationLocal = LocalViewConfiguration
        val viewConfiguration = composerImpl.l(viewConfigurationLocal) as ViewConfiguration
        // The single h.b value is passed to m for both the outer and the inner node.
        val nodeConstructor = h.b
        val rowContent = a0.l(bottomSheetModifier)
        // When composerImpl.b is not a d, a0.D() is called and a NullPointerException follows, so
        // no node is emitted and nothing below runs; the inner node repeats this guard.
        if (composerImpl.b !is androidx.compose.runtime.d) {
            androidx.compose.foundation.text.a0.D()
            throw NullPointerException()
        }
        composerImpl.g0()
        if (composerImpl.M) {
            composerImpl.m(nodeConstructor)
        } else {
            composerImpl.q0()
        }
        composerImpl.y = false
        // Each h setter is paired with the value read above, and the same four setters are reused
        // for the inner node in the same order: measure policy, density, layout direction, view
        // configuration.
        val setMeasurePolicy = h.e
        p2.b(composerImpl, rowMeasurePolicy, setMeasurePolicy)
        val setDensity = h.d
        p2.b(composerImpl, density, setDensity)
        val setLayoutDirection = h.f
        p2.b(composerImpl, layoutDirection, setLayoutDirection)
        val setViewConfiguration = h.g
        d1.O(0, rowContent, d1.y(composerImpl, viewConfiguration, setViewConfiguration, composerImpl), composerImpl, 2058660585)
        val rowScope = l1.a

        val thumbnail = account.thumbnail
        composerImpl.d0(510469301)
        // A thumbnail whose value is null is treated as missing; its type is read only when value
        // is present.
        if (thumbnail?.value != null) {
            Thumbnail(thumbnail.value, thumbnail.type, composerImpl, 0)
        }
        // The d0 call before the check and this u(false) run whether or not Thumbnail is called,
        // so the call sequence around the optional thumbnail is identical in both cases.
        composerImpl.u(false)

        // The same 12f is passed to o1.l here and to t0.z before the action icon, so changing it
        // affects both places.
        val spacing = 12f
        androidx.compose.foundation.text.a0.l(o1.l(bottomSheetModifier, spacing), composerImpl, 6)

        // Column: title and subtitle
        val columnModifier = t0.e(rowScope, bottomSheetModifier, 1.0f).testTag("account_info_column")
        composerImpl.d0(-483455358)
        val columnMeasurePolicy = x.a(androidx.compose.foundation.layout.p.d_3, androidx.compose.ui.a.l, composerImpl)
        composerImpl.d0(-1323940314)
        val columnDensity = composerImpl.l(densityLocal) as androidx.compose.ui.unit.Density
        val columnLayoutDirection = composerImpl.l(layoutDirectionLocal) as LayoutDirection
        val columnViewConfiguration = composerImpl.l(viewConfigurationLocal) as ViewConfiguration
        val columnContent = a0.l(columnModifier)
        if (composerImpl.b !is androidx.compose.runtime.d) {
            androidx.compose.foundation.text.a0.D()
            throw NullPointerException()
        }
        composerImpl.g0()
        if (composerImpl.M) {
            composerImpl.m(nodeConstructor)
        } else {
            composerImpl.q0()
        }
        composerImpl.y = false
        d1.O(
            0,
            columnContent,
            androidx.compose.animation.core.l1.p(
                composerImpl, columnMeasurePolicy, setMeasurePolicy, composerImpl, columnDensity, setDensity,
                composerImpl, columnLayoutDirection, setLayoutDirection, composerImpl, columnViewConfiguration,
                setViewConfiguration, composerImpl
            ),
            composerImpl,
            2058660585
        )

        val titleText = account.title?.text
        composerImpl.d0(-1883279713)
        // Only null skips the title, so any non-null text produces an AndesText call. Its style
        // copies titleTypography with weight j0.T, and its color is textPrimary from AndesTheme.
        if (titleText != null) {
            val overflow = n0.d
            val color = AndesTheme.colors(composerImpl).textPrimary()
            val textAlign = v.g
            val fontWeight = androidx.compose.ui.text.font.j0.T
            val platformStyle = androidx.compose.ui.text.x(false)
            val lineHeightAlignment = androidx.compose.ui.text.style.p.c
            val style = j0.a(titleStyle, 0L, 0L, fontWeight, null, 0L, null, 0L, platformStyle, t(lineHeightAlignment, 0, null), 3407867)
            AndesText(
                titleText, bottomSheetModifier.testTag("account_title"), style, color, 0L,
                null, null, 0L, null, v.a(textAlign), 0L, null, overflow, false, 1, 0, composerImpl, 48, 24960, 44528
            )
        }
        composerImpl.u(false)

        val subtitleText = account.subtitle?.text
        composerImpl.d0(510470773)
        // Mirrors the title block and also starts from titleTypography, differing only in weight
        // j0.R and the textSecondary color, so changing titleTypography changes both lines.
        if (subtitleText != null) {
            val overflow = n0.d
            val textAlign = v.g
            val color = AndesTheme.colors(composerImpl).textSecondary()
            val fontWeight = androidx.compose.ui.text.font.j0.R
            val platformStyle = androidx.compose.ui.text.x(false)
            val lineHeightAlignment = androidx.compose.ui.text.style.p.c
            val style = j0.a(titleStyle, 0L, 0L, fontWeight, null, 0L, null, 0L, platformStyle, t(lineHeightAlignment, 0, null), 3407867)
            AndesText(
                subtitleText, bottomSheetModifier.testTag("account_title"), style, color, 0L,
                null, null, 0L, null, v.a(textAlign), 0L, null, overflow, false, 1, 0, composerImpl, 48, 24960, 44528
            )
        }
        d1.Q(composerImpl, false, false, true, false)
        composerImpl.u(false)

        val actionIcon = account.actionIcon
        // The icon is drawn only for a non-null actionIcon, with no contentDescription and the
        // chevron_account_icon test tag. The 12f spacing goes to t0.z and 20f to o1.i.
        if (actionIcon != null) {
            ODRImage(
                modifier = (o1.i(com.google.android.play.core.splitinstall.t0.z(bottomSheetModifier, spacing, 0.0f, 0.0f, 0.0f, 14), 20f)).testTag("chevron_account_icon"),
                resource = actionIcon,
                contentDescription = null,
                composer = composerImpl,
                changed = 390,
                defaultFlags = 0
            )
        }
        d1.Q(composerImpl, false, true, false, false)
    }
}
