/*
 * Stores the arguments of one composable call (five untyped slots plus two int flag words) and
 * replays that call each time it is invoked as a Kotlin Function2 with a Composer and an Integer.
 * The int dispatchIndex, set at construction, picks one of thirty switch branches. Each branch
 * casts the five slots to its target's parameter types and passes them in that target's own order,
 * so what a slot holds depends on the index. The constructors differ only in parameter order and
 * in which values they fix, so each caller can pass its arguments as they come and still land them
 * in the slots its branch reads. All fields are final, so repeated invocations make the same call
 * with the same captured values, and only the Composer and changed argument vary.
 */
package com.quanerex.android.andes.components.buttongroup;

import android.view.View;

import androidx.compose.animation.core.Animatable;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.Dp;

import com.quanerex.android.andes.components.snackbar.SnackBarDuration2;
import com.quanerex.android.andes.components.snackbar.host.AndesSnackBarHostKt;
import com.quanerex.android.andes.components.snackbar.host.SnackbarHostListener;
import com.quanerex.android.andesui.compose.components.button.AndesButtonKt;
import com.quanerex.android.andesui.compose.components.button.AndesButtonSize2;
import com.quanerex.android.andesui.compose.components.progress.AndesCircularProgressIndicatorKt;
import com.quanerex.android.andesui.compose.components.progress.AndesProgressIndicatorColor;
import com.quanerex.android.andesui.compose.components.progress.AndesProgressIndicatorStyle;
import com.quanerex.android.andesui.compose.components.progress.ProgressIndicatorSizes;
import com.quanerex.android.errorhandler.v2.core.ErrorHandler;
import com.quanerex.android.errorhandler.v2.core.ErrorHandlerView2;
import com.quanerex.android.errorhandler.v2.core.model.ErrorContext;
import com.quanerex.android.errorhandler.v2.core.model.ScreenAction;
import com.quanerex.android.fuji.fintechui.title.FintechTitleBackgroundType;
import com.quanerex.android.fuji.fintechui.title.FintechTitleHierarchy;
import com.quanerex.android.fuji.fintechui.title.FintechTitleKt;
import com.quanerex.android.fuji.fintechui.title.FintechTitleSecondLevel;
import com.quanerex.android.liveness_detection.liveness.compose.landing.deprecated.LDLandingDeprecatedVersionScreenKt;
import com.quanerex.android.liveness_detection.liveness.compose.permission.CameraPermissionScreenKt;
import com.quanerex.android.liveness_detection.liveness.compose.permission.LDCameraPermissionData;
import com.quanerex.android.mercadopago_login.login.siteselectioncompose.presentation.components.SiteSelectionComposeScreenKt;
import com.quanerex.android.mercadopago_login.login.siteselectioncompose.viewmodel.SiteSelectionComposeViewModel;
import com.quanerex.android.mp.banking.animation.orchestrator.AnimationOrchestrator;
import com.quanerex.android.mp.banking.animation.orchestrator.AnimationTtlStore;
import com.quanerex.android.mp.banking.domain.model.BankingModel;
import com.quanerex.android.mp.banking.domain.model.BankingTabModel;
import com.quanerex.android.mp.banking.presentation.animations.ConfettiExplosionController;
import com.quanerex.android.mp.banking.presentation.ui.BankingSectionKt;
import com.quanerex.android.mp.banking.presentation.ui.component.BankingPagerKt;
import com.quanerex.android.mp.banking.sdui.infoaction.InfoActionCard;
import com.quanerex.android.mp.banking.sdui.infoaction.model.InfoActionItem;
import com.quanerex.android.mp.banking.sdui.multibalance.MultiBalanceCard;
import com.quanerex.android.mp.banking.sdui.multibalance.model.MultiBalanceItem;
import com.quanerex.android.mp.pendings.domain.model.PendingV2Item;
import com.quanerex.android.mp.pendings.presentation.CarouselPendingV2ItemState;
import com.quanerex.android.mp.pendings.presentation.PendingNavBarKt;
import com.quanerex.android.mp.toolkit.helper.Navigator;
import com.quanerex.android.mp.toolkit.interfaces.AnalyticsTracker;
import com.quanerex.android.mp3.components.cross.FujiRadiusToken;
import com.quanerex.android.mp3.components.header.BaseFujiHeaderProperties;
import com.quanerex.android.mp3.components.view.FujiViewKt;
import com.quanerex.android.mp3.components.view.FujiViewState;
import com.quanerex.android.mp3.components.view.FujiViewStateComposableAction;
import com.quanerex.android.mp3.components.view.FujiViewStateModifiersKt;
import com.quanerex.android.mp3.sdui.core.ComponentModelSource;
import com.quanerex.android.mp3.sdui.core.FujiSDUIViewKt;
import com.quanerex.android.mp_home.home.domain.model.HomeDomain;
import com.quanerex.android.mp_home.home.presentation.HomeUiState;
import com.quanerex.android.mp_home.home.presentation.ui.HomeCongratsActivityKt;
import com.quanerex.android.mp_home.home.presentation.ui.HomeScreenKt;
import com.quanerex.android.mp_home.sections.creditcard.domain.pill.ContentPadding;
import com.quanerex.android.mp_home.sections.creditcard.domain.pill.PillItem;
import com.quanerex.android.mp_home.sections.creditcard.presentation.pill.RotationPillKt;
import com.quanerex.android.mp_home.ui.sectionheader.SectionHeaderKt;
import com.quanerex.android.personvalidation.camera.presentation.PVCameraViewModel;
import com.quanerex.android.personvalidation.camera.presentation.PVUploadViewModel;
import com.quanerex.android.personvalidation.camera.presentation.compose.PVCameraComposeHostKt;
import com.quanerex.android.personvalidation.documentationnumber.presentation.compose.components.DropdownConfig;
import com.quanerex.android.personvalidation.documentationnumber.presentation.compose.components.PVDocumentationNumberDropdownKt;
import com.quanerex.android.portable_widget.compose.ui.bottomsheet.BottomSheetContentKt;
import com.quanerex.android.portable_widget.ui_v3.BottomSheetFujiViewModel;
import com.quanerex.android.remedy.challenges.fragmentsx.composables.blankmodal.BlankModalFooterKt;
import com.quanerex.android.remedy.challenges.fragmentsx.composables.blankmodal.BlankModalKt;
import com.quanerex.android.remedy.dtos.BlankModal;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function5;
import kotlin.reflect.KClass;

