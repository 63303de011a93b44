/*
 * Gathers the default typography, padding, spacing, icon and dot sizes, corner radii and four
 * color sets for tags, all resolved once from core design tokens when the class initializes. Many
 * fields are aliases: every choice, pill and compact value is copied from a base field, so editing
 * one base assignment moves all of its aliases with it. Each color set is an AndesColorConfig
 * whose third slot is left to its default. The singleton INSTANCE holds no state, and callers read
 * the static fields directly.
 */
package com.quanerex.android.andes.components.tag;

import androidx.compose.ui.unit.DpKt;

import com.quanerex.android.andes.components.commons.AndesColorConfig;
import com.quanerex.android.andes.components.text.AndesTextStyle;
import com.quanerex.android.andes.components.theme.coretokens.CoreColorTokens;
import com.quanerex.android.andes.components.theme.coretokens.CoreDimensionTokens;
import com.quanerex.android.andes.components.theme.semantictokens.TypographyTokens;

public final class AndesTagDefaults {

    public static final AndesTagDefaults INSTANCE = new AndesTagDefaults();

    private AndesTagDefaults() { }

    public static final AndesTextStyle textStyle = TypographyTokens.defaults.body.small.regular;

    public static final float horizontalPadding;
    public static final float choiceHorizontalPadding;
    public static final float verticalPadding;
    public static final float iconSpacing;
    public static final float choiceIconSpacing;
    public static final float iconSize;
    public static final float choiceIconSize;
    public static final float cornerRadius;
    public static final float choiceCornerRadius;
    public static final float pillCornerRadius;
    public static final long iconBoxSize;
    public static final long dotBoxSize;
    public static final AndesColorConfig enabledColors;
    public static final AndesColorConfig disabledColors;
    public static final AndesColorConfig selectedColors;
    public static final AndesColorConfig pressedColors;
    public static final long dotColor;
    public static final float compactCornerRadius;
    public static final float compactIconSpacing;
    public static final float compactIconSize;

    static {
        horizontalPadding = CoreDimensionTokens.paddingHorizontal;
        // Each choice value is copied from its base field rather than read from a token, so it
        // follows whatever the base line above assigns.
        choiceHorizontalPadding = horizontalPadding;
        verticalPadding = CoreDimensionTokens.paddingVertical;
        iconSpacing = CoreDimensionTokens.gap;
        choiceIconSpacing = iconSpacing;
        iconSize = CoreDimensionTokens.iconSize;
        choiceIconSize = iconSize;
        cornerRadius = CoreDimensionTokens.radius;
        choiceCornerRadius = cornerRadius;
        // The pill radius chains through choiceCornerRadius to cornerRadius, so all three equal
        // CoreDimensionTokens.radius.
        pillCornerRadius = choiceCornerRadius;
        // Packs width and height, both choiceIconSize, into a single long DpSize for a square icon
        // box.
        iconBoxSize = DpKt.DpSize_YgX7TsA(choiceIconSize, choiceIconSize);
        dotBoxSize = DpKt.DpSize_YgX7TsA(CoreDimensionTokens.dotSize, CoreDimensionTokens.dotSize);
        Object companion = AndesColorConfig.Companion;
        long textColor = CoreColorTokens.textPrimary;
        // mask 4: the third color takes its default value
        enabledColors = new AndesColorConfig(CoreColorTokens.backgroundPrimary, CoreColorTokens.borderPrimary, 0L, textColor, 4, null);
        // Disabled tags use stateDisabled for the first, second and fourth color slots, with no
        // separate text color.
        disabledColors = new AndesColorConfig(CoreColorTokens.stateDisabled, CoreColorTokens.stateDisabled, 0L, CoreColorTokens.stateDisabled, 4, null);
        selectedColors = new AndesColorConfig(CoreColorTokens.backgroundSelected, CoreColorTokens.backgroundSelected, 0L, textColor, 4, null);
        pressedColors = new AndesColorConfig(CoreColorTokens.backgroundPressed, CoreColorTokens.backgroundPressed, 0L, CoreColorTokens.textPressed, 4, null);
        dotColor = CoreColorTokens.accent;
        // The compact values read fields assigned above, so they must stay after those assignments
        // in this block.
        compactCornerRadius = pillCornerRadius;
        compactIconSpacing = choiceIconSpacing;
        compactIconSize = choiceIconSize;
    }
}
