/*
 * Produces one default value per call, chosen by the numeric kind fixed at construction. Most
 * branches build a fresh style graph from the core dimension, color and typography tokens. They
 * start with small pieces such as shapes, square DpSize longs, text styles and AndesColorConfig
 * state sets, wrap those in size and color containers, and return the enclosing style. A few
 * branches instead return a shared default constant, a boxed number or boolean, or Unit, and one
 * throws. Nothing but kind is kept between calls, so a building branch creates new objects every
 * time, and any kind without its own case, including negative ones, reaches the slider style.
 */
package com.quanerex.android.andes.components.menu.menuitem;

import androidx.compose.foundation.shape.GenericShape;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.text.style.TextOverflow;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.DpKt;

import com.quanerex.android.andes.components.badge.BadgePillSize;
import com.quanerex.android.andes.components.button.AndesButtonHierarchy2;
import com.quanerex.android.andes.components.button.AndesButtonSize;
import com.quanerex.android.andes.components.button.iconbutton.AndesIconButtonSize;
import com.quanerex.android.andes.components.button.iconbutton.AndesIconButtonStyle;
import com.quanerex.android.andes.components.commons.AndesColorConfig;
import com.quanerex.android.andes.components.commons.country.Country;
import com.quanerex.android.andes.components.commons.currency.Currency;
import com.quanerex.android.andes.components.dismissbutton.AndesDismissButtonBackgroundType;
import com.quanerex.android.andes.components.dismissbutton.DismissButtonSize;
import com.quanerex.android.andes.components.dismissbutton.DismissButtonStyle;
import com.quanerex.android.andes.components.dropdown.standalone.DropdownSize;
import com.quanerex.android.andes.components.icon.AndesIconStyle;
import com.quanerex.android.andes.components.image.AndesImageStyle;
import com.quanerex.android.andes.components.listrow.AndesListRowColor;
import com.quanerex.android.andes.components.listrow.AndesListRowPaddingHorizontal;
import com.quanerex.android.andes.components.listrow.AndesListRowPaddingVertical;
import com.quanerex.android.andes.components.listrow.AndesListRowSize;
import com.quanerex.android.andes.components.message.AndesMessageColor;
import com.quanerex.android.andes.components.message.AndesMessageHierarchy;
import com.quanerex.android.andes.components.message.AndesMessageSize;
import com.quanerex.android.andes.components.message.AndesMessageStyle;
import com.quanerex.android.andes.components.modal.AndesModalColor;
import com.quanerex.android.andes.components.modal.AndesModalContentVariation;
import com.quanerex.android.andes.components.modal.AndesModalStyle;
import com.quanerex.android.andes.components.modal.ModalSize;
import com.quanerex.android.andes.components.moneyamount.AndesMoneyAmountColor;
import com.quanerex.android.andes.components.moneyamount.AndesMoneyAmountLabel;
import com.quanerex.android.andes.components.moneyamount.AndesMoneyAmountSize;
import com.quanerex.android.andes.components.moneyamount.AndesMoneyAmountStyle;
import com.quanerex.android.andes.components.moneyamount.AndesMoneyAmountTextSize;
import com.quanerex.android.andes.components.moneyamount.AndesMoneyAmountWeight;
import com.quanerex.android.andes.components.moneyamount.MoneyAmountDefaults;
import com.quanerex.android.andes.components.moneyamount.discount.AndesMoneyAmountDiscountSize;
import com.quanerex.android.andes.components.moneyamount.discount.AndesMoneyAmountDiscountStyle;
import com.quanerex.android.andes.components.onboarding.AndesOnBoardingColor;
import com.quanerex.android.andes.components.onboarding.AndesOnBoardingSize;
import com.quanerex.android.andes.components.onboarding.AndesOnBoardingStyle;
import com.quanerex.android.andes.components.onboarding.page.AndesOnBoardingPageStyle;
import com.quanerex.android.andes.components.onboarding.page.AndesOnBoardingPageStyleDefaults;
import com.quanerex.android.andes.components.pagination.AndesPaginationColor;
import com.quanerex.android.andes.components.pagination.AndesPaginationSize;
import com.quanerex.android.andes.components.pagination.AndesPaginationStyle;
import com.quanerex.android.andes.components.popover.AndesPopoverSize;
import com.quanerex.android.andes.components.popover.AndesPopoverStyle;
import com.quanerex.android.andes.components.popover.PopoverColor;
import com.quanerex.android.andes.components.progressIndicator.AndesProgressIndicatorColor;
import com.quanerex.android.andes.components.progressIndicator.AndesProgressIndicatorSize;
import com.quanerex.android.andes.components.progressIndicator.AndesProgressIndicatorStyle;
import com.quanerex.android.andes.components.progressIndicator.AndesProgressIndicatorStyleDefaults;
import com.quanerex.android.andes.components.progressIndicator.circular.AndesProgressIndicatorCircularColor;
import com.quanerex.android.andes.components.progressIndicator.circular.AndesProgressIndicatorCircularSize;
import com.quanerex.android.andes.components.progressIndicator.circular.AndesProgressIndicatorCircularStyle;
import com.quanerex.android.andes.components.radiobutton.AndesRadioButtonStyle;
import com.quanerex.android.andes.components.radiobuttongroup.AndesRadioButtonGroupSize;
import com.quanerex.android.andes.components.radiobuttongroup.AndesRadioButtonGroupStyle;
import com.quanerex.android.andes.components.searchbox.AndesSearchboxColor;
import com.quanerex.android.andes.components.searchbox.AndesSearchboxSize;
import com.quanerex.android.andes.components.searchbox.AndesSearchboxSplitColor;
import com.quanerex.android.andes.components.searchbox.CornerType;
import com.quanerex.android.andes.components.searchbox.SearchboxSplitSize;
import com.quanerex.android.andes.components.searchbox.SearchboxSplitStyle;
import com.quanerex.android.andes.components.searchbox.SearchboxStyle;
import com.quanerex.android.andes.components.segmentedcontrol.AndesSegmentedControlColor;
import com.quanerex.android.andes.components.segmentedcontrol.AndesSegmentedControlSize;
import com.quanerex.android.andes.components.segmentedcontrol.AndesSegmentedControlStyle;
import com.quanerex.android.andes.components.segmentedcontrol.SegmentedControlWidthMode;
import com.quanerex.android.andes.components.segmentedcontrol.SegmentedFillMode;
import com.quanerex.android.andes.components.segmentedcontrol.segment.AndesSegmentColor;
import com.quanerex.android.andes.components.segmentedcontrol.segment.AndesSegmentSize;
import com.quanerex.android.andes.components.segmentedcontrol.segment.AndesSegmentStyle;
import com.quanerex.android.andes.components.shortcut.AndesShortcutSize;
import com.quanerex.android.andes.components.shortcut.AndesShortcutStyle;
import com.quanerex.android.andes.components.shortcut.notification.AndesShortcutNotification;
import com.quanerex.android.andes.components.skeleton.properties.AndesSkeletonStyle;
import com.quanerex.android.andes.components.slider.AndesSliderColor;
import com.quanerex.android.andes.components.slider.AndesSliderSize;
import com.quanerex.android.andes.components.slider.AndesSliderStyle;
import com.quanerex.android.andes.components.text.AndesTextStyle;
import com.quanerex.android.andes.components.textfield.AndesTextFieldColors;
import com.quanerex.android.andes.components.textfield.AndesTextFieldSize;
import com.quanerex.android.andes.components.textfield.AndesTextFieldStyle;
import com.quanerex.android.andes.components.theme.coretokens.CoreColors;
import com.quanerex.android.andes.components.theme.coretokens.CoreDimensions;
import com.quanerex.android.andes.components.theme.coretokens.CoreTypography;
import com.quanerex.android.andes.components.theme.semantictokens.SemanticTokenSet;
import com.quanerex.android.andes.components.theme.semantictokens.TypographyTokens;
import com.quanerex.android.andes.components.theme.semantictokens.typography.TypographySet;
import com.quanerex.android.andes.components.theme.semantictokens.typography.TypographyStyles;
import com.quanerex.android.andes.components.thumbnail.AndesThumbnailSize;
import com.quanerex.android.andes.components.utils.AndesShapes;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Builds the default value selected by {@code kind}: mostly default component styles,
 * plus a few composition-local defaults.
 */
public final class StyleDefaultsFactory implements Function0 {
    /**
     * Chooses the branch taken by invoke. It is final and assigned once, so one instance yields
     * the same kind of value on every call. Values 0 to 28 have their own cases, and anything else
     * falls through to the default slider branch.
     */
    public final int kind;

    /**
     * No range check happens here. An out-of-range kind such as 40 is accepted silently and only
     * shows its effect later, when invoke returns the slider style for it.
     */
    public StyleDefaultsFactory(int kind) {
        this.kind = kind;
    }

