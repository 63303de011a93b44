/*
 * Stores every argument of one InputFormDialogX call, including the two changed masks and the
 * defaults mask. Invoke repeats that call with the composer it receives, so the restarted call
 * sees the same values and callbacks as the original one.
 */
package com.quanerex.android.remedy.challenges.fragmentsx;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Re-invokes InputFormDialogX with the captured arguments when its recompose scope restarts. */
public final class InputFormDialogRecomposer implements Function2 {
    /**
     * Fields are set once in the constructor and never reassigned. Their names do not follow
     * parameter order, so rely on the constructor: for example, function12 goes to $selectedOption
     * and function14 to $selectedoption.
     */
    public final Function0 $onClose;
    /**
     * The first changed mask. It is passed back with its lowest bit set on each replay.
     */
    public final int $changed;
    public final int $changed1;
    /**
     * The defaults mask is replayed unchanged, so arguments treated as omitted in the first call
     * stay omitted.
     */
    public final int $default;
    public final List $inputs;
    public final Modifier $modifier;
    public final Function2 $onConfirm;
    public final Function2 $onDismiss;
    public final Function2 $onItemSelected;
    public final Function1 $onInputChange;
    public final Function1 $onOptionClick;
    public final List $options;
    public final int $selectedIndex;
    public final Function1 $selectedOption;
    public final Function1 $selectedoption;
    public final String $title;

    /**
     * Parameters arrive in the same order InputFormDialogX declares them: modifier first, the
     * callbacks after the page index, the three ints last.
     */
    public InputFormDialogRecomposer(Modifier modifier, String str, List list, List list2, int i, Function2 function2, Function2 function22, Function2 function23, Function1 function1, Function1 function12, Function1 function13, Function1 function14, Function0 function0, int i2, int i3, int i4) {
        this.$modifier = modifier;
        this.$title = str;
        this.$inputs = list;
        this.$options = list2;
        this.$selectedIndex = i;
        this.$onItemSelected = function2;
        this.$onDismiss = function22;
        this.$onConfirm = function23;
        this.$onInputChange = function1;
        this.$selectedOption = function12;
        this.$onOptionClick = function13;
        this.$selectedoption = function14;
        this.$onClose = function0;
        this.$changed = i2;
        this.$changed1 = i3;
        this.$default = i4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Bit 0 is ORed into the first changed mask, which Compose treats as a forced run. Both
        // masks go through updateChangedFlags before reuse. The int passed to invoke is read but
        // plays no part in the call.
        InputFormDialogXKt.InputFormDialogX(this.$modifier, this.$title, this.$inputs, this.$options, this.$selectedIndex, this.$onItemSelected, this.$onDismiss, this.$onConfirm, this.$onInputChange, this.$selectedOption, this.$onOptionClick, this.$selectedoption, this.$onClose, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.$changed1), this.$default);
        return Unit.INSTANCE;
    }
}
