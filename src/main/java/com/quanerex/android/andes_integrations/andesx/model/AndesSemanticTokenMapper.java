/*
 * Converts nullable, nested configuration objects into the Andes semantic token types used for
 * Compose theming, through three independent static entry points: component tokens, sizes and
 * spacing. Each method walks its config tree from the top down. Where an object in the tree is
 * null, the DEFAULT instance of the matching token stands in for that whole subtree. Where a
 * present object lacks a numeric leaf, that leaf becomes Dp.Unspecified. Integer leaves become Dp
 * by widening to float, and color strings go through RgbaColorParser.parseRgba, while deeper leaf
 * types are left to ButtonConfigMapper, ShadowConfigMapper and SizeConfigMapper. No fields are
 * declared, so calls share no state and can come in any order.
 */
package com.quanerex.android.andes_integrations.andesx.model;

import androidx.compose.ui.unit.Dp;

import com.quanerex.android.andes.components.theme.semantictokens.Components;
import com.quanerex.android.andes.components.theme.semantictokens.Dimensions;
import com.quanerex.android.andes.components.theme.semantictokens.Gap;
import com.quanerex.android.andes.components.theme.semantictokens.GapDirections;
import com.quanerex.android.andes.components.theme.semantictokens.HorizontalGap;
import com.quanerex.android.andes.components.theme.semantictokens.NegativeGap;
import com.quanerex.android.andes.components.theme.semantictokens.Padding;
import com.quanerex.android.andes.components.theme.semantictokens.ShadowBlur;
import com.quanerex.android.andes.components.theme.semantictokens.ShadowProperties;
import com.quanerex.android.andes.components.theme.semantictokens.ShadowSpread;
import com.quanerex.android.andes.components.theme.semantictokens.Sizes;
import com.quanerex.android.andes.components.theme.semantictokens.Spacing2;
import com.quanerex.android.andes.components.theme.semantictokens.VerticalGap;
import com.quanerex.android.andes.components.theme.semantictokens.components.Accent;
import com.quanerex.android.andes.components.theme.semantictokens.components.AccentColor;
import com.quanerex.android.andes.components.theme.semantictokens.components.Badge;
import com.quanerex.android.andes.components.theme.semantictokens.components.BadgeBorder;
import com.quanerex.android.andes.components.theme.semantictokens.components.BadgeBorderRadius;
import com.quanerex.android.andes.components.theme.semantictokens.components.BorderWidth;
import com.quanerex.android.andes.components.theme.semantictokens.components.ButtonSplit;
import com.quanerex.android.andes.components.theme.semantictokens.components.ButtonTokens;
import com.quanerex.android.andes.components.theme.semantictokens.components.ButtonVariant;
import com.quanerex.android.andes.components.theme.semantictokens.components.CardBorder;
import com.quanerex.android.andes.components.theme.semantictokens.components.CardBorderSize;
import com.quanerex.android.andes.components.theme.semantictokens.components.CardPrimary;
import com.quanerex.android.andes.components.theme.semantictokens.components.CardTokens;
import com.quanerex.android.andes.components.theme.semantictokens.components.ColorPair;
import com.quanerex.android.andes.components.theme.semantictokens.components.ColorValue;
import com.quanerex.android.andes.components.theme.semantictokens.components.DpPair;
import com.quanerex.android.andes.components.theme.semantictokens.components.DpWidth;
import com.quanerex.android.andes.components.theme.semantictokens.components.Elevation;
import com.quanerex.android.andes.components.theme.semantictokens.components.ExtraTokens;
import com.quanerex.android.andes.components.theme.semantictokens.components.Fab;
import com.quanerex.android.andes.components.theme.semantictokens.components.FabColor;
import com.quanerex.android.andes.components.theme.semantictokens.components.FabFill;
import com.quanerex.android.andes.components.theme.semantictokens.components.FabQuiet;
import com.quanerex.android.andes.components.theme.semantictokens.components.FillStyle;
import com.quanerex.android.andes.components.theme.semantictokens.components.Header;
import com.quanerex.android.andes.components.theme.semantictokens.components.HeaderButton;
import com.quanerex.android.andes.components.theme.semantictokens.components.HeaderButtonColor;
import com.quanerex.android.andes.components.theme.semantictokens.components.HeaderButtonFill;
import com.quanerex.android.andes.components.theme.semantictokens.components.HeaderColor;
import com.quanerex.android.andes.components.theme.semantictokens.components.HeaderFill;
import com.quanerex.android.andes.components.theme.semantictokens.components.HeaderIcon;
import com.quanerex.android.andes.components.theme.semantictokens.components.HeaderText;
import com.quanerex.android.andes.components.theme.semantictokens.components.Height;
import com.quanerex.android.andes.components.theme.semantictokens.components.IndicatorView;
import com.quanerex.android.andes.components.theme.semantictokens.components.IndicatorViewColor;
import com.quanerex.android.andes.components.theme.semantictokens.components.IndicatorViewFill;
import com.quanerex.android.andes.components.theme.semantictokens.components.IndicatorViewSize;
import com.quanerex.android.andes.components.theme.semantictokens.components.Outline2;
import com.quanerex.android.andes.components.theme.semantictokens.components.Padding2;
import com.quanerex.android.andes.components.theme.semantictokens.components.Segment;
import com.quanerex.android.andes.components.theme.semantictokens.components.SegmentShadow;
import com.quanerex.android.andes.components.theme.semantictokens.components.Shadow;
import com.quanerex.android.andes.components.theme.semantictokens.components.Size2;
import com.quanerex.android.andes.components.theme.semantictokens.components.Sizing;
import com.quanerex.android.andes.components.theme.semantictokens.components.StatusColors;
import com.quanerex.android.andes.components.theme.semantictokens.components.SurfaceColor;
import com.quanerex.android.andes.components.theme.semantictokens.components.ViewIndicator;
import com.quanerex.android.andes.components.theme.semantictokens.components.ViewIndicatorColor;
import com.quanerex.android.andes_integrations.andesx.utils.RgbaColorParser;

/**
 * AndesSemanticTokenMapper
 *
 * Single orchestrator that maps each section of the flat [AndesComponentsConfig].
 *
 * Flow: AndesComponentsConfig (flat tokens) -> Components (semantic tokens)
 *
 * Every missing section falls back to the default value of its token.
 */
public abstract class AndesSemanticTokenMapper {

