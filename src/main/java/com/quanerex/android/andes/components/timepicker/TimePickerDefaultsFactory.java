/*
 * Builds default values on demand: the id fixed in the constructor picks one branch of invoke, and
 * each call runs that branch again. Some branches assemble full style objects (an AddressHandler
 * and the time picker selector, tooltip, top actions and view indicator styles) from CoreTokens
 * colors, CoreTokens2 spacing and the default typography. Others return a static DEFAULT or
 * Compose constant, box a Dp, or create a fresh accessibility delegate, coroutine scope or UUID.
 * The Companion reads stored in unused locals and the Companion.getClass() calls have their
 * results discarded and never feed the returned value.
 */
package com.quanerex.android.andes.components.timepicker;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.text.style.TextOverflow;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.DpKt;

import com.quanerex.android.andes.components.commons.AndesColorConfig;
import com.quanerex.android.andes.components.dismissbutton.AndesDismissButtonColors;
import com.quanerex.android.andes.components.dismissbutton.AndesDismissButtonSizes;
import com.quanerex.android.andes.components.dismissbutton.AndesDismissButtonStyle;
import com.quanerex.android.andes.components.text.AndesTextStyle;
import com.quanerex.android.andes.components.theme.coretokens.CoreTokens;
import com.quanerex.android.andes.components.theme.coretokens.CoreTokens2;
import com.quanerex.android.andes.components.theme.semantictokens.SemanticTokenSet;
import com.quanerex.android.andes.components.theme.semantictokens.TypographyTokens;
import com.quanerex.android.andesui.compose.components.theme.typography.AndesTypography;
import com.quanerex.android.andes.components.timepicker.selector.TimePickerSelectorColors;
import com.quanerex.android.andes.components.timepicker.selector.TimePickerSelectorSizes;
import com.quanerex.android.andes.components.timepicker.selector.TimePickerSelectorStyle;
import com.quanerex.android.andes.components.tooltip.AndesTooltipSize2;
import com.quanerex.android.andes.components.tooltip.AndesTooltipStyle2;
import com.quanerex.android.andes.components.topactions.AndesTopActionsConfig;
import com.quanerex.android.andes.components.topactions.AndesTopActionsSize;
import com.quanerex.android.andes.components.topactions.TopActionsBehavior;
import com.quanerex.android.andes.components.topactions.TopActionsTitleMode;
import com.quanerex.android.andes.components.topactions.TopActionsVariant;
import com.quanerex.android.andes.components.utils.dialog.AndesDialogKt;
import com.quanerex.android.andes.components.viewindicator.AndesViewIndicatorColors;
import com.quanerex.android.andes.components.viewindicator.AndesViewIndicatorSizes;
import com.quanerex.android.andes.components.viewindicator.AndesViewIndicatorStyle;
import com.quanerex.android.andesui.amountfield.AndesAmountFieldSimple;
import com.quanerex.android.andesui.amountfield.accessibility.AmountFieldAccessibilityDelegate;
import com.quanerex.android.andesui.buttonprogress.AndesButtonProgress;
import com.quanerex.android.andesui.buttonprogress.accessibility.ButtonProgressAccessibilityDelegate;
import com.quanerex.android.andesui.checkbox.AndesCheckbox;
import com.quanerex.android.andesui.checkbox.accessibility.CheckboxAccessibilityDelegate;
import com.quanerex.android.andesui.compose.components.button.AndesButtonDefaults;
import com.quanerex.android.andesui.compose.components.emptystate.AndesEmptyStateContentDefaults;
import com.quanerex.android.andesui.compose.components.emptystate.AndesEmptyStateDefaults;
import com.quanerex.android.andesui.compose.components.icon.AndesIconDefaults;
import com.quanerex.android.andesui.compose.components.image.AndesImageDefaults;
import com.quanerex.android.andesui.compose.components.inputstepper.AndesInputStepperDefaults;
import com.quanerex.android.andesui.compose.components.moneyamount.AndesMoneyAmountDefaults;
import com.quanerex.android.andesui.compose.components.progress.AndesProgressDefaults;
import com.quanerex.android.andesui.compose.components.text.AndesTextDefaults;
import com.quanerex.android.andesui.compose.components.theme.colors.AndesColorDefaults;
import com.quanerex.android.andesui.compose.components.theme.typography.AndesComposeTypography;
import com.quanerex.android.andesui.compose.components.thumbnail.ThumbnailStyle;
import com.quanerex.android.andesui.progress.AndesProgressIndicatorIndeterminate;
import com.quanerex.android.andesui.progress.accessibility.ProgressAccessibilityDelegate;

