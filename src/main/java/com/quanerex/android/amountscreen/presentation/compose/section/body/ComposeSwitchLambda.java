/*
 * Replays one composable call from stored arguments when invoked with a Composer and an Integer,
 * so a single immutable class can act as the re-invocation callback for thirty different branches.
 * A constructor fixes the case index, three untyped object slots and two int words. invoke then
 * switches on the index, casts each slot to the type that branch expects and forwards them, with
 * the composer, to the target. The slot each argument must occupy differs from case to case. The
 * constructor and argument order a caller picks must therefore put every value where its branch
 * reads it, or invoke fails with a cast error.
 */
package com.quanerex.android.amountscreen.presentation.compose.section.body;

import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import com.quanerex.android.amountscreen.model.AmountScreenModel;
import com.quanerex.android.amountscreen.presentation.compose.state.AmountScreenState;
import com.quanerex.android.andes.components.header.AndesHeaderBaseKt;
import com.quanerex.android.andes.components.menu.AndesMenuStyle;
import com.quanerex.android.andes.components.menu.MenuBaseKt;
import com.quanerex.android.andes.components.skeleton.SkeletonBaseShapeKt;
import com.quanerex.android.andes.components.skeleton.properties.AndesSkeletonStyle;
import com.quanerex.android.andes.components.snackbar.host.AndesSnackBarHostState;
import com.quanerex.android.cardform.restyle.ui.FeedbackScreenHeaderKt2;
import com.quanerex.android.cardform.restyle.ui.InputViews;
import com.quanerex.android.congrats.v2.presentation.FeedbackScreenHeaderKt;
import com.quanerex.android.congrats.v2.viewmodel.AnimationState;
import com.quanerex.android.credits.ui_components.components.composite.basics.onboarding_sheet.OnboardingSheetButtonModel;
import com.quanerex.android.credits.ui_components.components.composite.columns.text.text_detail_text_link_column.TextDetailTextLinkColumnComposeViewKt;
import com.quanerex.android.credits.ui_components.components.composite.columns.text.text_detail_text_link_column.TextDetailTextLinkColumnItem;
import com.quanerex.android.credits.ui_components.components.composite.columns.text.text_detail_text_link_column.TextDetailTextLinkColumnModel;
import com.quanerex.android.credits.ui_components.fuji_components.composite.fuji_onboarding_sheet.FujiOnboardingSheetButtonKt;
import com.quanerex.android.errorhandler.v2.core.model.AssetResource;
import com.quanerex.android.errorhandler.v2.ui.restyledview.FailureScreenComposables;
import com.quanerex.android.errorhandler.v2.ui.view.FailureScreenSize;
import com.quanerex.android.flox.andes_components_declarative.andes_file_uploader.model.FileItem;
import com.quanerex.android.flox.andes_components_declarative.andes_file_uploader.view.file_preview.FilePreviewItemKt;
import com.quanerex.android.flox.andes_components_declarative.andes_header.model.AndesHeaderConfig;
import com.quanerex.android.flox.andes_components_declarative.andes_header.view.AndesHeaderContentKt;
import com.quanerex.android.flox.andes_components_declarative.andes_snackbar.provider.AndesSnackbarProvider;
import com.quanerex.android.flox.andes_components_declarative.andes_snackbar.view.AndesSnackbarContentKt;
import com.quanerex.android.liveness_detection.liveness.compose.frustrationindex.FrustrationPageItemKt;
import com.quanerex.android.liveness_detection.liveness.compose.landing.iv.LandingComposablesKt;
import com.quanerex.android.liveness_detection.liveness.infrastructure.domain.frustrationindex.LdFrustrationPage;
import com.quanerex.android.mp.banking.presentation.ui.component.BankingPagerKt;
import com.quanerex.android.mp.banking.sdui.bankingbalance.BankingBalanceRow;
import com.quanerex.android.mp.banking.sdui.common.TextConfig;
import com.quanerex.android.mp.toolkit.interfaces.AnalyticsTracker;
import com.quanerex.android.mp3.common.router.FujiRouter;
import com.quanerex.android.mp3.components.accordion.FujiAccordionKt;
import com.quanerex.android.mp3.components.accordion.FujiAccordionProperties;
import com.quanerex.android.mp3.components.activity.FujiActivityAmountData;
import com.quanerex.android.mp3.components.activity.FujiActivityContent;
import com.quanerex.android.mp3.components.activity.FujiActivityKt;
import com.quanerex.android.mp3.components.badge.FujiBadge;
import com.quanerex.android.mp3.components.badge.FujiBadgeFeedbackStyle;
import com.quanerex.android.mp3.components.badge.FujiBadgeProperties;
import com.quanerex.android.mp3.components.banner.FujiBanner;
import com.quanerex.android.mp3.components.banner.FujiBannerMediumProperties;
import com.quanerex.android.mp3.components.banner.FujiBannerSmallProperties;
import com.quanerex.android.mp3.components.bottomsheet.FujiBottomSheetKt;
import com.quanerex.android.mp3.components.bottomsheet.FujiBottomSheetProperties;
import com.quanerex.android.mp3.components.button.FujiButtonBackgroundType;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.reflect.KClass;