    /**
     * Maps each component config into its semantic token counterpart.
     *
     * @param config The nested AndesComponentsConfig, may be null.
     * @return [Components] The fully mapped Components data class.
     */
    public static final Components toSemanticTokens(AndesComponentsConfig config) {
        // The DEFAULT assigned here only marks that a config is present; on that path it is
        // replaced by the newly built Components below. A null config skips every section and
        // returns Components.DEFAULT. Each section further down uses the same marker pattern: the
        // local is non-null exactly when its config object is, and both branches reassign it.
        Components tokens = (config != null) ? Components.DEFAULT : null;

        if (tokens != null) {

            // Badge
            AndesBadgeConfig badgeConfig = config.getBadge();
            // Badge path is badge.border.radius. Each level that is null stops the descent with
            // that level's DEFAULT, and the levels above it are still rebuilt as new wrappers
            // around that default.
            Badge badge = (badgeConfig != null) ? Badge.DEFAULT : null;
            if (badge != null) {
                AndesBadgeBorderConfig border = badgeConfig.getBorder();
                BadgeBorder borderRadius = (border != null) ? BadgeBorder.DEFAULT : null;
                if (borderRadius != null) {
                    AndesBadgeBorderRadiusConfig radius = border.getRadius();
                    // The three radius steps are mapped independently. An Integer becomes a Dp of
                    // the same number and a null leaf becomes Dp.Unspecified, not the matching
                    // step of BadgeBorderRadius.DEFAULT. Example: radius1 = 4, radius2 = null,
                    // radius3 = 12 gives (4.dp, Unspecified, 12.dp). BadgeBorderRadius.DEFAULT is
                    // used only when the radius object itself is absent. Values are not clamped,
                    // so -2 becomes -2.dp. Conversion goes through float, so integers above
                    // 16777216 may round.
                    BadgeBorderRadius radiusResult = (radius != null)
                            ? new BadgeBorderRadius(
                            (radius.getRadius1() != null) ? Dp.constructor_impl(radius.getRadius1().intValue()) : Dp.Companion.getUnspecified_D9Ej5fM(),
                            (radius.getRadius2() != null) ? Dp.constructor_impl(radius.getRadius2().intValue()) : Dp.Companion.getUnspecified_D9Ej5fM(),
                            (radius.getRadius3() != null) ? Dp.constructor_impl(radius.getRadius3().intValue()) : Dp.Companion.getUnspecified_D9Ej5fM(),
                            null)
                            : BadgeBorderRadius.DEFAULT;
                    // The border wraps only the radius. A present border with a null radius
                    // therefore still produces a new BadgeBorder that holds
                    // BadgeBorderRadius.DEFAULT.
                    borderRadius = new BadgeBorder(radiusResult);
                } else {
                    // Reached only when the badge config exists but has no border object.
                    borderRadius = BadgeBorder.DEFAULT;
                }
                badge = new Badge(borderRadius);
            } else {
                // Reached only when the config has no badge section at all.
                badge = Badge.DEFAULT;
            }

            // Button
            AndesButtonConfig buttonConfig = config.getButton();
            ButtonTokens button = (buttonConfig != null) ? ButtonTokens.DEFAULT : null;
            if (button != null) {
                // The three variants go straight to ButtonConfigMapper even when a getter returns
                // null, so that helper, not this method, decides how an absent primary, secondary
                // or tertiary variant is filled in.
                ButtonVariant primary = ButtonConfigMapper.toButtonVariantToken(buttonConfig.getPrimary());
                ButtonVariant secondary = ButtonConfigMapper.toButtonVariantToken(buttonConfig.getSecondary());
                ButtonVariant tertiary = ButtonConfigMapper.toButtonVariantToken(buttonConfig.getTertiary());
                AndesButtonSplitConfig split = buttonConfig.getSplit();
                // Unlike the variants, the split is null-checked here. An absent split uses
                // ButtonSplit.DEFAULT. A present split maps its primary and secondary through
                // toButtonSplitVariantToken, which may again receive null values and owns their
                // fallback.
                ButtonSplit buttonSplit =
                        (split != null) ? new ButtonSplit(
                                ButtonConfigMapper.toButtonSplitVariantToken(split.getPrimary()),
                                ButtonConfigMapper.toButtonSplitVariantToken(split.getSecondary())
                        ) : ButtonSplit.DEFAULT;

                // Arguments follow the ButtonTokens constructor: primary, secondary, tertiary,
                // then split. The three variants share the ButtonVariant type, so swapping any two
                // would still compile and would quietly apply one variant's styling to another.
                button = new ButtonTokens(primary, secondary, tertiary, buttonSplit);
            } else {
                button = ButtonTokens.DEFAULT;
            }

            // Card
            AndesCardConfig cardConfig = config.getCard();
            CardTokens card = (cardConfig != null) ? CardTokens.DEFAULT : null;
            if (card != null) {
                AndesCardPrimaryConfig primaryConfig = cardConfig.getPrimary();
                CardPrimary primary;
                // A null primary section gives CardPrimary.DEFAULT for both border and shadow
                // together, so the shadow helper below is not called in that case.
                if (primaryConfig == null) {
                    primary = CardPrimary.DEFAULT;
                } else {
                    AndesCardBorderConfig border = primaryConfig.getBorder();
                    CardBorder borderResult;
                    if (border != null) {
                        AndesDefaultSizeValueConfig defaultSize = border.getDefaultSize();
                        CardBorderSize defaultSizeResult;
                        if (defaultSize != null) {
                            Integer size = defaultSize.getValue();
                            // Border size path is primary.border.defaultSize.value. Example: value
                            // 2 gives CardBorderSize(2.dp). A present defaultSize with a null
                            // value gives Dp.Unspecified. An absent defaultSize gives
                            // CardBorderSize.DEFAULT.
                            defaultSizeResult = new CardBorderSize((size != null) ? Dp.constructor_impl(size.intValue()) : Dp.Companion.getUnspecified_D9Ej5fM(), null);
                        } else {
                            defaultSizeResult = CardBorderSize.DEFAULT;
                        }
                        borderResult = new CardBorder(defaultSizeResult);
                    } else {
                        borderResult = CardBorder.DEFAULT;
                    }

                    // The shadow is delegated even when getShadow() returns null, and the helper
                    // decides that fallback. Border and shadow therefore fall back independently
                    // of each other.
                    ShadowProperties shadowResult = ShadowConfigMapper.toShadowPropertiesToken(primaryConfig.getShadow());

                    // CardPrimary takes the border result first and the shadow result second.
                    primary = new CardPrimary(borderResult, shadowResult);
                }

                card = new CardTokens(primary);
            } else {
                card = CardTokens.DEFAULT;
            }

            // Fab
            AndesFabConfig fabConfig = config.getFab();
            Fab fab = (fabConfig != null) ? Fab.DEFAULT : null;
            if (fab != null) {
                // Fab path is fab.quiet.color.fill, four levels deep. A null at any level ends the
                // descent with the DEFAULT of that level's token, wrapped in new FabColor,
                // FabQuiet and Fab objects as needed.
                AndesFabQuietConfig quiet = fabConfig.getQuiet();
                FabQuiet fabQuiet = (quiet != null) ? FabQuiet.DEFAULT : null;
                if (fabQuiet != null) {
                    AndesFabColorConfig fabColor = quiet.getColor();
                    FabColor fabColorResult = (fabColor != null) ? FabColor.DEFAULT : null;
                    if (fabColorResult != null) {
                        AndesFabFillConfig fill = fabColor.getFill();
                        FabFill fabFillResult = (fill != null) ? FabFill.DEFAULT : null;
                        if (fabFillResult != null) {
                            // Three fill colors are parsed in order color1, color2, color3. All
                            // have the same type, so position alone decides which slot each fills.
                            // RgbaColorParser.parseRgba decides what a null or unparseable string
                            // turns into.
                            fabFillResult = new FabFill(
                                    RgbaColorParser.parseRgba(fill.getColor1()),
                                    RgbaColorParser.parseRgba(fill.getColor2()),
                                    RgbaColorParser.parseRgba(fill.getColor3()),
                                    null
                            );
                        } else {
                            fabFillResult = FabFill.DEFAULT;
                        }
                        fabColorResult = new FabColor(fabFillResult);
                    } else {
                        fabColorResult = FabColor.DEFAULT;
                    }
                    fabQuiet = new FabQuiet(fabColorResult);
                } else {
                    fabQuiet = FabQuiet.DEFAULT;
                }

                // Fab holds only the quiet branch. Any other fab styling comes from the Fab
                // constructor, not from the config.
                fab = new Fab(fabQuiet);
            } else {
                fab = Fab.DEFAULT;
            }

            // Header
            AndesHeaderConfig headerConfig = config.getHeader();
            // Header has two independent branches, color and button. A missing branch falls back
            // to its own DEFAULT without affecting the other, and Header is rebuilt whenever the
            // header section exists.
            Header header = (headerConfig != null) ? Header.DEFAULT : null;
            if (header != null) {
                AndesHeaderColorConfig color = headerConfig.getColor();
                HeaderColor headerColor = (color != null) ? HeaderColor.DEFAULT : null;
                if (headerColor != null) {
                    AndesHeaderFillConfig fill = color.getFill();
                    HeaderFill headerFill = (fill != null) ? HeaderFill.DEFAULT : null;
                    if (headerFill != null) {
                        // HeaderFill takes four parsed colors, and the getters color1 to color4
                        // map onto its four slots by position only.
                        headerFill = new HeaderFill(
                                RgbaColorParser.parseRgba(fill.getColor1()),
                                RgbaColorParser.parseRgba(fill.getColor2()),
                                RgbaColorParser.parseRgba(fill.getColor3()),
                                RgbaColorParser.parseRgba(fill.getColor4()),
                                null
                        );
                    } else {
                        headerFill = HeaderFill.DEFAULT;
                    }

                    AndesHeaderTextConfig text = color.getText();
                    HeaderText headerText = (text != null) ? HeaderText.DEFAULT : null;
                    if (headerText != null) {
                        // Text carries two colors, parsed the same way as the fill. A missing text
                        // object yields HeaderText.DEFAULT even when the fill was parsed.
                        headerText = new HeaderText(
                                RgbaColorParser.parseRgba(text.getColor1()),
                                RgbaColorParser.parseRgba(text.getColor2()),
                                null
                        );
                    } else {
                        headerText = HeaderText.DEFAULT;
                    }

                    // HeaderColor takes fill and then text. Either may independently be a parsed
                    // value or its DEFAULT.
                    headerColor = new HeaderColor(headerFill, headerText);
                } else {
                    headerColor = HeaderColor.DEFAULT;
                }

                AndesHeaderButtonConfig headerButtonConfig = headerConfig.getButton();
                HeaderButton headerButton = (headerButtonConfig != null) ? HeaderButton.DEFAULT : null;
                if (headerButton != null) {
                    // Button path is header.button.color. It then splits into an icon token and a
                    // fill token, each holding two parsed colors and each with its own DEFAULT.
                    AndesHeaderButtonColorConfig colorConfig = headerButtonConfig.getColor();
                    HeaderButtonColor headerButtonColor = (colorConfig != null) ? HeaderButtonColor.DEFAULT : null;
                    if (headerButtonColor != null) {
                        AndesHeaderIconConfig icon = colorConfig.getIcon();
                        HeaderIcon headerIcon = (icon != null) ? HeaderIcon.DEFAULT : null;
                        if (headerIcon != null) {
                            headerIcon = new HeaderIcon(
                                    RgbaColorParser.parseRgba(icon.getColor1()),
                                    RgbaColorParser.parseRgba(icon.getColor2()),
                                    null
                            );
                        } else {
                            headerIcon = HeaderIcon.DEFAULT;
                        }

                        AndesHeaderButtonFillConfig buttonFill = colorConfig.getFill();
                        HeaderButtonFill buttonFillResult = (buttonFill != null) ? HeaderButtonFill.DEFAULT : null;
                        if (buttonFillResult != null) {
                            buttonFillResult = new HeaderButtonFill(
                                    RgbaColorParser.parseRgba(buttonFill.getColor1()),
                                    RgbaColorParser.parseRgba(buttonFill.getColor2()),
                                    null
                            );
                        } else {
                            buttonFillResult = HeaderButtonFill.DEFAULT;
                        }
                        // HeaderButtonColor takes the icon colors first and the fill colors
                        // second. Their types differ, so a swapped order fails to compile rather
                        // than mixing them up.
                        headerButtonColor = new HeaderButtonColor(headerIcon, buttonFillResult);
                    } else {
                        headerButtonColor = HeaderButtonColor.DEFAULT;
                    }
                    headerButton = new HeaderButton(headerButtonColor);
                } else {
                    headerButton = HeaderButton.DEFAULT;
                }

                header = new Header(headerColor, headerButton);
            } else {
                header = Header.DEFAULT;
            }

            // Indicator
            AndesViewIndicatorConfig indicatorConfig = config.getViewIndicator();
            // The viewIndicator section feeds two parts: a direct two-color token from getColor,
            // and a nested view with its own fill color and size. The two fall back independently.
            ViewIndicator indicator = (indicatorConfig != null) ? ViewIndicator.DEFAULT : null;
            if (indicator != null) {
                AndesViewIndicatorColorConfig primary = indicatorConfig.getColor();
                ViewIndicatorColor primaryResult = (primary != null) ? ViewIndicatorColor.DEFAULT : null;
                if (primaryResult != null) {
                    // The two colors map by position into ViewIndicatorColor. A missing color
                    // object yields ViewIndicatorColor.DEFAULT.
                    primaryResult = new ViewIndicatorColor(
                            RgbaColorParser.parseRgba(primary.getColor1()),
                            RgbaColorParser.parseRgba(primary.getColor2()),
                            null
                    );
                } else {
                    primaryResult = ViewIndicatorColor.DEFAULT;
                }

                // The view is handled with a plain if/else instead of the marker pattern, with the
                // same result: an absent view gives IndicatorView.DEFAULT for both its color and
                // its size.
                AndesViewConfig view = indicatorConfig.getView();
                IndicatorView viewResult;
                if (view != null) {
                    AndesViewColorConfig primaryIndicator = view.getColor();
                    IndicatorViewColor indicatorColor = (primaryIndicator != null) ? IndicatorViewColor.DEFAULT : null;
                    if (indicatorColor != null) {
                        AndesViewFillConfig fill = primaryIndicator.getFill();
                        IndicatorViewFill fillColorResult = (fill != null) ? IndicatorViewFill.DEFAULT : null;
                        if (fillColorResult != null) {
                            // The view fill carries a single color, read through getValue rather
                            // than a numbered getter.
                            fillColorResult = new IndicatorViewFill(
                                    RgbaColorParser.parseRgba(fill.getValue()),
                                    null
                            );
                        } else {
                            fillColorResult = IndicatorViewFill.DEFAULT;
                        }
                        indicatorColor = new IndicatorViewColor(fillColorResult);
                    } else {
                        indicatorColor = IndicatorViewColor.DEFAULT;
                    }

                    AndesViewSizeConfig size = view.getSize();
                    IndicatorViewSize sizeResult = (size != null) ? IndicatorViewSize.DEFAULT : null;
                    if (sizeResult != null) {
                        // Height and width both go through
                        // ButtonConfigMapper.toViewDimensionToken, height first. The helper may
                        // receive null values and owns their fallback. Both results have the same
                        // type, so swapping them would compile and silently swap the axes.
                        sizeResult = new IndicatorViewSize(
                                ButtonConfigMapper.toViewDimensionToken(size.getHeight()),
                                ButtonConfigMapper.toViewDimensionToken(size.getWidth())
                        );
                    } else {
                        sizeResult = IndicatorViewSize.DEFAULT;
                    }

                    viewResult = new IndicatorView(indicatorColor, sizeResult);
                } else {
                    viewResult = IndicatorView.DEFAULT;
                }
                // ViewIndicator takes the direct color token first and the view second.
                indicator = new ViewIndicator(primaryResult, viewResult);
            } else {
                indicator = ViewIndicator.DEFAULT;
            }

            // SegmentedControl
            AndesSegmentedControlConfig segmentedControlConfig = config.getSegmentedControl();
            // The segmented control section is built into an Outline2 that combines a top-level
            // color with a Segment. The Segment is made of a shadow branch and a border-width
            // branch.
            Outline2 outline2 =
                    (segmentedControlConfig != null) ? Outline2.DEFAULT : null;
            if (outline2 != null) {
                AndesSegmentConfig segment = segmentedControlConfig.getSegment();
                Segment segmentResult =
                        (segment != null) ? Segment.DEFAULT : null;
                if (segmentResult != null) {
                    // Shadow path is segment.shadow.highlight.accent. Each null level ends the
                    // descent with the DEFAULT of the token at that level (SegmentShadow, Accent
                    // or Shadow), and the enclosing wrappers are still rebuilt around it.
                    AndesSegmentShadowConfig shadow = segment.getShadow();
                    SegmentShadow segmentShadowResult =
                            (shadow != null) ? SegmentShadow.DEFAULT : null;
                    if (segmentShadowResult != null) {
                        AndesSegmentHighlightConfig shader = shadow.getHighlight();
                        Accent accentResult =
                                (shader != null) ? Accent.DEFAULT : null;
                        if (accentResult != null) {
                            AndesSegmentAccentConfig accent = shader.getAccent();
                            Shadow shadowResult =
                                    (accent != null) ? Shadow.DEFAULT : null;
                            if (shadowResult != null) {
                                // Offset, blur and spread go to ShadowConfigMapper, which may
                                // receive null inputs. The offset comes back as a long and is
                                // passed unchanged into Shadow as its first argument.
                                long positionOffset = ShadowConfigMapper.toShadowPositionOffset(accent.getOffset());
                                ShadowBlur blur = ShadowConfigMapper.toShadowBlurToken(accent.getBlur());
                                ShadowSpread spread = ShadowConfigMapper.toShadowSpreadToken(accent.getSpread());
                                AndesSegmentAccentColorConfig accentColor = accent.getColor();
                                AccentColor colorResult =
                                        (accentColor != null) ? AccentColor.DEFAULT : null;
                                if (colorResult != null) {
                                    colorResult = new AccentColor(
                                            RgbaColorParser.parseRgba(accentColor.getValue()),
                                            null
                                    );
                                } else {
                                    colorResult = AccentColor.DEFAULT;
                                }
                                // Shadow takes offset, blur, spread and then the accent color. The
                                // color falls back to AccentColor.DEFAULT on its own, while the
                                // three geometry values are still taken from the helpers.
                                shadowResult = new Shadow(positionOffset, blur, spread, colorResult, null);
                            } else {
                                shadowResult = Shadow.DEFAULT;
                            }
                            accentResult = new Accent(shadowResult);
                        } else {
                            accentResult = Accent.DEFAULT;
                        }
                        segmentShadowResult = new SegmentShadow(accentResult);
                    } else {
                        segmentShadowResult = SegmentShadow.DEFAULT;
                    }
                    AndesSegmentBorderConfig border = segment.getBorder();
                    BorderWidth borderWidthResult =
                            (border != null) ? BorderWidth.DEFAULT : null;
                    if (borderWidthResult != null) {
                        // Border width path is border.defaultSize.value, the same shape as the
                        // card border. A missing defaultSize gives DpWidth.DEFAULT and a missing
                        // value gives Dp.Unspecified. Example: value 1 gives 1.dp.
                        AndesDefaultSizeValueConfig defaultSize = border.getDefaultSize();
                        DpWidth dpWidthResult =
                                (defaultSize != null) ? DpWidth.DEFAULT : null;
                        if (dpWidthResult != null) {
                            Integer size = defaultSize.getValue();
                            dpWidthResult = new DpWidth((size != null) ? Dp.constructor_impl(size.intValue()) : Dp.Companion.getUnspecified_D9Ej5fM(), null);
                        } else {
                            dpWidthResult = DpWidth.DEFAULT;
                        }

                        borderWidthResult = new BorderWidth(dpWidthResult);
                    } else {
                        borderWidthResult = BorderWidth.DEFAULT;
                    }

                    // Segment takes the shadow result first and the border width second. Either
                    // may be a DEFAULT while the other is built from config.
                    segmentResult = new Segment(segmentShadowResult, borderWidthResult);
                } else {
                    segmentResult = Segment.DEFAULT;
                }

                AndesSegmentedControlColorConfig color = segmentedControlConfig.getColor();
                ColorValue colorValueResult =
                        (color != null) ? ColorValue.DEFAULT : null;
                if (colorValueResult != null) {
                    // The top-level segmented color is a single parsed value wrapped in
                    // ColorValue. It is independent of whether a segment object exists.
                    long color2 = RgbaColorParser.parseRgba(color.getValue());
                    colorValueResult = new ColorValue(color2, null);
                } else {
                    colorValueResult = ColorValue.DEFAULT;
                }

                // Outline2 takes the color before the segment, which is the reverse of the order
                // in which they were built above.
                outline2 = new Outline2(colorValueResult, segmentResult);
            } else {
                outline2 = Outline2.DEFAULT;
            }

            // Tabs
            AndesTabsConfig tabsConfig = config.getTabs();
            // Tabs path is pipe.size.defaultSize.value. It yields one height, wrapped in turn in
            // Height, Size2, Sizing and Elevation. A null at any level stops the descent with that
            // level's DEFAULT.
            Elevation elevation =
                    (tabsConfig != null) ? Elevation.DEFAULT : null;
            if (elevation != null) {
                AndesTabsPipeConfig pipe = tabsConfig.getPipe();
                Sizing sizingResult =
                        (pipe != null) ? Sizing.DEFAULT : null;
                if (sizingResult != null) {
                    AndesTabsPipeSizeConfig size = pipe.getSize();
                    Size2 size2Result =
                            (size != null) ? Size2.DEFAULT : null;
                    if (size2Result != null) {
                        AndesDefaultSizeValueConfig defaultSize = size.getDefaultSize();
                        Height heightResult =
                                (defaultSize != null) ? Height.DEFAULT : null;
                        if (heightResult != null) {
                            Integer defaultSizeInteger = defaultSize.getValue();
                            // Example: value 3 gives Height(3.dp). A present defaultSize with no
                            // value gives Height(Unspecified), and an absent defaultSize gives
                            // Height.DEFAULT.
                            heightResult = new Height((defaultSizeInteger != null) ? Dp.constructor_impl(defaultSizeInteger.intValue()) : Dp.Companion.getUnspecified_D9Ej5fM(), null);
                        } else {
                            heightResult = Height.DEFAULT;
                        }
                        size2Result = new Size2(heightResult);
                    } else {
                        size2Result = Size2.DEFAULT;
                    }
                    sizingResult = new Sizing(size2Result);
                } else {
                    sizingResult = Sizing.DEFAULT;
                }
                elevation = new Elevation(sizingResult);
            } else {
                elevation = Elevation.DEFAULT;
            }

            // Tag
            AndesTagConfig tagConfig = config.getTag();
            // Tag path is color.fill, which maps into FillStyle and then StatusColors and
            // ColorPair. A null at any level falls back to that level's DEFAULT.
            ColorPair colorPairResult =
                    (tagConfig != null) ? ColorPair.DEFAULT : null;
            if (colorPairResult != null) {
                AndesTagColorConfig statusColor = tagConfig.getColor();
                StatusColors statusColorsResult =
                        (statusColor != null) ? StatusColors.DEFAULT : null;
                if (statusColorsResult != null) {
                    AndesTagFillConfig fill = statusColor.getFill();
                    FillStyle fillResult =
                            (fill != null) ? FillStyle.DEFAULT : null;
                    if (fillResult != null) {
                        // Each of the three fill entries goes through
                        // ButtonConfigMapper.toHoverActiveToken. That helper may receive null
                        // entries and decides their fallback. Position alone decides which
                        // FillStyle slot each result fills.
                        fillResult = new FillStyle(
                                ButtonConfigMapper.toHoverActiveToken(fill.getColor1()),
                                ButtonConfigMapper.toHoverActiveToken(fill.getColor2()),
                                ButtonConfigMapper.toHoverActiveToken(fill.getColor3())
                        );
                    } else {
                        fillResult = FillStyle.DEFAULT;
                    }
                    statusColorsResult = new StatusColors(fillResult);
                } else {
                    statusColorsResult = StatusColors.DEFAULT;
                }
                colorPairResult = new ColorPair(statusColorsResult);
            } else {
                colorPairResult = ColorPair.DEFAULT;
            }

            // Thumbnail
            AndesThumbnailConfig thumbnailConfig = config.getThumbnail();
            // Thumbnail path is spacing.padding. It gives two padding values, wrapped in turn in
            // DpPair, Padding2 and SurfaceColor.
            SurfaceColor surfaceColor =
                    (thumbnailConfig != null) ? SurfaceColor.DEFAULT : null;
            if (surfaceColor != null) {
                AndesThumbnailSpacingConfig spacing = thumbnailConfig.getSpacing();
                Padding2 paddingResult =
                        (spacing != null) ? Padding2.DEFAULT : null;
                if (paddingResult != null) {
                    AndesThumbnailPaddingConfig padding = spacing.getPadding();
                    DpPair dpPairResult =
                            (padding != null) ? DpPair.DEFAULT : null;
                    if (dpPairResult != null) {
                        float firstPadding;
                        // The local is a float because Dp.constructor_impl returns the Dp's raw
                        // float value. The same rule applies here as elsewhere: an Integer becomes
                        // that many dp, and null becomes Dp.Unspecified.
                        if (padding.getPadding1() != null) {
                            firstPadding = Dp.constructor_impl(padding.getPadding1().intValue());
                        } else {
                            firstPadding = Dp.Companion.getUnspecified_D9Ej5fM();
                        }

                        float secondPadding;
                        if (padding.getPadding2() != null) {
                            secondPadding = Dp.constructor_impl(padding.getPadding2().intValue());
                        } else {
                            secondPadding = Dp.Companion.getUnspecified_D9Ej5fM();
                        }
                        // DpPair takes padding1 first and padding2 second. A padding object whose
                        // two values are both null still yields a new DpPair of two Unspecified
                        // values, not DpPair.DEFAULT.
                        dpPairResult = new DpPair(firstPadding, secondPadding, null);
                    } else {
                        dpPairResult = DpPair.DEFAULT;
                    }
                    paddingResult = new Padding2(dpPairResult);
                } else {
                    paddingResult = Padding2.DEFAULT;
                }
                surfaceColor = new SurfaceColor(paddingResult);
            } else {
                surfaceColor = SurfaceColor.DEFAULT;
            }

            // Not configurable, always the default tokens
            ExtraTokens extraTokens = ExtraTokens.DEFAULT;

            // The argument order follows the Components constructor, not the order the sections
            // were built in; badge, for example, was built first but goes third. Every argument
            // has its own type, so a misordering fails to compile. ExtraTokens is taken as DEFAULT
            // no matter what the config holds.
            tokens = new Components(
                    button,
                    card,
                    badge,
                    fab,
                    header,
                    indicator,
                    outline2,
                    elevation,
                    colorPairResult,
                    surfaceColor,
                    extraTokens
            );
        } else {
            // Reached only for a null config, so every component section keeps its defaults.
            tokens = Components.DEFAULT;
        }

        return tokens;
    }