import java.math.BigDecimal;
import java.util.UUID;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.internal.MainDispatcherLoader;

/**
 * Shared factory for default values; the id picks which value {@link #invoke()} produces.
 */
public final class TimePickerDefaultsFactory implements Function0 {
    /**
     * Fixed at construction. Values 0 through 28 select a named case; every other value, negative
     * ones included, falls to the default branch.
     */
    public final int id;

    public TimePickerDefaultsFactory(int id) {
        this.id = id;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Cases that construct objects return a new instance on every call, so two calls with the
        // same id give distinct objects in those cases.
        switch (this.id) {
            case 0:
                {
                    // Builds an AddressHandler from an AccountSelectorContentKt color set and a
                    // BdmReader size set, both filled from tokens; the unused Companion locals do
                    // not feed into either.
                    Object timePickerCompanion = AddressHandler.Companion;
                    Object colorsCompanion = AccountSelectorContentKt.Companion;
                    CoreTokens.Companion.getClass();
                    long textPrimary = CoreTokens.textPrimary;
                    long textSecondary = CoreTokens.textSecondary;
                    long textDisabled = CoreTokens.textDisabled;
                    long borderPrimary = CoreTokens.borderPrimary;
                    long backgroundPrimary = CoreTokens.backgroundPrimary;
                    long backgroundSecondary = CoreTokens.backgroundSecondary;
                    long accentPressed = CoreTokens.accentPressed;
                    long backgroundInverse = CoreTokens.backgroundInverse;
                    long accentPrimary = CoreTokens.accentPrimary;
                    // The int before the trailing null is a bit mask: 288 = 256 + 32 sets bits 5
                    // and 8, the zero-based positions of the two 0L arguments. Under Kotlin's
                    // default-argument convention, those two slots take the constructor's
                    // defaults.
                    AccountSelectorContentKt colors = new AccountSelectorContentKt(textPrimary, textSecondary, textDisabled, textDisabled, textSecondary, 0L, textPrimary, textSecondary, 0L, borderPrimary, backgroundPrimary, backgroundPrimary, backgroundSecondary, backgroundSecondary, accentPressed, backgroundInverse, accentPrimary, textDisabled, textPrimary, textPrimary, textDisabled, textPrimary, textSecondary, textPrimary, textSecondary, 288, null);
                    Object sizesCompanion = BdmReader.Companion;
                    SemanticTokenSet tokens = TypographyTokens.DefaultTypography;
                    AndesTextStyle andesTextStyle = tokens.typography.title.medium;
                    TextOverflow.Companion companion = TextOverflow.Companion;
                    // Both layout copies start from title.medium and pass only ellipsis overflow,
                    // the value 1 and 107. The second and third text styles given to BdmReader
                    // therefore carry identical settings, while the first stays the unmodified
                    // title.medium.
                    AndesTextStyle andesTextStyleCopyLayout = AndesTextStyle.copyLayout(andesTextStyle, null, null, TextOverflow.box_impl(companion.getEllipsis_gIe3tQ8()), 1, null, 107);
                    AndesTextStyle andesTextStyleCopyLayout2 = AndesTextStyle.copyLayout(tokens.typography.title.medium, null, null, TextOverflow.box_impl(companion.getEllipsis_gIe3tQ8()), 1, null, 107);
                    CoreTokens2.Companion.getClass();
                    float spacingS = CoreTokens2.spacingS;
                    float spacing2xs = CoreTokens2.spacing2xs;
                    float spacingXl = CoreTokens2.spacingXl;
                    float spacing2xl = CoreTokens2.spacing2xl;
                    float spacingM = CoreTokens2.spacingM;
                    float spacing4xl = CoreTokens2.spacing4xl;
                    // A square with spacing4xl on each side, since the same token fills both width
                    // and height.
                    long squareSize = DpKt.DpSize_YgX7TsA(spacing4xl, spacing4xl);
                    float spacingXs = CoreTokens2.spacingXs;
                    // These are two separate RoundedCornerShape objects, each with the same
                    // spacing2xl radius on every corner.
                    RoundedCornerShape shape = RoundedCornerShapeKt.RoundedCornerShape_0680j_4(spacing2xl);
                    RoundedCornerShape shape2 = RoundedCornerShapeKt.RoundedCornerShape_0680j_4(spacing2xl);
                    float spacing8xl = CoreTokens2.spacing8xl;
                    // The icon size is a fixed 24 by 24 dp rather than a spacing token, so changes
                    // to the token scale leave it unchanged.
                    float iconSide = 24;
                    long iconSize = DpKt.DpSize_YgX7TsA(Dp.constructor_impl(iconSide), Dp.constructor_impl(iconSide));
                    // Mask 1073741824 is 2 to the 30th, which sets only bit 30, the position of
                    // the single null argument before the mask.
                    BdmReader sizes = new BdmReader(andesTextStyle, andesTextStyleCopyLayout, andesTextStyleCopyLayout2, spacingS, spacing2xs, spacing2xs, spacing2xs, spacingXl, spacingXl, spacing2xl, spacing2xs, spacing2xl, spacing2xs, spacing2xs, spacingM, spacing2xs, spacing2xs, squareSize, spacingXl, spacingXl, spacingXs, spacingS, spacingS, spacingXs, spacingS, spacingXs, shape, shape2, spacing8xl, iconSize, null, 1073741824, null);
                    // Mask 4 sets bit 2, which matches the null third argument.
                    return new AddressHandler(colors, sizes, null, 4, null);
                }
            case 1:
                {
                    // Time picker selector style. spacing3xl fills seven of the size slots,
                    // display.large supplies one text style and title.medium the next two.
                    Object selectorCompanion = TimePickerSelectorStyle.Companion;
                    Object sizesCompanion = TimePickerSelectorSizes.Companion;
                    CoreTokens2.Companion.getClass();
                    float spacing3xl = CoreTokens2.spacing3xl;
                    float spacing6xl = CoreTokens2.spacing6xl;
                    float spacing7xl = CoreTokens2.spacing7xl;
                    float spacingXl = CoreTokens2.spacingXl;
                    float spacingS = CoreTokens2.spacingS;
                    float spacing2xl = CoreTokens2.spacing2xl;
                    AndesTypography typography = TypographyTokens.DefaultTypography.typography;
                    AndesTextStyle displayLarge = typography.display.large;
                    AndesTextStyle titleMedium = typography.title.medium;
                    TimePickerSelectorSizes sizes = new TimePickerSelectorSizes(spacing3xl,
                            spacing6xl, spacing3xl, spacing6xl, spacing7xl, spacing3xl, spacing3xl, spacingXl, spacingS, spacingS, spacing2xl, displayLarge, titleMedium, titleMedium, spacing3xl, spacing3xl, spacing3xl, null);
                    Object colorsCompanion = TimePickerSelectorColors.Companion;
                    CoreTokens.Companion.getClass();
                    long textPrimary = CoreTokens.textPrimary;
                    long textSecondary = CoreTokens.textSecondary;
                    long backgroundPrimary = CoreTokens.backgroundPrimary;
                    long backgroundTertiary = CoreTokens.backgroundTertiary;
                    // Colors take textPrimary twice, then textSecondary, backgroundPrimary and
                    // backgroundTertiary, in that order.
                    TimePickerSelectorColors colors = new TimePickerSelectorColors(textPrimary,
                            textPrimary, textSecondary, backgroundPrimary, backgroundTertiary, null);
                    return new TimePickerSelectorStyle(sizes, colors);
                }
            case 2:
                {
                    // Tooltip style: body.medium text, spacing tokens for the sizes, and a shape
                    // rounded by spacingM, which also fills the last spacing slot. The style is
                    // finished with textPrimary and backgroundInverse.
                    Object styleCompanion = AndesTooltipStyle2.Companion;
                    AndesTextStyle bodyMedium = TypographyTokens.DefaultTypography.typography.body.medium;
                    CoreTokens2.Companion.getClass();
                    float spacingS = CoreTokens2.spacingS;
                    float spacingM = CoreTokens2.spacingM;
                    float spacingXl = CoreTokens2.spacingXl;
                    RoundedCornerShape shape = RoundedCornerShapeKt.RoundedCornerShape_0680j_4(spacingM);
                    AndesTooltipSize2 sizes = new AndesTooltipSize2(bodyMedium, spacingS, spacingS, spacingXl, spacingXl, spacingM, shape, null);
                    CoreTokens.Companion.getClass();
                    long textPrimary = CoreTokens.textPrimary;
                    long backgroundInverse = CoreTokens.backgroundInverse;
                    return new AndesTooltipStyle2(sizes, textPrimary, backgroundInverse, null);
                }
            case 3:
                {
                    // Top actions config. Behavior, variant and title mode come from each type's
                    // defaultValue, and the dismiss button style is assembled inline below.
                    Object configCompanion = AndesTopActionsConfig.Companion;
                    TopActionsBehavior.Companion.getClass();
                    int behavior = TopActionsBehavior.defaultValue;
                    TopActionsVariant.Companion.getClass();
                    int variant = TopActionsVariant.defaultValue;
                    Object sizeCompanion = AndesTopActionsSize.Companion;
                    CoreTokens2.Companion.getClass();
                    float spacing2xl = CoreTokens2.spacing2xl;
                    float spacing2xs = CoreTokens2.spacing2xs;
                    float spacing9xl = CoreTokens2.spacing9xl;
                    TopActionsTitleMode.Companion.getClass();
                    int titleMode = TopActionsTitleMode.defaultValue;
                    AndesTopActionsSize sizes = new AndesTopActionsSize(spacing2xl, spacing2xs, spacing2xl, spacing2xs, spacing9xl, titleMode, null);
                    Object dismissStyleCompanion = AndesDismissButtonStyle.Companion;
                    Object dismissColorsCompanion = AndesDismissButtonColors.Companion;
                    Object colorConfigCompanion = AndesColorConfig.Companion;
                    CoreTokens.Companion.getClass();
                    long accentBackground = CoreTokens.accentBackground;
                    long backgroundTertiary = CoreTokens.backgroundTertiary;
                    long accentPrimary = CoreTokens.accentPrimary;
                    // Mask 4 sets bit 2, matching the 0L third argument. The second config uses
                    // the same pattern with disabled and secondary text colors.
                    AndesColorConfig config = new AndesColorConfig(accentBackground, backgroundTertiary, 0L, accentPrimary, 4, null);
                    long textDisabled = CoreTokens.textDisabled;
                    long textSecondary = CoreTokens.textSecondary;
                    AndesColorConfig config2 = new AndesColorConfig(textDisabled, textDisabled, 0L, textSecondary, 4, null);
                    AndesDismissButtonColors dismissColors = new AndesDismissButtonColors(config,
                            config2);
                    Object dismissSizesCompanion = AndesDismissButtonSizes.Companion;
                    float spacing6xl = CoreTokens2.spacing6xl;
                    RoundedCornerShape shape = RoundedCornerShapeKt.RoundedCornerShape_0680j_4(CoreTokens2.spacingXl);
                    float spacing5xl = CoreTokens2.spacing5xl;
                    // The button is a spacing5xl square and its icon a spacing2xs square, with
                    // corners rounded by spacingXl.
                    long buttonSize = DpKt.DpSize_YgX7TsA(spacing5xl, spacing5xl);
                    long iconSize = DpKt.DpSize_YgX7TsA(spacing2xs, spacing2xs);
                    AndesDismissButtonSizes dismissSizes = new AndesDismissButtonSizes(spacing6xl,
                            spacing6xl, shape, buttonSize, iconSize, null);
                    // Mask 4 again covers the null third argument.
                    AndesDismissButtonStyle dismissStyle = new AndesDismissButtonStyle(dismissColors,
                            dismissSizes, null, 4, null);
                    return new AndesTopActionsConfig(behavior, variant, sizes, dismissStyle, null);
                }
            case 4:
                {
                    // LocalInsideDialog is read only into an unused local; this branch always
                    // yields Boolean.FALSE.
                    ProvidableCompositionLocal insideDialog = AndesDialogKt.LocalInsideDialog;
                    return Boolean.FALSE;
                }
            case 5:
                // Each call returns a different random UUID, so results from this id are never
                // reused.
                return UUID.randomUUID();
            case 6:
                {
                    // View indicator style. The sizes mix spacingXl, spacing5xl, spacingL and
                    // spacingM, with strokeWidth and spacingXs in the last slots; the colors pair
                    // two text tokens with the selected and unselected indicator tokens.
                    Object styleCompanion = AndesViewIndicatorStyle.Companion;
                    Object sizesCompanion = AndesViewIndicatorSizes.Companion;
                    CoreTokens2.Companion.getClass();
                    float spacingXl = CoreTokens2.spacingXl;
                    float spacing5xl = CoreTokens2.spacing5xl;
                    float spacingL = CoreTokens2.spacingL;
                    float spacingM = CoreTokens2.spacingM;
                    float strokeWidth = CoreTokens2.strokeWidth;
                    float spacingXs = CoreTokens2.spacingXs;
                    AndesViewIndicatorSizes sizes = new AndesViewIndicatorSizes(spacingXl,
                            spacing5xl, spacingXl, spacingXl, spacingL, spacingL, spacingM, spacingM, spacing5xl, spacingXl, spacingXl, spacingXl, spacingL, spacingL, spacingM, spacingM, spacingXl, spacingXl, spacingL, spacingL, spacingXl, spacingXl, spacingL, spacingL,
                            spacingXl, spacingXl, strokeWidth, spacingXs, strokeWidth, null);
                    Object colorsCompanion = AndesViewIndicatorColors.Companion;
                    CoreTokens.Companion.getClass();
                    long textPrimary = CoreTokens.textPrimary;
                    long textTertiary = CoreTokens.textTertiary;
                    long indicatorSelected = CoreTokens.indicatorSelected;
                    long indicatorUnselected = CoreTokens.indicatorUnselected;
                    AndesViewIndicatorColors colors = new AndesViewIndicatorColors(textPrimary,
                            textTertiary, indicatorSelected, indicatorUnselected, null);
                    return new AndesViewIndicatorStyle(sizes, colors);
                }
            case 7:
                {
                    // DEFAULT_AMOUNT is read but unused; the result is a fresh
                    // AmountFieldAccessibilityDelegate on each call.
                    BigDecimal amount = AndesAmountFieldSimple.DEFAULT_AMOUNT;
                    return new AmountFieldAccessibilityDelegate();
                }
            case 8:
                {
                    AndesButtonProgress.Companion companion = AndesButtonProgress.Companion;
                    Dispatchers dispatchers = Dispatchers.INSTANCE;
                    // Creates a new CoroutineScope on the main dispatcher on each call. That
                    // context holds no Job, so kotlinx adds a new one, and scopes from separate
                    // calls cancel independently.
                    return CoroutineScopeKt.CoroutineScope(MainDispatcherLoader.dispatcher);
                }
            case 9:
                {
                    AndesButtonProgress.Companion companion = AndesButtonProgress.Companion;
                    return new ButtonProgressAccessibilityDelegate();
                }
            case 10:
                {
                    AndesCheckbox.Companion companion = AndesCheckbox.Companion;
                    return new CheckboxAccessibilityDelegate();
                }
            case 11:
                {
                    // Cases 11 to 13 return the value held in the named class's static DEFAULT
                    // field rather than building one.
                    AndesButtonDefaults.Companion.getClass();
                    return AndesButtonDefaults.DEFAULT;
                }
            case 12:
                {
                    AndesEmptyStateDefaults.Companion.getClass();
                    return AndesEmptyStateDefaults.DEFAULT;
                }
            case 13:
                {
                    AndesEmptyStateContentDefaults.Companion.getClass();
                    return AndesEmptyStateContentDefaults.DEFAULT;
                }
            case 14:
                // Function0 returns Object, so the float Dp value is boxed with Dp.box_impl.
                return Dp.box_impl(AndesIconDefaults.DEFAULT_SIZE);
            case 15:
                {
                    // Reads the icon default size but returns the constant 1.0F regardless of it.
                    float iconSize = AndesIconDefaults.DEFAULT_SIZE;
                    return 1.0F;
                }
            case 16:
                // Cases 16 and 20 both give ContentScale.Fit, and case 17 gives Alignment.Center.
                return ContentScale.Companion.getFit();
            case 17:
                return Alignment.Companion.getCenter();
            case 18:
                // Cases 18 and 19 return the same boxed image default size.
                return Dp.box_impl(AndesImageDefaults.DEFAULT_SIZE);
            case 19:
                return Dp.box_impl(AndesImageDefaults.DEFAULT_SIZE);
            case 20:
                return ContentScale.Companion.getFit();
            case 21:
                {
                    // Cases 21 to 23, 25 and 28 likewise return static DEFAULT values.
                    AndesInputStepperDefaults.Companion.getClass();
                    return AndesInputStepperDefaults.DEFAULT;
                }
            case 22:
                {
                    AndesMoneyAmountDefaults.Companion.getClass();
                    return AndesMoneyAmountDefaults.DEFAULT;
                }
            case 23:
                {
                    AndesProgressDefaults.Companion.getClass();
                    return AndesProgressDefaults.DEFAULT;
                }
            case 24:
                // Mask 511 sets bits 0 to 8, matching all nine null arguments, so every typography
                // group takes its default. Only the body field is returned and the rest is
                // discarded.
                return new AndesComposeTypography(null, null, null,
                        null, null, null, null, null, null, 511, null).body;
            case 25:
                {
                    AndesTextDefaults.Companion.getClass();
                    return AndesTextDefaults.DEFAULT;
                }
            case 26:
                return AndesColorDefaults.defaultColors();
            case 27:
                // The same all-defaults typography as case 24, but returned whole.
                return new AndesComposeTypography(null, null, null,
                        null, null, null, null, null, null, 511, null);
            case 28:
                {
                    ThumbnailStyle.Companion.getClass();
                    return ThumbnailStyle.DEFAULT;
                }
            default:
                {
                    // Reached for any id outside 0 to 28; the Companion read is unused, and a new
                    // ProgressAccessibilityDelegate is returned each time.
                    AndesProgressIndicatorIndeterminate.Companion companion = AndesProgressIndicatorIndeterminate.Companion;
                    return new ProgressAccessibilityDelegate();
                }
        }
    }
}
