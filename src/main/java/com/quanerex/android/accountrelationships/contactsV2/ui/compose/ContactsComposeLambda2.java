/*
 * Replays one of six composable calls later with a fresh Composer, chosen by caseIndex. Each
 * constructor fixes caseIndex to a value from 0 to 5 and stores its typed arguments in shared
 * generic slots (content, secondary, callback, action, handler, extra) plus the modifier, three
 * booleans and two flag words. invoke then casts each slot back to the type that branch's callee
 * expects and passes everything in order. A slot's meaning therefore depends on which constructor
 * built the object, so a constructor and its invoke branch must be changed together, or a cast
 * fails with ClassCastException at composition time.
 */
package com.quanerex.android.accountrelationships.contactsV2.ui.compose;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.state.ToggleableState;

import com.quanerex.android.andes.components.checkbox.AndesCheckBoxKt;
import com.quanerex.android.andes.components.checkbox.AndesCheckBoxStyle;
import com.quanerex.android.andes.components.expandablesection.AndesExpandableSectionColor;
import com.quanerex.android.andes.components.expandablesection.AndesExpandableSectionKt;
import com.quanerex.android.andes.components.expandablesection.AndesExpandableSectionSize;
import com.quanerex.android.andes.components.expandablesection.AndesExpandableSectionStyle;
import com.quanerex.android.mp3.components.bottomsheet.FujiBottomSheetState;
import com.quanerex.android.mp3.components.bottomsheet.header.BottomSheetHeaderKt;
import com.quanerex.android.mp3.components.bottomsheet.header.BottomSheetHeaderStyle;
import com.quanerex.android.mp_search.search.screen.SearchHeaderComposables;
import com.quanerex.android.mp_search.widgets.searchbar.domain.SearchBar;
import com.quanerex.android.personvalidation.camera.presentation.compose.PVCameraAnimationPhase;
import com.quanerex.android.personvalidation.camera.presentation.compose.components.PVCameraHeaderComponents;
import com.quanerex.android.personvalidation.shared.network.infrastructure.domain.PVCameraStepView;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContactsComposeLambda2 implements Function2 {

    /**
     * Set only by the constructors, one fixed value each (0 list, 1 checkbox, 2 expandable
     * section, 3 bottom sheet header, 4 search header, 5 camera header); invoke uses it to pick
     * the callee and the casts.
     */
    public final int caseIndex;

    /**
     * Generic slots whose type changes with caseIndex; for example content holds the List in case
     * 0, the ToggleableState in case 1 and the SearchBar in case 4, and invoke casts it back
     * accordingly.
     */
    public final Object secondary;
    public final Object callback;
    public final Object extra;
    public final Object content;
    public final Object action;
    public final Object handler;
    /**
     * The three booleans are passed to each callee by position only, so they land on whatever
     * boolean parameters the callee has in those positions, not on parameters matching their
     * names.
     */
    public final boolean isSecondary;
    public final boolean isEnabled;

    /**
     * The only slot with a fixed type in all six cases; every branch passes it through unchanged.
     */
    public final Modifier modifier;

    /**
     * Compose flag words of the first call; cases 0–2, 4 and 5 force and normalise changedFlags
     * but pass defaultFlags as stored, while case 3 hands both to its callee raw.
     */
    public final int changedFlags;
    public final int defaultFlags;

    /**
     * Case 0: the List goes into content and the String into secondary; callback and action hold
     * Function0 values, handler and extra hold Function1 values, matching the casts in branch 0.
     */
    public ContactsComposeLambda2(Modifier modifier, List list, String str, boolean isSecondary, boolean isEnabled, boolean isPrimary, Function0 callback, Function1 handler, Function1 extra, Function0 action, int changedFlags, int defaultFlags) {
        this.caseIndex = 0;
        this.modifier = modifier;
        this.content = list;
        this.secondary = str;
        this.isSecondary = isSecondary;
        this.isEnabled = isEnabled;
        this.isPrimary = isPrimary;
        this.callback = callback;
        this.handler = handler;
        this.extra = extra;
        this.action = action;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Declared after the first constructor but final, so each of the six constructors assigns it.
     */
    public final boolean isPrimary;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.caseIndex;
        Composer composer = (Composer) obj;
        switch (i) {
            case 0:
                ((Integer) obj2).intValue();
                // ORing in 1 sets the lowest changed bit, which the Compose runtime reads as
                // forcing the body to run; updateChangedFlags then normalises the other bits for
                // the replay.
                int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                int i2 = this.defaultFlags;
                ARContactsListV2ComposableKt.ARContactsListV2Composable(this.modifier, (List) this.content, (String) this.secondary, this.isSecondary, this.isEnabled, this.isPrimary, (Function0) this.callback, (Function1) this.handler, (Function1) this.extra, (Function0) this.action, composer, iUpdateChangedFlags, i2);
                return Unit.INSTANCE;
            case 1:
                ((Integer) obj2).intValue();
                int iUpdateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                int i3 = this.defaultFlags;
                // Case 1 slot mapping: content is the ToggleableState, callback the click handler,
                // secondary the checkbox style, action the interaction source, and both handler
                // and extra are Function2 content lambdas.
                AndesCheckBoxKt.AndesCheckBox((ToggleableState) this.content, (Function0) this.callback, this.modifier, this.isSecondary, this.isEnabled, this.isPrimary, (AndesCheckBoxStyle) this.secondary, (MutableInteractionSource) this.action, (Function2) this.handler, (Function2) this.extra, composer, iUpdateChangedFlags2, i3);
                return Unit.INSTANCE;
            case 2:
                ((Integer) obj2).intValue();
                int iUpdateChangedFlags3 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                int i4 = this.defaultFlags;
                // Case 2 slot mapping differs from case 1: callback holds the section style, extra
                // the content lambda, and handler a Function1, so the same field name carries a
                // different type here.
                AndesExpandableSectionKt.AndesExpandableSection(this.modifier, (AndesExpandableSectionSize) this.content, (AndesExpandableSectionColor) this.secondary, (AndesExpandableSectionStyle) this.callback, (MutableInteractionSource) this.action, (Function2) this.extra, this.isSecondary, this.isEnabled, this.isPrimary, (Function1) this.handler, composer, iUpdateChangedFlags3, i4);
                return Unit.INSTANCE;
            case 3:
                // The only branch that uses the Integer argument: it is forwarded with the
                // Composer and the unmodified flag words to updateBottomSheetHeader, and that
                // call's return value becomes invoke's result instead of Unit.
                int iIntValue = ((Integer) obj2).intValue();
                return BottomSheetHeaderKt.updateBottomSheetHeader((FujiBottomSheetState) this.content, (Function0) this.callback, this.modifier, this.isSecondary, this.isEnabled, this.isPrimary, (Function0) this.action, (Function0) this.secondary, (BottomSheetHeaderStyle) this.handler, (Function2) this.extra, this.changedFlags, this.defaultFlags, composer, iIntValue);
            case 4:
                ((Integer) obj2).intValue();
                int iUpdateChangedFlags4 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                int i7 = this.defaultFlags;
                // Case 4 places three Strings in secondary, action and extra, in that order, and
                // the Function1 in handler; swapping any of these in the constructor would
                // silently change which text the search header shows.
                SearchHeaderComposables.SearchHeader(this.modifier, (SearchBar) this.content, (String) this.secondary, (String) this.action, (Function1) this.handler, (String) this.extra, this.isSecondary, this.isEnabled, this.isPrimary, (Function0) this.callback, composer, iUpdateChangedFlags4, i7);
                return Unit.INSTANCE;
            default:
                ((Integer) obj2).intValue();
                int iUpdateChangedFlags5 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                int i8 = this.defaultFlags;
                // Reached for caseIndex 5 from the last constructor; here extra holds the
                // animation phase and handler a Function2, and isSecondary sits between the
                // callback and action arguments.
                PVCameraHeaderComponents.PVCameraHeader(this.modifier, (PVCameraStepView) this.content, (Function0) this.callback, this.isSecondary, (Function0) this.action, (Function0) this.secondary, (Function2) this.handler, (PVCameraAnimationPhase) this.extra, this.isEnabled, this.isPrimary, composer, iUpdateChangedFlags5, i8);
                return Unit.INSTANCE;
        }
    }

    /**
     * Case 1 constructor; the style and interaction source go into secondary and action, matching
     * the casts in branch 1.
     */
    public ContactsComposeLambda2(ToggleableState toggleableState, Function0 onClick, Modifier modifier, boolean isSecondary, boolean isEnabled, boolean isPrimary, AndesCheckBoxStyle andesCheckBoxStyle, MutableInteractionSource mutableInteractionSource, Function2 handler, Function2 extra, int changedFlags, int defaultFlags) {
        this.caseIndex = 1;
        this.content = toggleableState;
        this.callback = onClick;
        this.modifier = modifier;
        this.isSecondary = isSecondary;
        this.isEnabled = isEnabled;
        this.isPrimary = isPrimary;
        this.secondary = andesCheckBoxStyle;
        this.action = mutableInteractionSource;
        this.handler = handler;
        this.extra = extra;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Case 2 constructor; note the style is stored in callback and the toggle Function1 in
     * handler.
     */
    public ContactsComposeLambda2(Modifier modifier, AndesExpandableSectionSize size, AndesExpandableSectionColor color, AndesExpandableSectionStyle style, MutableInteractionSource interactionSource, Function2 sectionContent, boolean isSecondary, boolean isEnabled, boolean isPrimary, Function1 onToggle, int changedFlags, int defaultFlags) {
        this.caseIndex = 2;
        this.modifier = modifier;
        this.content = size;
        this.secondary = color;
        this.callback = style;
        this.action = interactionSource;
        this.extra = sectionContent;
        this.isSecondary = isSecondary;
        this.isEnabled = isEnabled;
        this.isPrimary = isPrimary;
        this.handler = onToggle;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Case 3 constructor; secondary holds a Function0 and handler holds the
     * BottomSheetHeaderStyle, which branch 3 casts back in those positions.
     */
    public ContactsComposeLambda2(FujiBottomSheetState fujiBottomSheetState, Function0 callback, Modifier modifier, boolean isSecondary, boolean isEnabled, boolean isPrimary, Function0 action, Function0 secondary, BottomSheetHeaderStyle bottomSheetHeaderStyle, Function2 extra, int changedFlags, int defaultFlags) {
        this.caseIndex = 3;
        this.content = fujiBottomSheetState;
        this.callback = callback;
        this.modifier = modifier;
        this.isSecondary = isSecondary;
        this.isEnabled = isEnabled;
        this.isPrimary = isPrimary;
        this.action = action;
        this.secondary = secondary;
        this.handler = bottomSheetHeaderStyle;
        this.extra = extra;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Case 4 constructor; the three Strings str, str2 and str3 go into secondary, action and extra
     * respectively.
     */
    public ContactsComposeLambda2(Modifier modifier, SearchBar searchBar, String str, String str2, Function1 handler, String str3, boolean isSecondary, boolean isEnabled, boolean isPrimary, Function0 callback, int changedFlags, int defaultFlags) {
        this.caseIndex = 4;
        this.modifier = modifier;
        this.content = searchBar;
        this.secondary = str;
        this.action = str2;
        this.handler = handler;
        this.extra = str3;
        this.isSecondary = isSecondary;
        this.isEnabled = isEnabled;
        this.isPrimary = isPrimary;
        this.callback = callback;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Case 5 constructor; the camera step view goes into content and the animation phase into
     * extra, matching the default branch of invoke.
     */
    public ContactsComposeLambda2(Modifier modifier, PVCameraStepView pVCameraStepView, Function0 callback, boolean isSecondary, Function0 action, Function0 secondary, Function2 handler, PVCameraAnimationPhase pVCameraAnimationPhase, boolean isEnabled, boolean isPrimary, int changedFlags, int defaultFlags) {
        this.caseIndex = 5;
        this.modifier = modifier;
        this.content = pVCameraStepView;
        this.callback = callback;
        this.isSecondary = isSecondary;
        this.action = action;
        this.secondary = secondary;
        this.handler = handler;
        this.extra = pVCameraAnimationPhase;
        this.isEnabled = isEnabled;
        this.isPrimary = isPrimary;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }
}
