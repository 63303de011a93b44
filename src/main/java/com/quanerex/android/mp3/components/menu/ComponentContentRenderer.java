/*
 * Bundles the restart callbacks of many Compose components into a single two-argument function
 * class, giving thirty branches in total. A caller builds an instance with a component's
 * properties, modifier, two flag ints and a selector, and the Compose runtime later calls invoke
 * with a Composer and an int. invoke casts the stored properties to the type the selected branch
 * expects and hands everything back to that component's entry point. Selectors 0 to 20 delegate to
 * helpers that take both masks and the incoming int and return the helper's result. Selectors 21
 * to 28 and the default call the composable directly with a recomputed changed mask and return
 * Unit.
 */
package com.quanerex.android.mp3.components.menu;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.quanerex.android.mp3.components.message.FujiMessageKt;
import com.quanerex.android.mp3.components.message.FujiMessageProperties;
import com.quanerex.android.mp3.components.message.InternalFujiMessageProperties;
import com.quanerex.android.mp3.components.modal.FujiModalKt;
import com.quanerex.android.mp3.components.modal.FujiModalProperties;
import com.quanerex.android.mp3.components.pending.FujiPendingKt;
import com.quanerex.android.mp3.components.pending.FujiPendingProperties;
import com.quanerex.android.mp3.components.progressindicator.FujiProgressIndicatorProperties;
import com.quanerex.android.mp3.components.progressindicator.circular.ProgressIndicatorCircularKt;
import com.quanerex.android.mp3.components.progressindicator.linear.ProgressIndicatorLinearKt;
import com.quanerex.android.mp3.components.radiobutton.FujiRadioButtonKt;
import com.quanerex.android.mp3.components.radiobutton.FujiRadioButtonProperties;
import com.quanerex.android.mp3.components.searchbox.FujiSearchBoxKt;
import com.quanerex.android.mp3.components.searchbox.FujiSearchBoxProperties;
import com.quanerex.android.mp3.components.snackbar.FujiSnackBarProperties;
import com.quanerex.android.mp3.components.snackbar.FujiSnackbarKt;
import com.quanerex.android.mp3.components.suggestion.FujiSuggestionKt;
import com.quanerex.android.mp3.components.suggestion.FujiSuggestionProperties;
import com.quanerex.android.mp3.components.text.FujiTextKt;
import com.quanerex.android.mp3.components.text.FujiTextProperties;
import com.quanerex.android.mp3.components.textfield.FujiTextFieldProperties;
import com.quanerex.android.mp3.components.textfield.code.FujiTextFieldCodeProperties;
import com.quanerex.android.mp3.components.textfield.code.TextFieldCodeKt;
import com.quanerex.android.mp3.components.textfield.simple.TextFieldSimpleKt;
import com.quanerex.android.mp3.components.textfield.split.TextFieldSplitKt;
import com.quanerex.android.mp3.components.textlink.FujiTextLinkKt;
import com.quanerex.android.mp3.components.textlink.FujiTextLinkProperties;
import com.quanerex.android.mp3.components.thumbnail.FujiThumbnailProperties;
import com.quanerex.android.mp3.components.thumbnail.badge.FujiThumbnailBadgeKt;
import com.quanerex.android.mp3.components.thumbnail.meliplus.FujiThumbnailMeliPlusKt;
import com.quanerex.android.mp3.components.thumbnail.simple.FujiThumbnailSimpleKt;
import com.quanerex.android.mp3.components.thumbnail.stacked.FujiThumbnailStackedKt;
import com.quanerex.android.mp3.components.title.BaseFujiTitleProperties;
import com.quanerex.android.mp3.components.title.FujiTitleKt;
import com.quanerex.android.mp_drawer.drawer.presentation.DrawerScreenState;
import com.quanerex.android.mp_drawer.drawer.presentation.DrawerViewKt;
import com.quanerex.android.mp_drawer.drawer.presentation.component.ProfileProperties;
import com.quanerex.android.mp_drawer.drawer.presentation.component.DrawerProfileKt;
import com.quanerex.android.mp_drawer.drawer.presentation.component.banner.BannerImageProperties;
import com.quanerex.android.mp_drawer.drawer.presentation.component.banner.BannerProperties;
import com.quanerex.android.mp_drawer.drawer.presentation.component.banner.DrawerBannerImageKt;
import com.quanerex.android.mp_drawer.drawer.presentation.component.banner.DrawerBannerKt;
import com.quanerex.android.mp_drawer.drawer.presentation.component.row.DrawerRowKt;
import com.quanerex.android.mp_drawer.drawer.presentation.component.row.DrawerRowProperties;
import com.quanerex.android.mp_home.home.presentation.ui.navbar.HeaderNfcButtonKt;
import com.quanerex.android.mp_home.home.presentation.ui.navbar.HeaderButtonsKt;
import com.quanerex.android.mp_home.home.presentation.ui.navbar.HeaderButtonsProperties;
import com.quanerex.android.mp_home.home.presentation.ui.navbar.HeaderComponentsKt;
import com.quanerex.android.mp_home.home.presentation.ui.navbar.NfcButtonConfig;
import com.quanerex.android.mp_home.home.presentation.ui.navbar.HeaderProfileAvatarKt;
import com.quanerex.android.mp_home.home.presentation.ui.navbar.HeaderProfileProperties;
import com.quanerex.android.mp_home.home.presentation.ui.navbar.models.HeaderComponentsProperties;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Shared recompose lambda: {@code selector} picks the composable that is re-invoked
 * with the stored properties, modifier and flags.
 */