/**
 * Recompose lambda shared by several composables; {@code dispatchIndex} selects which one is invoked again
 * with the captured arguments.
 */
public final class ComposeDispatchLambda implements Function2 {

    /**
     * Selects the branch in invoke. Values 0 through 28 each have their own case, and every other
     * value, including negatives, runs the default branch that calls BlankModalFooter.
     */
    public final int dispatchIndex;
    /**
     * Untyped argument slots. For most branches first holds the Modifier, but branch 10 reads it
     * as a BankingModel, branch 11 as a PagerState and branch 27 as a Map. A slot is therefore
     * only meaningful together with dispatchIndex.
     */
    public final Object first;
    public final Object second;
	public final Object third;
	public final Object fourth;
	/**
	 * Often a content lambda (Function2, Function3 or Function5), but depending on the branch it
	 * may instead hold a String, Integer, Density, KClass or ScreenAction.
	 */
	public final Object fifth;

    /**
     * First int word handed to each target. Nineteen branches set its lowest bit and pass it
     * through RecomposeScopeImplKt.updateChangedFlags, so a stored 6 goes in as
     * updateChangedFlags(7) and a stored 7 stays updateChangedFlags(7). The other eleven branches
     * pass the stored value as is.
     */
    public final int changedFlags;
    /**
     * Second int word, which every branch passes to its target unchanged.
     */
    public final int changedBits;
    
