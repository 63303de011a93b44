/*
 * Builds four fixed Pill values in a static initializer for previews: an icon with a label, an
 * icon alone, a label alone, and an icon with a long label. All three icons use the same 24 by 24
 * size and the same icon name. The samples differ only in which parts are null and in their
 * spacing, background and text tokens.
 */
package com.quanerex.android.mp_home.sections.creditcard.fake.pill;

import com.quanerex.android.mp3.components.cross.FujiColorToken;
import com.quanerex.android.mp3.components.cross.FujiSpacingToken;
import com.quanerex.android.mp3.components.cross.FujiTypographyToken;
import com.quanerex.android.mp_home.sections.creditcard.domain.pill.Pill;
import com.quanerex.android.mp_home.sections.creditcard.domain.pill.PillIcon;
import com.quanerex.android.mp_home.sections.creditcard.domain.pill.PillIconSize;
import com.quanerex.android.mp_home.sections.creditcard.domain.pill.PillLabel;

public abstract class PillSamples {

    public static final Pill pillIconAndLabel;

    public static final Pill pillIconOnly;

    public static final Pill pillLabelOnly;

    public static final Pill pillLongLabel;

    static {
        // Each sample gets its own PillIcon and PillIconSize instances rather than sharing one,
        // even though their values are equal.
        PillIcon icon = new PillIcon(new PillIconSize(24, 24), "rotation_pill_meli_dolar");
        // This label passes null typography and color, unlike the label-only and long-label
        // samples, which set both tokens explicitly.
        PillLabel label = new PillLabel("Label name", null, null, 0, 14, null);
        FujiSpacingToken spacing = FujiSpacingToken.SPACING_300;
        FujiColorToken background = FujiColorToken.BACKGROUND_PRIMARY;
        pillIconAndLabel = new Pill(icon, label, null, null, spacing, background, 8, null);
        PillIcon iconOnlyIcon = new PillIcon(new PillIconSize(24, 24), "rotation_pill_meli_dolar");
        FujiSpacingToken iconOnlySpacing = FujiSpacingToken.SPACING_0;
        // The icon-only sample passes null for the label and for the background and uses SPACING_0
        // for spacing.
        pillIconOnly = new Pill(iconOnlyIcon, null, null, null, iconOnlySpacing, null, 42, null);
        FujiTypographyToken labelTypography = FujiTypographyToken.BODY_SMALL_DEFAULT;
        FujiColorToken labelColor = FujiColorToken.TEXT_PRIMARY;
        PillLabel labelOnlyLabel = new PillLabel("Label name", labelTypography, labelColor, 0, 8, null);
        // The label-only sample sets no icon, spacing or background, so its look comes from the
        // label's own typography and color tokens.
        pillLabelOnly = new Pill(null, labelOnlyLabel, null, null, null, null, 57, null);
        PillIcon longLabelIcon = new PillIcon(new PillIconSize(24, 24), "rotation_pill_meli_dolar");
        FujiColorToken longLabelColor = FujiColorToken.TEXT_ACCENT;
        // Reuses the label-only typography token but swaps the text color to TEXT_ACCENT, and adds
        // the same icon as the first sample.
        PillLabel longLabel = new PillLabel("Lorem ipsum dolor sit amet, consectetur adipiscing elit. Sed do eiusmod tempor incididunt ut labore et dolore magna aliqua.", labelTypography, longLabelColor, 0, 8, null);
        pillLongLabel = new Pill(longLabelIcon, longLabel, null, null, null, null, 56, null);
    }
}