    /**
     * Maps the nested sizes configuration into clean [Sizes] object.
     */
    public static final Sizes toSizeTokens(AndesSizeConfig config) {
        // Same marker pattern as above. A null config returns Sizes.DEFAULT. Otherwise height and
        // width are mapped independently, and a missing one uses Dimensions.DEFAULT.
        Sizes tokens = (config != null) ? Sizes.DEFAULT : null;

        if (tokens != null) {
            // Height and width share the Dimensions type but are filled differently. Width reads
            // all fifteen steps from its config. Height reads steps two to fifteen, never calls
            // getSize1, and takes its first step from the constructor. The five grouped tokens
            // after the steps come from SizeConfigMapper in both cases.
            AndesHeightConfig heightConfig = config.getHeight();
            // The first step is left to the constructor's default (mask 1)
            Dimensions heightDimensions = (heightConfig != null) ? new Dimensions(
                    0.0f,
                    heightConfig.getSize2() != null ? Dp.constructor_impl(heightConfig.getSize2().intValue()) : Dp.Companion.getUnspecified_D9Ej5fM(),
                    heightConfig.getSize3() != null ? Dp.constructor_impl(heightConfig.getSize3().intValue()) : Dp.Companion.getUnspecified_D9Ej5fM(),
                    heightConfig.getSize4() != null ? Dp.constructor_impl(heightConfig.getSize4().intValue()) : Dp.Companion.getUnspecified_D9Ej5fM(),
                    heightConfig.getSize5() != null ? Dp.constructor_impl(heightConfig.getSize5().intValue()) : Dp.Companion.getUnspecified_D9Ej5fM(),
                    heightConfig.getSize6() != null ? Dp.constructor_impl(heightConfig.getSize6().intValue()) : Dp.Companion.getUnspecified_D9Ej5fM(),
                    heightConfig.getSize7() != null ? Dp.constructor_impl(heightConfig.getSize7().intValue()) : Dp.Companion.getUnspecified_D9Ej5fM(),
                    heightConfig.getSize8() != null ? Dp.constructor_impl(heightConfig.getSize8().intValue()) : Dp.Companion.getUnspecified_D9Ej5fM(),
                    heightConfig.getSize9() != null ? Dp.constructor_impl(heightConfig.getSize9().intValue()) : Dp.Companion.getUnspecified_D9Ej5fM(),
                    heightConfig.getSize10() != null ? Dp.constructor_impl(heightConfig.getSize10().intValue()) : Dp.Companion.getUnspecified_D9Ej5fM(),
                    heightConfig.getSize11() != null ? Dp.constructor_impl(heightConfig.getSize11().intValue()) : Dp.Companion.getUnspecified_D9Ej5fM(),
                    heightConfig.getSize12() != null ? Dp.constructor_impl(heightConfig.getSize12().intValue()) : Dp.Companion.getUnspecified_D9Ej5fM(),
                    heightConfig.getSize13() != null ? Dp.constructor_impl(heightConfig.getSize13().intValue()) : Dp.Companion.getUnspecified_D9Ej5fM(),
                    heightConfig.getSize14() != null ? Dp.constructor_impl(heightConfig.getSize14().intValue()) : Dp.Companion.getUnspecified_D9Ej5fM(),
                    heightConfig.getSize15() != null ? Dp.constructor_impl(heightConfig.getSize15().intValue()) : Dp.Companion.getUnspecified_D9Ej5fM(),
                    SizeConfigMapper.toActionInputSizeToken(heightConfig.getActionSize()),
                    SizeConfigMapper.toActionInputSizeToken(heightConfig.getInputSize()),
                    SizeConfigMapper.toSelectionControlsToken(heightConfig.getSelectionControls()),
                    SizeConfigMapper.toIconsSizeToken(heightConfig.getIcons()),
                    SizeConfigMapper.toMediaSizeToken(heightConfig.getMedia()),
                    1,
                    null
            ) : Dimensions.DEFAULT;

            // Width passes size1 to size15, then the five grouped tokens in the same order as
            // height: action size, input size, selection controls, icons, media. Action and input
            // both use toActionInputSizeToken. Example: size1 = 8 with size2 null gives 8.dp then
            // Unspecified for the first two steps.
            AndesWidthConfig widthConfig = config.getWidth();
            Dimensions widthDimensions = (widthConfig != null) ? new Dimensions(
                    widthConfig.getSize1() != null ? Dp.constructor_impl(widthConfig.getSize1().intValue()) : Dp.Companion.getUnspecified_D9Ej5fM(),
                    widthConfig.getSize2() != null ? Dp.constructor_impl(widthConfig.getSize2().intValue()) : Dp.Companion.getUnspecified_D9Ej5fM(),
                    widthConfig.getSize3() != null ? Dp.constructor_impl(widthConfig.getSize3().intValue()) : Dp.Companion.getUnspecified_D9Ej5fM(),
                    widthConfig.getSize4() != null ? Dp.constructor_impl(widthConfig.getSize4().intValue()) : Dp.Companion.getUnspecified_D9Ej5fM(),
                    widthConfig.getSize5() != null ? Dp.constructor_impl(widthConfig.getSize5().intValue()) : Dp.Companion.getUnspecified_D9Ej5fM(),
                    widthConfig.getSize6() != null ? Dp.constructor_impl(widthConfig.getSize6().intValue()) : Dp.Companion.getUnspecified_D9Ej5fM(),
                    widthConfig.getSize7() != null ? Dp.constructor_impl(widthConfig.getSize7().intValue()) : Dp.Companion.getUnspecified_D9Ej5fM(),
                    widthConfig.getSize8() != null ? Dp.constructor_impl(widthConfig.getSize8().intValue()) : Dp.Companion.getUnspecified_D9Ej5fM(),
                    widthConfig.getSize9() != null ? Dp.constructor_impl(widthConfig.getSize9().intValue()) : Dp.Companion.getUnspecified_D9Ej5fM(),
                    widthConfig.getSize10() != null ? Dp.constructor_impl(widthConfig.getSize10().intValue()) : Dp.Companion.getUnspecified_D9Ej5fM(),
                    widthConfig.getSize11() != null ? Dp.constructor_impl(widthConfig.getSize11().intValue()) : Dp.Companion.getUnspecified_D9Ej5fM(),
                    widthConfig.getSize12() != null ? Dp.constructor_impl(widthConfig.getSize12().intValue()) : Dp.Companion.getUnspecified_D9Ej5fM(),
                    widthConfig.getSize13() != null ? Dp.constructor_impl(widthConfig.getSize13().intValue()) : Dp.Companion.getUnspecified_D9Ej5fM(),
                    widthConfig.getSize14() != null ? Dp.constructor_impl(widthConfig.getSize14().intValue()) : Dp.Companion.getUnspecified_D9Ej5fM(),
                    widthConfig.getSize15() != null ? Dp.constructor_impl(widthConfig.getSize15().intValue()) : Dp.Companion.getUnspecified_D9Ej5fM(),
                    SizeConfigMapper.toActionInputSizeToken(widthConfig.getActionSize()),
                    SizeConfigMapper.toActionInputSizeToken(widthConfig.getInputSize()),
                    SizeConfigMapper.toSelectionControlsToken(widthConfig.getSelectionControls()),
                    SizeConfigMapper.toIconsSizeToken(widthConfig.getIcons()),
                    SizeConfigMapper.toMediaSizeToken(widthConfig.getMedia()),
                    null
            ) : Dimensions.DEFAULT;

            // Sizes takes height first and width second. Both are Dimensions, so swapping them
            // would compile and silently transpose the two axes.
            tokens = new Sizes(heightDimensions, widthDimensions);
        } else {
            tokens = Sizes.DEFAULT;
        }

        return tokens;
    }