    /**
     * Runs the call chosen by dispatchIndex. composerArg must be a Composer and changedArg an
     * Integer, or the casts throw ClassCastException. A null changedArg throws
     * NullPointerException on unboxing, even in branches that then discard the value. Branches
     * that call a composable directly return Unit.INSTANCE; branches that delegate to a helper
     * return whatever that helper returns.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.dispatchIndex) {
            // Calls AndesButtonGroup with the slots in plain order first to fifth, the fifth being
            // the content lambda.
            case 0: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                AndesButtonGroupKt.AndesButtonGroup((Modifier) first, (AndesButtonGroupStyle) second, (AndesButtonGroupSize) third, (ButtonGroupArrangement) fourth, (Function2) fifth, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), changedBits);
                return Unit.INSTANCE;
            }
            // SlideInSlideOutSnackbar takes the listener before the Modifier, so second is passed
            // ahead of first here.
            case 1: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                AndesSnackBarHostKt.SlideInSlideOutSnackbar_3KpF_g0((SnackbarHostListener) second, (Modifier) first, (SnackBarDuration2) third, (Function0) fourth, (Function3) fifth, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), changedBits);
                return Unit.INSTANCE;
            }
            // Skips the updateChangedFlags step and passes both flag words unchanged. The call
            // takes fifth in its third argument position and third in its fourth, matching the
            // dispatchIndex 2 constructor that stores the content lambda in fifth.
            case 2: {
            	Composer composer = (Composer) composerArg;
            	((Integer) changedArg).intValue();
            	int flags = changedFlags;
            	int bits = changedBits;
            	return AndesButtonKt.BasicButtonContentRecomposable((Modifier) first, (AndesButtonSize2) second, (Function2) fifth, (Function2) third, (Function3) fourth, composer, flags, bits);
            }
            // Calls the circular progress indicator with the slots in plain order, with size,
            // color and style in second to fourth.
            case 3: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                AndesCircularProgressIndicatorKt.AndesCircularProgressIndicator((Modifier) first, (ProgressIndicatorSizes) second, (AndesProgressIndicatorColor) third, (AndesProgressIndicatorStyle) fourth, (Function2) fifth, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), changedBits);
                return Unit.INSTANCE;
            }
            // Calls ErrorScreenView on the ErrorHandler stored in second, so second must be
            // non-null or the call throws NullPointerException. The Throwable and ErrorContext
            // come from third and fourth, the Modifier from first and the ScreenAction from fifth.
            case 4: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                ErrorHandler errorHandler = ErrorHandler.instance;
                ((ErrorHandler) second).ErrorScreenView((Throwable) third, (ErrorContext) fourth, (Modifier) first, (ScreenAction) fifth, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), changedBits);
                return Unit.INSTANCE;
            }
            // Same slot layout as branch 4, but calls ErrorScreen on an ErrorHandlerView2 held in
            // second.
            case 5: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                ErrorHandlerView2 errorHandlerView = ErrorHandlerView2.instance;
                ((ErrorHandlerView2) second).ErrorScreen((Throwable) third, (ErrorContext) fourth, (Modifier) first, (ScreenAction) fifth, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), changedBits);
                return Unit.INSTANCE;
            }
            // Passes the title String from second, then the hierarchy, with the Modifier third and
            // the second-level and background options after it.
            case 6: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                FintechTitleKt.FintechTitle((String) second, (FintechTitleHierarchy) third, (Modifier) first, (FintechTitleSecondLevel) fourth, (FintechTitleBackgroundType) fifth, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), changedBits);
                return Unit.INSTANCE;
            }
            // Both texts come from second and third, and the two Function0 callbacks from fourth
            // and fifth. The Modifier is the last argument before the composer.
            case 7: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                LDLandingDeprecatedVersionScreenKt.LDLandingDeprecatedVersionScreen((String)second, (String)third,(Function0)fourth, (Function0)fifth, (Modifier)first, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), changedBits);
                return Unit.INSTANCE;
            }
            // Passes the permission data from second and three Function0 callbacks from third to
            // fifth, with the Modifier after them.
            case 8: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                CameraPermissionScreenKt.LDCameraPermissionScreen(
                	(LDCameraPermissionData)second, (Function0)third, (Function0)fourth, (Function0)fifth, (Modifier)first, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), changedBits);
                return Unit.INSTANCE;
            }
            // Passes the view model from second, one Function0 and two Function1 callbacks from
            // third to fifth, and the Modifier last.
            case 9: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                SiteSelectionComposeScreenKt.SiteSelectionComposeScreen((SiteSelectionComposeViewModel)second, (Function0)third,(Function1)fourth, (Function1)fifth, (Modifier)first, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), changedBits);
                return Unit.INSTANCE;
            }
            // Reads the layout fixed by the index-10 constructor: BankingModel in first,
            // PagerState in second, ConfettiExplosionController in third, Function1 in fourth and
            // Function2 in fifth. changedFlags is passed unmodified between the pager state and
            // the controller.
            case 10: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                return BankingSectionKt.recomposeBankingTabsAndPager((BankingModel)first,(PagerState)second, changedFlags, (ConfettiExplosionController)third, (Function2)fifth, (Function1)fourth, composer, changedBits);
            }
            // changedFlags leads the argument list, mirroring the index-11 constructor that takes
            // it first. The KClass sits in fifth.
            case 11: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                return BankingPagerKt.updateHandlePageAnimationEffects(changedFlags, (PagerState) first, (BankingTabModel) second, (AnimationOrchestrator) third, (AnimationTtlStore) fourth, (KClass) fifth, composer, changedBits);
            }
            // Branches 12, 13, 15 and 16 are the only ones that forward the changed value, passing
            // it last after the composer; every other branch unboxes it and drops it. Here the
            // InfoActionCard instance in second is passed as an ordinary first argument, together
            // with two Animatable values.
            case 12: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                int flags = changedFlags;
                int bits = changedBits;
                return InfoActionCard.renderInformationContainer((InfoActionCard) second, (InfoActionItem) third, (Animatable) fourth, (Animatable) fifth, (Modifier) first, flags, bits, composer, changed);
            }
            // Same shape as branch 12: the MultiBalanceCard in second is followed by its item, a
            // Navigator and a Density, with both flag words passed before the composer.
            case 13: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                int flags = changedFlags;
                int bits = changedBits;
                return MultiBalanceCard.invokeCardBalanceRow((MultiBalanceCard) second, (MultiBalanceItem) third, (Navigator) fourth, (Density) fifth, (Modifier) first, flags, bits, composer, changed);
            }
            // Forwards both flag words unchanged after the composer; the item and its carousel
            // state come from second and third.
            case 14: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                return PendingNavBarKt.updateCarouselPendingNavBar((PendingV2Item)second, (CarouselPendingV2ItemState)third, (Function1)fourth, (AnalyticsTracker)fifth, (Modifier)first, composer, changedFlags, changedBits);
            }
            // The view state and header properties come from second and third, and a Function3 and
            // a Function4 from fourth and fifth.
            case 15: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                int flags = changedFlags;
                int bits = changedBits;
                return FujiViewKt.recomposeFujiViewWithHeader((FujiViewState)second, (BaseFujiHeaderProperties)third, (Modifier)first, (Function3) fourth, (Function4) fifth, flags, bits, composer, changed);
            }
            // The Modifier leads, followed by three FujiViewStateComposableAction values from
            // second to fourth and a Function2 in fifth.
            case 16: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                int flags = changedFlags;
                int bits = changedBits;
                return FujiViewStateModifiersKt.invokeFujiModifyWhenState((Modifier)first, (FujiViewStateComposableAction) second, (FujiViewStateComposableAction)third, (FujiViewStateComposableAction)fourth, (Function2) fifth, flags, bits, composer, changed);
            }
            // Java picks the FujiSDUIView overload from the static type of the cast, so casting
            // second to ColumnScope here and to RowScope in branch 18 selects different overloads
            // with otherwise identical arguments.
            case 17: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                FujiSDUIViewKt.FujiSDUIView((ColumnScope)second, (ComponentModelSource)third, (Modifier)first, (List) fourth, (List) fifth, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), changedBits);
                return Unit.INSTANCE;
            }
            case 18: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                FujiSDUIViewKt.FujiSDUIView((RowScope) second, (ComponentModelSource)third, (Modifier)first, (List) fourth, (List) fifth, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), changedBits);
                return Unit.INSTANCE;
            }
            // The ComponentModelSource precedes the Modifier, and the two Lists sit in third and
            // fourth, one slot earlier than in branches 17 and 18.
            case 19: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                return FujiSDUIViewKt.recomposeInnerFujiSDUIView((ComponentModelSource)second, (Modifier)first, (List) third, (List) fourth, (Function5) fifth, composer, changedFlags, changedBits);
            }
            // The String and two callbacks come from second to fourth, then a Map from fifth and
            // the Modifier last.
            case 20: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                HomeCongratsActivityKt.HomeCongratsScreen((String)second, (Function1)third, (Function0)fourth, (Map)fifth,(Modifier)first, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), changedBits);
                return Unit.INSTANCE;
            }
            // The LazyListState from fourth is passed before the Modifier, and the Function1 from
            // fifth after it.
            case 21: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                return HomeScreenKt.HomeSectionsEntry((HomeDomain)second, (HomeUiState)third, (LazyListState)fourth, (Modifier)first, (Function1) fifth, composer, changedFlags, changedBits);
            }
            // Three Dp values fill third to fifth after the PillItem in second.
            case 22: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                return RotationPillKt.recomposePillItemRow((PillItem) second, (Dp) third, (Dp) fourth, (Dp) fifth, (Modifier) first, composer, changedFlags, changedBits);
            }
            // fifth is cast to a boxed Integer, and the List of pills comes from second.
            case 23: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                RotationPillKt.StaticPillsContainer((List)second, (Modifier)first, (FujiRadiusToken)third, (ContentPadding)fourth, (Integer)fifth, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), changedBits);
                return Unit.INSTANCE;
            }
            // Two Strings come first, then the Modifier, then a third String from fourth and the
            // Function0 from fifth.
            case 24: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                SectionHeaderKt.SectionHeader((String)second, (String)third, (Modifier)first, (String)fourth,(Function0)fifth, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), changedBits);
                return Unit.INSTANCE;
            }
            // The Modifier leads, followed by the two view models, an Android View in fourth and a
            // Function1 in fifth.
            case 25: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                PVCameraComposeHostKt.PVCameraComposeHost((Modifier)first,(PVCameraViewModel)second,(PVUploadViewModel)third,(View)fourth, (Function1)fifth, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), changedBits);
                return Unit.INSTANCE;
            }
            // The Modifier comes after the Function1 and before the String in fifth.
            case 26: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                PVDocumentationNumberDropdownKt.PVDocumentationNumberDropdown((DropdownConfig)second,(String)third, (Function1)fourth, (Modifier)first, (String)fifth, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), changedBits);
                return Unit.INSTANCE;
            }
            // The only branch with no Modifier: first holds a Map. Every constructor that leaves
            // the index open types first as Modifier except the all-Object one, so only that
            // constructor can build an index-27 instance.
            case 27: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                BottomSheetContentKt.BottomSheetContent((Map)first,(BottomSheetFujiViewModel)second, (Function1)third, (Function0)fourth, (String)fifth, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), changedBits);
                return Unit.INSTANCE;
            }
            // Matches the slot types of the last constructor: Map in third, Function1 in fourth
            // and Function2 in fifth, with the BlankModal in second.
            case 28: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                BlankModalKt.BlankModalCarouselItem((BlankModal)second, (Map)third, (Function2)fifth, (Function1)fourth,(Modifier)first, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), changedBits);
                return Unit.INSTANCE;
            }
            // Shares the layout of branch 28, with a List in second in place of the BlankModal.
            default: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                BlankModalFooterKt.BlankModalFooter((List)second,(Map)third, (Function2)fifth,(Function1)fourth, (Modifier)first, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), changedBits);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * The Modifier is taken as the second parameter. Java resolves among the eight-argument
     * overloads by static argument types, so only the position of a Modifier-typed argument
     * separates this one from its neighbours.
     */
    public ComposeDispatchLambda(Object second, Modifier first, Object third,
			Object fourth, Object fifth, int changedFlags, int changedBits,
			int dispatchIndex) {
        this.dispatchIndex = dispatchIndex;
		this.second = second;
		this.first = first;
		this.third = third;
		this.fourth = fourth;
		this.fifth = fifth;
		this.changedFlags = changedFlags;
		this.changedBits = changedBits;
	}
    