    /**
     * Builds the shortcut default that case 27 returns, in this order: a thumbnail size with its
     * own text, image and icon styles, then a badge pill size, then the shortcut size that embeds
     * both. After that come the background, icon, text and notification color configs. Each call
     * creates every object anew.
     */
    private final Object createShortcutStyle() {
        float sizeXl = CoreDimensions.sizeXl;
        float spacing2xl = CoreDimensions.spacing2xl;
        // Width and height are both spacing2xl, so the shortcut's own icon area is square. This
        // packed DpSize long is passed to AndesShortcutSize further down, not to the thumbnail.
        long iconSize = DpKt.DpSize_YgX7TsA(spacing2xl, spacing2xl);
        float spacingM = CoreDimensions.spacingM;
        float size4xl = CoreDimensions.size4xl;
        float spacingXl = CoreDimensions.spacingXl;
        // The outer shortcut container rounds its corners with spacingXl. The thumbnail and badge
        // shapes built below use smaller, separate radii.
        RoundedCornerShape shape = RoundedCornerShapeKt.RoundedCornerShape_0680j_4(spacingXl);
        float spacingS = CoreDimensions.spacingS;
        long fontSize = CoreTypography.fontSizeSmall;
        long lineHeight = CoreTypography.lineHeightSmall;
        FontWeight fontWeight = CoreTypography.fontWeightSemibold;
        long letterSpacing = CoreTypography.letterSpacingDefault;
        // A plain Compose TextStyle set only from the small core typography tokens: size, line
        // height, semibold weight and default letter spacing. Every other argument is a zero or
        // null value, and the trailing int is passed as written.
        TextStyle textStyle = new TextStyle(0L, fontSize, fontWeight, null, null, null, null, letterSpacing, null, null,
                null, 0L, null, null, null, 0, 0, lineHeight, null, null, null, 0, 0, null, 16646009, null);
        // Wraps the TextStyle above as the thumbnail's Andes text style. Only the first argument
        // carries a real value, and the rest are zeros and nulls.
        AndesTextStyle thumbnailTextStyle = new AndesTextStyle(textStyle, 0L, 0L, null, null, 0L, null, 0, 0L, null,
                null, null, null, null, 0L, 32766, null);
        float spacing3xl = CoreDimensions.spacing3xl;
        // The thumbnail image slot is a spacing3xl square, the same token passed as the
        // thumbnail's own size argument below.
        AndesImageStyle imageStyle = new AndesImageStyle(spacing3xl, spacing3xl, 0.0F, null, null, 0L, 60, null);
        // Thumbnail corners use spacingM, a separate radius from the spacingXl corners of the
        // shortcut container.
        RoundedCornerShape thumbnailShape = RoundedCornerShapeKt.RoundedCornerShape_0680j_4(spacingM);
        float spacing2xs = CoreDimensions.spacing2xs;
        float spacingXs = CoreDimensions.spacingXs;
        float spacing3xs = CoreDimensions.spacing3xs;
        // The thumbnail icon is a spacingXl square, while the shortcut icon is a spacing2xl
        // square. They are independent longs, so editing one leaves the other unchanged.
        long thumbnailIconSize = DpKt.DpSize_YgX7TsA(spacingXl, spacingXl);
        AndesIconStyle iconStyle = new AndesIconStyle(thumbnailIconSize, 0L, 0.0F, null, null, 30, null);
        // Combines the thumbnail text style, spacing3xl, the image style, the spacingM shape,
        // three small spacing tokens and the icon style. The four trailing float slots are zero.
        AndesThumbnailSize thumbnailSize = new AndesThumbnailSize(thumbnailTextStyle, spacing3xl, imageStyle,
                thumbnailShape, spacing2xs, spacingXs, spacing3xs, iconStyle, 0.0F, 0.0F, 0.0F, 0.0F, null, 7936, null);
        // The badge text and the shortcut title below come from this semantic token set, rather
        // than from the raw core typography tokens used for the thumbnail text.
        SemanticTokenSet tokens = TypographyTokens.DEFAULT_TYPOGRAPHY;
        // The badge text copies the caption emphasis style with ellipsis as its text overflow. The
        // overflow is boxed into a TextOverflow object before being handed to copyLayout.
        AndesTextStyle badgeTextStyle = AndesTextStyle.copyLayout(tokens.typography.caption.emphasis, null, null,
                TextOverflow.box_impl(TextOverflow.Companion.getEllipsis_gIe3tQ8()), 1, null, 107);
        float spacingMl = CoreDimensions.spacingMl;
        // Badge corners use spacingL.
        RoundedCornerShape badgeShape = RoundedCornerShapeKt.RoundedCornerShape_0680j_4(CoreDimensions.spacingL);
        // spacingM, spacingXs and spacingMl each fill several badge slots. Changing one of these
        // locals changes every slot that shares it, including slots in the shortcut size built
        // next.
        BadgePillSize badgeSize = new BadgePillSize(badgeTextStyle, spacingM, spacingM, spacingXs, spacingXs, spacingXs,
                0.0F, spacingS, spacingMl, spacingMl, badgeShape, 64, null);
        AndesTextStyle titleStyle = tokens.typography.label.emphasis;
        // sizeXl fills the second and third slots, followed by the square icon size, size4xl, the
        // thumbnail and badge sizes, spacingM, the container shape and spacingS. The int 3 and the
        // remaining spacing values follow positionally.
        AndesShortcutSize size = new AndesShortcutSize(titleStyle, sizeXl, sizeXl, iconSize, size4xl, thumbnailSize,
                badgeSize, spacingM, shape, spacingS, 3, spacingM, spacingM, 0.0F, 8192, null);
        long accent = CoreColors.accent;
        long accentHover = CoreColors.accentHover;
        long accentPressed = CoreColors.accentPressed;
        long backgroundSecondary = CoreColors.backgroundSecondary;
        // The background config takes accent, hover and pressed accent colors, with
        // backgroundSecondary in the fourth slot.
        AndesColorConfig backgroundColors = new AndesColorConfig(accent, accentHover, accentPressed,
                backgroundSecondary, null);
        long secondary = CoreColors.secondary;
        long secondaryHover = CoreColors.secondaryHover;
        long secondaryPressed = CoreColors.secondaryPressed;
        long textDisabled = CoreColors.textDisabled;
        // The icon and text configs are built from identical arguments but as two separate
        // AndesColorConfig objects. Either can be edited without affecting the other.
        AndesColorConfig iconColors = new AndesColorConfig(secondary, secondaryHover, secondaryPressed, textDisabled,
                null);
        AndesColorConfig textColors = new AndesColorConfig(secondary, secondaryHover, secondaryPressed, textDisabled,
                null);
        // Only the first two notification color slots carry accent values, and the other two are
        // 0L.
        AndesColorConfig notificationColors = new AndesColorConfig(accent, accentHover, 0L, 0L, 12, null);
        // The notification size is a spacingXl square, numerically the same as the thumbnail icon
        // size but computed independently.
        long notificationSize = DpKt.DpSize_YgX7TsA(spacingXl, spacingXl);
        AndesShortcutNotification notification = new AndesShortcutNotification(notificationColors, size4xl,
                notificationSize, spacingXs, spacingXs, spacingXs, spacingXs, null);
        // The false argument is the one value in the returned style that does not come from the
        // pieces built above.
        return new AndesShortcutStyle(size, backgroundColors, iconColors, textColors, false, notification);
    }

