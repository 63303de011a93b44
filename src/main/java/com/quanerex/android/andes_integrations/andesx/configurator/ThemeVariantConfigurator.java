/*
 * Converts one optional theme-variant configuration into the GlobalThemeModeModel read by the
 * Andes components, in one static pass that keeps no state between calls. The method walks the
 * configuration tree section by section and, for each nested object, either builds a token holder
 * from that object's fields or takes that holder's Default. Color strings become packed longs
 * through RgbaColorParser, whole numbers become Compose Dp or sp values, and weights become
 * FontWeight. Several sub-trees go to the InteractiveColorMapper, TypographyConfigMapper,
 * ShadowConfigMapper and AndesSemanticTokenMapper helpers. Holders are assembled bottom-up, so
 * each constructor receives finished children and the final model is built last.
 */
package com.quanerex.android.andes_integrations.andesx.configurator;

import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.TextUnit;
import androidx.compose.ui.unit.TextUnitKt;

import com.quanerex.android.andes.components.theme.semantictokens.BorderRadii;
import com.quanerex.android.andes.components.theme.semantictokens.BorderRadiusPair;
import com.quanerex.android.andes.components.theme.semantictokens.ElevationShadows;
import com.quanerex.android.andes.components.theme.semantictokens.ShadowToken;
import com.quanerex.android.andes.components.theme.semantictokens.ElevationTokens;
import com.quanerex.android.andes.components.theme.semantictokens.Sizes;
import com.quanerex.android.andes.components.theme.semantictokens.Spacing2;
import com.quanerex.android.andes.components.theme.semantictokens.SemanticTokenSet;
import com.quanerex.android.andes.components.theme.semantictokens.Borders2;
import com.quanerex.android.andes.components.theme.semantictokens.BorderWidths;
import com.quanerex.android.andes.components.theme.semantictokens.Colors2;
import com.quanerex.android.andes.components.theme.semantictokens.Components;
import com.quanerex.android.andes.components.theme.semantictokens.GlassBlur;
import com.quanerex.android.andes.components.theme.semantictokens.GlassColors;
import com.quanerex.android.andes.components.theme.semantictokens.Glass;
import com.quanerex.android.andes.components.theme.semantictokens.SquareToCircleRadius;
import com.quanerex.android.andes.components.theme.semantictokens.color.background.BackgroundColors;
import com.quanerex.android.andes.components.theme.semantictokens.color.border.BorderColors;
import com.quanerex.android.andes.components.theme.semantictokens.color.brand.BrandColors;
import com.quanerex.android.andes.components.theme.semantictokens.color.brand.BrandFillColors;
import com.quanerex.android.andes.components.theme.semantictokens.color.brand.BrandGradientColors;
import com.quanerex.android.andes.components.theme.semantictokens.color.brand.BrandIconColors;
import com.quanerex.android.andes.components.theme.semantictokens.color.brand.BrandTextColors;
import com.quanerex.android.andes.components.theme.semantictokens.color.feedback.FeedbackBorderColors;
import com.quanerex.android.andes.components.theme.semantictokens.color.feedback.FeedbackColors;
import com.quanerex.android.andes.components.theme.semantictokens.color.feedback.FeedbackFillColors;
import com.quanerex.android.andes.components.theme.semantictokens.color.feedback.FeedbackIconColors;
import com.quanerex.android.andes.components.theme.semantictokens.color.feedback.FeedbackTextColors;
import com.quanerex.android.andes.components.theme.semantictokens.color.fill.FillColors;
import com.quanerex.android.andes.components.theme.semantictokens.color.gradient.GradientColors;
import com.quanerex.android.andes.components.theme.semantictokens.color.gradient.GradientTokens;
import com.quanerex.android.andes.components.theme.semantictokens.color.gradient.SkeletonGradient;
import com.quanerex.android.andes.components.theme.semantictokens.color.icon.IconColors;
import com.quanerex.android.andes.components.theme.semantictokens.color.interactive.InteractiveColorTokens;
import com.quanerex.android.andes.components.theme.semantictokens.color.interactive.InteractiveColors;
import com.quanerex.android.andes.components.theme.semantictokens.color.interactive.InteractivePalette;
import com.quanerex.android.andes.components.theme.semantictokens.color.interactive.InteractiveStates;
import com.quanerex.android.andes.components.theme.semantictokens.color.interactive.InteractiveTokens;
import com.quanerex.android.andes.components.theme.semantictokens.color.selected.SelectedColors;
import com.quanerex.android.andes.components.theme.semantictokens.color.selected.SelectedTokens;
import com.quanerex.android.andes.components.theme.semantictokens.color.surface.SurfaceColor;
import com.quanerex.android.andes.components.theme.semantictokens.color.surface.SurfaceColors;
import com.quanerex.android.andes.components.theme.semantictokens.color.text.LinkTextColors;
import com.quanerex.android.andes.components.theme.semantictokens.color.text.TextColors;
import com.quanerex.android.andes.components.theme.semantictokens.typography.BodyTypography;
import com.quanerex.android.andes.components.theme.semantictokens.typography.EmphasisFontWeights;
import com.quanerex.android.andes.components.theme.semantictokens.typography.FontWeightSet;
import com.quanerex.android.andes.components.theme.semantictokens.typography.TextSizeTokens;
import com.quanerex.android.andes.components.theme.semantictokens.typography.TextSizes;
import com.quanerex.android.andes.components.theme.semantictokens.typography.TextUnitScale;
import com.quanerex.android.andes.components.theme.semantictokens.typography.TypographyScale;
import com.quanerex.android.andes.components.theme.semantictokens.typography.TypographyStyles2;
import com.quanerex.android.andes.components.theme.semantictokens.typography.FontWeightSet2;
import com.quanerex.android.andes.components.theme.semantictokens.typography.FontFamilySet;
import com.quanerex.android.andes.components.theme.semantictokens.typography.LetterSpacing;
import com.quanerex.android.andes.components.theme.semantictokens.ShadowHighlights;
import com.quanerex.android.andes.components.utils.FontUtils;
import com.quanerex.android.andes_integrations.andesx.model.AndesBackgroundConfig;
import com.quanerex.android.andes_integrations.andesx.model.AndesBodyLineHeightConfig;
import com.quanerex.android.andes_integrations.andesx.model.AndesBodyParagraphSpacingConfig;
import com.quanerex.android.andes_integrations.andesx.model.AndesBodySizeConfig;
import com.quanerex.android.andes_integrations.andesx.model.AndesBodyTextConfig;
import com.quanerex.android.andes_integrations.andesx.model.AndesBodyWeightConfig;
import com.quanerex.android.andes_integrations.andesx.model.AndesBorderConfig;
import com.quanerex.android.andes_integrations.andesx.model.AndesBorderRadiusActionsInputs;
import com.quanerex.android.andes_integrations.andesx.model.AndesBorderRadiusConfig;
import com.quanerex.android.andes_integrations.andesx.model.AndesBorderRadiusContainers;
import com.quanerex.android.andes_integrations.andesx.model.AndesBorderRadiusSquareToCircle;
import com.quanerex.android.andes_integrations.andesx.model.AndesBorderWidthConfig;
import com.quanerex.android.andes_integrations.andesx.model.AndesBrandColorConfig;
import com.quanerex.android.andes_integrations.andesx.model.AndesBrandFillConfig;
import com.quanerex.android.andes_integrations.andesx.model.AndesBrandGradientConfig;
import com.quanerex.android.andes_integrations.andesx.model.AndesBrandIconConfig;
import com.quanerex.android.andes_integrations.andesx.model.AndesBrandTextConfig;
import com.quanerex.android.andes_integrations.andesx.model.AndesColorBorderConfig;
import com.quanerex.android.andes_integrations.andesx.model.AndesColorConfig;
import com.quanerex.android.andes_integrations.andesx.model.AndesDisplayLineHeightConfig;
import com.quanerex.android.andes_integrations.andesx.model.AndesDisplaySizeConfig;
import com.quanerex.android.andes_integrations.andesx.model.AndesDisplayTextConfig;
import com.quanerex.android.andes_integrations.andesx.model.AndesDisplayWeightConfig;
import com.quanerex.android.andes_integrations.andesx.model.AndesFeedbackBorderConfig;
import com.quanerex.android.andes_integrations.andesx.model.AndesFeedbackColorConfig;
import com.quanerex.android.andes_integrations.andesx.model.AndesFeedbackFillConfig;
import com.quanerex.android.andes_integrations.andesx.model.AndesFeedbackIconConfig;
import com.quanerex.android.andes_integrations.andesx.model.AndesFeedbackTextConfig;
import com.quanerex.android.andes_integrations.andesx.model.AndesFillConfig;
import com.quanerex.android.andes_integrations.andesx.model.AndesGlassBlurConfig;
import com.quanerex.android.andes_integrations.andesx.model.AndesGlassColorConfig;
import com.quanerex.android.andes_integrations.andesx.model.AndesGlassConfig;
import com.quanerex.android.andes_integrations.andesx.model.AndesGradientConfig;
import com.quanerex.android.andes_integrations.andesx.model.AndesHeadingLineHeightConfig;
import com.quanerex.android.andes_integrations.andesx.model.AndesHeadingSizeConfig;
import com.quanerex.android.andes_integrations.andesx.model.AndesHeadingTextConfig;
import com.quanerex.android.andes_integrations.andesx.model.AndesHeadingWeightConfig;
import com.quanerex.android.andes_integrations.andesx.model.AndesIconColorConfig;
import com.quanerex.android.andes_integrations.andesx.model.AndesInteractiveBorderConfig;
import com.quanerex.android.andes_integrations.andesx.model.AndesInteractiveColorConfig;
import com.quanerex.android.andes_integrations.andesx.model.AndesInteractiveFillConfig;
import com.quanerex.android.andes_integrations.andesx.model.AndesInteractiveIconConfig;
import com.quanerex.android.andes_integrations.andesx.model.AndesLinkColorConfig;
import com.quanerex.android.andes_integrations.andesx.model.AndesPrimarySurfaceConfig;
import com.quanerex.android.andes_integrations.andesx.model.AndesSecondarySurfaceConfig;
import com.quanerex.android.andes_integrations.andesx.model.AndesSelectedColorConfig;
import com.quanerex.android.andes_integrations.andesx.model.AndesSemanticTokenMapper;
import com.quanerex.android.andes_integrations.andesx.model.AndesShadowConfig;
import com.quanerex.android.andes_integrations.andesx.model.AndesShadowHighlightConfig;
import com.quanerex.android.andes_integrations.andesx.model.AndesSkeletonFillConfig;
import com.quanerex.android.andes_integrations.andesx.model.AndesSkeletonGradientConfig;
import com.quanerex.android.andes_integrations.andesx.model.AndesSurfaceConfig;
import com.quanerex.android.andes_integrations.andesx.model.AndesTextColorConfig;
import com.quanerex.android.andes_integrations.andesx.model.AndesTextConfig;
import com.quanerex.android.andes_integrations.andesx.model.AndesThemeVariant;
import com.quanerex.android.andes_integrations.andesx.model.GlobalThemeModeModel;
import com.quanerex.android.andes_integrations.andesx.model.InteractiveColorMapper;
import com.quanerex.android.andes_integrations.andesx.model.ShadowConfigMapper;
import com.quanerex.android.andes_integrations.andesx.model.TypographyConfigMapper;
import com.quanerex.android.andes_integrations.andesx.utils.RgbaColorParser;