    /**
     * Same as above with the Modifier taken fifth; each parameter fills the field of its own name.
     */
    public ComposeDispatchLambda(Object second, Object third, Object fourth,
			Object fifth, Modifier first, int changedFlags, int changedBits,
			int dispatchIndex) {
        this.dispatchIndex = dispatchIndex;
		this.second = second;
		this.third = third;
		this.fourth = fourth;
		this.fifth = fifth;
		this.first = first;
		this.changedFlags = changedFlags;
		this.changedBits = changedBits;
	}
    
    /**
     * The Modifier is taken fourth, just before fifth.
     */
    public ComposeDispatchLambda(Object second, Object third, Object fourth,
			Modifier first, Object fifth, int changedFlags, int changedBits,
			int dispatchIndex) {
        this.dispatchIndex = dispatchIndex;
		this.second = second;
		this.third = third;
		this.fourth = fourth;
		this.first = first;
		this.fifth = fifth;
		this.changedFlags = changedFlags;
		this.changedBits = changedBits;
	}
    
	/**
	 * The Modifier is taken third, between the second and fourth slots.
	 */
	public ComposeDispatchLambda(Object second, Object third, Modifier first,
			Object fourth, Object fifth, int changedFlags,
			int changedBits, int dispatchIndex) {
        this.dispatchIndex = dispatchIndex;
		this.second = second;
		this.third = third;
		this.first = first;
		this.fourth = fourth;
		this.fifth = fifth;
		this.changedFlags = changedFlags;
		this.changedBits = changedBits;
	}
	
