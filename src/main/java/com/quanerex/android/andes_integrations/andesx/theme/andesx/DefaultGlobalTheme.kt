/*
 * Produces the app-wide theme model by starting from the default theme and default mode, then
 * assembling one more mode from explicitly chosen core tokens for colors, typography, elevation,
 * shadow and components. Control runs straight down the single method; the only branching is the
 * null fallbacks on font values. Small token groups are built first and passed positionally into
 * the group that contains them, and the finished groups meet in one mode model. That mode is
 * paired with the default mode, and the pair is merged into the default theme; no state is kept
 * between calls.
 */
package com.quanerex.android.andes_integrations.andesx.theme.andesx

import com.quanerex.android.andes.components.theme.coretokens.a
import com.quanerex.android.andes.components.theme.semantictokens.A
import com.quanerex.android.andes.components.theme.semantictokens.B
import com.quanerex.android.andes.components.theme.semantictokens.C
import com.quanerex.android.andes.components.theme.semantictokens.F
import com.quanerex.android.andes.components.theme.semantictokens.H
import com.quanerex.android.andes.components.theme.semantictokens.K
import com.quanerex.android.andes.components.theme.semantictokens.color.brand.d
import com.quanerex.android.andes.components.theme.semantictokens.color.brand.e
import com.quanerex.android.andes.components.theme.semantictokens.color.gradient.b
import com.quanerex.android.andes.components.theme.semantictokens.color.gradient.c
import com.quanerex.android.andes.components.theme.semantictokens.components.E
import com.quanerex.android.andes.components.theme.semantictokens.components.I
import com.quanerex.android.andes.components.theme.semantictokens.components.J
import com.quanerex.android.andes.components.theme.semantictokens.components.S
import com.quanerex.android.andes.components.theme.semantictokens.components.T
import com.quanerex.android.andes.components.theme.semantictokens.components.U
import com.quanerex.android.andes.components.theme.semantictokens.components.V
import com.quanerex.android.andes.components.theme.semantictokens.components.Z
import com.quanerex.android.andes.components.theme.semantictokens.components.a0
import com.quanerex.android.andes.components.theme.semantictokens.components.b0
import com.quanerex.android.andes.components.theme.semantictokens.components.c0
import com.quanerex.android.andes.components.theme.semantictokens.components.d0
import com.quanerex.android.andes.components.theme.semantictokens.components.r
import com.quanerex.android.andes.components.theme.semantictokens.components.s
import com.quanerex.android.andes.components.theme.semantictokens.components.t
import com.quanerex.android.andes.components.theme.semantictokens.components.u
import com.quanerex.android.andes.components.theme.semantictokens.components.v
import com.quanerex.android.andes.components.theme.semantictokens.components.w
import com.quanerex.android.andes.components.theme.semantictokens.components.x
import com.quanerex.android.andes.components.theme.semantictokens.f
import com.quanerex.android.andes.components.theme.semantictokens.i
import com.quanerex.android.andes.components.theme.semantictokens.p
import com.quanerex.android.andes.components.theme.semantictokens.q
import com.quanerex.android.andes.components.theme.semantictokens.typography.h
import com.quanerex.android.andes.components.theme.semantictokens.typography.j
import com.quanerex.android.andes.components.theme.semantictokens.typography.m
import com.quanerex.android.andes.components.theme.semantictokens.typography.n
import com.quanerex.android.andes.components.theme.semantictokens.y
import com.quanerex.android.andes.components.theme.semantictokens.z
import com.quanerex.android.andes_integrations.andesx.model.GlobalThemeModeModel
import com.quanerex.android.andes_integrations.andesx.model.GlobalThemeModel

/**
 * Builds the default global theme and merges into it a second mode assembled
 * from the core color, typography, elevation and component tokens.
 */
