/*
 * Holds the arguments of one composable call so Compose can run it again when its scope
 * recomposes; invoke(composer, int) replays that call. Five constructors each fix kind and store
 * their arguments in the same shared Object slots, and invoke casts the slots back by kind. The
 * slot use in each constructor must therefore match the casts in the matching case. Kinds 0 and 1
 * adjust the changed mask themselves and return Unit; kinds 2 to 4 hand the stored mask to a
 * restart helper and return its result.
 */
package com.quanerex.android.amountscreen.presentation.compose.commons;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import com.quanerex.android.andes.components.dropdown.AndesDropdownBaseKt;
import com.quanerex.android.andesui.compose.components.inputstepper.AndesInputStepperKt;
import com.quanerex.android.andesui.compose.components.inputstepper.AndesInputStepperSize;
import com.quanerex.android.andesui.compose.components.inputstepper.InputStepperColor;
import com.quanerex.android.mp.pendings.domain.model.PendingItem;
import com.quanerex.android.mp.pendings.presentation.PendingSectionKt;
import com.quanerex.android.mp.pendings.presentation.PendingViewManager;
import com.quanerex.android.mp.toolkit.interfaces.AnalyticsTracker;
import com.quanerex.android.mp3.components.button.simple.FujiButtonSimpleHierarchy;
import com.quanerex.android.mp3.components.button.simple.FujiButtonSimpleSize;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Recomposition entry that re-invokes one of several composables, selected by {@code kind}.
 */
public final class AmountScreenComposable implements Function2 {
    /**
     * Changed mask recorded at the original call. Kinds 2 to 4 read it as-is, while kinds 0 and 1
     * set bit 0 first.
     */
    public final int changedBits;
    /**
     * The five Object slots mean different things per kind; for example, label is a String for
     * kinds 0 to 3 but a PendingItem for kind 4.
     */
    public final Object extra;
    public final Object callback;
    public final Object label;
    public final Object modifier;
    public final Object option;
    /**
     * Both flags are forwarded unchanged, in whatever parameter positions each replayed target
     * expects.
     */
    public final boolean isSelected;
    public final boolean isEnabled;
    public final int kind;
    /**
     * Second mask, forwarded untouched in every case and never combined with bit 0.
     */
    public final int nextChangedBits;

    /**
     * Kind 0 is the button call: onClick goes into callback, size into option, and hierarchy into
     * extra.
     */
    public AmountScreenComposable(String label, FujiButtonSimpleSize size, FujiButtonSimpleHierarchy hierarchy, Function0 onClick, Modifier modifier, boolean isSelected, boolean isEnabled, int changedBits, int nextChangedBits) {
        this.kind = 0;
        this.label = label;
        this.option = size;
        this.extra = hierarchy;
        this.callback = onClick;
        this.modifier = modifier;
        this.isSelected = isSelected;
        this.isEnabled = isEnabled;
        this.changedBits = changedBits;
        this.nextChangedBits = nextChangedBits;
    }

    /**
     * Kind 2 puts textStyle in extra, color in callback and the Function2 content in modifier,
     * matching the casts in case 2.
     */
    public AmountScreenComposable(AndesInputStepperSize size, TextStyle textStyle, InputStepperColor color, boolean isSelected, boolean isEnabled, String label, Function2 content, int changedBits, int nextChangedBits) {
        this.kind = 2;
        this.option = size;
        this.extra = textStyle;
        this.callback = color;
        this.isSelected = isSelected;
        this.isEnabled = isEnabled;
        this.label = label;
        this.modifier = content;
        this.changedBits = changedBits;
        this.nextChangedBits = nextChangedBits;
    }

    /**
     * Kind 3, unlike kind 2, puts color in extra and the text String in callback, so the two
     * stepper kinds cannot share casts.
     */
    public AmountScreenComposable(AndesInputStepperSize size, InputStepperColor color, String label, boolean isSelected, boolean isEnabled, String text, Function3 content, int changedBits, int nextChangedBits) {
        this.kind = 3;
        this.option = size;
        this.extra = color;
        this.label = label;
        this.isSelected = isSelected;
        this.isEnabled = isEnabled;
        this.callback = text;
        this.modifier = content;
        this.changedBits = changedBits;
        this.nextChangedBits = nextChangedBits;
    }

