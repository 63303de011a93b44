/*
 * Packs the arguments of one of twelve different composable calls into seven shared Object slots
 * plus two change bitmasks, and replays that call when invoked with a Composer and an Integer. The
 * kind field is fixed at construction and selects which private invoke method runs. Each of those
 * methods casts the slots back to the types its callee expects and makes the call. Typed
 * constructors fix kinds 1, 2, 3, 4, 5, 8 and 10. The generic Object constructor takes the kind as
 * its last argument and is the only constructor here that builds kinds 0, 6, 7 and 9 or the
 * fallback call.
 */
package com.quanerex.android.andes.components.carousel;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;

import com.quanerex.android.andes.components.emptystate.AndesEmptyStateKt;
import com.quanerex.android.andes.components.emptystate.AndesEmptyStateSize;
import com.quanerex.android.andes.components.emptystate.AndesEmptyStateStyle;
import com.quanerex.android.andes.components.popover.AndesPopoverBaseKt;
import com.quanerex.android.andes.components.popover.AndesPopoverStyle;
import com.quanerex.android.andesui.compose.components.emptystate.AndesEmptyStateIllustrationKt;
import com.quanerex.android.andesui.compose.components.emptystate.AndesEmptyStateIllustrationStyle;
import com.quanerex.android.andesui.compose.components.emptystate.EmptyStateDimensions;
import com.quanerex.android.mp_home.sections.scoring.domain.ScoringContainer;
import com.quanerex.android.mp_home.sections.scoring.domain.ScoringResource;
import com.quanerex.android.mp_home.sections.scoring.domain.ScoringTitle;
import com.quanerex.android.mp_home.sections.scoring.presentation.ScoringCard;
import com.quanerex.android.one_experience.simpleinput.domain.entity.SimpleInputScreen;
import com.quanerex.android.one_experience.simpleinput.ui.composables.SimpleInputRestyledComponentsKt;
import com.quanerex.android.personvalidation.camera.presentation.compose.components.PVCameraConfirmationBottomSheetKt;
import com.quanerex.android.user_blocker.activities.compose.ShieldComposeScreen;
import com.quanerex.android.user_blocker.dtos.Action;
import com.quanerex.android.user_blocker.dtos.responses.ShieldResponse;
import com.mercadopago.android.moneyout.features.dashboard.data.dtos.TopBar;
import com.mercadopago.android.moneyout.features.dashboard.presentation.composables.sections.message.FilterEmptyCasesSectionKt;
import com.mercadopago.android.moneyout.features.dashboard.presentation.composables.topBar.DashboardTopAppBarKt;
import com.mercadopago.android.moneyout.features.unifiedhub.account.clabeV2.ui.composables.CustomAutocompleteTextFieldKt;
import com.mercadopago.android.moneyout.features.unifiedhub.account.clabeV2.ui.composables.DropdownOption;