	/**
	 * Fixes the index at 2. The parameters follow the field names, so the content Function2 lands
	 * in fifth, which branch 2 forwards ahead of third.
	 */
	public ComposeDispatchLambda(Modifier first, AndesButtonSize2 second,
			Function2 fifth, Function2 third, Function3 fourth, int changedFlags, int changedBits) {
        this.dispatchIndex = 2;
		this.first = first;
		this.second = second;
		this.fifth = fifth;
		this.third = third;
		this.fourth = fourth;
		this.changedFlags = changedFlags;
		this.changedBits = changedBits;
	}
	
	/**
	 * Fixes the index at 10. The parameter names are shifted against the fields: second fills
	 * first, third fills second, fourth (the controller) fills third and fourth1 fills fourth,
	 * which is the layout branch 10 reads.
	 */
	public ComposeDispatchLambda(BankingModel second, PagerState third,
			int changedFlags2, ConfettiExplosionController fourth, Function2 fifth, Function1 fourth1, int changedBits) {
        this.dispatchIndex = 10;
		this.first = second;
		this.second = third;
		this.changedFlags = changedFlags2;
		this.third = fourth;
		this.fifth = fifth;
		this.fourth = fourth1;
		this.changedBits = changedBits;
	}

	/**
	 * Fixes the index at 11 and takes changedFlags first, in the same position branch 11 passes
	 * it.
	 */
	public ComposeDispatchLambda(int changedFlags, PagerState first, BankingTabModel second,
			AnimationOrchestrator third, AnimationTtlStore fourth, KClass fifth, int changedBits) {
        this.dispatchIndex = 11;
		this.changedFlags = changedFlags;
		this.first = first;
		this.second = second;
		this.third = third;
		this.fourth = fourth;
		this.fifth = fifth;
		this.changedBits = changedBits;
	}

	/**
	 * Stores each argument in the same-named field with no typing. As the most general overload it
	 * applies only when no Modifier-typed overload matches more specifically, and it is the one
	 * way to put a non-Modifier in first while choosing the index.
	 */
	public ComposeDispatchLambda(Object first, Object second, Object third, Object fourth,
	                             Object fifth, int changedFlags, int changedBits, int dispatchIndex) {
        this.dispatchIndex = dispatchIndex;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.changedFlags = changedFlags;
        this.changedBits = changedBits;
    }

	/**
	 * Typed for branch 28 and the default branch. Because the caller still supplies dispatchIndex,
	 * another index makes invoke cast these same slots to that branch's types.
	 */
	public ComposeDispatchLambda(Object second, Map third, Function2 fifth, Function1 fourth,
	                             Modifier first, int changedFlags, int changedBits, int dispatchIndex) {
        this.dispatchIndex = dispatchIndex;
        this.second = second;
        this.third = third;
        this.fifth = fifth;
        this.fourth = fourth;
        this.first = first;
        this.changedFlags = changedFlags;
        this.changedBits = changedBits;
    }

}