    /**
     * Kind 4 puts the PendingItem in label and the click Function1 in option; invoke's default
     * branch relies on this layout.
     */
    public AmountScreenComposable(PendingItem pendingItem, boolean isSelected, Function1 onItemClick, boolean isEnabled, PendingViewManager pendingViewManager, AnalyticsTracker analyticsTracker, Modifier modifier, int changedBits, int nextChangedBits) {
        this.kind = 4;
        this.label = pendingItem;
        this.isSelected = isSelected;
        this.option = onItemClick;
        this.isEnabled = isEnabled;
        this.extra = pendingViewManager;
        this.callback = analyticsTracker;
        this.modifier = modifier;
        this.changedBits = changedBits;
        this.nextChangedBits = nextChangedBits;
    }

    /**
     * Kind 1, declared last, fills the slots for the dropdown slot base and stores content in
     * callback.
     */
    public AmountScreenComposable(Modifier modifier, String label, Function2 leading, Function2 trailing, boolean isSelected, boolean isEnabled, Function2 content, int changedBits, int nextChangedBits) {
        this.kind = 1;
        this.modifier = modifier;
        this.label = label;
        this.option = leading;
        this.extra = trailing;
        this.isSelected = isSelected;
        this.isEnabled = isEnabled;
        this.callback = content;
        this.changedBits = changedBits;
        this.nextChangedBits = nextChangedBits;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        int i = this.kind;
        Composer composer = (Composer) p1;
        switch (i) {
            case 0: {
                ((Integer) p2).intValue();
                int changed = this.changedBits;
                // Sets bit 0 before updateChangedFlags; for example, a stored mask of 6 becomes 7
                // ahead of the call.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                Function0 onClick = (Function0) this.callback;
                Modifier modifier = (Modifier) this.modifier;
                FujiButtonSimpleHierarchy hierarchy = (FujiButtonSimpleHierarchy) this.extra;
                FujiButtonSimpleSize size = (FujiButtonSimpleSize) this.option;
                String label = (String) this.label;
                AmountScreenButtonKt.AmountScreenButton(label, size, hierarchy, onClick, modifier, this.isSelected, this.isEnabled, composer, updateChangedFlags, this.nextChangedBits);
                return Unit.INSTANCE;
            }
            case 1: {
                ((Integer) p2).intValue();
                int changed = this.changedBits;
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                Function2 content = (Function2) this.callback;
                Modifier modifier = (Modifier) this.modifier;
                Function2 trailing = (Function2) this.extra;
                Function2 leading = (Function2) this.option;
                String label = (String) this.label;
                // The dropdown slot base receives modifier first, in the same order the kind 1
                // constructor took its arguments.
                AndesDropdownBaseKt.DropDownSlotBase(modifier, label, leading, trailing, this.isSelected, this.isEnabled, content, composer, updateChangedFlags, this.nextChangedBits);
                return Unit.INSTANCE;
            }
            case 2: {
                ((Integer) p2).getClass();
                int changed = this.changedBits;
                // Unlike kinds 0 and 1, the stored mask goes to the helper unchanged, and the
                // helper's return value becomes the result.
                return AndesInputStepperKt.stepperTextRestart((AndesInputStepperSize) this.option, (TextStyle) this.extra, (InputStepperColor) this.callback, this.isSelected, this.isEnabled, (String) this.label, (Function2) this.modifier, composer, changed, this.nextChangedBits);
            }
            case 3: {
                ((Integer) p2).getClass();
                int changed = this.changedBits;
                return AndesInputStepperKt.stepperFieldRestart((AndesInputStepperSize) this.option, (InputStepperColor) this.extra, (String) this.label, this.isSelected, this.isEnabled, (String) this.callback, (Function3) this.modifier, composer, changed, this.nextChangedBits);
            }
            // Only kind 4 reaches here, since every constructor sets kind to a value from 0
            // through 4.
            default: {
                ((Integer) p2).getClass();
                int changed = this.changedBits;
                return PendingSectionKt.pendingItemRestart((PendingItem) this.label, this.isSelected, (Function1) this.option, this.isEnabled, (PendingViewManager) this.extra, (AnalyticsTracker) this.callback, (Modifier) this.modifier, composer, changed, this.nextChangedBits);
            }
        }
    }
}