public final class ComponentContentRenderer implements Function2 {
    /**
     * Final, so an instance always re-invokes the same component. Values 0 to 28 map to explicit
     * cases, and every other int, negatives included, lands on the header avatar default.
     */
    public final int selector;
    /**
     * Held as Object and only cast inside invoke, so a mismatch between selector and properties
     * type shows up as a ClassCastException at recomposition time, not when the instance is built.
     */
    public final Object properties;
    /**
     * Passed unchanged to whichever component the selector picks and read nowhere else.
     */
    public final Modifier modifier;
    /**
     * Changed mask captured from the original call. Cases 0 to 20 forward it as is, while cases 21
     * and up set its lowest bit and pass it through updateChangedFlags before use.
     */
    public final int changedFlags;
    /**
     * Default-argument mask from the original call; every branch forwards it unchanged.
     */
    public final int defaultFlags;

    /**
     * Parameter order differs from field order: the two flag ints come first, then selector,
     * modifier and properties. A call site that swaps changedFlags and defaultFlags still compiles
     * but misroutes the masks.
     */
    public ComponentContentRenderer(int changedFlags, int defaultFlags, int selector, Modifier modifier, Object properties) {
        this.selector = selector;
        this.properties = properties;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Expects o to be the Composer and o1 a boxed Integer. In every branch a null o1 throws
     * NullPointerException on unboxing, and an o1 of another type throws ClassCastException.
     */
    @Override
    public final Object invoke(Object o, Object o1) {
        // For example, an instance built with selector 5 casts properties to
        // FujiProgressIndicatorProperties.Circular and calls recomposeProgressIndicatorCircular.
        // One built with selector 29 falls to the default and calls HeaderProfileAvatar.
        switch (selector) {
            case 0: {
                Composer composer = (Composer) o;
                // The second argument is kept and forwarded as the helper's last parameter, unlike
                // cases 21 and up, which read it and discard it.
                int intValue = (Integer) o1;
                // The local flag copies follow the helper's argument order: properties, modifier,
                // changed mask, default mask, composer, then the incoming int.
                int changedFlags = this.changedFlags;
                int defaultFlags = this.defaultFlags;
                // Returns the helper's own result rather than Unit.INSTANCE, so what invoke yields
                // for cases 0 to 20 depends on each helper.
                return FujiMenuKt.renderFujiMenu((FujiMenuProperties) properties, modifier, changedFlags, defaultFlags, composer, intValue);
            }
            case 1: {
                Composer composer = (Composer) o;
                int intValue = (Integer) o1;
                int changedFlags = this.changedFlags;
                int defaultFlags = this.defaultFlags;
                // Cases 1 and 2 both route into FujiMessageKt but expect different property types,
                // InternalFujiMessageProperties versus FujiMessageProperties, so the selector must
                // match the class that was stored.
                return FujiMessageKt.invokeInternalFujiMessage((InternalFujiMessageProperties) properties, modifier, changedFlags, defaultFlags, composer, intValue);
            }
            case 2: {
                Composer composer = (Composer) o;
                int intValue = (Integer) o1;
                int changedFlags = this.changedFlags;
                int defaultFlags = this.defaultFlags;
                return FujiMessageKt.invokeFujiMessage((FujiMessageProperties) properties, modifier, changedFlags, defaultFlags, composer, intValue);
            }
            case 3: {
                Composer composer = (Composer) o;
                int intValue = (Integer) o1;
                int changedFlags = this.changedFlags;
                int defaultFlags = this.defaultFlags;
                // Helper names vary (render, invoke, recompose, restart, update), but all share
                // the same six-argument shape. Only the cast type and the target function tell
                // these branches apart.
                return FujiModalKt.fujiModalRecompose((FujiModalProperties) properties, modifier, changedFlags, defaultFlags, composer, intValue);
            }
            case 4: {
                Composer composer = (Composer) o;
                int intValue = (Integer) o1;
                int changedFlags = this.changedFlags;
                int defaultFlags = this.defaultFlags;
                return FujiPendingKt.fujiPendingUpdate((FujiPendingProperties) properties, modifier, changedFlags, defaultFlags, composer, intValue);
            }
            case 5: {
                Composer composer = (Composer) o;
                int intValue = (Integer) o1;
                int changedFlags = this.changedFlags;
                int defaultFlags = this.defaultFlags;
                // Cases 5 and 6 differ only in the nested progress indicator type, so a Linear
                // instance stored with selector 5 fails the Circular cast.
                return ProgressIndicatorCircularKt.recomposeProgressIndicatorCircular((FujiProgressIndicatorProperties.Circular) properties, modifier, changedFlags, defaultFlags, composer, intValue);
            }
            case 6: {
                Composer composer = (Composer) o;
                int intValue = (Integer) o1;
                int changedFlags = this.changedFlags;
                int defaultFlags = this.defaultFlags;
                return ProgressIndicatorLinearKt.invokeProgressIndicatorLinear((FujiProgressIndicatorProperties.Linear) properties, modifier, changedFlags, defaultFlags, composer, intValue);
            }
            case 7: {
                Composer composer = (Composer) o;
                int intValue = (Integer) o1;
                int changedFlags = this.changedFlags;
                int defaultFlags = this.defaultFlags;
                return FujiRadioButtonKt.restartFujiRadioButton((FujiRadioButtonProperties) properties, modifier, changedFlags, defaultFlags, composer, intValue);
            }
            case 8: {
                Composer composer = (Composer) o;
                int intValue = (Integer) o1;
                int changedFlags = this.changedFlags;
                int defaultFlags = this.defaultFlags;
                // Two different functions called recompose exist here. The owning class decides
                // which one runs: FujiSearchBoxKt at 8 and FujiThumbnailMeliPlusKt at 17.
                return FujiSearchBoxKt.recompose((FujiSearchBoxProperties) properties, modifier, changedFlags, defaultFlags, composer, intValue);
            }
            case 9: {
                Composer composer = (Composer) o;
                int intValue = (Integer) o1;
                int changedFlags = this.changedFlags;
                int defaultFlags = this.defaultFlags;
                return FujiSnackbarKt.refreshFujiSnackBar((FujiSnackBarProperties) properties, modifier, changedFlags, defaultFlags, composer, intValue);
            }
            case 10: {
                Composer composer = (Composer) o;
                int intValue = (Integer) o1;
                int changedFlags = this.changedFlags;
                int defaultFlags = this.defaultFlags;
                return FujiSuggestionKt.recomposeFujiSuggestion((FujiSuggestionProperties) properties, modifier, changedFlags, defaultFlags, composer, intValue);
            }
            case 11: {
                Composer composer = (Composer) o;
                int intValue = (Integer) o1;
                int changedFlags = this.changedFlags;
                int defaultFlags = this.defaultFlags;
                return FujiTextKt.recomposeFujiText((FujiTextProperties) properties, modifier, changedFlags, defaultFlags, composer, intValue);
            }
            case 12: {
                Composer composer = (Composer) o;
                int intValue = (Integer) o1;
                int changedFlags = this.changedFlags;
                int defaultFlags = this.defaultFlags;
                return TextFieldCodeKt.recomposeTextFieldCode((FujiTextFieldCodeProperties) properties, modifier, changedFlags, defaultFlags, composer, intValue);
            }
            case 13: {
                Composer composer = (Composer) o;
                int intValue = (Integer) o1;
                int changedFlags = this.changedFlags;
                int defaultFlags = this.defaultFlags;
                // Cases 13 and 14 cast to the Simple and Split nested types of
                // FujiTextFieldProperties and call different files, while the code variant at 12
                // uses its own properties class.
                return TextFieldSimpleKt.invokeTextFieldSimple((FujiTextFieldProperties.Simple) properties, modifier, changedFlags, defaultFlags, composer, intValue);
            }
            case 14: {
                Composer composer = (Composer) o;
                int intValue = (Integer) o1;
                int changedFlags = this.changedFlags;
                int defaultFlags = this.defaultFlags;
                return TextFieldSplitKt.restartTextFieldSplit((FujiTextFieldProperties.Split) properties, modifier, changedFlags, defaultFlags, composer, intValue);
            }
            case 15: {
                Composer composer = (Composer) o;
                int intValue = (Integer) o1;
                int changedFlags = this.changedFlags;
                int defaultFlags = this.defaultFlags;
                return FujiTextLinkKt.recomposeFujiTextLink((FujiTextLinkProperties) properties, modifier, changedFlags, defaultFlags, composer, intValue);
            }
            case 16: {
                Composer composer = (Composer) o;
                int intValue = (Integer) o1;
                int changedFlags = this.changedFlags;
                int defaultFlags = this.defaultFlags;
                // Selectors 16 to 19 cover four thumbnail variants, each cast to its own nested
                // FujiThumbnailProperties type.
                return FujiThumbnailBadgeKt.restartFujiThumbnailBadge((FujiThumbnailProperties.Badge) properties, modifier, changedFlags, defaultFlags, composer, intValue);
            }
            case 17: {
                Composer composer = (Composer) o;
                int intValue = (Integer) o1;
                int changedFlags = this.changedFlags;
                int defaultFlags = this.defaultFlags;
                return FujiThumbnailMeliPlusKt.recompose((FujiThumbnailProperties.MeliPlus) properties, modifier, changedFlags, defaultFlags, composer, intValue);
            }
            case 18: {
                Composer composer = (Composer) o;
                int intValue = (Integer) o1;
                int changedFlags = this.changedFlags;
                int defaultFlags = this.defaultFlags;
                return FujiThumbnailSimpleKt.renderFujiThumbnailSimple((FujiThumbnailProperties.Simple) properties, modifier, changedFlags, defaultFlags, composer, intValue);
            }
            case 19: {
                Composer composer = (Composer) o;
                int intValue = (Integer) o1;
                int changedFlags = this.changedFlags;
                int defaultFlags = this.defaultFlags;
                return FujiThumbnailStackedKt.recomposeFujiThumbnailStacked((FujiThumbnailProperties.Stacked) properties, modifier, changedFlags, defaultFlags, composer, intValue);
            }
            case 20: {
                Composer composer = (Composer) o;
                int intValue = (Integer) o1;
                int changedFlags = this.changedFlags;
                int defaultFlags = this.defaultFlags;
                // This is the last branch that returns a helper result. The cast targets the base
                // type, so any subclass of BaseFujiTitleProperties is accepted.
                return FujiTitleKt.updateFujiTitle((BaseFujiTitleProperties) properties, modifier, changedFlags, defaultFlags, composer, intValue);
            }
            case 21: {
                Composer composer = (Composer) o;
                ((Integer) o1).intValue();
                // The Integer argument is unboxed only for its type check and then discarded. The
                // changed mask gets its lowest bit set before going through the Compose runtime's
                // updateChangedFlags; a stored mask of 6 becomes 7 before that call.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                // Argument order here is properties, modifier, composer, changed, default, whereas
                // in the helper calls above the composer comes after both masks.
                DrawerViewKt.DrawerView((DrawerScreenState) properties, modifier, composer, updateChangedFlags, defaultFlags);
                // The composable's result is not used; this branch and every later one return
                // Unit.INSTANCE.
                return Unit.INSTANCE;
            }
            case 22: {
                Composer composer = (Composer) o;
                ((Integer) o1).intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                DrawerProfileKt.DrawerProfile((ProfileProperties) properties, modifier, composer, updateChangedFlags, defaultFlags);
                return Unit.INSTANCE;
            }
            case 23: {
                Composer composer = (Composer) o;
                ((Integer) o1).intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                // Cases 23 and 24 both come from the drawer banner package but take distinct
                // property types, BannerImageProperties and BannerProperties.
                DrawerBannerImageKt.DrawerBannerImage((BannerImageProperties) properties, modifier, composer, updateChangedFlags, defaultFlags);
                return Unit.INSTANCE;
            }
            case 24: {
                Composer composer = (Composer) o;
                ((Integer) o1).intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                DrawerBannerKt.DrawerBanner((BannerProperties) properties, modifier, composer, updateChangedFlags, defaultFlags);
                return Unit.INSTANCE;
            }
            case 25: {
                Composer composer = (Composer) o;
                ((Integer) o1).intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                DrawerRowKt.DrawerRow((DrawerRowProperties) properties, modifier, composer, updateChangedFlags, defaultFlags);
                return Unit.INSTANCE;
            }
            case 26: {
                Composer composer = (Composer) o;
                ((Integer) o1).intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                // Cases 26 to 28 and the default call into the home navbar package, with the same
                // recomputed-mask pattern as the drawer cases.
                HeaderButtonsKt.HeaderButtons((HeaderButtonsProperties) properties, modifier, composer, updateChangedFlags, defaultFlags);
                return Unit.INSTANCE;
            }
            case 27: {
                Composer composer = (Composer) o;
                ((Integer) o1).intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                HeaderComponentsKt.HeaderComponents((HeaderComponentsProperties) properties, modifier, composer, updateChangedFlags, defaultFlags);
                return Unit.INSTANCE;
            }
            case 28: {
                Composer composer = (Composer) o;
                ((Integer) o1).intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                // The instance must have been built with an NfcButtonConfig for selector 28, or
                // this cast throws.
                HeaderNfcButtonKt.HeaderNfcButton((NfcButtonConfig) properties, modifier, composer, updateChangedFlags, defaultFlags);
                return Unit.INSTANCE;
            }
            // Catches selector 29 and every value outside 0 to 28. A wrong selector is routed here
            // and then fails the HeaderProfileProperties cast, unless the stored properties happen
            // to be of that type; no error is raised for the unknown selector itself.
            default: {
                Composer composer = (Composer) o;
                ((Integer) o1).intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                HeaderProfileAvatarKt.HeaderProfileAvatar((HeaderProfileProperties) properties, modifier, composer, updateChangedFlags, defaultFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