/**
 * Shared recomposition callback: the case index selects which composable is re-invoked
 * with the captured arguments and flags.
 */
public final class ComposeSwitchLambda implements Function2 {
    /**
     * Selects the branch in invoke. Values 0 to 28 pick a numbered case, and any other value,
     * negatives included, runs the default branch.
     */
    public final int $caseIndex;
    /**
     * Usually the changed mask handed to the target. In case 5 it holds the page index instead,
     * and in cases 16 and 17 it becomes the helper's first argument.
     */
    public final int changedFlags;
    /**
     * Untyped slot cast per case in invoke. A value of the wrong type is accepted at construction
     * and only throws ClassCastException when the branch that reads it runs.
     */
    public final Object first;
    /**
     * Cast per case to a lambda, state, style, properties subtype or similar. Cases 23 to 28 rely
     * on it holding the exact properties subtype their branch names.
     */
    public final Object second;
    /**
     * Holds the Modifier in most branches, but a Function1 in case 5, a Function0 in case 6, an
     * Integer in case 10, a router in case 16 and a tracker in case 17.
     */
    public final Object third;
    /**
     * Passed through unchanged as the defaults mask everywhere except case 5, where it is the
     * changed mask that gets ORed with 1 and normalized.
     */
    public final int defaultFlags;