    /**
     * Maps the nested spacing configuration into clean [Spacing2] object.
     */
    public static final Spacing2 toSpacingTokens(AndesSpacingConfig config) {
        // A null config returns Spacing2.DEFAULT. Otherwise padding and gap are mapped
        // independently, each falling back to its own DEFAULT when its object is absent.
        Spacing2 spacingTokens = (config != null) ? Spacing2.DEFAULT : null;

        if (spacingTokens != null) {
            AndesPaddingConfig paddingConfig = config.getPadding();
            // Seventeen padding steps, each an Integer converted to that many dp, or
            // Dp.Unspecified when missing. Values are not sorted, clamped or checked for sign, so
            // padding3 = 2 with padding4 = 1 is kept as given.
            Padding paddingTokens = (paddingConfig != null) ? new Padding(
                    paddingConfig.getPadding1() != null ? Dp.constructor_impl(paddingConfig.getPadding1().intValue()) : Dp.Companion.getUnspecified_D9Ej5fM(),
                    paddingConfig.getPadding2() != null ? Dp.constructor_impl(paddingConfig.getPadding2().intValue()) : Dp.Companion.getUnspecified_D9Ej5fM(),
                    paddingConfig.getPadding3() != null ? Dp.constructor_impl(paddingConfig.getPadding3().intValue()) : Dp.Companion.getUnspecified_D9Ej5fM(),
                    paddingConfig.getPadding4() != null ? Dp.constructor_impl(paddingConfig.getPadding4().intValue()) : Dp.Companion.getUnspecified_D9Ej5fM(),
                    paddingConfig.getPadding5() != null ? Dp.constructor_impl(paddingConfig.getPadding5().intValue()) : Dp.Companion.getUnspecified_D9Ej5fM(),
                    paddingConfig.getPadding6() != null ? Dp.constructor_impl(paddingConfig.getPadding6().intValue()) : Dp.Companion.getUnspecified_D9Ej5fM(),
                    paddingConfig.getPadding7() != null ? Dp.constructor_impl(paddingConfig.getPadding7().intValue()) : Dp.Companion.getUnspecified_D9Ej5fM(),
                    paddingConfig.getPadding8() != null ? Dp.constructor_impl(paddingConfig.getPadding8().intValue()) : Dp.Companion.getUnspecified_D9Ej5fM(),
                    paddingConfig.getPadding9() != null ? Dp.constructor_impl(paddingConfig.getPadding9().intValue()) : Dp.Companion.getUnspecified_D9Ej5fM(),
                    paddingConfig.getPadding10() != null ? Dp.constructor_impl(paddingConfig.getPadding10().intValue()) : Dp.Companion.getUnspecified_D9Ej5fM(),
                    paddingConfig.getPadding11() != null ? Dp.constructor_impl(paddingConfig.getPadding11().intValue()) : Dp.Companion.getUnspecified_D9Ej5fM(),
                    paddingConfig.getPadding12() != null ? Dp.constructor_impl(paddingConfig.getPadding12().intValue()) : Dp.Companion.getUnspecified_D9Ej5fM(),
                    paddingConfig.getPadding13() != null ? Dp.constructor_impl(paddingConfig.getPadding13().intValue()) : Dp.Companion.getUnspecified_D9Ej5fM(),
                    paddingConfig.getPadding14() != null ? Dp.constructor_impl(paddingConfig.getPadding14().intValue()) : Dp.Companion.getUnspecified_D9Ej5fM(),
                    paddingConfig.getPadding15() != null ? Dp.constructor_impl(paddingConfig.getPadding15().intValue()) : Dp.Companion.getUnspecified_D9Ej5fM(),
                    paddingConfig.getPadding16() != null ? Dp.constructor_impl(paddingConfig.getPadding16().intValue()) : Dp.Companion.getUnspecified_D9Ej5fM(),
                    paddingConfig.getPadding17() != null ? Dp.constructor_impl(paddingConfig.getPadding17().intValue()) : Dp.Companion.getUnspecified_D9Ej5fM(),
                    null
            ) : Padding.DEFAULT;

            // The nested groups are fetched again for every leaf (getForms, getHorizontal,
            // getVertical, getNegative). One coherent Gap therefore depends on those getters
            // returning the same object on each call.
            AndesGapConfig gapConfig = config.getGap();
            // Gap combines seventeen plain steps with two nested groups: forms, holding four
            // horizontal and three vertical steps, and negative, holding six steps. Each group,
            // and each direction inside forms, falls back to its own DEFAULT when absent. Negative
            // values pass through unchanged, with no sign applied, so a negative gap1 of 4 becomes
            // 4.dp, not -4.dp.
            Gap gapTokens = (gapConfig != null) ? new Gap(
                    gapConfig.getGap1() != null ? Dp.constructor_impl(gapConfig.getGap1().intValue()) : Dp.Companion.getUnspecified_D9Ej5fM(),
                    gapConfig.getGap2() != null ? Dp.constructor_impl(gapConfig.getGap2().intValue()) : Dp.Companion.getUnspecified_D9Ej5fM(),
                    gapConfig.getGap3() != null ? Dp.constructor_impl(gapConfig.getGap3().intValue()) : Dp.Companion.getUnspecified_D9Ej5fM(),
                    gapConfig.getGap4() != null ? Dp.constructor_impl(gapConfig.getGap4().intValue()) : Dp.Companion.getUnspecified_D9Ej5fM(),
                    gapConfig.getGap5() != null ? Dp.constructor_impl(gapConfig.getGap5().intValue()) : Dp.Companion.getUnspecified_D9Ej5fM(),
                    gapConfig.getGap6() != null ? Dp.constructor_impl(gapConfig.getGap6().intValue()) : Dp.Companion.getUnspecified_D9Ej5fM(),
                    gapConfig.getGap7() != null ? Dp.constructor_impl(gapConfig.getGap7().intValue()) : Dp.Companion.getUnspecified_D9Ej5fM(),
                    gapConfig.getGap8() != null ? Dp.constructor_impl(gapConfig.getGap8().intValue()) : Dp.Companion.getUnspecified_D9Ej5fM(),
                    gapConfig.getGap9() != null ? Dp.constructor_impl(gapConfig.getGap9().intValue()) : Dp.Companion.getUnspecified_D9Ej5fM(),
                    gapConfig.getGap10() != null ? Dp.constructor_impl(gapConfig.getGap10().intValue()) : Dp.Companion.getUnspecified_D9Ej5fM(),
                    gapConfig.getGap11() != null ? Dp.constructor_impl(gapConfig.getGap11().intValue()) : Dp.Companion.getUnspecified_D9Ej5fM(),
                    gapConfig.getGap12() != null ? Dp.constructor_impl(gapConfig.getGap12().intValue()) : Dp.Companion.getUnspecified_D9Ej5fM(),
                    gapConfig.getGap13() != null ? Dp.constructor_impl(gapConfig.getGap13().intValue()) : Dp.Companion.getUnspecified_D9Ej5fM(),
                    gapConfig.getGap14() != null ? Dp.constructor_impl(gapConfig.getGap14().intValue()) : Dp.Companion.getUnspecified_D9Ej5fM(),
                    gapConfig.getGap15() != null ? Dp.constructor_impl(gapConfig.getGap15().intValue()) : Dp.Companion.getUnspecified_D9Ej5fM(),
                    gapConfig.getGap16() != null ? Dp.constructor_impl(gapConfig.getGap16().intValue()) : Dp.Companion.getUnspecified_D9Ej5fM(),
                    gapConfig.getGap17() != null ? Dp.constructor_impl(gapConfig.getGap17().intValue()) : Dp.Companion.getUnspecified_D9Ej5fM(),
                    gapConfig.getForms() != null ? new GapDirections(
                            gapConfig.getForms().getHorizontal() != null ? new HorizontalGap(
                                    gapConfig.getForms().getHorizontal().getGap1() != null ? Dp.constructor_impl(gapConfig.getForms().getHorizontal().getGap1().intValue()) : Dp.Companion.getUnspecified_D9Ej5fM(),
                                    gapConfig.getForms().getHorizontal().getGap2() != null ? Dp.constructor_impl(gapConfig.getForms().getHorizontal().getGap2().intValue()) : Dp.Companion.getUnspecified_D9Ej5fM(),
                                    gapConfig.getForms().getHorizontal().getGap3() != null ? Dp.constructor_impl(gapConfig.getForms().getHorizontal().getGap3().intValue()) : Dp.Companion.getUnspecified_D9Ej5fM(),
                                    gapConfig.getForms().getHorizontal().getGap4() != null ? Dp.constructor_impl(gapConfig.getForms().getHorizontal().getGap4().intValue()) : Dp.Companion.getUnspecified_D9Ej5fM(),
                                    null
                            ) : HorizontalGap.DEFAULT,
                            gapConfig.getForms().getVertical() != null ? new VerticalGap(
                                    gapConfig.getForms().getVertical().getGap1() != null ? Dp.constructor_impl(gapConfig.getForms().getVertical().getGap1().intValue()) : Dp.Companion.getUnspecified_D9Ej5fM(),
                                    gapConfig.getForms().getVertical().getGap2() != null ? Dp.constructor_impl(gapConfig.getForms().getVertical().getGap2().intValue()) : Dp.Companion.getUnspecified_D9Ej5fM(),
                                    gapConfig.getForms().getVertical().getGap3() != null ? Dp.constructor_impl(gapConfig.getForms().getVertical().getGap3().intValue()) : Dp.Companion.getUnspecified_D9Ej5fM(),
                                    null
                            ) : VerticalGap.DEFAULT
                    ) : GapDirections.DEFAULT,
                    gapConfig.getNegative() != null ? new NegativeGap(
                            gapConfig.getNegative().getGap1() != null ? Dp.constructor_impl(gapConfig.getNegative().getGap1().intValue()) : Dp.Companion.getUnspecified_D9Ej5fM(),
                            gapConfig.getNegative().getGap2() != null ? Dp.constructor_impl(gapConfig.getNegative().getGap2().intValue()) : Dp.Companion.getUnspecified_D9Ej5fM(),
                            gapConfig.getNegative().getGap3() != null ? Dp.constructor_impl(gapConfig.getNegative().getGap3().intValue()) : Dp.Companion.getUnspecified_D9Ej5fM(),
                            gapConfig.getNegative().getGap4() != null ? Dp.constructor_impl(gapConfig.getNegative().getGap4().intValue()) : Dp.Companion.getUnspecified_D9Ej5fM(),
                            gapConfig.getNegative().getGap5() != null ? Dp.constructor_impl(gapConfig.getNegative().getGap5().intValue()) : Dp.Companion.getUnspecified_D9Ej5fM(),
                            gapConfig.getNegative().getGap6() != null ? Dp.constructor_impl(gapConfig.getNegative().getGap6().intValue()) : Dp.Companion.getUnspecified_D9Ej5fM(),
                            null
                    ) : NegativeGap.DEFAULT,
                    null
            ) : Gap.DEFAULT;

            // Spacing2 takes padding first and gap second. Their types differ, so a swap would not
            // compile.
            spacingTokens = new Spacing2(paddingTokens, gapTokens);
        } else {
            // Reached only for a null config, so both padding and gap keep their defaults.
            spacingTokens = Spacing2.DEFAULT;
        }

        return spacingTokens;
    }
}