import java.util.HashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CarouselComposeLambda implements Function2 {
    /**
     * Chooses the call in invoke. The values 0 to 10 each have their own case, and any other
     * value, such as 11, runs the autocomplete text field.
     */
    public final int kind;
    /**
     * The seven slots have no fixed meaning; each kind's constructor and invoke method agree on
     * which slot holds which argument. Changing one side without the other gives a
     * ClassCastException, or a wrong argument, only when invoke runs.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final Object seventh;
    /**
     * First change bitmask for the wrapped call. Every kind forwards changedFlags2 exactly as
     * stored.
     */
    public final int changedFlags;
    public final int changedFlags2;

    private final Object invokeCenterControls(Composer composer, int n) {
        // Unlike most kinds, this one passes both bitmasks raw, without the force bit or
        // updateChangedFlags, and returns whatever the callee returns instead of Unit.INSTANCE.
        return AndesCarouselBaseKt.CarouselCenterControlsScoped((AndesCarouselStyle) this.first, (Function2) this.fourth, (Function2) this.fifth, (Function0) this.second, (Function0) this.third, (MutableInteractionSource) this.sixth, (MutableInteractionSource) this.seventh, composer, this.changedFlags, this.changedFlags2);
    }

    private final Object invokeEmptyState(Composer composer, int n) {
        // Setting bit 0 makes the replayed call run rather than skip, and updateChangedFlags then
        // rebuilds the bitmask for the restart.
        int n3 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        AndesEmptyStateKt.AndesEmptyState((Modifier) this.first, (AndesEmptyStateStyle) this.second, (AndesEmptyStateSize) this.third, (Function2) this.fourth, (Function2) this.fifth, (Function2) this.sixth, (Function2) this.seventh, composer, n3, this.changedFlags2);
        return Unit.INSTANCE;
    }

    private final Object invokePopoverBoxContent(Composer composer, int n) {
        int n3 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        // Slots are read in the kind-2 constructor's parameter order: the style from first, the
        // modifier from third, four Function2 from fourth to seventh, and the Function0 from
        // second.
        AndesPopoverBaseKt.AndesPopoverBoxContent((AndesPopoverStyle) this.first, (Modifier) this.third, (Function2) this.fourth, (Function2) this.fifth, (Function2) this.sixth, (Function2) this.seventh, (Function0) this.second, composer, n3, this.changedFlags2);
        return Unit.INSTANCE;
    }

    private final Object invokeEmptyStateIllustration(Composer composer, int n) {
        int n3 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        // Slots are read in the kind-3 constructor's parameter order: fourth, fifth, first,
        // second, third, sixth, seventh. The Modifier therefore arrives third, not first.
        AndesEmptyStateIllustrationKt.AndesEmptyStateIllustration((Function2) this.fourth, (Function2) this.fifth, (Modifier) this.first, (Function2) this.second, (AndesEmptyStateIllustrationStyle) this.third, (EmptyStateDimensions) this.sixth, (Function2) this.seventh, composer, n3, this.changedFlags2);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object value0, Object value1) {
        // Example: an instance built with the TopBar constructor has kind 10 and reaches
        // invokeTopAppBar. One built through the generic constructor with kind 11 or 42 leaves the
        // switch and reaches the autocomplete call.
        switch (this.kind) {
            case 0:
                return this.invokeCenterControls((Composer) value0, ((Integer) value1).intValue());
            case 1:
                return this.invokeEmptyState((Composer) value0, ((Integer) value1).intValue());
            case 2:
                return this.invokePopoverBoxContent((Composer) value0, ((Integer) value1).intValue());
            case 3:
                return this.invokeEmptyStateIllustration((Composer) value0, ((Integer) value1).intValue());
            case 4:
                return this.invokeScoringCard((Composer) value0, ((Integer) value1).intValue());
            case 5:
                return this.invokeInputFieldContent((Composer) value0, ((Integer) value1).intValue());
            case 6:
                return this.invokeCameraConfirmationBottomSheet((Composer) value0, ((Integer) value1).intValue());
            case 7:
                return this.invokeSingleButton((Composer) value0, ((Integer) value1).intValue());
            case 8:
                return this.invokeShieldScreen((Composer) value0, ((Integer) value1).intValue());
            case 9:
                return this.invokeFilterEmptyCasesSection((Composer) value0, ((Integer) value1).intValue());
            case 10:
                return this.invokeTopAppBar((Composer) value0, ((Integer) value1).intValue());
            default:
                break;
        }
        // Fallback for any kind without a case, so an unexpected kind never throws here, though it
        // can still fail inside that method's casts.
        return this.invokeAutoCompleteTextField((Composer) value0, ((Integer) value1).intValue());
    }

    private final Object invokeScoringCard(Composer composer, int n) {
        // Returns the result of updateScoringCardContent directly and forwards both bitmasks raw,
        // like kind 0.
        return ScoringCard.updateScoringCardContent((ScoringTitle) this.first, (String) this.fourth, (String) this.fifth, (ScoringContainer) this.third, (ScoringResource) this.sixth, (Modifier) this.seventh, (Function0) this.second, composer, this.changedFlags, this.changedFlags2);
    }

    private final Object invokeInputFieldContent(Composer composer, int n) {
        int n3 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        // The sixth slot holds a Unit value that is cast back to Unit, while the fifth and seventh
        // slots hold Strings.
        SimpleInputRestyledComponentsKt.InputFieldContent((SimpleInputScreen) this.first, (String) this.fifth, (Function1) this.second, (FocusRequester) this.third, (Unit) this.sixth, (Function2) this.fourth, (String) this.seventh, composer, n3, this.changedFlags2);
        return Unit.INSTANCE;
    }

    private final Object invokeCameraConfirmationBottomSheet(Composer composer, int n) {
        int n3 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        // Reads the slots in the generic constructor's argument order, so the caller passes three
        // Strings, then three Function0 values, then the Modifier.
        PVCameraConfirmationBottomSheetKt.PVCameraConfirmationBottomSheet((String) this.first, (String) this.fourth, (String) this.fifth, (Function0) this.second, (Function0) this.third, (Function0) this.sixth, (Modifier) this.seventh, composer, n3, this.changedFlags2);
        return Unit.INSTANCE;
    }

    private final Object invokeSingleButton(Composer composer, int n) {
        // The two bitmasks go in before the composer here, both raw, and the callee's result is
        // returned unchanged.
        return ShieldComposeScreen.updateSetupSingleButtonCompose((ShieldComposeScreen) this.first, (Action) this.fourth, (String) this.fifth, (String) this.second, (String) this.third, (Function1) this.sixth, (Modifier) this.seventh, this.changedFlags, this.changedFlags2, composer);
    }

    private final Object invokeShieldScreen(Composer composer, int n) {
        int zeroValue = ShieldComposeScreen.ZERO_VALUE;
        // The call goes to the ShieldComposeScreen instance stored in first. The other six slots
        // are read in the kind-8 constructor's parameter order.
        int n5 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        ((ShieldComposeScreen) this.first).ShieldScreen((ShieldResponse) this.fifth, (String) this.second, (String) this.third, (Function2) this.fourth, (Function1) this.sixth, (Modifier) this.seventh, composer, n5, this.changedFlags2);
        return Unit.INSTANCE;
    }

    private final Object invokeFilterEmptyCasesSection(Composer composer, int n) {
        int n3 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        // Built only through the generic constructor, whose slot mapping hands obj to obj7 to this
        // call in the order they were passed.
        FilterEmptyCasesSectionKt.FilterEmptyCasesSection((Modifier) this.first, (String) this.fourth, (String) this.fifth, (String) this.second, (Function1) this.third, (Function1) this.sixth, (HashMap) this.seventh, composer, n3, this.changedFlags2);
        return Unit.INSTANCE;
    }

    private final Object invokeTopAppBar(Composer composer, int n) {
        int n3 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        // Reads the slots in the kind-10 constructor's parameter order. The two TopBar values come
        // from third and sixth, and the text comes from fifth.
        DashboardTopAppBarKt.DashboardTopAppBar((Modifier) this.first, (String) this.fifth, (TopBar.Action) this.third, (TopBar.Actions) this.sixth, (Function0) this.second, (Function2) this.fourth, (Function1) this.seventh, composer, n3, this.changedFlags2);
        return Unit.INSTANCE;
    }

    private final Object invokeAutoCompleteTextField(Composer composer, int n) {
        int n3 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        // Fallback call. It expects two Strings, a List, a Modifier, a DropdownOption, a Function1
        // and a String, in generic constructor argument order.
        CustomAutocompleteTextFieldKt.AutoCompleteTextField((String) this.first, (String) this.fourth, (List) this.fifth, (Modifier) this.second, (DropdownOption) this.third, (Function1) this.sixth, (String) this.seventh, composer, n3, this.changedFlags2);
        return Unit.INSTANCE;
    }

    /**
     * Kind 1 stores its arguments in slots first to seventh in order, which is the order
     * invokeEmptyState reads them back.
     */
    public CarouselComposeLambda(Modifier modifier, AndesEmptyStateStyle andesEmptyStateStyle, AndesEmptyStateSize andesEmptyStateSize, Function2 function2, Function2 image, Function2 title, Function2 description, int n, int n2) {
        this.kind = 1;
        this.first = modifier;
        this.second = andesEmptyStateStyle;
        this.third = andesEmptyStateSize;
        this.fourth = function2;
        this.fifth = image;
        this.sixth = title;
        this.seventh = description;
        this.changedFlags = n;
        this.changedFlags2 = n2;
    }

    /**
     * Kind 10 scatters its arguments across the slots, but invokeTopAppBar reads them back in this
     * parameter order.
     */
    public CarouselComposeLambda(Modifier modifier, String text, TopBar.Action action, TopBar.Actions actions, Function0 function0, Function2 function2, Function1 function1, int n, int n2) {
        this.kind = 10;
        this.first = modifier;
        this.fifth = text;
        this.third = action;
        this.sixth = actions;
        this.second = function0;
        this.fourth = function2;
        this.seventh = function1;
        this.changedFlags = n;
        this.changedFlags2 = n2;
    }

    /**
     * Kind 2 places the style in first and the Function0 in second, which matches
     * invokePopoverBoxContent.
     */
    public CarouselComposeLambda(AndesPopoverStyle andesPopoverStyle, Modifier modifier, Function2 function2, Function2 popoverContent, Function2 visual, Function2 popoverSize, Function0 popoverActionContent, int n, int n2) {
        this.kind = 2;
        this.first = andesPopoverStyle;
        this.third = modifier;
        this.fourth = function2;
        this.fifth = popoverContent;
        this.sixth = visual;
        this.seventh = popoverSize;
        this.second = popoverActionContent;
        this.changedFlags = n;
        this.changedFlags2 = n2;
    }

    /**
     * Kind 4 puts the two color Strings in fourth and fifth and the Function0 in second, as
     * invokeScoringCard expects.
     */
    public CarouselComposeLambda(ScoringTitle title, String titleColor, String subtitleColor, ScoringContainer scoringContainer, ScoringResource scoringResource, Modifier modifier, Function0 function0, int n, int n2) {
        this.kind = 4;
        this.first = title;
        this.fourth = titleColor;
        this.fifth = subtitleColor;
        this.third = scoringContainer;
        this.sixth = scoringResource;
        this.seventh = modifier;
        this.second = function0;
        this.changedFlags = n;
        this.changedFlags2 = n2;
    }

    /**
     * Kind 5 is the only kind that stores a Unit argument, which goes in the sixth slot.
     */
    public CarouselComposeLambda(SimpleInputScreen screen, String value, Function1 function1, FocusRequester focusRequester, Unit unit, Function2 function2, String text, int n, int n2) {
        this.kind = 5;
        this.first = screen;
        this.fifth = value;
        this.second = function1;
        this.third = focusRequester;
        this.sixth = unit;
        this.fourth = function2;
        this.seventh = text;
        this.changedFlags = n;
        this.changedFlags2 = n2;
    }

    /**
     * Kind 8 stores the screen in first because invokeShieldScreen calls ShieldScreen on that
     * instance.
     */
    public CarouselComposeLambda(ShieldComposeScreen screen, ShieldResponse response, String text, String secondText, Function2 content, Function1 onAction, Modifier modifier, int n, int n2) {
        this.kind = 8;
        this.first = screen;
        this.fifth = response;
        this.second = text;
        this.third = secondText;
        this.fourth = content;
        this.sixth = onAction;
        this.seventh = modifier;
        this.changedFlags = n;
        this.changedFlags2 = n2;
    }

    /**
     * Sends its arguments to the first, fourth, fifth, second, third, sixth and seventh slots.
     * That is the read order of kinds 0, 6, 7 and 9 and of the fallback, so for those kinds obj to
     * obj7 reach the callee as passed. Nothing here checks that the kind matches the argument
     * types.
     */
    public CarouselComposeLambda(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, Object obj7, int n, int n2, int kind) {
        this.kind = kind;
        this.first = obj;
        this.fourth = obj2;
        this.fifth = obj3;
        this.second = obj4;
        this.third = obj5;
        this.sixth = obj6;
        this.seventh = obj7;
        this.changedFlags = n;
        this.changedFlags2 = n2;
    }

    /**
     * Kind 3 puts the Modifier in first even though it is the third parameter, which matches the
     * read order in invokeEmptyStateIllustration.
     */
    public CarouselComposeLambda(Function2 function2, Function2 secondFunction2, Modifier modifier, Function2 thirdFunction2, AndesEmptyStateIllustrationStyle style, EmptyStateDimensions dimensions, Function2 fourthFunction2, int n, int n2) {
        this.kind = 3;
        this.fourth = function2;
        this.fifth = secondFunction2;
        this.first = modifier;
        this.second = thirdFunction2;
        this.third = style;
        this.sixth = dimensions;
        this.seventh = fourthFunction2;
        this.changedFlags = n;
        this.changedFlags2 = n2;
    }
}