/**
 * Being abstract with a single static method, it cannot be instantiated and serves only as the
 * home of toGlobalThemeModeModel, which callers reach without an instance.
 */
public abstract class ThemeVariantConfigurator {
    // Builds the theme model from the variant config; every missing section falls back to its default tokens.
    public static final GlobalThemeModeModel toGlobalThemeModeModel(AndesThemeVariant andesThemeVariant) {
        // The first five of these locals are assigned on both branches of their section checks, so
        // each is set before the model is built. Highlights is assigned and read only inside the
        // shadow branch.
        Colors2 colors;
        Borders2 borders;
        SemanticTokenSet semanticTokenSet;
        Glass glass;
        ElevationTokens elevationTokens;
        ShadowHighlights highlights;
        // A present variant is translated in a fixed order: color, border, text, spacing, size,
        // glass, shadow, then components. No section here reads the result of another section, so
        // each block can be read and changed on its own.
        if (andesThemeVariant != null) {
            Object companion = GlobalThemeModeModel.Companion;
            // The color section is the largest. Eleven sub-groups (background, border, brand,
            // feedback, fill, gradient, icon, interactive, selected, surface and text) are each
            // built or defaulted on their own and then combined into one Colors2.
            AndesColorConfig colorConfig = andesThemeVariant.getColor();
            if (colorConfig != null) {
                Object colorsCompanion = Colors2.INSTANCE;
                AndesBackgroundConfig backgroundConfig = colorConfig.getBackground();
                BackgroundColors backgroundColors;
                if (backgroundConfig != null) {
                    // The four background strings are parsed in the order secondary, tertiary,
                    // primary, quaternary, but BackgroundColors receives them by position as
                    // primary, secondary, tertiary, quaternary. What decides each color's role is
                    // the constructor slot its local is placed in, not the order of the reads.
                    long secondary = RgbaColorParser.parseRgba(backgroundConfig.getSecondary());
                    long tertiary = RgbaColorParser.parseRgba(backgroundConfig.getTertiary());
                    long primary = RgbaColorParser.parseRgba(backgroundConfig.getPrimary());
                    long quaternary = RgbaColorParser.parseRgba(backgroundConfig.getQuaternary());
                    backgroundColors = new BackgroundColors(primary, secondary, tertiary, quaternary, null);
                } else {
                    BackgroundColors.INSTANCE.getClass();
                    // A missing background object yields BackgroundColors.Default for all four
                    // background colors at once.
                    backgroundColors = BackgroundColors.Default;
                }
                AndesColorBorderConfig colorBorderConfig = colorConfig.getBorder();
                BorderColors borderColors;
                if (colorBorderConfig != null) {
                    long primary = RgbaColorParser.parseRgba(colorBorderConfig.getPrimary());
                    long secondary = RgbaColorParser.parseRgba(colorBorderConfig.getSecondary());
                    long tertiary = RgbaColorParser.parseRgba(colorBorderConfig.getTertiary());
                    long accent = RgbaColorParser.parseRgba(colorBorderConfig.getAccent());
                    long brand = RgbaColorParser.parseRgba(colorBorderConfig.getBrand());
                    long disabled = RgbaColorParser.parseRgba(colorBorderConfig.getDisabled());
                    long inverted = RgbaColorParser.parseRgba(colorBorderConfig.getInverted());
                    long focus = RgbaColorParser.parseRgba(colorBorderConfig.getFocus());
                    // BorderColors takes its arguments as primary, accent, inverted, focus, brand,
                    // disabled, secondary, tertiary, which differs from the read order above. All
                    // eight are long, so a swapped pair compiles and silently exchanges two
                    // colors. A new border color must therefore be inserted at its matching
                    // constructor position.
                    borderColors = new BorderColors(primary, accent, inverted, focus, brand, disabled, secondary, tertiary, null);
                } else {
                    BorderColors.INSTANCE.getClass();
                    borderColors = BorderColors.Default;
                }
                AndesBrandColorConfig brandColorConfig = colorConfig.getBrand();
                BrandColors brandColors;
                // Brand colors are nested two levels deep, and each of the four sub-groups (fill,
                // gradient, text, icon) falls back on its own. A brand config holding only a fill
                // object produces a newly built BrandColors with parsed fill colors plus the
                // gradient, text and icon Defaults, not BrandColors.Default.
                if (brandColorConfig != null) {
                    Object brandCompanion = BrandColors.INSTANCE;
                    AndesBrandFillConfig brandFillConfig = brandColorConfig.getFill();
                    BrandFillColors brandFillColors;
                    if (brandFillConfig != null) {
                        Object brandFillCompanion = BrandFillColors.INSTANCE;
                        long primary = RgbaColorParser.parseRgba(brandFillConfig.getPrimary());
                        long secondary = RgbaColorParser.parseRgba(brandFillConfig.getSecondary());
                        brandFillColors = new BrandFillColors(primary, secondary, null);
                    } else {
                        BrandFillColors.INSTANCE.getClass();
                        brandFillColors = BrandFillColors.Default;
                    }
                    AndesBrandGradientConfig brandGradientConfig = brandColorConfig.getGradient();
                    BrandGradientColors brandGradientColors;
                    if (brandGradientConfig != null) {
                        Object brandGradientCompanion = BrandGradientColors.INSTANCE;
                        long start = RgbaColorParser.parseRgba(brandGradientConfig.getStart());
                        long end = RgbaColorParser.parseRgba(brandGradientConfig.getEnd());
                        // The brand gradient is stored only as its two end colors, start then end.
                        // No intermediate stops are computed here.
                        brandGradientColors = new BrandGradientColors(start, end, null);
                    } else {
                        BrandGradientColors.INSTANCE.getClass();
                        brandGradientColors = BrandGradientColors.Default;
                    }
                    AndesBrandTextConfig brandTextConfig = brandColorConfig.getText();
                    BrandTextColors brandTextColors;
                    // Brand text and brand icon share the same three-tier shape (primary,
                    // secondary, tertiary) and are parsed identically, but each has its own type
                    // and its own Default.
                    if (brandTextConfig != null) {
                        Object brandTextCompanion = BrandTextColors.INSTANCE;
                        long primary = RgbaColorParser.parseRgba(brandTextConfig.getPrimary());
                        long secondary = RgbaColorParser.parseRgba(brandTextConfig.getSecondary());
                        long tertiary = RgbaColorParser.parseRgba(brandTextConfig.getTertiary());
                        brandTextColors = new BrandTextColors(primary, secondary, tertiary, null);
                    } else {
                        BrandTextColors.INSTANCE.getClass();
                        brandTextColors = BrandTextColors.Default;
                    }
                    AndesBrandIconConfig brandIconConfig = brandColorConfig.getIcon();
                    BrandIconColors brandIconColors;
                    if (brandIconConfig != null) {
                        Object brandIconCompanion = BrandIconColors.INSTANCE;
                        long primary = RgbaColorParser.parseRgba(brandIconConfig.getPrimary());
                        long secondary = RgbaColorParser.parseRgba(brandIconConfig.getSecondary());
                        long tertiary = RgbaColorParser.parseRgba(brandIconConfig.getTertiary());
                        brandIconColors = new BrandIconColors(primary, secondary, tertiary, null);
                    } else {
                        BrandIconColors.INSTANCE.getClass();
                        brandIconColors = BrandIconColors.Default;
                    }
                    // BrandColors is assembled as fill, gradient, text, icon, which is the same
                    // order in which the sub-groups were built.
                    brandColors = new BrandColors(brandFillColors, brandGradientColors, brandTextColors, brandIconColors);
                } else {
                    BrandColors.INSTANCE.getClass();
                    brandColors = BrandColors.Default;
                }
                AndesFeedbackColorConfig feedbackColorConfig = colorConfig.getFeedback();
                FeedbackColors feedbackColors;
                // Feedback colors are split first by element (fill, text, border, icon) and then
                // by tone: caution, positive, accent, negative and, in some groups, neutral. Each
                // element group falls back to its own Default when absent.
                if (feedbackColorConfig != null) {
                    FeedbackFillColors feedbackFillColors;
                    AndesFeedbackFillConfig feedbackFillConfig = feedbackColorConfig.getFill();
                    if (feedbackFillConfig != null) {
                        Object feedbackFillCompanion = FeedbackFillColors.INSTANCE;
                        long cautionLoud = RgbaColorParser.parseRgba(feedbackFillConfig.getCautionLoud());
                        long cautionQuiet = RgbaColorParser.parseRgba(feedbackFillConfig.getCautionQuiet());
                        long positiveLoud = RgbaColorParser.parseRgba(feedbackFillConfig.getPositiveLoud());
                        long positiveQuiet = RgbaColorParser.parseRgba(feedbackFillConfig.getPositiveQuiet());
                        long accentLoud = RgbaColorParser.parseRgba(feedbackFillConfig.getAccentLoud());
                        long accentQuiet = RgbaColorParser.parseRgba(feedbackFillConfig.getAccentQuiet());
                        long negativeLoud = RgbaColorParser.parseRgba(feedbackFillConfig.getNegativeLoud());
                        long negativeQuiet = RgbaColorParser.parseRgba(feedbackFillConfig.getNegativeQuiet());
                        long neutralLoud = RgbaColorParser.parseRgba(feedbackFillConfig.getNeutralLoud());
                        long neutralQuiet = RgbaColorParser.parseRgba(feedbackFillConfig.getNeutralQuiet());
                        // There are ten fill colors: five tones, each with a loud and a quiet
                        // variant. They are passed in the order they were read, tone by tone, with
                        // loud before quiet.
                        feedbackFillColors = new FeedbackFillColors(cautionLoud, cautionQuiet, positiveLoud, positiveQuiet, accentLoud, accentQuiet, negativeLoud, negativeQuiet, neutralLoud, neutralQuiet, null);
                    } else {
                        FeedbackFillColors.INSTANCE.getClass();
                        feedbackFillColors = FeedbackFillColors.Default;
                    }
                    AndesFeedbackTextConfig feedbackTextConfig = feedbackColorConfig.getText();
                    FeedbackTextColors feedbackTextColors;
                    if (feedbackTextConfig != null) {
                        Object feedbackTextCompanion = FeedbackTextColors.INSTANCE;
                        long cautionPrimary = RgbaColorParser.parseRgba(feedbackTextConfig.getCautionPrimary());
                        long cautionSecondary = RgbaColorParser.parseRgba(feedbackTextConfig.getCautionSecondary());
                        long cautionTertiary = RgbaColorParser.parseRgba(feedbackTextConfig.getCautionTertiary());
                        long positivePrimary = RgbaColorParser.parseRgba(feedbackTextConfig.getPositivePrimary());
                        long positiveSecondary = RgbaColorParser.parseRgba(feedbackTextConfig.getPositiveSecondary());
                        long positiveTertiary = RgbaColorParser.parseRgba(feedbackTextConfig.getPositiveTertiary());
                        long accentPrimary = RgbaColorParser.parseRgba(feedbackTextConfig.getAccentPrimary());
                        long accentSecondary = RgbaColorParser.parseRgba(feedbackTextConfig.getAccentSecondary());
                        long accentTertiary = RgbaColorParser.parseRgba(feedbackTextConfig.getAccentTertiary());
                        long negativePrimary = RgbaColorParser.parseRgba(feedbackTextConfig.getNegativePrimary());
                        long negativeSecondary = RgbaColorParser.parseRgba(feedbackTextConfig.getNegativeSecondary());
                        long negativeTertiary = RgbaColorParser.parseRgba(feedbackTextConfig.getNegativeTertiary());
                        long neutralPrimary = RgbaColorParser.parseRgba(feedbackTextConfig.getNeutralPrimary());
                        long neutralSecondary = RgbaColorParser.parseRgba(feedbackTextConfig.getNeutralSecondary());
                        // There are fourteen text colors. Caution, positive, accent and negative
                        // each have primary, secondary and tertiary shades, while neutral has only
                        // primary and secondary, giving 4 × 3 + 2 = 14 positional arguments.
                        feedbackTextColors = new FeedbackTextColors(cautionPrimary, cautionSecondary, cautionTertiary, positivePrimary, positiveSecondary, positiveTertiary, accentPrimary, accentSecondary, accentTertiary, negativePrimary, negativeSecondary, negativeTertiary, neutralPrimary, neutralSecondary, null);
                    } else {
                        FeedbackTextColors.INSTANCE.getClass();
                        feedbackTextColors = FeedbackTextColors.Default;
                    }
                    AndesFeedbackBorderConfig feedbackBorderConfig = feedbackColorConfig.getBorder();
                    FeedbackBorderColors feedbackBorderColors;
                    if (feedbackBorderConfig != null) {
                        Object feedbackBorderCompanion = FeedbackBorderColors.INSTANCE;
                        long caution = RgbaColorParser.parseRgba(feedbackBorderConfig.getCaution());
                        long positive = RgbaColorParser.parseRgba(feedbackBorderConfig.getPositive());
                        long accent = RgbaColorParser.parseRgba(feedbackBorderConfig.getAccent());
                        long negative = RgbaColorParser.parseRgba(feedbackBorderConfig.getNegative());
                        // Feedback borders take a single color per tone and cover four tones.
                        // Unlike fill, text and icon, this group has no neutral entry.
                        feedbackBorderColors = new FeedbackBorderColors(caution, positive, accent, negative, null);
                    } else {
                        FeedbackBorderColors.INSTANCE.getClass();
                        feedbackBorderColors = FeedbackBorderColors.Default;
                    }
                    AndesFeedbackIconConfig feedbackIconConfig = feedbackColorConfig.getIcon();
                    FeedbackIconColors feedbackIconColors;
                    if (feedbackIconConfig != null) {
                        Object feedbackIconCompanion = FeedbackIconColors.INSTANCE;
                        long cautionPrimary = RgbaColorParser.parseRgba(feedbackIconConfig.getCautionPrimary());
                        long cautionSecondary = RgbaColorParser.parseRgba(feedbackIconConfig.getCautionSecondary());
                        long cautionTertiary = RgbaColorParser.parseRgba(feedbackIconConfig.getCautionTertiary());
                        long positivePrimary = RgbaColorParser.parseRgba(feedbackIconConfig.getPositivePrimary());
                        long positiveSecondary = RgbaColorParser.parseRgba(feedbackIconConfig.getPositiveSecondary());
                        long positiveTertiary = RgbaColorParser.parseRgba(feedbackIconConfig.getPositiveTertiary());
                        long accentPrimary = RgbaColorParser.parseRgba(feedbackIconConfig.getAccentPrimary());
                        long accentSecondary = RgbaColorParser.parseRgba(feedbackIconConfig.getAccentSecondary());
                        long accentTertiary = RgbaColorParser.parseRgba(feedbackIconConfig.getAccentTertiary());
                        long negativePrimary = RgbaColorParser.parseRgba(feedbackIconConfig.getNegativePrimary());
                        long negativeSecondary = RgbaColorParser.parseRgba(feedbackIconConfig.getNegativeSecondary());
                        long negativeTertiary = RgbaColorParser.parseRgba(feedbackIconConfig.getNegativeTertiary());
                        long neutralPrimary = RgbaColorParser.parseRgba(feedbackIconConfig.getNeutralPrimary());
                        long neutralSecondary = RgbaColorParser.parseRgba(feedbackIconConfig.getNeutralSecondary());
                        // The icon group mirrors the text group field for field, with the same
                        // fourteen colors in the same constructor order. It is still a distinct
                        // type with its own Default.
                        feedbackIconColors = new FeedbackIconColors(cautionPrimary, cautionSecondary, cautionTertiary, positivePrimary, positiveSecondary, positiveTertiary, accentPrimary, accentSecondary, accentTertiary, negativePrimary, negativeSecondary, negativeTertiary, neutralPrimary, neutralSecondary, null);
                    } else {
                        FeedbackIconColors.INSTANCE.getClass();
                        feedbackIconColors = FeedbackIconColors.Default;
                    }
                    // FeedbackColors takes its children as border, fill, icon, text, which is not
                    // the order in which they were built (fill, text, border, icon). Each local is
                    // placed by name into its slot.
                    feedbackColors = new FeedbackColors(feedbackBorderColors, feedbackFillColors, feedbackIconColors, feedbackTextColors);
                } else {
                    FeedbackColors.INSTANCE.getClass();
                    feedbackColors = FeedbackColors.Default;
                }
                AndesFillConfig fillConfig = colorConfig.getFill();
                FillColors fillColors;
                // Fourteen fill colors are read here. A missing fill object yields
                // FillColors.Default for all of them together.
                if (fillConfig != null) {
                    long primary = RgbaColorParser.parseRgba(fillConfig.getPrimary());
                    long primaryLoud = RgbaColorParser.parseRgba(fillConfig.getPrimaryLoud());
                    long primaryQuiet = RgbaColorParser.parseRgba(fillConfig.getPrimaryQuiet());
                    long quiet = RgbaColorParser.parseRgba(fillConfig.getQuiet());
                    long secondary = RgbaColorParser.parseRgba(fillConfig.getSecondary());
                    long transparent = RgbaColorParser.parseRgba(fillConfig.getTransparent());
                    long loud = RgbaColorParser.parseRgba(fillConfig.getLoud());
                    long inverted = RgbaColorParser.parseRgba(fillConfig.getInverted());
                    long invertedLoud = RgbaColorParser.parseRgba(fillConfig.getInvertedLoud());
                    long invertedQuiet = RgbaColorParser.parseRgba(fillConfig.getInvertedQuiet());
                    long accentLoud = RgbaColorParser.parseRgba(fillConfig.getAccentLoud());
                    long accentQuiet = RgbaColorParser.parseRgba(fillConfig.getAccentQuiet());
                    long accentTransparent = RgbaColorParser.parseRgba(fillConfig.getAccentTransparent());
                    long disabled = RgbaColorParser.parseRgba(fillConfig.getDisabled());
                    // FillColors receives its longs in an order unlike the reads: primary, quiet,
                    // loud, inverted, invertedLoud, invertedQuiet, accentLoud, disabled,
                    // accentQuiet, accentTransparent, primaryLoud, primaryQuiet, secondary,
                    // transparent. Disabled sits between accentLoud and accentQuiet, so a new fill
                    // color must be placed by its constructor position, not appended at the end.
                    fillColors = new FillColors(primary, quiet, loud, inverted, invertedLoud, invertedQuiet, accentLoud, disabled, accentQuiet, accentTransparent, primaryLoud, primaryQuiet, secondary, transparent, null);
                } else {
                    FillColors.INSTANCE.getClass();
                    fillColors = FillColors.Default;
                }
                AndesGradientConfig gradientConfig = colorConfig.getGradient();
                GradientTokens gradientTokens;
                // The gradient sub-tree has three levels, GradientTokens, SkeletonGradient and
                // GradientColors, and each level is checked separately. A gradient config without
                // a skeleton builds a new GradientTokens around SkeletonGradient.Default, and a
                // skeleton without a fill wraps GradientColors.Default. Only a null gradient
                // config uses GradientTokens.Default directly.
                if (gradientConfig != null) {
                    Object gradientCompanion = GradientTokens.INSTANCE;
                    AndesSkeletonGradientConfig skeletonGradientConfig = gradientConfig.getSkeleton();
                    SkeletonGradient skeletonGradient;
                    if (skeletonGradientConfig != null) {
                        Object skeletonCompanion = SkeletonGradient.INSTANCE;
                        AndesSkeletonFillConfig skeletonFillConfig = skeletonGradientConfig.getFill();
                        GradientColors gradientColors;
                        if (skeletonFillConfig != null) {
                            Object gradientColorsCompanion = GradientColors.INSTANCE;
                            long background = RgbaColorParser.parseRgba(skeletonFillConfig.getBackground());
                            long overlay = RgbaColorParser.parseRgba(skeletonFillConfig.getOverlay());
                            long highlight = RgbaColorParser.parseRgba(skeletonFillConfig.getHighlight());
                            long highlightStart = RgbaColorParser.parseRgba(skeletonFillConfig.getHighlightStart());
                            long highlightMiddle = RgbaColorParser.parseRgba(skeletonFillConfig.getHighlightMiddle());
                            long highlightEnd = RgbaColorParser.parseRgba(skeletonFillConfig.getHighlightEnd());
                            // The skeleton fill holds six colors, passed in read order: a
                            // background, an overlay, one highlight, and three highlight stops
                            // (start, middle, end).
                            gradientColors = new GradientColors(background, overlay, highlight, highlightStart, highlightMiddle, highlightEnd, null);
                        } else {
                            GradientColors.INSTANCE.getClass();
                            gradientColors = GradientColors.Default;
                        }
                        skeletonGradient = new SkeletonGradient(gradientColors);
                    } else {
                        SkeletonGradient.INSTANCE.getClass();
                        skeletonGradient = SkeletonGradient.Default;
                    }
                    gradientTokens = new GradientTokens(skeletonGradient);
                } else {
                    GradientTokens.INSTANCE.getClass();
                    gradientTokens = GradientTokens.Default;
                }
                AndesIconColorConfig iconColorConfig = colorConfig.getIcon();
                IconColors iconColors;
                if (iconColorConfig != null) {
                    Object iconCompanion = IconColors.INSTANCE;
                    long primary = RgbaColorParser.parseRgba(iconColorConfig.getPrimary());
                    long secondary = RgbaColorParser.parseRgba(iconColorConfig.getSecondary());
                    long accent = RgbaColorParser.parseRgba(iconColorConfig.getAccent());
                    long brand = RgbaColorParser.parseRgba(iconColorConfig.getBrand());
                    long disabled = RgbaColorParser.parseRgba(iconColorConfig.getDisabled());
                    long inverted = RgbaColorParser.parseRgba(iconColorConfig.getInverted());
                    long feedbackCaution = RgbaColorParser.parseRgba(iconColorConfig.getFeedbackCaution());
                    long feedbackNegative = RgbaColorParser.parseRgba(iconColorConfig.getFeedbackNegative());
                    long feedbackPositive = RgbaColorParser.parseRgba(iconColorConfig.getFeedbackPositive());
                    // There are nine icon colors in read order: six general roles (primary,
                    // secondary, accent, brand, disabled, inverted) followed by three feedback
                    // tones (caution, negative, positive).
                    iconColors = new IconColors(primary, secondary, accent, brand, disabled, inverted, feedbackCaution, feedbackNegative, feedbackPositive, null);
                } else {
                    IconColors.INSTANCE.getClass();
                    iconColors = IconColors.Default;
                }
                AndesInteractiveColorConfig interactiveColorConfig = colorConfig.getInteractive();
                InteractiveColorTokens interactiveColorTokens;
                // Interactive colors combine three parts, each defaulted on its own: fill states
                // grouped by loudness, border colors grouped by interaction state, and an icon
                // palette grouped by tier and state.
                if (interactiveColorConfig != null) {
                    AndesInteractiveFillConfig interactiveFillConfig = interactiveColorConfig.getFill();
                    InteractiveStates states;
                    if (interactiveFillConfig != null) {
                        Object statesCompanion = InteractiveStates.INSTANCE;
                        // Each loudness level (loud, transparent, quiet) is handed to
                        // InteractiveColorMapper.toInteractiveTokens. Whatever the config holds
                        // for that level, null included, is passed through without a check here.
                        InteractiveTokens loud = InteractiveColorMapper.toInteractiveTokens(interactiveFillConfig.getLoud());
                        InteractiveTokens transparent = InteractiveColorMapper.toInteractiveTokens(interactiveFillConfig.getTransparent());
                        InteractiveTokens quiet = InteractiveColorMapper.toInteractiveTokens(interactiveFillConfig.getQuiet());
                        states = new InteractiveStates(loud, transparent, quiet);
                    } else {
                        InteractiveStates.INSTANCE.getClass();
                        states = InteractiveStates.Default;
                    }
                    AndesInteractiveBorderConfig interactiveBorderConfig = interactiveColorConfig.getBorder();
                    InteractiveColors interactiveBorderColors;
                    if (interactiveBorderConfig != null) {
                        Object interactiveBorderCompanion = InteractiveColors.INSTANCE;
                        long idle = RgbaColorParser.parseRgba(interactiveBorderConfig.getIdle());
                        long hover = RgbaColorParser.parseRgba(interactiveBorderConfig.getHover());
                        long active = RgbaColorParser.parseRgba(interactiveBorderConfig.getActive());
                        // Border colors cover the three interaction states, idle, hover and
                        // active, in that order.
                        interactiveBorderColors = new InteractiveColors(idle, hover, active, null);
                    } else {
                        InteractiveColors.INSTANCE.getClass();
                        interactiveBorderColors = InteractiveColors.Default;
                    }
                    AndesInteractiveIconConfig interactiveIconConfig = interactiveColorConfig.getIcon();
                    InteractivePalette palette;
                    if (interactiveIconConfig != null) {
                        Object paletteCompanion = InteractivePalette.INSTANCE;
                        long idlePrimary = RgbaColorParser.parseRgba(interactiveIconConfig.getIdlePrimary());
                        long hoverPrimary = RgbaColorParser.parseRgba(interactiveIconConfig.getHoverPrimary());
                        long activePrimary = RgbaColorParser.parseRgba(interactiveIconConfig.getActivePrimary());
                        long idleSecondary = RgbaColorParser.parseRgba(interactiveIconConfig.getIdleSecondary());
                        long hoverSecondary = RgbaColorParser.parseRgba(interactiveIconConfig.getHoverSecondary());
                        long activeSecondary = RgbaColorParser.parseRgba(interactiveIconConfig.getActiveSecondary());
                        long idleTertiary = RgbaColorParser.parseRgba(interactiveIconConfig.getIdleTertiary());
                        long hoverTertiary = RgbaColorParser.parseRgba(interactiveIconConfig.getHoverTertiary());
                        long activeTertiary = RgbaColorParser.parseRgba(interactiveIconConfig.getActiveTertiary());
                        // The icon palette is a 3 × 3 grid flattened into nine positional longs.
                        // For each tier (primary, secondary, tertiary), the idle, hover and active
                        // colors follow in turn, so position = tier × 3 + state. For example,
                        // hoverSecondary is 1 × 3 + 1 = 4, which is the fifth argument.
                        palette = new InteractivePalette(idlePrimary, hoverPrimary, activePrimary, idleSecondary, hoverSecondary, activeSecondary, idleTertiary, hoverTertiary, activeTertiary, null);
                    } else {
                        InteractivePalette.INSTANCE.getClass();
                        palette = InteractivePalette.Default;
                    }
                    // InteractiveColorTokens is assembled as border, states, palette, so the fill
                    // states built first go into the second slot.
                    interactiveColorTokens = new InteractiveColorTokens(interactiveBorderColors, states, palette);
                } else {
                    InteractiveColorTokens.INSTANCE.getClass();
                    interactiveColorTokens = InteractiveColorTokens.Default;
                }
                AndesSelectedColorConfig selectedColorConfig = colorConfig.getSelected();
                SelectedTokens selectedTokens;
                // All four selected groups go through the same
                // InteractiveColorMapper.toSelectedColors call, with no null check here, and all
                // share the SelectedColors type. A wrong argument position in the constructor
                // below would therefore compile and swap two groups.
                if (selectedColorConfig != null) {
                    SelectedColors selectedFill = InteractiveColorMapper.toSelectedColors(selectedColorConfig.getFill());
                    SelectedColors selectedText = InteractiveColorMapper.toSelectedColors(selectedColorConfig.getText());
                    SelectedColors selectedBorder = InteractiveColorMapper.toSelectedColors(selectedColorConfig.getBorder());
                    SelectedColors selectedIcon = InteractiveColorMapper.toSelectedColors(selectedColorConfig.getIcon());
                    // SelectedTokens takes border, fill, icon, text, while the mapper calls above
                    // run fill, text, border, icon. Each local is matched to its slot by name.
                    selectedTokens = new SelectedTokens(selectedBorder, selectedFill, selectedIcon, selectedText);
                } else {
                    SelectedTokens.INSTANCE.getClass();
                    selectedTokens = SelectedTokens.Default;
                }
                AndesSurfaceConfig surfaceConfig = colorConfig.getSurface();
                SurfaceColors surfaceColors;
                // Surfaces come in a primary tier and a secondary tier. Each is a SurfaceColor
                // holding background, overlay, border and divider colors in that constructor
                // order.
                if (surfaceConfig != null) {
                    Object surfaceCompanion = SurfaceColors.INSTANCE;
                    AndesPrimarySurfaceConfig primarySurfaceConfig = surfaceConfig.getPrimary();
                    SurfaceColor primarySurface;
                    if (primarySurfaceConfig != null) {
                        Object surfaceColorCompanion = SurfaceColor.INSTANCE;
                        long background = RgbaColorParser.parseRgba(primarySurfaceConfig.getBackground());
                        long overlay = RgbaColorParser.parseRgba(primarySurfaceConfig.getOverlay());
                        long border = RgbaColorParser.parseRgba(primarySurfaceConfig.getBorder());
                        long divider = RgbaColorParser.parseRgba(primarySurfaceConfig.getDivider());
                        primarySurface = new SurfaceColor(background, overlay, border, divider, null);
                    } else {
                        SurfaceColor.INSTANCE.getClass();
                        primarySurface = SurfaceColor.Default;
                    }
                    AndesSecondarySurfaceConfig secondarySurfaceConfig = surfaceConfig.getSecondary();
                    SurfaceColor secondarySurface;
                    if (secondarySurfaceConfig != null) {
                        long background = RgbaColorParser.parseRgba(secondarySurfaceConfig.getBackground());
                        long overlay = RgbaColorParser.parseRgba(secondarySurfaceConfig.getOverlay());
                        long border = RgbaColorParser.parseRgba(secondarySurfaceConfig.getBorder());
                        long divider = RgbaColorParser.parseRgba(secondarySurfaceConfig.getDivider());
                        secondarySurface = new SurfaceColor(background, overlay, border, divider, null);
                    } else {
                        // A missing secondary tier falls back to SurfaceColor.Default, the same
                        // holder used for a missing primary tier, so the two tiers share one
                        // fallback.
                        SurfaceColor.INSTANCE.getClass();
                        secondarySurface = SurfaceColor.Default;
                    }
                    surfaceColors = new SurfaceColors(primarySurface, secondarySurface);
                } else {
                    SurfaceColors.INSTANCE.getClass();
                    surfaceColors = SurfaceColors.Default;
                }
                AndesTextColorConfig textColorConfig = colorConfig.getText();
                LinkTextColors linkTextColors;
                // The text section reads nine flat colors and an optional link object. The outer
                // result is a LinkTextColors, and the nested link palette is built as a
                // TextColors. The link palette falls back on its own, so the nine flat colors are
                // still parsed when link is absent.
                if (textColorConfig != null) {
                    Object linkTextCompanion = LinkTextColors.INSTANCE;
                    long primary = RgbaColorParser.parseRgba(textColorConfig.getPrimary());
                    long secondary = RgbaColorParser.parseRgba(textColorConfig.getSecondary());
                    long accent = RgbaColorParser.parseRgba(textColorConfig.getAccent());
                    long brand = RgbaColorParser.parseRgba(textColorConfig.getBrand());
                    long disabled = RgbaColorParser.parseRgba(textColorConfig.getDisabled());
                    long inverted = RgbaColorParser.parseRgba(textColorConfig.getInverted());
                    long feedbackCaution = RgbaColorParser.parseRgba(textColorConfig.getFeedbackCaution());
                    long feedbackNegative = RgbaColorParser.parseRgba(textColorConfig.getFeedbackNegative());
                    long feedbackPositive = RgbaColorParser.parseRgba(textColorConfig.getFeedbackPositive());
                    AndesLinkColorConfig linkColorConfig = textColorConfig.getLink();
                    TextColors textColors;
                    if (linkColorConfig != null) {
                        Object textCompanion = TextColors.INSTANCE;
                        long idlePrimary = RgbaColorParser.parseRgba(linkColorConfig.getIdlePrimary());
                        long hoverPrimary = RgbaColorParser.parseRgba(linkColorConfig.getHoverPrimary());
                        long activePrimary = RgbaColorParser.parseRgba(linkColorConfig.getActivePrimary());
                        long idleSecondary = RgbaColorParser.parseRgba(linkColorConfig.getIdleSecondary());
                        long hoverSecondary = RgbaColorParser.parseRgba(linkColorConfig.getHoverSecondary());
                        long activeSecondary = RgbaColorParser.parseRgba(linkColorConfig.getActiveSecondary());
                        long idleTertiary = RgbaColorParser.parseRgba(linkColorConfig.getIdleTertiary());
                        long hoverTertiary = RgbaColorParser.parseRgba(linkColorConfig.getHoverTertiary());
                        long activeTertiary = RgbaColorParser.parseRgba(linkColorConfig.getActiveTertiary());
                        // Link colors use the same tier-major 3 × 3 layout as the interactive icon
                        // palette: idle, hover and active for primary, then for secondary, then
                        // for tertiary.
                        textColors = new TextColors(idlePrimary, hoverPrimary, activePrimary, idleSecondary, hoverSecondary, activeSecondary, idleTertiary, hoverTertiary, activeTertiary, null);
                    } else {
                        TextColors.INSTANCE.getClass();
                        textColors = TextColors.Default;
                    }
                    // The nine flat colors come first, in read order, and the link palette is the
                    // tenth argument.
                    linkTextColors = new LinkTextColors(primary, secondary, accent, brand, disabled, inverted, feedbackCaution, feedbackNegative, feedbackPositive, textColors, null);
                } else {
                    LinkTextColors.INSTANCE.getClass();
                    linkTextColors = LinkTextColors.Default;
                }
                // Colors2 receives the eleven groups in the order they were built: background,
                // border, brand, feedback, fill, gradient, icon, interactive, selected, surface,
                // text.
                colors = new Colors2(backgroundColors, borderColors, brandColors, feedbackColors, fillColors, gradientTokens, iconColors, interactiveColorTokens, selectedTokens, surfaceColors, linkTextColors);
            } else {
                Colors2.INSTANCE.getClass();
                // Without a color config, the whole color tree, all eleven groups, comes from
                // Colors2.Default.
                colors = Colors2.Default;
            }
            // Border tokens combine radii and widths, and every size here is a whole number of dp.
            // A present number is wrapped as a Dp, while a missing one becomes Dp.Unspecified,
            // which Compose represents as NaN, rather than the default radius or width.
            AndesBorderConfig borderConfig = andesThemeVariant.getBorder();
            if (borderConfig != null) {
                Object bordersCompanion = Borders2.INSTANCE;
                AndesBorderRadiusConfig radiusConfig = borderConfig.getRadius();
                BorderRadii borderRadii;
                if (radiusConfig != null) {
                    Object radiiCompanion = BorderRadii.INSTANCE;
                    Integer noneValue = radiusConfig.getNone();
                    // As a worked case, none = 0 gives 0.dp and none = 8 gives 8.dp. The int is
                    // widened to float with no range check, so a negative number such as -2
                    // becomes -2.dp.
                    float none = noneValue != null ? Dp.constructor_impl(noneValue.intValue()) : Dp.Companion.getUnspecified_D9Ej5fM();
                    Integer xSmallValue = radiusConfig.getXSmall();
                    float xSmall = xSmallValue != null ? Dp.constructor_impl(xSmallValue.intValue()) : Dp.Companion.getUnspecified_D9Ej5fM();
                    Integer smallValue = radiusConfig.getSmall();
                    float small = smallValue != null ? Dp.constructor_impl(smallValue.intValue()) : Dp.Companion.getUnspecified_D9Ej5fM();
                    Integer mediumValue = radiusConfig.getMedium();
                    float medium = mediumValue != null ? Dp.constructor_impl(mediumValue.intValue()) : Dp.Companion.getUnspecified_D9Ej5fM();
                    Integer largeValue = radiusConfig.getLarge();
                    float large = largeValue != null ? Dp.constructor_impl(largeValue.intValue()) : Dp.Companion.getUnspecified_D9Ej5fM();
                    Integer xLargeValue = radiusConfig.getXLarge();
                    float xLarge = xLargeValue != null ? Dp.constructor_impl(xLargeValue.intValue()) : Dp.Companion.getUnspecified_D9Ej5fM();
                    Integer xxLargeValue = radiusConfig.getXXLarge();
                    float xxLarge = xxLargeValue != null ? Dp.constructor_impl(xxLargeValue.intValue()) : Dp.Companion.getUnspecified_D9Ej5fM();
                    Integer fullValue = radiusConfig.getFull();
                    float full = fullValue != null ? Dp.constructor_impl(fullValue.intValue()) : Dp.Companion.getUnspecified_D9Ej5fM();
                    // Besides the eight named steps, the radii carry two small/large pairs
                    // (containers, and actions and inputs) plus a square-to-circle pair. Each of
                    // these is defaulted separately.
                    AndesBorderRadiusContainers containersConfig = radiusConfig.getContainers();
                    BorderRadiusPair containers;
                    if (containersConfig != null) {
                        Object pairCompanion = BorderRadiusPair.INSTANCE;
                        Integer containerSmallValue = containersConfig.getSmall();
                        float containerSmall = containerSmallValue != null ? Dp.constructor_impl(containerSmallValue.intValue()) : Dp.Companion.getUnspecified_D9Ej5fM();
                        Integer containerLargeValue = containersConfig.getLarge();
                        float containerLarge = containerLargeValue != null ? Dp.constructor_impl(containerLargeValue.intValue()) : Dp.Companion.getUnspecified_D9Ej5fM();
                        containers = new BorderRadiusPair(containerSmall, containerLarge, null);
                    } else {
                        BorderRadiusPair.INSTANCE.getClass();
                        containers = BorderRadiusPair.Default;
                    }
                    // Actions and inputs reuse the BorderRadiusPair type, so whichever pair is
                    // missing falls back to the same BorderRadiusPair.Default.
                    AndesBorderRadiusActionsInputs actionsInputsConfig = radiusConfig.getActionsInputs();
                    BorderRadiusPair actionsInputs;
                    if (actionsInputsConfig != null) {
                        Integer actionSmallValue = actionsInputsConfig.getSmall();
                        float actionSmall = actionSmallValue != null ? Dp.constructor_impl(actionSmallValue.intValue()) : Dp.Companion.getUnspecified_D9Ej5fM();
                        Integer actionLargeValue = actionsInputsConfig.getLarge();
                        float actionLarge = actionLargeValue != null ? Dp.constructor_impl(actionLargeValue.intValue()) : Dp.Companion.getUnspecified_D9Ej5fM();
                        actionsInputs = new BorderRadiusPair(actionSmall, actionLarge, null);
                    } else {
                        BorderRadiusPair.INSTANCE.getClass();
                        actionsInputs = BorderRadiusPair.Default;
                    }
                    AndesBorderRadiusSquareToCircle squareToCircleConfig = radiusConfig.getSquareToCircle();
                    SquareToCircleRadius squareToCircle;
                    if (squareToCircleConfig != null) {
                        Object squareToCircleCompanion = SquareToCircleRadius.INSTANCE;
                        Integer squareLargeValue = squareToCircleConfig.getLarge();
                        float squareLarge = squareLargeValue != null ? Dp.constructor_impl(squareLargeValue.intValue()) : Dp.Companion.getUnspecified_D9Ej5fM();
                        Integer squareSmallValue = squareToCircleConfig.getSmall();
                        float squareSmall = squareSmallValue != null ? Dp.constructor_impl(squareSmallValue.intValue()) : Dp.Companion.getUnspecified_D9Ej5fM();
                        // SquareToCircleRadius is built large first and small second, the reverse
                        // of the small-then-large order used for BorderRadiusPair. Both arguments
                        // are floats, so swapping them would still compile.
                        squareToCircle = new SquareToCircleRadius(squareLarge, squareSmall, null);
                    } else {
                        SquareToCircleRadius.INSTANCE.getClass();
                        squareToCircle = SquareToCircleRadius.Default;
                    }
                    // BorderRadii takes the eight scalar steps in ascending order from none to
                    // full, followed by containers, actionsInputs and squareToCircle.
                    borderRadii = new BorderRadii(none, xSmall, small, medium, large, xLarge, xxLarge, full, containers, actionsInputs, squareToCircle, null);
                } else {
                    BorderRadii.INSTANCE.getClass();
                    borderRadii = BorderRadii.Default;
                }
                AndesBorderWidthConfig widthConfig = borderConfig.getWidth();
                BorderWidths borderWidths;
                // Five border widths, none through xLarge, follow the same int-to-Dp rule as the
                // radii. Widths have no xSmall or xxLarge step.
                if (widthConfig != null) {
                    Object widthsCompanion = BorderWidths.INSTANCE;
                    Integer noneValue = widthConfig.getNone();
                    float none = noneValue != null ? Dp.constructor_impl(noneValue.intValue()) : Dp.Companion.getUnspecified_D9Ej5fM();
                    Integer smallValue = widthConfig.getSmall();
                    float small = smallValue != null ? Dp.constructor_impl(smallValue.intValue()) : Dp.Companion.getUnspecified_D9Ej5fM();
                    Integer mediumValue = widthConfig.getMedium();
                    float medium = mediumValue != null ? Dp.constructor_impl(mediumValue.intValue()) : Dp.Companion.getUnspecified_D9Ej5fM();
                    Integer largeValue = widthConfig.getLarge();
                    float large = largeValue != null ? Dp.constructor_impl(largeValue.intValue()) : Dp.Companion.getUnspecified_D9Ej5fM();
                    Integer xLargeValue = widthConfig.getXLarge();
                    float xLarge = xLargeValue != null ? Dp.constructor_impl(xLargeValue.intValue()) : Dp.Companion.getUnspecified_D9Ej5fM();
                    borderWidths = new BorderWidths(none, small, medium, large, xLarge, null);
                } else {
                    BorderWidths.INSTANCE.getClass();
                    borderWidths = BorderWidths.Default;
                }
                // Borders2 pairs the radii with the widths, and each half has already been
                // defaulted on its own.
                borders = new Borders2(borderRadii, borderWidths);
            } else {
                Borders2.INSTANCE.getClass();
                borders = Borders2.Default;
            }
            // The text section builds three typography families, body, heading and display. Each
            // has a font family, sizes, line heights, weights and letter spacing, and body alone
            // also carries paragraph spacing.
            AndesTextConfig textConfig = andesThemeVariant.getText();
            if (textConfig != null) {
                Object tokenSetCompanion = SemanticTokenSet.INSTANCE;
                AndesBodyTextConfig bodyTextConfig = textConfig.getBody();
                BodyTypography bodyTypography;
                if (bodyTextConfig != null) {
                    Object bodyCompanion = BodyTypography.INSTANCE;
                    // For all three families, the font family and the letter spacing are handed to
                    // TypographyConfigMapper. The raw config value, null included, is passed
                    // straight through.
                    FontFamilySet bodyFontFamily = TypographyConfigMapper.toFontFamily(bodyTextConfig.getFontFamily());
                    AndesBodySizeConfig bodySizeConfig = bodyTextConfig.getSize();
                    TextSizeTokens bodySizes;
                    if (bodySizeConfig != null) {
                        Object sizeTokensCompanion = TextSizeTokens.INSTANCE;
                        Integer xSmallValue = bodySizeConfig.getXSmall();
                        // Text dimensions use sp rather than dp: 14 becomes 14.sp, packed by
                        // Compose into a long, and a missing value becomes TextUnit.Unspecified.
                        // Line heights and paragraph spacing below go through the same conversion,
                        // so they are absolute sp values, not multipliers of the font size.
                        long xSmall = xSmallValue != null ? TextUnitKt.getSp(xSmallValue.intValue()) : TextUnit.Companion.getUnspecified_XSAIIZE();
                        Integer smallValue = bodySizeConfig.getSmall();
                        long small = smallValue != null ? TextUnitKt.getSp(smallValue.intValue()) : TextUnit.Companion.getUnspecified_XSAIIZE();
                        Integer mediumValue = bodySizeConfig.getMedium();
                        long medium = mediumValue != null ? TextUnitKt.getSp(mediumValue.intValue()) : TextUnit.Companion.getUnspecified_XSAIIZE();
                        Integer largeValue = bodySizeConfig.getLarge();
                        long large = largeValue != null ? TextUnitKt.getSp(largeValue.intValue()) : TextUnit.Companion.getUnspecified_XSAIIZE();
                        bodySizes = new TextSizeTokens(xSmall, small, medium, large, null);
                    } else {
                        TextSizeTokens.INSTANCE.getClass();
                        bodySizes = TextSizeTokens.Default;
                    }
                    AndesBodyLineHeightConfig bodyLineHeightConfig = bodyTextConfig.getLineHeight();
                    TextSizeTokens bodyLineHeights;
                    if (bodyLineHeightConfig != null) {
                        Integer xSmallValue = bodyLineHeightConfig.getXSmall();
                        long xSmall = xSmallValue != null ? TextUnitKt.getSp(xSmallValue.intValue()) : TextUnit.Companion.getUnspecified_XSAIIZE();
                        Integer smallValue = bodyLineHeightConfig.getSmall();
                        long small = smallValue != null ? TextUnitKt.getSp(smallValue.intValue()) : TextUnit.Companion.getUnspecified_XSAIIZE();
                        Integer mediumValue = bodyLineHeightConfig.getMedium();
                        long medium = mediumValue != null ? TextUnitKt.getSp(mediumValue.intValue()) : TextUnit.Companion.getUnspecified_XSAIIZE();
                        Integer largeValue = bodyLineHeightConfig.getLarge();
                        long large = largeValue != null ? TextUnitKt.getSp(largeValue.intValue()) : TextUnit.Companion.getUnspecified_XSAIIZE();
                        bodyLineHeights = new TextSizeTokens(xSmall, small, medium, large, null);
                    } else {
                        TextSizeTokens.INSTANCE.getClass();
                        // Body sizes, line heights and paragraph spacing all use TextSizeTokens,
                        // so a missing line-height object yields TextSizeTokens.Default, the same
                        // holder that a missing size object yields.
                        bodyLineHeights = TextSizeTokens.Default;
                    }
                    AndesBodyWeightConfig bodyWeightConfig = bodyTextConfig.getWeight();
                    EmphasisFontWeights fontWeights;
                    if (bodyWeightConfig != null) {
                        Number regularValue = bodyWeightConfig.getRegular();
                        // Weights arrive as Number and are truncated by intValue, so 600.9 becomes
                        // FontWeight(600). Compose's FontWeight accepts only 1 through 1000 and
                        // throws for anything else, which would abort the whole conversion. A
                        // missing weight is replaced by FontUtils.getMinWeight on the FontWeight
                        // companion, not by the default weight.
                        FontWeight regular = regularValue != null ? new FontWeight(regularValue.intValue()) : FontUtils.getMinWeight(FontWeight.Companion);
                        Number semiboldValue = bodyWeightConfig.getSemibold();
                        FontWeight semibold = semiboldValue != null ? new FontWeight(semiboldValue.intValue()) : FontUtils.getMinWeight(FontWeight.Companion);
                        // Body text has only two emphasis levels, regular and semibold.
                        fontWeights = new EmphasisFontWeights(regular, semibold);
                    } else {
                        EmphasisFontWeights.INSTANCE.getClass();
                        fontWeights = EmphasisFontWeights.Default;
                    }
                    LetterSpacing bodyLetterSpacing = TypographyConfigMapper.toLetterSpacing(bodyTextConfig.getLetterSpacing());
                    AndesBodyParagraphSpacingConfig paragraphSpacingConfig = bodyTextConfig.getParagraphSpacing();
                    TextSizeTokens paragraphSpacings;
                    // Paragraph spacing reuses the four-step TextSizeTokens scale, xSmall through
                    // large, in sp.
                    if (paragraphSpacingConfig != null) {
                        Integer xSmallValue = paragraphSpacingConfig.getXSmall();
                        long xSmall = xSmallValue != null ? TextUnitKt.getSp(xSmallValue.intValue()) : TextUnit.Companion.getUnspecified_XSAIIZE();
                        Integer smallValue = paragraphSpacingConfig.getSmall();
                        long small = smallValue != null ? TextUnitKt.getSp(smallValue.intValue()) : TextUnit.Companion.getUnspecified_XSAIIZE();
                        Integer mediumValue = paragraphSpacingConfig.getMedium();
                        long medium = mediumValue != null ? TextUnitKt.getSp(mediumValue.intValue()) : TextUnit.Companion.getUnspecified_XSAIIZE();
                        Integer largeValue = paragraphSpacingConfig.getLarge();
                        long large = largeValue != null ? TextUnitKt.getSp(largeValue.intValue()) : TextUnit.Companion.getUnspecified_XSAIIZE();
                        paragraphSpacings = new TextSizeTokens(xSmall, small, medium, large, null);
                    } else {
                        TextSizeTokens.INSTANCE.getClass();
                        paragraphSpacings = TextSizeTokens.Default;
                    }
                    // BodyTypography takes family, sizes, line heights, weights, letter spacing
                    // and paragraph spacing, in the order they were built.
                    bodyTypography = new BodyTypography(bodyFontFamily, bodySizes, bodyLineHeights, fontWeights, bodyLetterSpacing, paragraphSpacings);
                } else {
                    BodyTypography.INSTANCE.getClass();
                    bodyTypography = BodyTypography.Default;
                }
                AndesHeadingTextConfig headingTextConfig = textConfig.getHeading();
                TypographyStyles2 typographyStyles2;
                // Headings use a nine-step scale, xxSmall through huge, for both sizes and line
                // heights, and they have three weights.
                if (headingTextConfig != null) {
                    Object headingCompanion = TypographyStyles2.INSTANCE;
                    FontFamilySet headingFontFamily = TypographyConfigMapper.toFontFamily(headingTextConfig.getFontFamily());
                    AndesHeadingSizeConfig headingSizeConfig = headingTextConfig.getSize();
                    TextSizes headingSizes;
                    if (headingSizeConfig != null) {
                        Object textSizesCompanion = TextSizes.INSTANCE;
                        Integer xxSmallValue = headingSizeConfig.getXXSmall();
                        long xxSmall = xxSmallValue != null ? TextUnitKt.getSp(xxSmallValue.intValue()) : TextUnit.Companion.getUnspecified_XSAIIZE();
                        Integer xSmallValue = headingSizeConfig.getXSmall();
                        long xSmall = xSmallValue != null ? TextUnitKt.getSp(xSmallValue.intValue()) : TextUnit.Companion.getUnspecified_XSAIIZE();
                        Integer smallValue = headingSizeConfig.getSmall();
                        long small = smallValue != null ? TextUnitKt.getSp(smallValue.intValue()) : TextUnit.Companion.getUnspecified_XSAIIZE();
                        Integer mediumValue = headingSizeConfig.getMedium();
                        long medium = mediumValue != null ? TextUnitKt.getSp(mediumValue.intValue()) : TextUnit.Companion.getUnspecified_XSAIIZE();
                        Integer largeValue = headingSizeConfig.getLarge();
                        long large = largeValue != null ? TextUnitKt.getSp(largeValue.intValue()) : TextUnit.Companion.getUnspecified_XSAIIZE();
                        Integer xLargeValue = headingSizeConfig.getXLarge();
                        long xLarge = xLargeValue != null ? TextUnitKt.getSp(xLargeValue.intValue()) : TextUnit.Companion.getUnspecified_XSAIIZE();
                        Integer xxLargeValue = headingSizeConfig.getXXLarge();
                        long xxLarge = xxLargeValue != null ? TextUnitKt.getSp(xxLargeValue.intValue()) : TextUnit.Companion.getUnspecified_XSAIIZE();
                        Integer xxxLargeValue = headingSizeConfig.getXXXLarge();
                        long xxxLarge = xxxLargeValue != null ? TextUnitKt.getSp(xxxLargeValue.intValue()) : TextUnit.Companion.getUnspecified_XSAIIZE();
                        Integer hugeValue = headingSizeConfig.getHuge();
                        long huge = hugeValue != null ? TextUnitKt.getSp(hugeValue.intValue()) : TextUnit.Companion.getUnspecified_XSAIIZE();
                        // Sizes are passed smallest to largest. With xxSmall = 12 and huge = 48,
                        // the first argument is 12.sp and the ninth is 48.sp.
                        headingSizes = new TextSizes(xxSmall, xSmall, small, medium, large, xLarge, xxLarge, xxxLarge, huge, null);
                    } else {
                        TextSizes.INSTANCE.getClass();
                        headingSizes = TextSizes.Default;
                    }
                    AndesHeadingLineHeightConfig headingLineHeightConfig = headingTextConfig.getLineHeight();
                    TextSizes headingLineHeights;
                    if (headingLineHeightConfig != null) {
                        Integer xxSmallValue = headingLineHeightConfig.getXXSmall();
                        long xxSmall = xxSmallValue != null ? TextUnitKt.getSp(xxSmallValue.intValue()) : TextUnit.Companion.getUnspecified_XSAIIZE();
                        Integer xSmallValue = headingLineHeightConfig.getXSmall();
                        long xSmall = xSmallValue != null ? TextUnitKt.getSp(xSmallValue.intValue()) : TextUnit.Companion.getUnspecified_XSAIIZE();
                        Integer smallValue = headingLineHeightConfig.getSmall();
                        long small = smallValue != null ? TextUnitKt.getSp(smallValue.intValue()) : TextUnit.Companion.getUnspecified_XSAIIZE();
                        Integer mediumValue = headingLineHeightConfig.getMedium();
                        long medium = mediumValue != null ? TextUnitKt.getSp(mediumValue.intValue()) : TextUnit.Companion.getUnspecified_XSAIIZE();
                        Integer largeValue = headingLineHeightConfig.getLarge();
                        long large = largeValue != null ? TextUnitKt.getSp(largeValue.intValue()) : TextUnit.Companion.getUnspecified_XSAIIZE();
                        Integer xLargeValue = headingLineHeightConfig.getXLarge();
                        long xLarge = xLargeValue != null ? TextUnitKt.getSp(xLargeValue.intValue()) : TextUnit.Companion.getUnspecified_XSAIIZE();
                        Integer xxLargeValue = headingLineHeightConfig.getXXLarge();
                        long xxLarge = xxLargeValue != null ? TextUnitKt.getSp(xxLargeValue.intValue()) : TextUnit.Companion.getUnspecified_XSAIIZE();
                        Integer xxxLargeValue = headingLineHeightConfig.getXXXLarge();
                        long xxxLarge = xxxLargeValue != null ? TextUnitKt.getSp(xxxLargeValue.intValue()) : TextUnit.Companion.getUnspecified_XSAIIZE();
                        Integer hugeValue = headingLineHeightConfig.getHuge();
                        long huge = hugeValue != null ? TextUnitKt.getSp(hugeValue.intValue()) : TextUnit.Companion.getUnspecified_XSAIIZE();
                        headingLineHeights = new TextSizes(xxSmall, xSmall, small, medium, large, xLarge, xxLarge, xxxLarge, huge, null);
                    } else {
                        TextSizes.INSTANCE.getClass();
                        // Heading line heights reuse the TextSizes type and therefore fall back to
                        // TextSizes.Default, the same holder used for missing heading sizes.
                        headingLineHeights = TextSizes.Default;
                    }
                    AndesHeadingWeightConfig headingWeightConfig = headingTextConfig.getWeight();
                    FontWeightSet2 fontWeightSet2;
                    if (headingWeightConfig != null) {
                        Number regularValue = headingWeightConfig.getRegular();
                        FontWeight regular = regularValue != null ? new FontWeight(regularValue.intValue()) : FontUtils.getMinWeight(FontWeight.Companion);
                        Number semiboldValue = headingWeightConfig.getSemibold();
                        FontWeight semibold = semiboldValue != null ? new FontWeight(semiboldValue.intValue()) : FontUtils.getMinWeight(FontWeight.Companion);
                        Number boldValue = headingWeightConfig.getBold();
                        FontWeight bold = boldValue != null ? new FontWeight(boldValue.intValue()) : FontUtils.getMinWeight(FontWeight.Companion);
                        // Headings add a bold weight. The holder here is FontWeightSet2, while
                        // display uses FontWeightSet, so the two families have separate types and
                        // separate Defaults even though both hold regular, semibold and bold.
                        fontWeightSet2 = new FontWeightSet2(regular, semibold, bold);
                    } else {
                        FontWeightSet2.INSTANCE.getClass();
                        fontWeightSet2 = FontWeightSet2.Default;
                    }
                    LetterSpacing headingLetterSpacing = TypographyConfigMapper.toLetterSpacing(headingTextConfig.getLetterSpacing());
                    // TypographyStyles2 has no paragraph spacing. It takes family, sizes, line
                    // heights, weights and letter spacing.
                    typographyStyles2 = new TypographyStyles2(headingFontFamily, headingSizes, headingLineHeights, fontWeightSet2, headingLetterSpacing);
                } else {
                    TypographyStyles2.INSTANCE.getClass();
                    typographyStyles2 = TypographyStyles2.Default;
                }
                AndesDisplayTextConfig displayTextConfig = textConfig.getDisplay();
                TypographyScale typographyScale;
                // Display text uses a shorter three-step scale (small, medium, large), held in
                // TextUnitScale for both sizes and line heights.
                if (displayTextConfig != null) {
                    Object displayCompanion = TypographyScale.INSTANCE;
                    FontFamilySet displayFontFamily = TypographyConfigMapper.toFontFamily(displayTextConfig.getFontFamily());
                    AndesDisplaySizeConfig displaySizeConfig = displayTextConfig.getSize();
                    TextUnitScale displaySizes;
                    if (displaySizeConfig != null) {
                        Object unitScaleCompanion = TextUnitScale.INSTANCE;
                        Integer smallValue = displaySizeConfig.getSmall();
                        long small = smallValue != null ? TextUnitKt.getSp(smallValue.intValue()) : TextUnit.Companion.getUnspecified_XSAIIZE();
                        Integer mediumValue = displaySizeConfig.getMedium();
                        long medium = mediumValue != null ? TextUnitKt.getSp(mediumValue.intValue()) : TextUnit.Companion.getUnspecified_XSAIIZE();
                        Integer largeValue = displaySizeConfig.getLarge();
                        long large = largeValue != null ? TextUnitKt.getSp(largeValue.intValue()) : TextUnit.Companion.getUnspecified_XSAIIZE();
                        displaySizes = new TextUnitScale(small, medium, large, null);
                    } else {
                        TextUnitScale.INSTANCE.getClass();
                        displaySizes = TextUnitScale.Default;
                    }
                    AndesDisplayLineHeightConfig displayLineHeightConfig = displayTextConfig.getLineHeight();
                    TextUnitScale displayLineHeights;
                    if (displayLineHeightConfig != null) {
                        Integer smallValue = displayLineHeightConfig.getSmall();
                        long small = smallValue != null ? TextUnitKt.getSp(smallValue.intValue()) : TextUnit.Companion.getUnspecified_XSAIIZE();
                        Integer mediumValue = displayLineHeightConfig.getMedium();
                        long medium = mediumValue != null ? TextUnitKt.getSp(mediumValue.intValue()) : TextUnit.Companion.getUnspecified_XSAIIZE();
                        Integer largeValue = displayLineHeightConfig.getLarge();
                        long large = largeValue != null ? TextUnitKt.getSp(largeValue.intValue()) : TextUnit.Companion.getUnspecified_XSAIIZE();
                        displayLineHeights = new TextUnitScale(small, medium, large, null);
                    } else {
                        TextUnitScale.INSTANCE.getClass();
                        // Missing display line heights fall back to TextUnitScale.Default, the
                        // same holder used for missing display sizes.
                        displayLineHeights = TextUnitScale.Default;
                    }
                    AndesDisplayWeightConfig displayWeightConfig = displayTextConfig.getWeight();
                    FontWeightSet displayWeights;
                    if (displayWeightConfig != null) {
                        Number regularValue = displayWeightConfig.getRegular();
                        FontWeight regular = regularValue != null ? new FontWeight(regularValue.intValue()) : FontUtils.getMinWeight(FontWeight.Companion);
                        Number semiboldValue = displayWeightConfig.getSemibold();
                        FontWeight semibold = semiboldValue != null ? new FontWeight(semiboldValue.intValue()) : FontUtils.getMinWeight(FontWeight.Companion);
                        Number boldValue = displayWeightConfig.getBold();
                        FontWeight bold = boldValue != null ? new FontWeight(boldValue.intValue()) : FontUtils.getMinWeight(FontWeight.Companion);
                        // The weights are regular, semibold and bold, in that order, and the
                        // min-weight fallback applies to each one independently.
                        displayWeights = new FontWeightSet(regular, semibold, bold);
                    } else {
                        FontWeightSet.INSTANCE.getClass();
                        displayWeights = FontWeightSet.Default;
                    }
                    LetterSpacing displayLetterSpacing = TypographyConfigMapper.toLetterSpacing(displayTextConfig.getLetterSpacing());
                    // TypographyScale has the same five-part layout as the heading holder.
                    typographyScale = new TypographyScale(displayFontFamily, displaySizes, displayLineHeights, displayWeights, displayLetterSpacing);
                } else {
                    TypographyScale.INSTANCE.getClass();
                    typographyScale = TypographyScale.Default;
                }
                // SemanticTokenSet holds the three families, body first, then heading, then
                // display.
                semanticTokenSet = new SemanticTokenSet(bodyTypography, typographyStyles2, typographyScale);
            } else {
                SemanticTokenSet.INSTANCE.getClass();
                // Without a text config, all three families come from SemanticTokenSet.Default
                // together.
                semanticTokenSet = SemanticTokenSet.Default;
            }
            // Spacing and size are not checked for null here. The raw config objects go straight
            // to AndesSemanticTokenMapper, which returns the Spacing2 and Sizes holders.
            Spacing2 spacingTokens = AndesSemanticTokenMapper.toSpacingTokens(andesThemeVariant.getSpacing());
            Sizes sizeTokens = AndesSemanticTokenMapper.toSizeTokens(andesThemeVariant.getSize());
            AndesGlassConfig glassConfig = andesThemeVariant.getGlass();
            // Glass tokens pair a blur with a tint color, and each falls back on its own when
            // absent.
            if (glassConfig != null) {
                Object glassCompanion = Glass.INSTANCE;
                AndesGlassBlurConfig glassBlurConfig = glassConfig.getBlur();
                GlassBlur glassBlur;
                if (glassBlurConfig != null) {
                    Object glassBlurCompanion = GlassBlur.INSTANCE;
                    Integer radiusValue = glassBlurConfig.getRadius();
                    // The blur radius is a whole number of dp, so 20 gives 20.dp. A blur object
                    // without a radius gives Dp.Unspecified, not the default blur.
                    float radius = radiusValue != null ? Dp.constructor_impl(radiusValue.intValue()) : Dp.Companion.getUnspecified_D9Ej5fM();
                    glassBlur = new GlassBlur(radius, null);
                } else {
                    GlassBlur.INSTANCE.getClass();
                    glassBlur = GlassBlur.Default;
                }
                AndesGlassColorConfig glassColorConfig = glassConfig.getColor();
                GlassColors glassColors;
                if (glassColorConfig != null) {
                    Object glassColorsCompanion = GlassColors.INSTANCE;
                    long color = RgbaColorParser.parseRgba(glassColorConfig.getColor());
                    // A single parsed color fills the glass color holder.
                    glassColors = new GlassColors(color, null);
                } else {
                    GlassColors.INSTANCE.getClass();
                    glassColors = GlassColors.Default;
                }
                glass = new Glass(glassBlur, glassColors);
            } else {
                Glass.INSTANCE.getClass();
                glass = Glass.Default;
            }
            AndesShadowConfig shadowConfig = andesThemeVariant.getShadow();
            // Shadows are expressed as two elevation levels plus edge highlights. Raised and
            // floating are handed to ShadowConfigMapper.toShadowLevelToken without a null check
            // here.
            if (shadowConfig != null) {
                Object elevationCompanion = ElevationTokens.INSTANCE;
                ElevationShadows raised = ShadowConfigMapper.toShadowLevelToken(shadowConfig.getRaised());
                ElevationShadows floating = ShadowConfigMapper.toShadowLevelToken(shadowConfig.getFloating());
                AndesShadowHighlightConfig shadowHighlightConfig = shadowConfig.getHighlight();
                if (shadowHighlightConfig != null) {
                    Object highlightsCompanion = ShadowHighlights.INSTANCE;
                    // Each of the four highlight edges is converted separately by
                    // toShadowPropertiesToken.
                    ShadowToken bottom = ShadowConfigMapper.toShadowPropertiesToken(shadowHighlightConfig.getBottom());
                    ShadowToken top = ShadowConfigMapper.toShadowPropertiesToken(shadowHighlightConfig.getTop());
                    ShadowToken left = ShadowConfigMapper.toShadowPropertiesToken(shadowHighlightConfig.getLeft());
                    ShadowToken right = ShadowConfigMapper.toShadowPropertiesToken(shadowHighlightConfig.getRight());
                    // ShadowHighlights takes bottom, top, left, right. All four are ShadowToken
                    // values, so a swapped position would compile and move a highlight to the
                    // wrong edge.
                    highlights = new ShadowHighlights(bottom, top, left, right);
                } else {
                    ShadowHighlights.INSTANCE.getClass();
                    highlights = ShadowHighlights.Default;
                }
                // ElevationTokens bundles the two levels with the highlights, with raised before
                // floating.
                elevationTokens = new ElevationTokens(raised, floating, highlights);
            } else {
                ElevationTokens.INSTANCE.getClass();
                elevationTokens = ElevationTokens.Default;
            }
            // Component-level tokens are mapped last and passed unchecked to
            // AndesSemanticTokenMapper.toSemanticTokens.
            Components components = AndesSemanticTokenMapper.toSemanticTokens(andesThemeVariant.getComponents());
            // The model's constructor order is colors, borders, text tokens, spacing, sizes,
            // glass, elevation, components.
            return new GlobalThemeModeModel(colors, borders, semanticTokenSet, spacingTokens, sizeTokens, glass, elevationTokens, components);
        }
        GlobalThemeModeModel.Companion.getClass();
        // This is reached only when the variant is null. The whole model then comes from
        // GlobalThemeModeModel.getDefault() instead of being built section by section.
        return GlobalThemeModeModel.getDefault();
    }
}