    /**
     * Switches on kind, and every case either returns or throws, so no case falls into the next.
     * For example, kind 7 returns the discount style and never reaches case 8. Cases 6 and 9
     * return shared constants, cases 12, 13, 18, 19, 24 and 25 return simple values, and the rest
     * build new objects on each call.
     */
    @Override
    public final Object invoke() {
        // Example: new StyleDefaultsFactory(17).invoke() returns a radio button group style. Kind
        // 29 or -5 matches no case and returns the slider style from default.
        switch (kind) {
            // Menu item style: a list-row size that mostly keeps zero and null slots, body text
            // styles, horizontal and vertical padding, and a color wrapper around a list-row
            // color.
            case 0:
                {
                    float spacing2xs = CoreDimensions.spacing2xs;
                    // A 9999 dp corner radius. RoundedCornerShape caps each corner at half the
                    // shorter side, so any surface given this shape ends up with fully rounded
                    // ends whatever its height.
                    RoundedCornerShape pillShape = RoundedCornerShapeKt.RoundedCornerShape_0680j_4(Dp.constructor_impl(9999));
                    float spacingXs = CoreDimensions.spacingXs;
                    float spacingSm = CoreDimensions.spacingSm;
                    // Only a few list-row size slots get values here (spacing2xs, spacingXs twice,
                    // the pill shape and spacingSm twice). Every other slot is zero or null, and
                    // case 28 fills the same constructor almost completely.
                    AndesListRowSize listRowSize = new AndesListRowSize(0L, 0.0F, 0.0F, spacing2xs, 0.0F, 0.0F, 0.0F,
                            0.0F, null, 0.0F, null, 0.0F, 0L, 0.0F, null, 0.0F, 0.0F, 0.0F, spacingXs, pillShape,
                            spacingXs, spacingSm, spacingSm, 0.0F, null, null, 0.0F, 0.0F, 260308983, null);
                    // The same body standard style is passed as both text styles of the menu item
                    // size.
                    AndesTextStyle titleStyle = TypographyTokens.DEFAULT_TYPOGRAPHY.typography.body.standard;
                    AndesMenuItemSize size = new AndesMenuItemSize(listRowSize, titleStyle, titleStyle, 0.0F, 0.0F, 24,
                            null);
                    float spacingL = CoreDimensions.spacingL;
                    // Horizontal padding is spacingL on both sides, and the vertical padding built
                    // next is spacingMl on both sides. The two are then combined into one
                    // AndesMenuItemPadding.
                    AndesListRowPaddingHorizontal horizontalPadding = new AndesListRowPaddingHorizontal(spacingL,
                            spacingL, null);
                    float spacingMl = CoreDimensions.spacingMl;
                    AndesListRowPaddingVertical verticalPadding = new AndesListRowPaddingVertical(spacingMl, spacingMl,
                            null);
                    AndesMenuItemPadding padding = new AndesMenuItemPadding(horizontalPadding, verticalPadding);
                    long backgroundPrimary = CoreColors.backgroundPrimary;
                    long backgroundPressed = CoreColors.backgroundPressed;
                    long backgroundDisabled = CoreColors.backgroundDisabled;
                    AndesColorConfig backgroundColors = new AndesColorConfig(backgroundPrimary, backgroundDisabled,
                            backgroundPressed, backgroundPrimary, null);
                    long backgroundSecondary = CoreColors.backgroundSecondary;
                    long secondary = CoreColors.secondary;
                    long transparent = CoreColors.transparent;
                    // The list-row color reuses the background config, sets backgroundSecondary,
                    // secondary and transparent in their positions, and leaves the remaining longs
                    // at 0L.
                    AndesListRowColor listRowColor = new AndesListRowColor(backgroundColors, null, backgroundSecondary,
                            0L, 0L, 0L, 0L, 0L, 0L, null, secondary, 0L, transparent, 3066, null);
                    long textPrimary = CoreColors.textPrimary;
                    // textPrimary fills both text color slots of the menu item color.
                    AndesMenuItemColor color = new AndesMenuItemColor(listRowColor, textPrimary, textPrimary, null);
                    return new AndesMenuItemStyle(size, padding, color);
                }
            // Message style: the DEFAULT hierarchy, a color set whose only non-zero entry is
            // accent, and a size built from spacing tokens, title heading and body text, and a
            // spacingXl rounded shape.
            case 1:
                {
                    int hierarchy = AndesMessageHierarchy.DEFAULT;
                    long accent = CoreColors.accent;
                    // Only the fourth color slot is set, to accent, and the other seven longs are
                    // 0L.
                    AndesMessageColor color = new AndesMessageColor(0L, 0L, 0L, accent, 0L, 0L, 0L, 0L, 247, null);
                    float spacingL = CoreDimensions.spacingL;
                    SemanticTokenSet tokens = TypographyTokens.DEFAULT_TYPOGRAPHY;
                    AndesTextStyle titleStyle = tokens.typographyGroup.titleTypography.heading;
                    AndesTextStyle bodyStyle = tokens.typography.body.standard;
                    float spacingM = CoreDimensions.spacingM;
                    float spacingXl = CoreDimensions.spacingXl;
                    RoundedCornerShape shape = RoundedCornerShapeKt.RoundedCornerShape_0680j_4(spacingXl);
                    float spacingXs = CoreDimensions.spacingXs;
                    // spacingL fills the four leading slots and several later gaps. spacingXl
                    // appears twice and spacingM once, and spacingXs follows the shape.
                    AndesMessageSize size = new AndesMessageSize(spacingL, spacingL, spacingL, spacingL, titleStyle,
                            bodyStyle, spacingL, spacingL, spacingXl, spacingXl, spacingM, spacingL, shape, spacingXs,
                            null);
                    return new AndesMessageStyle(hierarchy, color, size, null, null, 24, null);
                }
            // First of three modal variants (cases 2, 3 and 4) that build the same dismiss,
            // thumbnail, size, color and content pieces step by step. This one uses the subtitle
            // heading for the header and passes TRUE as the fourth AndesModalStyle argument.
            case 2:
                {
                    float spacingXl = CoreDimensions.spacingXl;
                    RoundedCornerShape shape = RoundedCornerShapeKt.RoundedCornerShape_0680j_4(spacingXl);
                    float spacing2xl = CoreDimensions.spacing2xl;
                    float spacingM = CoreDimensions.spacingM;
                    float spacingMl = CoreDimensions.spacingMl;
                    // The dismiss button rounds with spacingS, has spacing2xl in both size slots,
                    // and uses a spacingXl square icon area.
                    RoundedCornerShape dismissShape = RoundedCornerShapeKt.RoundedCornerShape_0680j_4(CoreDimensions.spacingS);
                    long dismissIconSize = DpKt.DpSize_YgX7TsA(spacingXl, spacingXl);
                    DismissButtonSize dismissSize = new DismissButtonSize(spacing2xl, spacing2xl, dismissShape,
                            dismissIconSize, 0L, 16, null);
                    SemanticTokenSet tokens = TypographyTokens.DEFAULT_TYPOGRAPHY;
                    // Thumbnail text uses the caption body style. Its image is a sizeL square, its
                    // corners use spacingL, and its icon is a spacing3xl square.
                    AndesTextStyle thumbnailTextStyle = tokens.typographyGroup.captionTypography.body;
                    float sizeL = CoreDimensions.sizeL;
                    AndesImageStyle imageStyle = new AndesImageStyle(sizeL, sizeL, 0.0F, null, null, 0L, 60, null);
                    RoundedCornerShape thumbnailShape = RoundedCornerShapeKt.RoundedCornerShape_0680j_4(CoreDimensions.spacingL);
                    float spacingXs = CoreDimensions.spacingXs;
                    float spacing3xl = CoreDimensions.spacing3xl;
                    long iconSize = DpKt.DpSize_YgX7TsA(spacing3xl, spacing3xl);
                    AndesIconStyle iconStyle = new AndesIconStyle(iconSize, 0L, 0.0F, null, null, 30, null);
                    AndesThumbnailSize thumbnailSize = new AndesThumbnailSize(thumbnailTextStyle, sizeL, imageStyle,
                            thumbnailShape, spacingXs, spacingXs, spacingXs, iconStyle, 0.0F, 0.0F, 0.0F, 0.0F, null,
                            7936, null);
                    // The close icon size comes from a ModalSize constant rather than a core
                    // dimension token.
                    float closeIconSize = ModalSize.DEFAULT_CLOSE_ICON_SIZE;
                    float size2xl = CoreDimensions.size2xl;
                    float size3xl = CoreDimensions.size3xl;
                    // spacing2xl fills most inset slots, with spacingM and spacingMl once each.
                    // The dismiss and thumbnail sizes, close icon size, size2xl and size3xl follow
                    // in that order.
                    ModalSize modalSize = new ModalSize(shape, spacing2xl, spacingM, spacing2xl, spacing2xl,
                            spacing2xl, spacingMl, spacing2xl, spacing2xl, spacing2xl, spacing2xl, dismissSize,
                            thumbnailSize, closeIconSize, size2xl, size3xl, null);
                    long backgroundPrimary = CoreColors.backgroundPrimary;
                    long textPrimary = CoreColors.textPrimary;
                    long overlay = CoreColors.overlay;
                    // textPrimary is used for both text colors, with overlay in the last color
                    // slot.
                    AndesModalColor modalColor = new AndesModalColor(backgroundPrimary, textPrimary, textPrimary,
                            overlay, null);
                    // Dismiss background: transparent first, accentPressed second, 0L third and
                    // backgroundDisabled fourth. The foreground built next uses textSecondary
                    // twice, 0L and foregroundDisabled.
                    AndesColorConfig dismissBackground = new AndesColorConfig(CoreColors.transparent,
                            CoreColors.accentPressed, 0L, CoreColors.backgroundDisabled, 4, null);
                    long textSecondary = CoreColors.textSecondary;
                    AndesColorConfig dismissForeground = new AndesColorConfig(textSecondary, textSecondary, 0L,
                            CoreColors.foregroundDisabled, 4, null);
                    AndesDismissButtonBackgroundType dismissColors = new AndesDismissButtonBackgroundType(
                            dismissBackground, dismissForeground);
                    // Header and body both copy their source style with TextAlign.Start. Every
                    // other copy argument is a zero or null value.
                    AndesTextStyle headerStyle = AndesTextStyle.copy(tokens.typographyGroup.subtitleTypography.heading,
                            null, 0L, 0L, null, 0L, null, TextAlign.Companion.getStart_e0LSkKk(), 0L, null, null, null,
                            0L, 32639);
                    AndesTextStyle bodyStyle = AndesTextStyle.copy(tokens.typography.body.standard, null, 0L, 0L, null,
                            0L, null, TextAlign.Companion.getStart_e0LSkKk(), 0L, null, null, null, 0L, 32639);
                    // Content variation: spacing2xl twice, two zero dp values around a FALSE flag,
                    // the dismiss colors, the two start-aligned text styles, and two more FALSE
                    // flags.
                    AndesModalContentVariation contentVariation = new AndesModalContentVariation(spacing2xl, spacing2xl,
                            Dp.constructor_impl(0.0F), Boolean.FALSE, Dp.constructor_impl(0.0F), dismissColors,
                            headerStyle, bodyStyle, Boolean.FALSE, Boolean.FALSE, null);
                    // TRUE in this position is the only difference between this case and case 3.
                    return new AndesModalStyle(modalSize, modalColor, contentVariation, Boolean.TRUE, null, 16, null);
                }
            // Built exactly like case 2 except for the boolean passed to AndesModalStyle at the
            // end. A change to the shared modal pieces has to be repeated in cases 2, 3 and 4 to
            // keep them aligned.
            case 3:
                {
                    float spacingXl = CoreDimensions.spacingXl;
                    RoundedCornerShape shape = RoundedCornerShapeKt.RoundedCornerShape_0680j_4(spacingXl);
                    float spacing2xl = CoreDimensions.spacing2xl;
                    float spacingM = CoreDimensions.spacingM;
                    float spacingMl = CoreDimensions.spacingMl;
                    RoundedCornerShape dismissShape = RoundedCornerShapeKt.RoundedCornerShape_0680j_4(CoreDimensions.spacingS);
                    long dismissIconSize = DpKt.DpSize_YgX7TsA(spacingXl, spacingXl);
                    DismissButtonSize dismissSize = new DismissButtonSize(spacing2xl, spacing2xl, dismissShape,
                            dismissIconSize, 0L, 16, null);
                    SemanticTokenSet tokens = TypographyTokens.DEFAULT_TYPOGRAPHY;
                    AndesTextStyle thumbnailTextStyle = tokens.typographyGroup.captionTypography.body;
                    float sizeL = CoreDimensions.sizeL;
                    AndesImageStyle imageStyle = new AndesImageStyle(sizeL, sizeL, 0.0F, null, null, 0L, 60, null);
                    RoundedCornerShape thumbnailShape = RoundedCornerShapeKt.RoundedCornerShape_0680j_4(CoreDimensions.spacingL);
                    float spacingXs = CoreDimensions.spacingXs;
                    float spacing3xl = CoreDimensions.spacing3xl;
                    long iconSize = DpKt.DpSize_YgX7TsA(spacing3xl, spacing3xl);
                    AndesIconStyle iconStyle = new AndesIconStyle(iconSize, 0L, 0.0F, null, null, 30, null);
                    AndesThumbnailSize thumbnailSize = new AndesThumbnailSize(thumbnailTextStyle, sizeL, imageStyle,
                            thumbnailShape, spacingXs, spacingXs, spacingXs, iconStyle, 0.0F, 0.0F, 0.0F, 0.0F, null,
                            7936, null);
                    float closeIconSize = ModalSize.DEFAULT_CLOSE_ICON_SIZE;
                    float size2xl = CoreDimensions.size2xl;
                    float size3xl = CoreDimensions.size3xl;
                    ModalSize modalSize = new ModalSize(shape, spacing2xl, spacingM, spacing2xl, spacing2xl,
                            spacing2xl, spacingMl, spacing2xl, spacing2xl, spacing2xl, spacing2xl, dismissSize,
                            thumbnailSize, closeIconSize, size2xl, size3xl, null);
                    long backgroundPrimary = CoreColors.backgroundPrimary;
                    long textPrimary = CoreColors.textPrimary;
                    long overlay = CoreColors.overlay;
                    AndesModalColor modalColor = new AndesModalColor(backgroundPrimary, textPrimary, textPrimary,
                            overlay, null);
                    AndesColorConfig dismissBackground = new AndesColorConfig(CoreColors.transparent,
                            CoreColors.accentPressed, 0L, CoreColors.backgroundDisabled, 4, null);
                    long textSecondary = CoreColors.textSecondary;
                    AndesColorConfig dismissForeground = new AndesColorConfig(textSecondary, textSecondary, 0L,
                            CoreColors.foregroundDisabled, 4, null);
                    AndesDismissButtonBackgroundType dismissColors = new AndesDismissButtonBackgroundType(
                            dismissBackground, dismissForeground);
                    AndesTextStyle headerStyle = AndesTextStyle.copy(tokens.typographyGroup.subtitleTypography.heading,
                            null, 0L, 0L, null, 0L, null, TextAlign.Companion.getStart_e0LSkKk(), 0L, null, null, null,
                            0L, 32639);
                    AndesTextStyle bodyStyle = AndesTextStyle.copy(tokens.typography.body.standard, null, 0L, 0L, null,
                            0L, null, TextAlign.Companion.getStart_e0LSkKk(), 0L, null, null, null, 0L, 32639);
                    AndesModalContentVariation contentVariation = new AndesModalContentVariation(spacing2xl, spacing2xl,
                            Dp.constructor_impl(0.0F), Boolean.FALSE, Dp.constructor_impl(0.0F), dismissColors,
                            headerStyle, bodyStyle, Boolean.FALSE, Boolean.FALSE, null);
                    // FALSE here is where this case departs from case 2.
                    return new AndesModalStyle(modalSize, modalColor, contentVariation, Boolean.FALSE, null, 16, null);
                }
            // Third modal variant. It matches case 2, including TRUE at the end, except that the
            // header copies the caption heading style instead of the subtitle heading.
            case 4:
                {
                    float spacingXl = CoreDimensions.spacingXl;
                    RoundedCornerShape shape = RoundedCornerShapeKt.RoundedCornerShape_0680j_4(spacingXl);
                    float spacing2xl = CoreDimensions.spacing2xl;
                    float spacingM = CoreDimensions.spacingM;
                    float spacingMl = CoreDimensions.spacingMl;
                    RoundedCornerShape dismissShape = RoundedCornerShapeKt.RoundedCornerShape_0680j_4(CoreDimensions.spacingS);
                    long dismissIconSize = DpKt.DpSize_YgX7TsA(spacingXl, spacingXl);
                    DismissButtonSize dismissSize = new DismissButtonSize(spacing2xl, spacing2xl, dismissShape,
                            dismissIconSize, 0L, 16, null);
                    SemanticTokenSet tokens = TypographyTokens.DEFAULT_TYPOGRAPHY;
                    AndesTextStyle thumbnailTextStyle = tokens.typographyGroup.captionTypography.body;
                    float sizeL = CoreDimensions.sizeL;
                    AndesImageStyle imageStyle = new AndesImageStyle(sizeL, sizeL, 0.0F, null, null, 0L, 60, null);
                    RoundedCornerShape thumbnailShape = RoundedCornerShapeKt.RoundedCornerShape_0680j_4(CoreDimensions.spacingL);
                    float spacingXs = CoreDimensions.spacingXs;
                    float spacing3xl = CoreDimensions.spacing3xl;
                    long iconSize = DpKt.DpSize_YgX7TsA(spacing3xl, spacing3xl);
                    AndesIconStyle iconStyle = new AndesIconStyle(iconSize, 0L, 0.0F, null, null, 30, null);
                    AndesThumbnailSize thumbnailSize = new AndesThumbnailSize(thumbnailTextStyle, sizeL, imageStyle,
                            thumbnailShape, spacingXs, spacingXs, spacingXs, iconStyle, 0.0F, 0.0F, 0.0F, 0.0F, null,
                            7936, null);
                    float closeIconSize = ModalSize.DEFAULT_CLOSE_ICON_SIZE;
                    float size2xl = CoreDimensions.size2xl;
                    float size3xl = CoreDimensions.size3xl;
                    ModalSize modalSize = new ModalSize(shape, spacing2xl, spacingM, spacing2xl, spacing2xl,
                            spacing2xl, spacingMl, spacing2xl, spacing2xl, spacing2xl, spacing2xl, dismissSize,
                            thumbnailSize, closeIconSize, size2xl, size3xl, null);
                    long backgroundPrimary = CoreColors.backgroundPrimary;
                    long textPrimary = CoreColors.textPrimary;
                    long overlay = CoreColors.overlay;
                    AndesModalColor modalColor = new AndesModalColor(backgroundPrimary, textPrimary, textPrimary,
                            overlay, null);
                    AndesColorConfig dismissBackground = new AndesColorConfig(CoreColors.transparent,
                            CoreColors.accentPressed, 0L, CoreColors.backgroundDisabled, 4, null);
                    long textSecondary = CoreColors.textSecondary;
                    AndesColorConfig dismissForeground = new AndesColorConfig(textSecondary, textSecondary, 0L,
                            CoreColors.foregroundDisabled, 4, null);
                    AndesDismissButtonBackgroundType dismissColors = new AndesDismissButtonBackgroundType(
                            dismissBackground, dismissForeground);
                    // The caption heading used here, instead of the subtitle heading used in cases
                    // 2 and 3, is this case's only difference from case 2.
                    AndesTextStyle headerStyle = AndesTextStyle.copy(tokens.typographyGroup.captionTypography.heading,
                            null, 0L, 0L, null, 0L, null, TextAlign.Companion.getStart_e0LSkKk(), 0L, null, null, null,
                            0L, 32639);
                    AndesTextStyle bodyStyle = AndesTextStyle.copy(tokens.typography.body.standard, null, 0L, 0L, null,
                            0L, null, TextAlign.Companion.getStart_e0LSkKk(), 0L, null, null, null, 0L, 32639);
                    AndesModalContentVariation contentVariation = new AndesModalContentVariation(spacing2xl, spacing2xl,
                            Dp.constructor_impl(0.0F), Boolean.FALSE, Dp.constructor_impl(0.0F), dismissColors,
                            headerStyle, bodyStyle, Boolean.FALSE, Boolean.FALSE, null);
                    return new AndesModalStyle(modalSize, modalColor, contentVariation, Boolean.TRUE, null, 16, null);
                }
            // Money amount style: a text size, an outer size with a mask shape, bold weight, a
            // label, DEFAULT country and currency, text colors, and a button hierarchy whose
            // background is transparent in all four slots.
            case 5:
                {
                    SemanticTokenSet tokens = TypographyTokens.DEFAULT_TYPOGRAPHY;
                    AndesTextStyle amountStyle = tokens.typographyGroup.subtitleTypography.body;
                    AndesTextStyle labelStyle = tokens.typography.label.standard;
                    // A fixed 22 dp literal instead of a token. Case 7 uses the same literal for
                    // its discount size, so the two values stay equal only if both are edited
                    // together.
                    float superscriptOffset = Dp.constructor_impl(22);
                    float spacingS = CoreDimensions.spacingS;
                    // After the amount and label styles and the 22 dp value, spacingS fills five
                    // consecutive slots. The next two floats are zero.
                    AndesMoneyAmountTextSize textSize = new AndesMoneyAmountTextSize(amountStyle, labelStyle,
                            superscriptOffset, spacingS, spacingS, spacingS, spacingS, spacingS, 0.0F, 0.0F, null, 1792,
                            null);
                    float spacingXs = CoreDimensions.spacingXs;
                    float spacing3xs = CoreDimensions.spacing3xs;
                    float spacingXl = CoreDimensions.spacingXl;
                    // The mask shape comes from the shared AndesShapes default rather than from a
                    // rounded shape built here.
                    GenericShape maskShape = AndesShapes.DEFAULT_SHAPE;
                    float spacing2xl = CoreDimensions.spacing2xl;
                    AndesMoneyAmountSize size = new AndesMoneyAmountSize(textSize, spacingXs, spacing3xs, spacing3xs,
                            spacing3xs, spacing3xs, spacingXl, maskShape, spacing2xl, spacing2xl, null);
                    FontWeight fontWeight = CoreTypography.fontWeightBold;
                    AndesMoneyAmountWeight weight = new AndesMoneyAmountWeight(fontWeight);
                    AndesMoneyAmountLabel label = new AndesMoneyAmountLabel("");
                    long textPrimary = CoreColors.textPrimary;
                    long textSecondary = CoreColors.textSecondary;
                    long foregroundDisabled = CoreColors.foregroundDisabled;
                    AndesMoneyAmountColor color = new AndesMoneyAmountColor(textPrimary, textSecondary,
                            foregroundDisabled, null);
                    Country country = Country.DEFAULT;
                    Currency currency = Currency.DEFAULT;
                    long transparent = CoreColors.transparent;
                    AndesColorConfig backgroundColors = new AndesColorConfig(transparent, transparent, transparent,
                            transparent, null);
                    long secondary = CoreColors.secondary;
                    long secondaryHover = CoreColors.secondaryHover;
                    long secondaryPressed = CoreColors.secondaryPressed;
                    AndesColorConfig textColors = new AndesColorConfig(secondary, secondaryHover, secondaryPressed,
                            foregroundDisabled, null);
                    // The button hierarchy takes only the transparent background config and the
                    // secondary-based text colors. Every other slot is null or 0L.
                    AndesButtonHierarchy2 buttonHierarchy = new AndesButtonHierarchy2(backgroundColors, null, null, null,
                            textColors, null, null, null, null, null, null, null, null, null, null, 0L, 0L, 0L, 262126,
                            null);
                    // The int 0 sits between the label and the country. The color set is the
                    // textPrimary, textSecondary and foregroundDisabled trio built above.
                    return new AndesMoneyAmountStyle(size, weight, label, 0, country, currency, color, null,
                            buttonHierarchy, null);
                }
            // Returns the shared MoneyAmountDefaults.DEFAULT instead of building a style, so every
            // call for this kind yields that same object.
            case 6:
                return MoneyAmountDefaults.DEFAULT;
            // Discount style: subtitle body text, the same 22 dp literal as case 5, and
            // textPositive as its color.
            case 7:
                {
                    AndesTextStyle textStyle = TypographyTokens.DEFAULT_TYPOGRAPHY.typographyGroup.subtitleTypography.body;
                    float superscriptOffset = Dp.constructor_impl(22);
                    AndesMoneyAmountDiscountSize size = new AndesMoneyAmountDiscountSize(textStyle, superscriptOffset,
                            null);
                    long textPositive = CoreColors.textPositive;
                    return new AndesMoneyAmountDiscountStyle(size, textPositive, null);
                }
            // Onboarding style: spacing and size tokens, backgroundPrimary, and the shared page
            // style constant that case 9 returns on its own.
            case 8:
                {
                    float spacingL = CoreDimensions.spacingL;
                    float sizeL = CoreDimensions.sizeL;
                    float spacing3xs = CoreDimensions.spacing3xs;
                    // spacingL fills three slots, with sizeL and spacing3xs in the second and
                    // third.
                    AndesOnBoardingSize size = new AndesOnBoardingSize(spacingL, sizeL, spacing3xs, spacingL, spacingL,
                            null);
                    long backgroundPrimary = CoreColors.backgroundPrimary;
                    AndesOnBoardingColor color = new AndesOnBoardingColor(backgroundPrimary, null);
                    AndesOnBoardingPageStyle pageStyle = AndesOnBoardingPageStyleDefaults.DEFAULT;
                    return new AndesOnBoardingStyle(size, color, pageStyle);
                }
            // Returns the same page style constant that case 8 embeds, so both kinds refer to one
            // shared object.
            case 9:
                return AndesOnBoardingPageStyleDefaults.DEFAULT;
            // Pagination style. An icon button size and a button hierarchy are shared by both
            // navigation buttons. The pagination size and colors are built next, and a text field
            // style then reads its size and colors back from them.
            case 10:
                {
                    float spacing3xs = CoreDimensions.spacing3xs;
                    float spacingXs = CoreDimensions.spacingXs;
                    float spacing2xl = CoreDimensions.spacing2xl;
                    float spacingMl = CoreDimensions.spacingMl;
                    RoundedCornerShape shape = RoundedCornerShapeKt.RoundedCornerShape_0680j_4(spacingMl);
                    float sizeM = CoreDimensions.sizeM;
                    // spacing3xs and spacingXs are each passed twice, followed by spacing2xl, the
                    // spacingMl shape and sizeM twice.
                    AndesIconButtonSize iconButtonSize = new AndesIconButtonSize(spacing3xs, spacing3xs, spacingXs,
                            spacingXs, spacing2xl, shape, sizeM, sizeM, null);
                    long accent = CoreColors.accent;
                    long accentHover = CoreColors.accentHover;
                    long accentPressed = CoreColors.accentPressed;
                    long backgroundDisabled = CoreColors.backgroundDisabled;
                    AndesColorConfig backgroundColors = new AndesColorConfig(accent, accentHover, accentPressed,
                            backgroundDisabled, null);
                    long secondary = CoreColors.secondary;
                    long foregroundDisabled = CoreColors.foregroundDisabled;
                    AndesColorConfig textColors = new AndesColorConfig(secondary, secondary, secondary,
                            foregroundDisabled, null);
                    AndesButtonHierarchy2 buttonHierarchy = new AndesButtonHierarchy2(backgroundColors, null, null, null,
                            textColors, null, null, null, null, null, null, null, null, null, null, 0L, 0L, 0L, 262126,
                            null);
                    float spacingM = CoreDimensions.spacingM;
                    float spacingXl = CoreDimensions.spacingXl;
                    SemanticTokenSet tokens = TypographyTokens.DEFAULT_TYPOGRAPHY;
                    AndesTextStyle bodyStyle = tokens.typography.body.standard;
                    // A centered copy of body standard. The pagination size receives both the
                    // unmodified bodyStyle and this centered copy.
                    AndesTextStyle centeredBodyStyle = AndesTextStyle.copy(bodyStyle, null, 0L, 0L, null, 0L, null,
                            TextAlign.Companion.getCenter_e0LSkKk(), 0L, null, null, null, 0L, 32639);
                    TypographyStyles body = tokens.typography.body;
                    AndesTextStyle bodyStandard = body.standard;
                    float spacing2xs = CoreDimensions.spacing2xs;
                    AndesTextStyle bodyEmphasis = body.emphasis;
                    // The same iconButtonSize object fills two slots and sizeM fills two more. The
                    // last three floats are spacing2xs, spacingXs and spacingMl.
                    AndesPaginationSize paginationSize = new AndesPaginationSize(spacingMl, spacingMl, spacingM,
                            spacingXl, spacingM, bodyStyle, centeredBodyStyle, bodyStandard, bodyEmphasis,
                            iconButtonSize, iconButtonSize, sizeM, sizeM, spacing2xs, spacingXs, spacingMl, null);
                    long textSecondary = CoreColors.textSecondary;
                    long textTertiary = CoreColors.textTertiary;
                    long backgroundPrimary = CoreColors.backgroundPrimary;
                    long textPrimary = CoreColors.textPrimary;
                    // textSecondary fills the first three color slots. secondary is the same local
                    // already used by the button text colors above.
                    AndesPaginationColor paginationColor = new AndesPaginationColor(textSecondary, textSecondary,
                            textSecondary, textTertiary, secondary, backgroundPrimary, textPrimary, null);
                    // The text field size is derived rather than set on its own: its padding and
                    // text style are read from the pagination size just built. Changing those
                    // pagination arguments therefore changes the text field too, and every other
                    // size slot stays zero or null.
                    float textFieldPaddingHorizontal = paginationSize.textFieldPaddingHorizontal;
                    float textFieldPaddingVertical = paginationSize.textFieldPaddingVertical;
                    AndesTextStyle textFieldTextStyle = paginationSize.textFieldTextStyle;
                    AndesTextFieldSize textFieldSize = new AndesTextFieldSize(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                            textFieldPaddingHorizontal, textFieldPaddingVertical, null, null, textFieldTextStyle, null,
                            null, null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0L, 0.0F, 0.0F, 0.0F, 0.0F,
                            null, 268434239, null);
                    // The border config takes the pagination color's border color first and its
                    // focused border color second, and leaves the last two slots at 0L.
                    long textFieldBorderColor = paginationColor.textFieldBorderColor;
                    long textFieldFocusedBorderColor = paginationColor.textFieldFocusedBorderColor;
                    AndesColorConfig textFieldBorderColors = new AndesColorConfig(textFieldBorderColor,
                            textFieldFocusedBorderColor, 0L, 0L, 12, null);
                    // The text field background and text colors also come from the pagination
                    // color. Every other text field color slot is 0L.
                    long textFieldBackgroundColor = paginationColor.textFieldBackgroundColor;
                    long textFieldTextColor = paginationColor.textFieldTextColor;
                    AndesTextFieldColors textFieldColors = new AndesTextFieldColors(textFieldBorderColors, 0L, 0L, 0L,
                            0L, 0L, 0L, 0L, textFieldBackgroundColor, 0L, textFieldTextColor, 0L, 0L, 0L, 0L, 0L, 0L,
                            0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 67107582, null);
                    // Only the colors and size are supplied, and the four nullable parts are null.
                    AndesTextFieldStyle textFieldStyle = new AndesTextFieldStyle(textFieldColors, textFieldSize, null,
                            null, null, null, 60, null);
                    int buttonSize = AndesButtonSize.DEFAULT;
                    // The previous and next button styles are two distinct objects built from the
                    // same hierarchy, icon button size and AndesButtonSize.DEFAULT. They start
                    // identical, but replacing a field in one does not touch the other.
                    AndesIconButtonStyle previousButtonStyle = new AndesIconButtonStyle(buttonHierarchy,
                            iconButtonSize, buttonSize, null);
                    AndesIconButtonStyle nextButtonStyle = new AndesIconButtonStyle(buttonHierarchy, iconButtonSize,
                            buttonSize, null);
                    return new AndesPaginationStyle(paginationSize, paginationColor, textFieldStyle,
                            previousButtonStyle, nextButtonStyle);
                }
            // Popover style: a size with title heading and body text plus many spacing slots, a
            // dismiss button style, and a two-color background pair of backgroundPrimary and
            // backgroundElevated.
            case 11:
                {
                    SemanticTokenSet tokens = TypographyTokens.DEFAULT_TYPOGRAPHY;
                    AndesTextStyle titleStyle = tokens.typographyGroup.titleTypography.heading;
                    AndesTextStyle bodyStyle = tokens.typography.body.standard;
                    float spacingXl = CoreDimensions.spacingXl;
                    float spacing2xl = CoreDimensions.spacing2xl;
                    float spacingL = CoreDimensions.spacingL;
                    float spacingM = CoreDimensions.spacingM;
                    float spacing3xs = CoreDimensions.spacing3xs;
                    float spacingXs = CoreDimensions.spacingXs;
                    // The spacing tokens map to the popover size's parameters by position.
                    // Inserting or reordering one shifts every later slot.
                    AndesPopoverSize size = new AndesPopoverSize(titleStyle, bodyStyle, spacingXl, spacing2xl, spacingL,
                            spacingL, spacingL, spacingL, spacingM, spacingXs, spacing3xs, spacing3xs, spacing3xs,
                            spacingM, spacing3xs, spacingL, spacing3xs, spacing3xs, spacingXl, spacingM, spacingL,
                            spacingL, spacingL, null);
                    long transparent = CoreColors.transparent;
                    long accentPressed = CoreColors.accentPressed;
                    long backgroundDisabled = CoreColors.backgroundDisabled;
                    // These dismiss colors use the same values as the modal and searchbox cases:
                    // transparent, accentPressed, 0L and backgroundDisabled for the background,
                    // and textSecondary twice, 0L and foregroundDisabled for the foreground.
                    AndesColorConfig dismissBackground = new AndesColorConfig(transparent, accentPressed, 0L,
                            backgroundDisabled, 4, null);
                    long textSecondary = CoreColors.textSecondary;
                    long foregroundDisabled = CoreColors.foregroundDisabled;
                    AndesColorConfig dismissForeground = new AndesColorConfig(textSecondary, textSecondary, 0L,
                            foregroundDisabled, 4, null);
                    AndesDismissButtonBackgroundType dismissColors = new AndesDismissButtonBackgroundType(
                            dismissBackground, dismissForeground);
                    // The dismiss size comes from DismissButtonSize.Factory.create(), not from the
                    // explicit DismissButtonSize constructor the modal and searchbox cases call.
                    DismissButtonSize dismissSize = DismissButtonSize.Factory.create();
                    DismissButtonStyle dismissStyle = new DismissButtonStyle(dismissColors, dismissSize, null, 4, null);
                    long backgroundPrimary = CoreColors.backgroundPrimary;
                    long backgroundElevated = CoreColors.backgroundElevated;
                    PopoverColor color = new PopoverColor(backgroundPrimary, backgroundElevated, null);
                    return new AndesPopoverStyle(size, color, dismissStyle);
                }
            // Cases 12 and 13 return plain numbers boxed by the Object return type: 12 gives a
            // Float 0.0 and 13 an Integer 0. A caller that casts the result must expect exactly
            // those boxed types.
            case 12:
                return 0.0F;
            case 13:
                return 0;
            // Linear progress indicator style: colors from six tokens, one label style in three
            // text slots, fixed 8 dp and 4 dp values, a 9999 dp radius, and a track size, together
            // with the default variant.
            case 14:
                {
                    long backgroundDisabled = CoreColors.backgroundDisabled;
                    long secondary = CoreColors.secondary;
                    long textPrimary = CoreColors.textPrimary;
                    long backgroundSecondary = CoreColors.backgroundSecondary;
                    long backgroundPrimary = CoreColors.backgroundPrimary;
                    // Six colors carry tokens, and the remaining six longs are 0L.
                    AndesProgressIndicatorColor color = new AndesProgressIndicatorColor(backgroundDisabled, secondary,
                            textPrimary, textPrimary, backgroundSecondary, backgroundPrimary, 0L, 0L, 0L, 0L, 0L, 0L,
                            4032, null);
                    AndesTextStyle labelStyle = TypographyTokens.DEFAULT_TYPOGRAPHY.typography.label.standard;
                    float spacingS = CoreDimensions.spacingS;
                    float stepWidth = Dp.constructor_impl(8);
                    float stepHeight = Dp.constructor_impl(4);
                    float pillRadius = Dp.constructor_impl(9999);
                    float spacingMl = CoreDimensions.spacingMl;
                    // The track size packs spacingXs as width and spacing2xl as height into one
                    // DpSize long.
                    long trackSize = DpKt.DpSize_YgX7TsA(CoreDimensions.spacingXs, CoreDimensions.spacing2xl);
                    // The same label standard style fills all three text slots of the size.
                    AndesProgressIndicatorSize size = new AndesProgressIndicatorSize(labelStyle, labelStyle, spacingS,
                            stepWidth, stepHeight, pillRadius, spacingMl, spacingMl, trackSize, labelStyle, null);
                    // Cases 14 and 15 share AndesProgressIndicatorStyleDefaults.DEFAULT_VARIANT.
                    int variant = AndesProgressIndicatorStyleDefaults.DEFAULT_VARIANT;
                    return new AndesProgressIndicatorStyle(color, size, variant, null);
                }
            // Circular progress indicator style: four color tokens, body standard as the label,
            // spacing tokens, and a spacingL square circle size.
            case 15:
                {
                    long backgroundSecondary = CoreColors.backgroundSecondary;
                    long secondary = CoreColors.secondary;
                    long textPrimary = CoreColors.textPrimary;
                    AndesProgressIndicatorCircularColor color = new AndesProgressIndicatorCircularColor(
                            backgroundSecondary, secondary, textPrimary, textPrimary, 0L, 0L, 0L, 0L, 0L, 496, null);
                    AndesTextStyle labelStyle = TypographyTokens.DEFAULT_TYPOGRAPHY.typography.body.standard;
                    float spacing2xl = CoreDimensions.spacing2xl;
                    float spacing2xs = CoreDimensions.spacing2xs;
                    float spacingM = CoreDimensions.spacingM;
                    float spacingL = CoreDimensions.spacingL;
                    long circleSize = DpKt.DpSize_YgX7TsA(spacingL, spacingL);
                    // The second text slot is null, spacing2xl fills two slots, and the int 2 is
                    // passed as written.
                    AndesProgressIndicatorCircularSize size = new AndesProgressIndicatorCircularSize(labelStyle, null,
                            spacing2xl, spacing2xl, spacing2xs, spacingM, circleSize, 2, null);
                    int variant = AndesProgressIndicatorStyleDefaults.DEFAULT_VARIANT;
                    return new AndesProgressIndicatorCircularStyle(color, size, variant, null, 8, null);
                }
            // Radio button style: seven color configs (outline, background, thumb, indicator,
            // border, error and disabled), accentPressed, then spacing tokens and a 9999 dp radius
            // as a raw float.
            case 16:
                {
                    long backgroundPrimary = CoreColors.backgroundPrimary;
                    // The outline config uses backgroundPrimary for all four slots, and background
                    // and thumb switch to backgroundDisabled only in the last slot.
                    AndesColorConfig outlineColors = new AndesColorConfig(backgroundPrimary, backgroundPrimary,
                            backgroundPrimary, backgroundPrimary, null);
                    long backgroundDisabled = CoreColors.backgroundDisabled;
                    AndesColorConfig backgroundColors = new AndesColorConfig(backgroundPrimary, backgroundPrimary,
                            backgroundPrimary, backgroundDisabled, null);
                    AndesColorConfig thumbColors = new AndesColorConfig(backgroundPrimary, backgroundPrimary,
                            backgroundPrimary, backgroundDisabled, null);
                    long secondary = CoreColors.secondary;
                    long secondaryHover = CoreColors.secondaryHover;
                    long secondaryPressed = CoreColors.secondaryPressed;
                    AndesColorConfig indicatorColors = new AndesColorConfig(secondary, secondaryHover,
                            secondaryPressed, backgroundDisabled, null);
                    long textTertiary = CoreColors.textTertiary;
                    long textSecondary = CoreColors.textSecondary;
                    long backgroundSecondary = CoreColors.backgroundSecondary;
                    AndesColorConfig borderColors = new AndesColorConfig(textTertiary, secondary, textSecondary,
                            backgroundSecondary, null);
                    long feedbackNegative = CoreColors.feedbackNegative;
                    // The error config keeps feedbackNegative in the first three slots and
                    // backgroundSecondary in the last.
                    AndesColorConfig errorColors = new AndesColorConfig(feedbackNegative, feedbackNegative,
                            feedbackNegative, backgroundSecondary, null);
                    AndesColorConfig disabledColors = new AndesColorConfig(backgroundDisabled, backgroundDisabled,
                            backgroundDisabled, backgroundDisabled, null);
                    long accentPressed = CoreColors.accentPressed;
                    float spacing2xs = CoreDimensions.spacing2xs;
                    float spacingS = CoreDimensions.spacingS;
                    float spacingXl = CoreDimensions.spacingXl;
                    float spacingMl = CoreDimensions.spacingMl;
                    float spacing3xs = CoreDimensions.spacing3xs;
                    float spacingXs = CoreDimensions.spacingXs;
                    float pillRadius = Dp.constructor_impl(9999);
                    // spacingXl and spacingXs each appear more than once, so edits must follow the
                    // position of each argument in the AndesRadioButtonStyle constructor.
                    return new AndesRadioButtonStyle(outlineColors, backgroundColors, thumbColors, indicatorColors,
                            borderColors, errorColors, disabledColors, accentPressed, spacingS, spacing2xs, spacingXl,
                            spacingXl, spacingMl, spacing3xs, spacingXs, pillRadius, spacingXs, spacingXs, null);
                }
            // Radio button group style: textPrimary and textDisabled, with spacingM in all four
            // size slots.
            case 17:
                {
                    long textPrimary = CoreColors.textPrimary;
                    long textDisabled = CoreColors.textDisabled;
                    float spacingM = CoreDimensions.spacingM;
                    AndesRadioButtonGroupSize size = new AndesRadioButtonGroupSize(spacingM, spacingM, spacingM,
                            spacingM, null);
                    return new AndesRadioButtonGroupStyle(textPrimary, textDisabled, size, null);
                }
            // Cases 18 and 19 both return Unit.INSTANCE, the single Kotlin Unit value, as their
            // default.
            case 18:
                return Unit.INSTANCE;
            case 19:
                return Unit.INSTANCE;
            // Kind 20 has no usable default. Invoking it throws IllegalStateException with this
            // message, so a value must be provided before it is read, or the exception must be
            // handled.
            case 20:
                throw new IllegalStateException("LocalAndesSearchboxSplitFocusRequester not provided");
            // Searchbox split style: a backgroundSecondary color and a size wrapping a dropdown
            // size with ellipsized trigger and menu item text, plus chevron, icon, thumbnail and
            // touch sizes.
            case 21:
                {
                    long backgroundSecondary = CoreColors.backgroundSecondary;
                    AndesSearchboxSplitColor color = new AndesSearchboxSplitColor(backgroundSecondary, null);
                    float spacing2xs = CoreDimensions.spacing2xs;
                    float spacingM = CoreDimensions.spacingM;
                    SemanticTokenSet tokens = TypographyTokens.DEFAULT_TYPOGRAPHY;
                    AndesTextStyle bodyStyle = tokens.typography.body.standard;
                    // The trigger and menu item styles are two separate copies of body standard
                    // made with identical copyLayout arguments.
                    AndesTextStyle triggerStyle = AndesTextStyle.copyLayout(bodyStyle, null, null,
                            TextOverflow.box_impl(TextOverflow.Companion.getEllipsis_gIe3tQ8()), 1, null, 107);
                    AndesTextStyle menuItemStyle = AndesTextStyle.copyLayout(tokens.typography.body.standard, null,
                            null, TextOverflow.box_impl(TextOverflow.Companion.getEllipsis_gIe3tQ8()), 1, null, 107);
                    float spacingXl = CoreDimensions.spacingXl;
                    long chevronSize = DpKt.DpSize_YgX7TsA(spacingXl, spacingXl);
                    // The icon size uses fixed 24 dp literals, while the chevron uses the
                    // spacingXl token.
                    long iconSize = DpKt.DpSize_YgX7TsA(Dp.constructor_impl(24.0F), Dp.constructor_impl(24.0F));
                    float spacing2xl = CoreDimensions.spacing2xl;
                    AndesImageStyle imageStyle = new AndesImageStyle(spacing2xl, spacing2xl, 0.0F, null, null, 0L, 60,
                            null);
                    RoundedCornerShape thumbnailShape = RoundedCornerShapeKt.RoundedCornerShape_0680j_4(spacingM);
                    float spacingXs = CoreDimensions.spacingXs;
                    float spacingL = CoreDimensions.spacingL;
                    long thumbnailIconSize = DpKt.DpSize_YgX7TsA(spacingL, spacingL);
                    AndesIconStyle iconStyle = new AndesIconStyle(thumbnailIconSize, 0L, 0.0F, null, null, 30, null);
                    // This thumbnail has a null text style and passes 0.0F in the two spacing
                    // slots that the other thumbnails in this class fill with spacing tokens.
                    AndesThumbnailSize thumbnailSize = new AndesThumbnailSize(null, spacing2xl, imageStyle,
                            thumbnailShape, spacingXs, 0.0F, 0.0F, iconStyle, 0.0F, 0.0F, 0.0F, 0.0F, null, 8033, null);
                    // The touch size is a fixed 32 by 32 dp square.
                    long touchSize = DpKt.DpSize_YgX7TsA(Dp.constructor_impl(32.0F), Dp.constructor_impl(32.0F));
                    DropdownSize dropdownSize = new DropdownSize(triggerStyle, menuItemStyle, chevronSize, spacingM,
                            spacingM, iconSize, thumbnailSize, touchSize, null);
                    float spacingMl = CoreDimensions.spacingMl;
                    SearchboxSplitSize size = new SearchboxSplitSize(spacing2xs, spacingM, dropdownSize, spacingMl,
                            null);
                    return new SearchboxSplitStyle(color, size, null, 4, null);
                }
            // Searchbox style: a color set with nested dismiss colors, a size holding a dismiss
            // button size, two label styles, pill and rounded shapes and spacing tokens, and
            // CornerType.DEFAULT.
            case 22:
                {
                    long backgroundPrimary = CoreColors.backgroundPrimary;
                    long textTertiary = CoreColors.textTertiary;
                    long secondary = CoreColors.secondary;
                    long textPrimary = CoreColors.textPrimary;
                    long textDisabled = CoreColors.textDisabled;
                    long textSecondary = CoreColors.textSecondary;
                    long textPlaceholder = CoreColors.textPlaceholder;
                    long transparent = CoreColors.transparent;
                    long accentPressed = CoreColors.accentPressed;
                    long backgroundDisabled = CoreColors.backgroundDisabled;
                    AndesColorConfig dismissBackground = new AndesColorConfig(transparent, accentPressed, 0L,
                            backgroundDisabled, 4, null);
                    long foregroundDisabled = CoreColors.foregroundDisabled;
                    AndesColorConfig dismissForeground = new AndesColorConfig(textSecondary, textSecondary, 0L,
                            foregroundDisabled, 4, null);
                    AndesDismissButtonBackgroundType dismissColors = new AndesDismissButtonBackgroundType(
                            dismissBackground, dismissForeground);
                    // textTertiary appears twice in the color set, in the second and seventh
                    // positions.
                    AndesSearchboxColor color = new AndesSearchboxColor(backgroundPrimary, textTertiary, secondary,
                            textPrimary, textDisabled, textSecondary, textTertiary, textPlaceholder, dismissColors,
                            null);
                    float spacing3xl = CoreDimensions.spacing3xl;
                    Boolean showDismissButton = Boolean.TRUE;
                    float spacingXl = CoreDimensions.spacingXl;
                    long touchSize = DpKt.DpSize_YgX7TsA(spacingXl, spacingXl);
                    float spacing2xl = CoreDimensions.spacing2xl;
                    float spacingM = CoreDimensions.spacingM;
                    // This dismiss shape rounds with spacingM, whereas the modal cases round
                    // theirs with spacingS.
                    RoundedCornerShape dismissShape = RoundedCornerShapeKt.RoundedCornerShape_0680j_4(spacingM);
                    long dismissIconSize = DpKt.DpSize_YgX7TsA(spacingXl, spacingXl);
                    DismissButtonSize dismissSize = new DismissButtonSize(spacing2xl, spacing2xl, dismissShape,
                            dismissIconSize, 0L, 16, null);
                    float spacing2xs = CoreDimensions.spacing2xs;
                    float spacingXs = CoreDimensions.spacingXs;
                    AndesTextStyle labelStyle = TypographyTokens.DEFAULT_TYPOGRAPHY.typography.label.standard;
                    // A second label style derived from label standard through copyLayout. Both
                    // the original and the copy are passed to the size.
                    AndesTextStyle singleLineLabelStyle = AndesTextStyle.copyLayout(labelStyle, null, null, null, 1, 1,
                            79);
                    // pillShape and pillRadius carry the same 9999 dp value, once as a shape and
                    // once as a raw dp float. The spacingM rounded shape sits beside them.
                    RoundedCornerShape pillShape = RoundedCornerShapeKt.RoundedCornerShape_0680j_4(Dp.constructor_impl(9999.0F));
                    RoundedCornerShape roundedShape = RoundedCornerShapeKt.RoundedCornerShape_0680j_4(spacingM);
                    float pillRadius = Dp.constructor_impl(9999.0F);
                    float spacingMl = CoreDimensions.spacingMl;
                    float spacingS = CoreDimensions.spacingS;
                    AndesSearchboxSize size = new AndesSearchboxSize(spacing3xl, spacing3xl, showDismissButton,
                            touchSize, dismissSize, spacing2xs, spacingXs, labelStyle, singleLineLabelStyle, pillShape,
                            roundedShape, pillRadius, spacingM, spacingMl, spacingMl, spacingS, spacingS, spacingM,
                            spacingM, null);
                    int cornerType = CornerType.DEFAULT;
                    return new SearchboxStyle(color, size, cornerType, null, null, 24, null);
                }
            // Segmented control style: a size with spacingS paddings and a spacingMl indicator
            // shape, colors, DEFAULT fill and width modes, and a shadow offset.
            case 23:
                {
                    float spacingS = CoreDimensions.spacingS;
                    float spacing2xs = CoreDimensions.spacing2xs;
                    float sizeS = CoreDimensions.sizeS;
                    RoundedCornerShape indicatorShape = RoundedCornerShapeKt.RoundedCornerShape_0680j_4(CoreDimensions.spacingMl);
                    float spacingM = CoreDimensions.spacingM;
                    float spacingXs = CoreDimensions.spacingXs;
                    AndesSegmentedControlSize size = new AndesSegmentedControlSize(spacingS, spacingS, spacingS,
                            spacingS, spacing2xs, indicatorShape, spacingM, sizeS, spacingXs, null, 512, null);
                    long backgroundPrimary = CoreColors.backgroundPrimary;
                    long backgroundDisabled = CoreColors.backgroundDisabled;
                    AndesColorConfig backgroundColors = new AndesColorConfig(backgroundPrimary, backgroundPrimary,
                            backgroundPrimary, backgroundDisabled, null);
                    long borderSelected = CoreColors.borderSelected;
                    // The indicator config differs from the background config only in its last
                    // slot, which holds borderSelected instead of backgroundDisabled.
                    AndesColorConfig indicatorColors = new AndesColorConfig(backgroundPrimary, backgroundPrimary,
                            backgroundPrimary, borderSelected, null);
                    long secondary = CoreColors.secondary;
                    long borderDefault = CoreColors.borderDefault;
                    long backgroundSecondary = CoreColors.backgroundSecondary;
                    long accentPressed = CoreColors.accentPressed;
                    AndesSegmentedControlColor color = new AndesSegmentedControlColor(backgroundColors,
                            indicatorColors, secondary, backgroundPrimary, borderDefault, borderDefault,
                            backgroundSecondary, accentPressed, null);
                    int fillMode = SegmentedFillMode.DEFAULT;
                    int widthMode = SegmentedControlWidthMode.DEFAULT;
                    float spacing3xs = CoreDimensions.spacing3xs;
                    // The shadow offset is a DpOffset long with spacing3xs on both axes, and
                    // spacing3xs is passed again right after it.
                    long shadowOffset = DpKt.DpOffset_YgX7TsA(spacing3xs, spacing3xs);
                    return new AndesSegmentedControlStyle(size, color, fillMode, widthMode, shadowOffset, spacing3xs,
                            spacingXs, null);
                }
            // Builds the fill mode from 0 through SegmentedFillMode.of, not from the DEFAULT
            // constant used in case 23.
            case 24:
                return SegmentedFillMode.of(0);
            // A boxed Boolean.FALSE.
            case 25:
                return Boolean.FALSE;
            // Segment style: a size with body emphasis text, a thumbnail and a segment shape, and
            // a color set with separate unselected and selected configs for title, icon, caption,
            // thumbnail and background.
            case 26:
                {
                    float spacing3xl = CoreDimensions.spacing3xl;
                    SemanticTokenSet tokens = TypographyTokens.DEFAULT_TYPOGRAPHY;
                    AndesTextStyle bodyEmphasis = tokens.typography.body.emphasis;
                    float spacingXl = CoreDimensions.spacingXl;
                    long iconSize = DpKt.DpSize_YgX7TsA(spacingXl, spacingXl);
                    float spacingS = CoreDimensions.spacingS;
                    float spacingMl = CoreDimensions.spacingMl;
                    AndesTextStyle captionEmphasis = tokens.typography.caption.emphasis;
                    AndesImageStyle imageStyle = new AndesImageStyle(spacingXl, spacingXl, 0.0F, null, null, 0L, 60,
                            null);
                    RoundedCornerShape thumbnailShape = RoundedCornerShapeKt.RoundedCornerShape_0680j_4(CoreDimensions.spacingSm);
                    float spacing2xs = CoreDimensions.spacing2xs;
                    float spacingXs = CoreDimensions.spacingXs;
                    long thumbnailIconSize = DpKt.DpSize_YgX7TsA(spacingMl, spacingMl);
                    AndesIconStyle iconStyle = new AndesIconStyle(thumbnailIconSize, 0L, 0.0F, null, null, 30, null);
                    // Unlike the other thumbnails in this class, this one fills the four trailing
                    // float slots with spacing2xs instead of zero.
                    AndesThumbnailSize thumbnailSize = new AndesThumbnailSize(captionEmphasis, spacingXl, imageStyle,
                            thumbnailShape, spacing2xs, spacingXs, spacingXs, iconStyle, spacing2xs, spacing2xs,
                            spacing2xs, spacing2xs, null, 4096, null);
                    RoundedCornerShape segmentShape = RoundedCornerShapeKt.RoundedCornerShape_0680j_4(CoreDimensions.spacingM);
                    // bodyEmphasis fills both text slots, spacingMl two slots and spacingS three.
                    // false is passed just before the trailing int.
                    AndesSegmentSize size = new AndesSegmentSize(spacing3xl, bodyEmphasis, bodyEmphasis, iconSize,
                            spacingS, spacingMl, spacingMl, spacingS, spacingS, thumbnailSize, segmentShape, false,
                            2048, null);
                    long textPrimary = CoreColors.textPrimary;
                    long textSecondary = CoreColors.textSecondary;
                    long foregroundDisabled = CoreColors.foregroundDisabled;
                    // Unselected configs start with textPrimary or textSecondary and end with
                    // foregroundDisabled. The selected configs below switch to backgroundPrimary
                    // and end with backgroundPrimaryDisabled.
                    AndesColorConfig unselectedTitleColors = new AndesColorConfig(textPrimary, textSecondary,
                            textSecondary, foregroundDisabled, null);
                    AndesColorConfig unselectedIconColors = new AndesColorConfig(textSecondary, textSecondary,
                            textSecondary, foregroundDisabled, null);
                    AndesColorConfig unselectedCaptionColors = new AndesColorConfig(textPrimary, textSecondary,
                            textSecondary, foregroundDisabled, null);
                    AndesColorConfig unselectedThumbnailColors = new AndesColorConfig(textSecondary, textSecondary,
                            textSecondary, foregroundDisabled, null);
                    long backgroundPrimary = CoreColors.backgroundPrimary;
                    long backgroundPrimaryDisabled = CoreColors.backgroundPrimaryDisabled;
                    AndesColorConfig selectedTitleColors = new AndesColorConfig(textPrimary, backgroundPrimary,
                            backgroundPrimary, backgroundPrimaryDisabled, null);
                    AndesColorConfig selectedIconColors = new AndesColorConfig(backgroundPrimary, backgroundPrimary,
                            backgroundPrimary, backgroundPrimaryDisabled, null);
                    AndesColorConfig selectedCaptionColors = new AndesColorConfig(textPrimary, backgroundPrimary,
                            backgroundPrimary, backgroundPrimaryDisabled, null);
                    AndesColorConfig selectedThumbnailColors = new AndesColorConfig(backgroundPrimary,
                            backgroundPrimary, backgroundPrimary, backgroundPrimaryDisabled, null);
                    long transparent = CoreColors.transparent;
                    long accentPressed = CoreColors.accentPressed;
                    long accent = CoreColors.accent;
                    // Both background configs start and end with transparent, and only their two
                    // middle slots differ.
                    AndesColorConfig unselectedBackgroundColors = new AndesColorConfig(transparent, accentPressed,
                            accent, transparent, null);
                    long backgroundElevated = CoreColors.backgroundElevated;
                    AndesColorConfig selectedBackgroundColors = new AndesColorConfig(transparent, backgroundPrimary,
                            backgroundElevated, transparent, null);
                    long backgroundDisabled = CoreColors.backgroundDisabled;
                    long borderSelected = CoreColors.borderSelected;
                    AndesSegmentColor color = new AndesSegmentColor(unselectedTitleColors, unselectedIconColors,
                            unselectedCaptionColors, unselectedThumbnailColors, selectedTitleColors,
                            selectedIconColors, selectedCaptionColors, selectedThumbnailColors,
                            unselectedBackgroundColors, selectedBackgroundColors, backgroundDisabled, borderSelected,
                            null);
                    return new AndesSegmentStyle(size, color);
                }
            // Delegates to createShortcutStyle, which builds a fresh shortcut style on each call.
            case 27:
                return createShortcutStyle();
            // Skeleton style: backgroundDisabled and backgroundSecondary colors, a spacingMl
            // shape, and an almost fully specified list-row size that uses the shared
            // AndesThumbnailSize.DEFAULT.
            case 28:
                {
                    long backgroundDisabled = CoreColors.backgroundDisabled;
                    float spacingMl = CoreDimensions.spacingMl;
                    RoundedCornerShape shape = RoundedCornerShapeKt.RoundedCornerShape_0680j_4(spacingMl);
                    float spacingXl = CoreDimensions.spacingXl;
                    long iconSize = DpKt.DpSize_YgX7TsA(spacingXl, spacingXl);
                    float spacingL = CoreDimensions.spacingL;
                    float spacingM = CoreDimensions.spacingM;
                    float spacingXs = CoreDimensions.spacingXs;
                    float spacing2xs = CoreDimensions.spacing2xs;
                    SemanticTokenSet tokens = TypographyTokens.DEFAULT_TYPOGRAPHY;
                    AndesTextStyle titleStyle = tokens.typographyGroup.titleTypography.body;
                    float spacingS = CoreDimensions.spacingS;
                    AndesTextStyle bodyStyle = tokens.typography.body.standard;
                    long thumbnailIconSize = DpKt.DpSize_YgX7TsA(spacingXl, spacingXl);
                    AndesThumbnailSize thumbnailSize = AndesThumbnailSize.DEFAULT;
                    // This pill shape uses size5xl as its radius, not the 9999 dp literal used for
                    // case 0's list-row pill.
                    RoundedCornerShape pillShape = RoundedCornerShapeKt.RoundedCornerShape_0680j_4(CoreDimensions.size5xl);
                    float spacingSm = CoreDimensions.spacingSm;
                    float spacing3xs = CoreDimensions.spacing3xs;
                    RoundedCornerShape roundedShape = RoundedCornerShapeKt.RoundedCornerShape_0680j_4(spacingM);
                    // Unlike case 0, nearly every list-row size slot is filled here. Both cases
                    // call the same constructor, so they can be compared slot by slot.
                    AndesListRowSize listRowSize = new AndesListRowSize(iconSize, spacingL, spacingM, spacing2xs,
                            spacingXs, spacingMl, spacingL, spacingL, titleStyle, spacingS, bodyStyle, spacingXs,
                            thumbnailIconSize, spacingMl, thumbnailSize, spacingM, spacingM, spacingXs, spacingXs,
                            pillShape, spacingS, spacingSm, spacingSm, spacing3xs, roundedShape, null, 0.0F, 0.0F,
                            234881024, null);
                    long backgroundSecondary = CoreColors.backgroundSecondary;
                    return new AndesSkeletonStyle(backgroundDisabled, backgroundSecondary, shape, listRowSize, null);
                }
            // Slider style, returned for every kind not matched above, for example 29 or -1.
            // Colors for track, marks, labels, inactive and active track, thumb and value come
            // first, then a size with many spacing and text-style slots.
            default:
                {
                    long textPrimary = CoreColors.textPrimary;
                    long foregroundDisabled = CoreColors.foregroundDisabled;
                    // trackColors, markColors, labelColors and valueColors are built from
                    // identical arguments as four distinct objects.
                    AndesColorConfig trackColors = new AndesColorConfig(textPrimary, 0L, 0L, foregroundDisabled, 6,
                            null);
                    AndesColorConfig markColors = new AndesColorConfig(textPrimary, 0L, 0L, foregroundDisabled, 6,
                            null);
                    AndesColorConfig labelColors = new AndesColorConfig(textPrimary, 0L, 0L, foregroundDisabled, 6,
                            null);
                    long backgroundDisabled = CoreColors.backgroundDisabled;
                    // The inactive track uses backgroundDisabled in both its first and its last
                    // slot.
                    AndesColorConfig inactiveTrackColors = new AndesColorConfig(backgroundDisabled, 0L, 0L,
                            backgroundDisabled, 6, null);
                    long secondary = CoreColors.secondary;
                    long secondaryHover = CoreColors.secondaryHover;
                    AndesColorConfig activeTrackColors = new AndesColorConfig(secondary, secondaryHover, 0L,
                            backgroundDisabled, 4, null);
                    long backgroundPrimary = CoreColors.backgroundPrimary;
                    long textTertiary = CoreColors.textTertiary;
                    long backgroundSecondary = CoreColors.backgroundSecondary;
                    AndesColorConfig thumbColors = new AndesColorConfig(textTertiary, secondary, 0L,
                            backgroundSecondary, 4, null);
                    long backgroundElevated = CoreColors.backgroundElevated;
                    long accentPressed = CoreColors.accentPressed;
                    AndesColorConfig valueColors = new AndesColorConfig(textPrimary, 0L, 0L, foregroundDisabled, 6,
                            null);
                    // backgroundPrimary fills two slots of the slider color, and secondaryHover is
                    // passed again on its own.
                    AndesSliderColor color = new AndesSliderColor(trackColors, markColors, labelColors,
                            inactiveTrackColors, activeTrackColors, backgroundPrimary, thumbColors, backgroundElevated,
                            accentPressed, valueColors, secondaryHover, backgroundPrimary, null);
                    float spacingS = CoreDimensions.spacingS;
                    float spacingM = CoreDimensions.spacingM;
                    float size5xl = CoreDimensions.size5xl;
                    float spacingXl = CoreDimensions.spacingXl;
                    float spacing2xs = CoreDimensions.spacing2xs;
                    float spacingMl = CoreDimensions.spacingMl;
                    TypographySet typography = TypographyTokens.DEFAULT_TYPOGRAPHY.typography;
                    AndesTextStyle bodyStyle = typography.body.standard;
                    float spacing3xs = CoreDimensions.spacing3xs;
                    float spacingXs = CoreDimensions.spacingXs;
                    TypographyStyles label = typography.label;
                    AndesTextStyle labelStyle = label.standard;
                    RoundedCornerShape shape = RoundedCornerShapeKt.RoundedCornerShape_0680j_4(spacingS);
                    float spacingL = CoreDimensions.spacingL;
                    long thumbSize = DpKt.DpSize_YgX7TsA(spacingXl, spacingXl);
                    AndesTextStyle labelEmphasis = label.emphasis;
                    // The size takes over thirty positional arguments in which size5xl, spacingM,
                    // spacingXs and spacingL recur, so edits must be checked position by position
                    // against the AndesSliderSize constructor.
                    AndesSliderSize size = new AndesSliderSize(spacingS, spacingM, size5xl, spacingXl, spacing2xs,
                            spacingMl, size5xl, spacingM, bodyStyle, spacing3xs, spacingXs, spacing3xs, spacing3xs,
                            labelStyle, labelStyle, spacingXs, spacingXs, spacing3xs, spacing3xs, spacingS, spacingM,
                            labelEmphasis, spacingXs, spacingXs, spacingM, spacingM, shape, spacingL, thumbSize,
                            spacingS, spacingXs, spacingL, spacingL, null);
                    // Pairs the color and size just built into the returned slider style.
                    return new AndesSliderStyle(color, size);
                }
        }
    }
}