    /**
     * Stores each argument in the slot of the same name. The caller alone decides which object
     * each case will later read as first, second and third.
     */
    public ComposeSwitchLambda(int changedFlags, Object first, Object second, Object third, int defaultFlags, int caseIndex) {
        this.$caseIndex = caseIndex;
        this.changedFlags = changedFlags;
        this.first = first;
        this.second = second;
        this.third = third;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Returns Unit.INSTANCE from branches that call the target directly, and otherwise whatever
     * the helper returns. The Integer argument is unboxed in every branch, so null throws
     * NullPointerException and a non-Integer throws ClassCastException even where the value is
     * then ignored.
     */
    @Override
    public final Object invoke(Object composerObj, Object flagsObj) {
        // Three calling shapes recur below. Some branches normalize the flags themselves and
        // return Unit. Others pass the stored ints raw to a helper and return its result. Branches
        // from 18 on also forward the runtime Integer as the last argument.
        switch (this.$caseIndex) {
            case 0: {
                Composer composer = (Composer) composerObj;
                ((Integer) flagsObj).intValue();
                // ORing in 1 sets the lowest bit before the runtime adjusts the mask. For example,
                // a stored mask of 6 becomes 7 here, while an odd mask such as 5 is passed on as
                // 5.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                // The model and state come from first and second and the Modifier from third.
                // defaultFlags reaches the body untouched.
                AmountScreenBodyKt.AmountScreenBody((AmountScreenModel) this.first, (AmountScreenState) this.second, (Modifier) this.third, composer, updateChangedFlags, this.defaultFlags);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) composerObj;
                ((Integer) flagsObj).intValue();
                // Unlike case 0, the stored flags go to the helper unmodified, so any bit setting
                // is left to it, and its return value is returned instead of Unit.
                int changed = this.changedFlags;
                int defaults = this.defaultFlags;
                // The Modifier stored in third is passed first, ahead of the alignment from first
                // and the content lambda from second.
                return AndesHeaderBaseKt.TitleTextComposable((Modifier) this.third, (Alignment) this.first, (Function2) this.second, composer, changed, defaults);
            }
            case 2: {
                Composer composer = (Composer) composerObj;
                ((Integer) flagsObj).intValue();
                int changed = this.changedFlags;
                int defaults = this.defaultFlags;
                // The menu style from first leads here, and the Modifier from third comes second,
                // the reverse of case 1's ordering.
                return MenuBaseKt.updateCircularProgress((AndesMenuStyle) this.first, (Modifier) this.third, (Function2) this.second, composer, changed, defaults);
            }
            case 3: {
                Composer composer = (Composer) composerObj;
                ((Integer) flagsObj).intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                // Shape and skeleton style come from first and second, after the Modifier taken
                // from third. A Shape placed in second would fail the cast.
                SkeletonBaseShapeKt.AndesSkeletonBaseShape((Modifier) this.third, (Shape) this.first, (AndesSkeletonStyle) this.second, composer, updateChangedFlags, this.defaultFlags);
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer) composerObj;
                ((Integer) flagsObj).intValue();
                int changed = this.changedFlags;
                int defaults = this.defaultFlags;
                // The background type is read from first and the click callback from second.
                // Stored flags pass through raw, as in the other helper-returning branches.
                return FeedbackScreenHeaderKt2.BackButtonRestart((Modifier) this.third, (FujiButtonBackgroundType) this.first, (Function0) this.second, composer, changed, defaults);
            }
            case 5: {
                Composer composer = (Composer) composerObj;
                ((Integer) flagsObj).intValue();
                // Here the first int holds the page index and the second one the changed flags.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.defaultFlags | 1);
                // The dedicated five-argument constructor swaps the two ints, so the page index
                // reaches the view from changedFlags. No defaults mask is passed to this target at
                // all.
                InputViews.InputPagerView((List) this.first, (PagerState) this.second, this.changedFlags, (Function1) this.third, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 6: {
                Composer composer = (Composer) composerObj;
                ((Integer) flagsObj).intValue();
                int changed = this.changedFlags;
                int defaults = this.defaultFlags;
                // None of the three slots is a Modifier here. Only the constructors that take
                // three plain objects can build this case; the two Modifier-typed ones cannot.
                return FeedbackScreenHeaderKt.HeaderActionButton((AnimationState) this.first, (FujiButtonBackgroundType) this.second, (Function0) this.third, composer, changed, defaults);
            }
            case 7: {
                Composer composer = (Composer) composerObj;
                ((Integer) flagsObj).intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                // The item is read from second and the Modifier from third, yet the target takes
                // the Modifier before the item, so slot order and parameter order differ.
                TextDetailTextLinkColumnComposeViewKt.TextDetailTextLinkColumnComposeView((TextDetailTextLinkColumnModel) this.first, (Modifier) this.third, (TextDetailTextLinkColumnItem) this.second, composer, updateChangedFlags, this.defaultFlags);
                return Unit.INSTANCE;
            }
            case 8: {
                Composer composer = (Composer) composerObj;
                ((Integer) flagsObj).intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                // The button model from first, Modifier from third and click callback from second
                // follow the same normalize-then-return-Unit shape as case 0.
                FujiOnboardingSheetButtonKt.FujiOnboardingSheetButtonView((OnboardingSheetButtonModel) this.first, (Modifier) this.third, (Function0) this.second, composer, updateChangedFlags, this.defaultFlags);
                return Unit.INSTANCE;
            }
            case 9: {
                Composer composer = (Composer) composerObj;
                ((Integer) flagsObj).intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                // The asset, size and Modifier are read in plain slot order, so first, second and
                // third map straight onto the target's parameters.
                FailureScreenComposables.FailureScreenResourceView((AssetResource) this.first, (FailureScreenSize) this.second, (Modifier) this.third, composer, updateChangedFlags, this.defaultFlags);
                return Unit.INSTANCE;
            }
            case 10: {
                Composer composer = (Composer) composerObj;
                ((Integer) flagsObj).intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                // third is cast to Integer rather than unboxed, so a null there reaches the view
                // as null instead of throwing. The two String slots pass through the same way.
                FailureScreenComposables.FailureScreenDefaultResourceView((String) this.first, (String) this.second, (Integer) this.third, composer, updateChangedFlags, this.defaultFlags);
                return Unit.INSTANCE;
            }
            case 11: {
                Composer composer = (Composer) composerObj;
                ((Integer) flagsObj).intValue();
                int changed = this.changedFlags;
                int defaults = this.defaultFlags;
                // The file item and its callback precede the Modifier from third. Raw flags go to
                // the helper, whose result is returned.
                return FilePreviewItemKt.ImagePreviewWithLoaderWrapper((FileItem) this.first, (Function0) this.second, (Modifier) this.third, composer, changed, defaults);
            }
            case 12: {
                Composer composer = (Composer) composerObj;
                ((Integer) flagsObj).intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                // The scroll state from first and the header config from second follow the
                // Modifier taken from third.
                AndesHeaderContentKt.AndesHeaderContent((Modifier) this.third, (ScrollState) this.first, (AndesHeaderConfig) this.second, composer, updateChangedFlags, this.defaultFlags);
                return Unit.INSTANCE;
            }
            case 13: {
                Composer composer = (Composer) composerObj;
                ((Integer) flagsObj).intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                // The snackbar host state is read from first and the provider from second. The
                // Modifier again comes from third and is passed first.
                AndesSnackbarContentKt.AndesSnackbarContent((Modifier) this.third, (AndesSnackBarHostState) this.first, (AndesSnackbarProvider) this.second, composer, updateChangedFlags, this.defaultFlags);
                return Unit.INSTANCE;
            }
            case 14: {
                Composer composer = (Composer) composerObj;
                ((Integer) flagsObj).intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                // The page model, callback and Modifier are read in slot order before the
                // normalized flags.
                FrustrationPageItemKt.LDFrustrationPageItem((LdFrustrationPage) this.first, (Function0) this.second, (Modifier) this.third, composer, updateChangedFlags, this.defaultFlags);
                return Unit.INSTANCE;
            }
            case 15: {
                Composer composer = (Composer) composerObj;
                ((Integer) flagsObj).intValue();
                int changed = this.changedFlags;
                int defaults = this.defaultFlags;
                // Both first and second must be Function0 callbacks. Swapping them at construction
                // would not fail a cast and would simply exchange the two actions.
                return LandingComposablesKt.topActions((Function0) this.first, (Function0) this.second, (Modifier) this.third, composer, changed, defaults);
            }
            case 16: {
                Composer composer = (Composer) composerObj;
                ((Integer) flagsObj).intValue();
                // The router is taken from third. changedFlags is passed as the helper's first
                // argument, and only defaultFlags follows the composer, while the runtime Integer
                // is discarded.
                FujiRouter router = (FujiRouter) this.third;
                int defaults = this.defaultFlags;
                return BankingPagerKt.updateBankingPagerItems(this.changedFlags, (List) this.first, (AnalyticsTracker) this.second, router, composer, defaults);
            }
            case 17: {
                Composer composer = (Composer) composerObj;
                ((Integer) flagsObj).intValue();
                AnalyticsTracker tracker = (AnalyticsTracker) this.third;
                int defaults = this.defaultFlags;
                // Mirrors case 16, with a KClass from first and a list from second. The tracker
                // that case 16 reads from second is read here from third.
                return BankingPagerKt.updateBankingPagerBody(this.changedFlags, (KClass) this.first, (List) this.second, tracker, composer, defaults);
            }
            case 18: {
                Composer composer = (Composer) composerObj;
                // From this branch on, the runtime Integer is kept and passed last, after the
                // composer, with both stored ints placed before the composer.
                int intValue = (Integer) flagsObj;
                int changed = this.changedFlags;
                int defaults = this.defaultFlags;
                // The row instance from first is passed as the receiver-like first argument, with
                // the text config from second and the Modifier from third.
                return BankingBalanceRow.renderBalanceTitle((BankingBalanceRow) this.first, (TextConfig) this.second, (Modifier) this.third, changed, defaults, composer, intValue);
            }
            case 19: {
                Composer composer = (Composer) composerObj;
                int intValue = (Integer) flagsObj;
                int changed = this.changedFlags;
                int defaults = this.defaultFlags;
                // Same row receiver as case 18, but second must now be a Function0 toggle callback
                // instead of a text config.
                return BankingBalanceRow.renderRedactableToggle((BankingBalanceRow) this.first, (Function0) this.second, (Modifier) this.third, changed, defaults, composer, intValue);
            }
            case 20: {
                Composer composer = (Composer) composerObj;
                int intValue = (Integer) flagsObj;
                int changed = this.changedFlags;
                int defaults = this.defaultFlags;
                // second is cast to a three-argument lambda here. The Modifier from third is
                // passed before it.
                return FujiAccordionKt.invokeFujiAccordion((FujiAccordionProperties) this.first, (Modifier) this.third, (Function3) this.second, changed, defaults, composer, intValue);
            }
            case 21: {
                Composer composer = (Composer) composerObj;
                int intValue = (Integer) flagsObj;
                int changed = this.changedFlags;
                int defaults = this.defaultFlags;
                // The content from first and the feedback style from second surround the Modifier
                // from third in the call.
                return FujiActivityKt.recomposeActivityContent((FujiActivityContent) this.first, (Modifier) this.third, (FujiBadgeFeedbackStyle) this.second, changed, defaults, composer, intValue);
            }
            case 22: {
                Composer composer = (Composer) composerObj;
                int intValue = (Integer) flagsObj;
                int changed = this.changedFlags;
                int defaults = this.defaultFlags;
                // The amount data and a plain String are read from first and second. A null String
                // passes the cast unchanged.
                return FujiActivityKt.recomposeAmountDate((FujiActivityAmountData) this.first, (String) this.second, (Modifier) this.third, changed, defaults, composer, intValue);
            }
            case 23: {
                Composer composer = (Composer) composerObj;
                int intValue = (Integer) flagsObj;
                int changed = this.changedFlags;
                int defaults = this.defaultFlags;
                // Cases 23 to 26 share a receiver of the same type in first and differ only in the
                // properties subtype cast from second. Pairing an index with another subtype fails
                // on this cast.
                return FujiBadge.renderIcon((FujiBadge) this.first, (FujiBadgeProperties.Icon) this.second, (Modifier) this.third, changed, defaults, composer, intValue);
            }
            case 24: {
                Composer composer = (Composer) composerObj;
                int intValue = (Integer) flagsObj;
                int changed = this.changedFlags;
                int defaults = this.defaultFlags;
                // Expects the dot properties subtype in second. Otherwise it is laid out exactly
                // like case 23.
                return FujiBadge.renderDot((FujiBadge) this.first, (FujiBadgeProperties.Dot) this.second, (Modifier) this.third, changed, defaults, composer, intValue);
            }
            case 25: {
                Composer composer = (Composer) composerObj;
                int intValue = (Integer) flagsObj;
                int changed = this.changedFlags;
                int defaults = this.defaultFlags;
                // Expects the label properties subtype in second.
                return FujiBadge.renderLabel((FujiBadge) this.first, (FujiBadgeProperties.Label) this.second, (Modifier) this.third, changed, defaults, composer, intValue);
            }
            case 26: {
                Composer composer = (Composer) composerObj;
                int intValue = (Integer) flagsObj;
                int changed = this.changedFlags;
                int defaults = this.defaultFlags;
                // Expects the pill properties subtype in second.
                return FujiBadge.renderPill((FujiBadge) this.first, (FujiBadgeProperties.Pill) this.second, (Modifier) this.third, changed, defaults, composer, intValue);
            }
            case 27: {
                Composer composer = (Composer) composerObj;
                int intValue = (Integer) flagsObj;
                int changed = this.changedFlags;
                int defaults = this.defaultFlags;
                // Cases 27 and 28 share the banner receiver in first. They differ by the medium or
                // small properties type expected in second.
                return FujiBanner.renderMedium((FujiBanner) this.first, (FujiBannerMediumProperties) this.second, (Modifier) this.third, changed, defaults, composer, intValue);
            }
            case 28: {
                Composer composer = (Composer) composerObj;
                int intValue = (Integer) flagsObj;
                int changed = this.changedFlags;
                int defaults = this.defaultFlags;
                // Reads the small properties type from second, the same layout as case 27.
                return FujiBanner.renderSmall((FujiBanner) this.first, (FujiBannerSmallProperties) this.second, (Modifier) this.third, changed, defaults, composer, intValue);
            }
            // Runs for 29 and for every index outside 0 to 28, so no index value is rejected by
            // the switch itself. The content lambda is read from second and the Modifier from
            // third.
            default: {
                Composer composer = (Composer) composerObj;
                int intValue = (Integer) flagsObj;
                int changed = this.changedFlags;
                int defaults = this.defaultFlags;
                return FujiBottomSheetKt.FujiBottomSheetRecompose((FujiBottomSheetProperties) this.first, (Function2) this.second, (Modifier) this.third, changed, defaults, composer, intValue);
            }
        }
    }

    /**
     * Takes the Modifier as the first parameter but stores it in third, where Modifier-reading
     * branches look for it. It only suits cases whose third slot is a Modifier.
     */
    public ComposeSwitchLambda(Modifier modifier, Object first, Object second, int changedFlags, int defaultFlags, int caseIndex) {
        this.$caseIndex = caseIndex;
        this.third = modifier;
        this.first = first;
        this.second = second;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Takes the Modifier second yet also stores it in third. first and second keep their own
     * slots, so it suits the same cases as the previous constructor.
     */
    public ComposeSwitchLambda(Object first, Modifier modifier, Object second, int changedFlags, int defaultFlags, int caseIndex) {
        this.$caseIndex = caseIndex;
        this.first = first;
        this.third = modifier;
        this.second = second;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Same slot layout as the first constructor, with both ints after the objects. Passing the two
     * flag arguments in the wrong order would compile and swap the masks.
     */
    public ComposeSwitchLambda(Object first, Object second, Object third, int changedFlags, int defaultFlags, int caseIndex) {
        this.$caseIndex = caseIndex;
        this.first = first;
        this.second = second;
        this.third = third;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Always builds case 5 and stores pageIndex in changedFlags and changed in defaultFlags,
     * matching how that branch reads them. For example, pageIndex 2 and changed 4 make invoke pass
     * page 2 and flags from updateChangedFlags(5).
     */
    public ComposeSwitchLambda(List list, PagerState pagerState, int pageIndex, Function1 function1, int changed) {
        this.$caseIndex = 5;
        this.first = list;
        this.second = pagerState;
        this.changedFlags = pageIndex;
        this.third = function1;
        this.defaultFlags = changed;
    }
}