object DefaultGlobalTheme {
    /**
     * Lets Java callers invoke DefaultGlobalTheme.createDefaultTheme() as a static method rather
     * than through INSTANCE; Kotlin callers see no difference.
     */
    @JvmStatic
    fun createDefaultTheme(): GlobalThemeModel {
        // baseTheme is the receiver of the final merge, and baseMode becomes the first of the two
        // modes handed to it.
        val baseTheme = GlobalThemeModel.createDefault()
        val baseMode = GlobalThemeModeModel.createDefault()

        // Shadow: default blur with an overridden color
        val shadowColor = p(a.i)
        // The first argument is read from q.d.a as is; only the second, shadowColor, is chosen
        // here.
        val shadow = q(q.d.a, shadowColor)

        // Colors
        val skeletonFill = b(a.G, a.b, a.k, a.c, a.k, a.b)
        // The six fill tokens passed to b repeat a.k and a.b twice each; the fill then passes
        // through c and becomes the only input to the gradient group.
        val skeleton = c(skeletonFill)
        val gradientColors = com.quanerex.android.andes.components.theme.semantictokens.color.gradient.a(skeleton)

        // Four positional tokens, with a.J in both the second and fourth place, so those two slots
        // share a value.
        val backgroundColors = com.quanerex.android.andes.components.theme.semantictokens.color.background.a(
            a.i, a.J, a.L, a.J,
        )

        val defaultSurface = com.quanerex.android.andes.components.theme.semantictokens.color.surface.b.f
        // Both surfaces start from the same default surface object; the secondary list drops a.J
        // and appends a.M, giving K, L, M against the primary's J, K, L.
        val primarySurface = com.quanerex.android.andes.components.theme.semantictokens.color.surface.b.a(
            defaultSurface, a.J, a.K, a.L,
        )
        val secondarySurface = com.quanerex.android.andes.components.theme.semantictokens.color.surface.b.a(
            defaultSurface, a.K, a.L, a.M,
        )
        val surfaceColors = com.quanerex.android.andes.components.theme.semantictokens.color.surface.a(
            primarySurface, secondarySurface,
        )

        // Fourteen positional tokens; a.G0 sits at positions 9 and 11 and a.c at 10 and 12, so
        // those slot pairs share values.
        val fillColors = com.quanerex.android.andes.components.theme.semantictokens.color.fill.a(
            a.J, a.N, a.R, a.M, a.H0, a.d, a.w, a.s, a.G0, a.c, a.G0, a.c, a.K0, a.e,
        )

        // The last four tokens, G0, c, K0 and e, are the same ones that close the fill list, so
        // editing one of those colors usually means editing both calls.
        val borderColors = com.quanerex.android.andes.components.theme.semantictokens.color.border.a(
            a.N, a.w, a.J, a.N, a.G0, a.c, a.K0, a.e,
        )

        val iconColors = com.quanerex.android.andes.components.theme.semantictokens.color.icon.a(
            a.R, a.P, a.w, a.J, a.w, a.J, a.O, a.d, a.H0,
        )

        // Nine tokens in three runs of consecutive core tokens: w, x, y; J, K, L; P, Q, R. These
        // runs reappear, reordered, in the interactive icon list.
        val linkColors = com.quanerex.android.andes.components.theme.semantictokens.color.text.a(
            a.w, a.x, a.y, a.J, a.K, a.L, a.P, a.Q, a.R,
        )
        // The first nine arguments match the icon list above token for token, and the link group
        // is appended as a tenth, so linkColors must be built before this call.
        val textColors = com.quanerex.android.andes.components.theme.semantictokens.color.text.b(
            a.R, a.P, a.w, a.J, a.w, a.J, a.O, a.d, a.H0, linkColors,
        )

        // The first argument comes from the nested member brand.a.d.a_4 rather than from the core
        // palette; only a.S0 is picked here.
        val brandFill = com.quanerex.android.andes.components.theme.semantictokens.color.brand.a(
            com.quanerex.android.andes.components.theme.semantictokens.color.brand.a.d.a_4,
            a.S0,
        )
        val brandGradient = com.quanerex.android.andes.components.theme.semantictokens.color.brand.b(a.M, a.N)
        // Text and icon brand groups receive the same three tokens, with a.T0 in the first and
        // third places.
        val brandText = d(a.T0, a.J, a.T0)
        val brandIcon = com.quanerex.android.andes.components.theme.semantictokens.color.brand.c(a.T0, a.J, a.T0)
        val brandColors = e(brandFill, brandGradient, brandText, brandIcon)

        // Ten tokens. The text and icon lists below extend each of the first four pairs here with
        // one more token; for example, w, s becomes w, s, y.
        val feedbackFill = com.quanerex.android.andes.components.theme.semantictokens.color.feedback.b(
            a.w, a.s, a.d0, a.a0, a.o0, a.l0, a.y0, a.v0, a.R, a.K,
        )
        // Fourteen tokens: four triples (w, s, y; d0, a0, e0; o0, l0, p0; y0, v0, z0), then a.K
        // and a.R, in the reverse of their order in the fill list.
        val feedbackText = com.quanerex.android.andes.components.theme.semantictokens.color.feedback.e(
            a.w, a.s, a.y, a.d0, a.a0, a.e0, a.o0, a.l0, a.p0, a.y0, a.v0, a.z0, a.K, a.R,
        )
        // Only four tokens, and none of them appears in the fill, text or icon lists.
        val feedbackBorder = com.quanerex.android.andes.components.theme.semantictokens.color.feedback.a(
            a.v, a.c0, a.n0, a.x0,
        )
        val feedbackIcon = com.quanerex.android.andes.components.theme.semantictokens.color.feedback.c(
            a.w, a.s, a.y, a.d0, a.a0, a.e0, a.o0, a.l0, a.p0, a.y0, a.v0, a.z0, a.K, a.R,
        )
        // The container takes border, fill, icon and text, which is not the order they were built
        // in; positions, not local names, decide the slots.
        val feedbackColors = com.quanerex.android.andes.components.theme.semantictokens.color.feedback.d(
            feedbackBorder, feedbackFill, feedbackIcon, feedbackText,
        )

        // Each interactive fill takes nine tokens as three groups of three. In the loud set, the
        // second and third tokens of each group are equal (c, k, j). Quiet uses distinct tokens
        // throughout, and mute repeats a.A0 across its whole first group.
        val loudFill = com.quanerex.android.andes.components.theme.semantictokens.color.interactive.c(
            a.w, a.c, a.c, a.x, a.k, a.k, a.y, a.j, a.j,
        )
        val quietFill = com.quanerex.android.andes.components.theme.semantictokens.color.interactive.c(
            a.s, a.K0, a.e, a.t, a.L0, a.f, a.u, a.M0, a.g,
        )
        val muteFill = com.quanerex.android.andes.components.theme.semantictokens.color.interactive.c(
            a.A0, a.A0, a.A0, a.s, a.I0, a.b, a.t, a.J0, a.d,
        )
        // The order is loud, quiet, mute. The button tokens further down are built from their own
        // calls and do not read these objects.
        val interactiveFill = com.quanerex.android.andes.components.theme.semantictokens.color.interactive.b(
            loudFill, quietFill, muteFill,
        )
        val interactiveBorder = com.quanerex.android.andes.components.theme.semantictokens.color.interactive.a(
            a.O, a.P, a.w,
        )
        // The same three runs as the link colors, with P, Q, R moved to the front.
        val interactiveIcon = com.quanerex.android.andes.components.theme.semantictokens.color.interactive.d(
            a.P, a.Q, a.R, a.w, a.x, a.y, a.J, a.K, a.L,
        )
        val interactiveColors = com.quanerex.android.andes.components.theme.semantictokens.color.interactive.e(
            interactiveBorder, interactiveFill, interactiveIcon,
        )

        // All four selected groups receive a.w, a.x and a.y. Each comes from its own call, so
        // changing one slot's colors means editing only that call.
        val selectedFill = com.quanerex.android.andes.components.theme.semantictokens.color.selected.b(a.w, a.x, a.y)
        val selectedText = com.quanerex.android.andes.components.theme.semantictokens.color.selected.b(a.w, a.x, a.y)
        val selectedBorder = com.quanerex.android.andes.components.theme.semantictokens.color.selected.b(a.w, a.x, a.y)
        val selectedIcon = com.quanerex.android.andes.components.theme.semantictokens.color.selected.b(a.w, a.x, a.y)
        // As with feedback, the order is border, fill, icon, text.
        val selectedColors = com.quanerex.android.andes.components.theme.semantictokens.color.selected.a(
            selectedBorder, selectedFill, selectedIcon, selectedText,
        )

        // Eleven groups passed in alphabetical order of their local names. The call is positional,
        // so this order alone ties each group to its parameter in i.
        val colors = i(
            backgroundColors,
            borderColors,
            brandColors,
            feedbackColors,
            fillColors,
            gradientColors,
            iconColors,
            interactiveColors,
            selectedColors,
            surfaceColors,
            textColors,
        )

        // Typography
        val defaultTypography = K.e
        val defaultBody = com.quanerex.android.andes.components.theme.semantictokens.typography.b.f
        val defaultParagraphSpacing = com.quanerex.android.andes.components.theme.semantictokens.typography.a.f
        // Paragraph spacing keeps the default's first, third and fourth values and replaces only
        // the second with the core token c.s.
        val paragraphSpacing = com.quanerex.android.andes.components.theme.semantictokens.typography.a(
            defaultParagraphSpacing.a,
            com.quanerex.android.andes.components.theme.coretokens.c.s,
            defaultParagraphSpacing.c_4,
            defaultParagraphSpacing.d,
        )

        // The family is read from variant c_4; when its fontFamily is null, c.b is used instead of
        // passing null on.
        val bodyFamily = m(
            defaultBody.c_4.b.a.fontFamily ?: com.quanerex.android.andes.components.theme.coretokens.c.b,
        )
        // Size and line height each collect one value from the body variants a_4, b, c_4 and d_3,
        // in that order, with no null fallback.
        val bodySize = com.quanerex.android.andes.components.theme.semantictokens.typography.a(
            defaultBody.a_4.b.a.fontSize,
            defaultBody.b.b.a.fontSize,
            defaultBody.c_4.b.a.fontSize,
            defaultBody.d_3.b.a.fontSize,
        )
        val bodyLineHeight = com.quanerex.android.andes.components.theme.semantictokens.typography.a(
            defaultBody.a_4.b.a.lineHeight,
            defaultBody.b.b.a.lineHeight,
            defaultBody.c_4.b.a.lineHeight,
            defaultBody.d_3.b.a.lineHeight,
        )
        // Both weights come from variant c_4: the first from its b style, falling back to c.C, and
        // the second from its c style, falling back to c.D.
        val bodyWeight = com.quanerex.android.andes.components.theme.semantictokens.typography.d(
            defaultBody.c_4.b.a.fontWeight ?: com.quanerex.android.andes.components.theme.coretokens.c.C,
            defaultBody.c_4.c.a.fontWeight ?: com.quanerex.android.andes.components.theme.coretokens.c.D,
        )
        // Letter spacing is read from variant c_4 only, not from each of the four variants.
        val bodyLetterSpacing = n(defaultBody.c_4.b.a.letterSpacing)
        // The last argument is the modified paragraph spacing built at the start of this section,
        // not the default one.
        val body = com.quanerex.android.andes.components.theme.semantictokens.typography.b(
            bodyFamily, bodySize, bodyLineHeight, bodyWeight, bodyLetterSpacing, paragraphSpacing,
        )

        // Levels a through i_2 feed size and line height, but family, the third weight and letter
        // spacing are all read from level g alone.
        val defaultHeading = defaultTypography.b_4
        val headingFamily = m(
            defaultHeading.g.a_4.a.fontFamily ?: com.quanerex.android.andes.components.theme.coretokens.c.b,
        )
        val headingSize = com.quanerex.android.andes.components.theme.semantictokens.typography.i(
            defaultHeading.a.a_4.a.fontSize,
            defaultHeading.b.a_4.a.fontSize,
            defaultHeading.c_4.a_4.a.fontSize,
            defaultHeading.d.a_4.a.fontSize,
            defaultHeading.e.a_4.a.fontSize,
            defaultHeading.f.a_4.a.fontSize,
            defaultHeading.g.a_4.a.fontSize,
            defaultHeading.h.a_4.a.fontSize,
            defaultHeading.i_2.a_4.a.fontSize,
        )
        val headingLineHeight = com.quanerex.android.andes.components.theme.semantictokens.typography.i(
            defaultHeading.a.a_4.a.lineHeight,
            defaultHeading.b.a_4.a.lineHeight,
            defaultHeading.c_4.a_4.a.lineHeight,
            defaultHeading.d.a_4.a.lineHeight,
            defaultHeading.e.a_4.a.lineHeight,
            defaultHeading.f.a_4.a.lineHeight,
            defaultHeading.g.a_4.a.lineHeight,
            defaultHeading.h.a_4.a.lineHeight,
            defaultHeading.i_2.a_4.a.lineHeight,
        )
        // The first two weights are fixed core tokens; only the third is read from level g,
        // falling back to c.E when null.
        val headingWeight = com.quanerex.android.andes.components.theme.semantictokens.typography.l(
            com.quanerex.android.andes.components.theme.coretokens.c.C,
            com.quanerex.android.andes.components.theme.coretokens.c.D,
            defaultHeading.g.a_4.a.fontWeight ?: com.quanerex.android.andes.components.theme.coretokens.c.E,
        )
        val headingLetterSpacing = n(defaultHeading.g.a_4.a.letterSpacing)
        val heading = j(headingFamily, headingSize, headingLineHeight, headingWeight, headingLetterSpacing)

        // Display repeats the heading pattern with three levels (a, b, c_4) and takes family,
        // third weight and letter spacing from level b.
        val defaultDisplay = defaultTypography.c_4
        val displayFamily = m(
            defaultDisplay.b.a_4.a.fontFamily ?: com.quanerex.android.andes.components.theme.coretokens.c.b,
        )
        val displaySize = com.quanerex.android.andes.components.theme.semantictokens.typography.e(
            defaultDisplay.a.a_4.a.fontSize,
            defaultDisplay.b.a_4.a.fontSize,
            defaultDisplay.c_4.a_4.a.fontSize,
        )
        val displayLineHeight = com.quanerex.android.andes.components.theme.semantictokens.typography.e(
            defaultDisplay.a.a_4.a.lineHeight,
            defaultDisplay.b.a_4.a.lineHeight,
            defaultDisplay.c_4.a_4.a.lineHeight,
        )
        val displayWeight = h(
            com.quanerex.android.andes.components.theme.coretokens.c.C,
            com.quanerex.android.andes.components.theme.coretokens.c.D,
            defaultDisplay.b.a_4.a.fontWeight ?: com.quanerex.android.andes.components.theme.coretokens.c.E,
        )
        val displayLetterSpacing = n(defaultDisplay.b.a_4.a.letterSpacing)
        val display = com.quanerex.android.andes.components.theme.semantictokens.typography.f(
            displayFamily, displaySize, displayLineHeight, displayWeight, displayLetterSpacing,
        )

        val typographyTokens = K(body, heading, display)

        // Elevation
        val defaultLayer = B.f
        // All six low and high layers start from B.f with y.a(a.I), so low and high receive equal
        // inputs through separate calls.
        val lowTop = B.a(defaultLayer, y.a(a.I))
        val lowCenter = B.a(defaultLayer, y.a(a.I))
        val lowBottom = B.a(defaultLayer, y.a(a.I))
        val low = A(lowTop, lowCenter, lowBottom)

        val highTop = B.a(defaultLayer, y.a(a.I))
        val highCenter = B.a(defaultLayer, y.a(a.I))
        val highBottom = B.a(defaultLayer, y.a(a.I))
        val high = A(highTop, highCenter, highBottom)

        // Highlights differ from the layers above only in the token given to y.a: a.t, a.b0, a.m0
        // and a.w0.
        val accentHighlight = B.a(defaultLayer, y.a(a.t))
        val positiveHighlight = B.a(defaultLayer, y.a(a.b0))
        val cautionHighlight = B.a(defaultLayer, y.a(a.m0))
        val negativeHighlight = B.a(defaultLayer, y.a(a.w0))
        val highlight = z(accentHighlight, positiveHighlight, cautionHighlight, negativeHighlight)

        val elevation = C(low, high, highlight)

        // Components
        val defaultComponents = com.quanerex.android.andes.components.theme.semantictokens.k.m

        // Each button kind passes a button color and a bar color through g.a and then f.a, and the
        // bar also goes through d before k joins the two. For loud, the button gets x, k, k and
        // the bar y, j, j, matching the second and third groups of the loud interactive fill.
        val loudButtonColor = com.quanerex.android.andes.components.theme.semantictokens.components.f.a(
            com.quanerex.android.andes.components.theme.semantictokens.components.g.a(a.x, a.k, a.k),
        )
        val loudBarColor = com.quanerex.android.andes.components.theme.semantictokens.components.f.a(
            com.quanerex.android.andes.components.theme.semantictokens.components.g.a(a.y, a.j, a.j),
        )
        val loudBar = com.quanerex.android.andes.components.theme.semantictokens.components.d(loudBarColor)
        val loudButton = com.quanerex.android.andes.components.theme.semantictokens.components.k(
            loudButtonColor, loudBar,
        )

        val quietButtonColor = com.quanerex.android.andes.components.theme.semantictokens.components.f.a(
            com.quanerex.android.andes.components.theme.semantictokens.components.g.a(a.t, a.h, a.h),
        )
        val quietBarColor = com.quanerex.android.andes.components.theme.semantictokens.components.f.a(
            com.quanerex.android.andes.components.theme.semantictokens.components.g.a(a.u, a.K0, a.i),
        )
        val quietBar = com.quanerex.android.andes.components.theme.semantictokens.components.d(quietBarColor)
        val quietButton = com.quanerex.android.andes.components.theme.semantictokens.components.k(
            quietButtonColor, quietBar,
        )

        val muteButtonColor = com.quanerex.android.andes.components.theme.semantictokens.components.f.a(
            com.quanerex.android.andes.components.theme.semantictokens.components.g.a(a.s, a.A0, a.e),
        )
        val muteBarColor = com.quanerex.android.andes.components.theme.semantictokens.components.f.a(
            com.quanerex.android.andes.components.theme.semantictokens.components.g.a(a.t, a.H0, a.f),
        )
        val muteBar = com.quanerex.android.andes.components.theme.semantictokens.components.d(muteBarColor)
        val muteButton = com.quanerex.android.andes.components.theme.semantictokens.components.k(
            muteButtonColor, muteBar,
        )

        // Split colors are built directly by e, without the g.a and f.a wrapping used above; a.F0
        // fills the last slot in both.
        val loudSplitColor = com.quanerex.android.andes.components.theme.semantictokens.components.e(a.y, a.F0, a.F0)
        val loudSplit = com.quanerex.android.andes.components.theme.semantictokens.components.i(loudSplitColor)
        val quietSplitColor = com.quanerex.android.andes.components.theme.semantictokens.components.e(a.u, a.H0, a.F0)
        val quietSplit = com.quanerex.android.andes.components.theme.semantictokens.components.i(quietSplitColor)
        val splitButton = com.quanerex.android.andes.components.theme.semantictokens.components.j(
            loudSplit, quietSplit,
        )

        // The order is loud, quiet, mute, split.
        val button = com.quanerex.android.andes.components.theme.semantictokens.components.h(
            loudButton, quietButton, muteButton, splitButton,
        )

        // The floating-button tokens form a chain of single-argument calls, q, p, r, s, over a.s,
        // a.t and a.u.
        val fabFill = com.quanerex.android.andes.components.theme.semantictokens.components.q(a.s, a.t, a.u)
        val fabColor = com.quanerex.android.andes.components.theme.semantictokens.components.p(fabFill)
        val quietFab = r(fabColor)
        val fab = s(quietFab)

        // The header fill repeats a.A0 in its first two slots.
        val headerFill = x(a.A0, a.A0, a.h, a.J0)
        val headerText = com.quanerex.android.andes.components.theme.semantictokens.components.z(a.G0, a.J)
        val headerColor = com.quanerex.android.andes.components.theme.semantictokens.components.y(
            headerFill, headerText,
        )
        val headerButtonIcon = v(a.w, a.J)
        val headerButtonFill = u(a.s, a.K0)
        val headerButtonColor = t(headerButtonIcon, headerButtonFill)
        val headerButton = w(headerButtonColor)
        val header = com.quanerex.android.andes.components.theme.semantictokens.components.A(
            headerColor, headerButton,
        )

        val segmentedControlColor = E(a.J)
        val defaultAccentShadow = com.quanerex.android.andes.components.theme.semantictokens.components.C.f
        val accentShadowColor = com.quanerex.android.andes.components.theme.semantictokens.components.B(a.F0)
        // The first three values are copied from the default C.f; only the fourth slot is
        // replaced, with a.F0 wrapped by B.
        val accentShadow = com.quanerex.android.andes.components.theme.semantictokens.components.C(
            defaultAccentShadow.a_4,
            defaultAccentShadow.b_4,
            defaultAccentShadow.c,
            accentShadowColor,
        )
        val shadowHighlight = I(accentShadow)
        val segmentShadow = J(shadowHighlight)
        // The second argument is the existing value H.d.b, passed unchanged.
        val segment = com.quanerex.android.andes.components.theme.semantictokens.components.H(
            segmentShadow,
            com.quanerex.android.andes.components.theme.semantictokens.components.H.d.b,
        )
        val segmentedControl = com.quanerex.android.andes.components.theme.semantictokens.components.F(
            segmentedControlColor, segment,
        )

        val positiveTag = U(a.Z, a.Y)
        val cautionTag = U(a.k0, a.j0)
        val negativeTag = U(a.u0, a.t0)
        val tagFill = T(positiveTag, cautionTag, negativeTag)
        val tagColor = S(tagFill)
        val tag = V(tagColor)

        val viewIndicatorColor = Z(a.f, a.e)
        val selectedView = c0(a.R)
        val viewColor = b0(selectedView)
        // The second argument is the existing value d0.d.b, passed unchanged.
        val view = d0(viewColor, d0.d.b)
        val viewIndicator = a0(viewIndicatorColor, view)

        // Eleven slots. Button, fab, header, view indicator, segmented control and tag are built
        // above, while positions 2, 3, 8, 10 and 11 reuse defaultComponents' b_4, c_4, h_3, j_3
        // and k unchanged.
        val components = com.quanerex.android.andes.components.theme.semantictokens.k(
            button,
            defaultComponents.b_4,
            defaultComponents.c_4,
            fab,
            header,
            viewIndicator,
            segmentedControl,
            defaultComponents.h_3,
            tag,
            defaultComponents.j_3,
            defaultComponents.k,
        )

        // The mode is built positionally from colors, f.d_3, typography, H.d, F.d, the shadow from
        // the top, elevation and components; the three members taken straight from f, H and F are
        // not rebuilt here.
        val mode = GlobalThemeModeModel(colors, f.d_3, typographyTokens, H.d, F.d, shadow, elevation, components)
        // baseMode comes first and the new mode second in the pair; how conflicts between them
        // resolve is decided inside GlobalThemeModel.merge.
        return baseTheme.merge(GlobalThemeModel(baseMode, mode))
    }
}
