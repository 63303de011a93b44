/*
 * Composes the input form dialog's body from a fragment's current state. It reads the title,
 * inputs, optional action and page index from the fragment and passes them to InputFormDialogX
 * along with eight callbacks bound to that fragment. Each callback, and a side-effect action, is
 * cached in its own replaceable group. Each is rebuilt only when the fragment instance changes, or
 * for the side effect the theme color too, so recompositions hand InputFormDialogX the same
 * function objects. InputFormDialogContent runs this body inside GlobalTheme, under a composable
 * lambda with the same key used for tracing here.
 */
package com.quanerex.android.remedy.challenges.fragmentsx;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.EffectsKt;

import com.quanerex.android.andes.components.theme.AndesTheme;
import com.quanerex.android.mlwebkit.prefetch.DeferredAction;
import com.quanerex.android.remedy.dtos.Action;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Holds only the fragment. Every invocation rereads the fragment's title, action, inputs and page
 * index, so nothing here goes stale between compositions.
 */
public final class InputFormDialogBody implements Function2 {
    public final InputFormDialogFragmentX fragment;

    public InputFormDialogBody(InputFormDialogFragmentX inputFormDialogFragmentX) {
        this.fragment = inputFormDialogFragmentX;
    }

    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    @Composable
    public final void invoke(Composer composer, int i) {
        // The body may be skipped only when the low two bits of i equal 2 and the composer reports
        // it is skipping. Any other flag value forces a full run.
        if (((i & 3) != 2) || !composer.getSkipping()) {
            // Tracing is opt-in. Each traceEventStart here is paired with the traceEventEnd after
            // the InputFormDialogX call.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1919634521, i, -1, "com.quanerex.android.remedy.challenges.fragmentsx.InputFormDialogFragmentX.onCreateView.<anonymous>.<anonymous>.<anonymous> (InputFormDialogFragmentX.kt:106)");
            }
            // Despite the variable name, this is the theme's state.flagged color. It is read
            // through the composer so it follows the enclosing theme.
            long neutral = AndesTheme.INSTANCE.getColors(composer, 0).state.flagged;
            InputFormDialogFragmentX inputFormDialogFragmentX = this.fragment;
            composer.startReplaceableGroup(1075269572);
            // Non-short-circuit | makes both changed checks run on every pass, so the composer
            // updates the stored fragment and color keys even when the first one already differs.
            boolean invalid = composer.changedInstance(inputFormDialogFragmentX) | composer.changed(neutral);
            Object rememberedValue = composer.rememberedValue();
            // The cached value is rebuilt when a key changed or on first composition, when the
            // slot is still Empty.
            if (invalid || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new DeferredAction(inputFormDialogFragmentX, neutral, 1);
                composer.updateRememberedValue(rememberedValue);
            }
            composer.endReplaceableGroup();
            // SideEffect runs the remembered DeferredAction after each successful composition, not
            // during it.
            EffectsKt.SideEffect((Function0) rememberedValue, composer, 0);
            String title = (String) this.fragment.title.getValue();
            List inputs = this.fragment.getInputs();
            Action action = (Action) this.fragment.action.getValue();
            // The options list has a single element when the fragment holds an action. For
            // example, action A gives [A], and a null action gives an empty list. listOf never
            // returns null, so only a null action reaches the fallback.
            if (action == null || (rememberedValue = CollectionsKt.listOf(action)) == null) {
                rememberedValue = CollectionsKt.emptyList();
            }
            InputFormDialogFragmentX inputFormDialogFragmentX2 = this.fragment;
            // The page index is unboxed from its Number, so the fragment's page index value must
            // be non-null.
            int intValue = ((Number) inputFormDialogFragmentX2.pageIndex.getValue()).intValue();
            inputFormDialogFragmentX = this.fragment;
            // This and the following groups share one pattern. Each has a distinct group key, is
            // keyed only on the fragment instance, and must keep its start/end calls balanced so
            // the slot positions stay the same across recompositions.
            composer.startReplaceableGroup(1075282578);
            invalid = composer.changedInstance(inputFormDialogFragmentX);
            Object rememberedValue2 = composer.rememberedValue();
            if (invalid || rememberedValue2 == Composer.Companion.getEmpty()) {
                // The second constructor argument selects the variant. Variants 0, 1 and 2 fill
                // the three Function2 parameters of InputFormDialogX in that order.
                rememberedValue2 = new InputFieldChangeCallback(inputFormDialogFragmentX, 0);
                composer.updateRememberedValue(rememberedValue2);
            }
            Function2 function2 = (Function2) rememberedValue2;
            composer.endReplaceableGroup();
            InputFormDialogFragmentX inputFormDialogFragmentX3 = this.fragment;
            composer.startReplaceableGroup(1075287707);
            boolean changedInstance = composer.changedInstance(inputFormDialogFragmentX3);
            Object rememberedValue3 = composer.rememberedValue();
            if (changedInstance || rememberedValue3 == Composer.Companion.getEmpty()) {
                rememberedValue3 = new InputFieldChangeCallback(inputFormDialogFragmentX3, 1);
                composer.updateRememberedValue(rememberedValue3);
            }
            Function2 function22 = (Function2) rememberedValue3;
            composer.endReplaceableGroup();
            inputFormDialogFragmentX2 = this.fragment;
            composer.startReplaceableGroup(1075292975);
            boolean changedInstance2 = composer.changedInstance(inputFormDialogFragmentX2);
            Object rememberedValue4 = composer.rememberedValue();
            if (changedInstance2 || rememberedValue4 == Composer.Companion.getEmpty()) {
                rememberedValue4 = new InputFieldChangeCallback(inputFormDialogFragmentX2, 2);
                composer.updateRememberedValue(rememberedValue4);
            }
            Function2 function23 = (Function2) rememberedValue4;
            composer.endReplaceableGroup();
            InputFormDialogFragmentX inputFormDialogFragmentX4 = this.fragment;
            composer.startReplaceableGroup(1075298014);
            changedInstance = composer.changedInstance(inputFormDialogFragmentX4);
            Object rememberedValue5 = composer.rememberedValue();
            if (changedInstance || rememberedValue5 == Composer.Companion.getEmpty()) {
                // Variants 3 to 6 of InputFormCallback fill the four Function1 parameters, in
                // order.
                rememberedValue5 = new InputFormCallback(inputFormDialogFragmentX4, 3);
                composer.updateRememberedValue(rememberedValue5);
            }
            Function1 function1 = (Function1) rememberedValue5;
            composer.endReplaceableGroup();
            inputFormDialogFragmentX2 = this.fragment;
            composer.startReplaceableGroup(1075302427);
            changedInstance2 = composer.changedInstance(inputFormDialogFragmentX2);
            Object rememberedValue6 = composer.rememberedValue();
            if (changedInstance2 || rememberedValue6 == Composer.Companion.getEmpty()) {
                rememberedValue6 = new InputFormCallback(inputFormDialogFragmentX2, 4);
                composer.updateRememberedValue(rememberedValue6);
            }
            Function1 function12 = (Function1) rememberedValue6;
            composer.endReplaceableGroup();
            InputFormDialogFragmentX inputFormDialogFragmentX5 = this.fragment;
            composer.startReplaceableGroup(1075306813);
            boolean changedInstance3 = composer.changedInstance(inputFormDialogFragmentX5);
            Object rememberedValue7 = composer.rememberedValue();
            if (changedInstance3 || rememberedValue7 == Composer.Companion.getEmpty()) {
                rememberedValue7 = new InputFormCallback(inputFormDialogFragmentX5, 5);
                composer.updateRememberedValue(rememberedValue7);
            }
            Function1 function13 = (Function1) rememberedValue7;
            composer.endReplaceableGroup();
            inputFormDialogFragmentX = this.fragment;
            composer.startReplaceableGroup(1075311484);
            changedInstance = composer.changedInstance(inputFormDialogFragmentX);
            Object rememberedValue8 = composer.rememberedValue();
            if (changedInstance || rememberedValue8 == Composer.Companion.getEmpty()) {
                rememberedValue8 = new InputFormCallback(inputFormDialogFragmentX, 6);
                composer.updateRememberedValue(rememberedValue8);
            }
            Function1 function14 = (Function1) rememberedValue8;
            composer.endReplaceableGroup();
            inputFormDialogFragmentX = this.fragment;
            composer.startReplaceableGroup(1075315708);
            changedInstance = composer.changedInstance(inputFormDialogFragmentX);
            rememberedValue8 = composer.rememberedValue();
            if (changedInstance || rememberedValue8 == Composer.Companion.getEmpty()) {
                // The cached slot variable is reused here for a StateUpdateAction, which becomes
                // the single Function0 argument.
                rememberedValue8 = new StateUpdateAction(inputFormDialogFragmentX, 0);
                composer.updateRememberedValue(rememberedValue8);
            }
            composer.endReplaceableGroup();
            // Arguments are passed positionally: null modifier, title, inputs, options, page
            // index, three Function2 callbacks, four Function1 callbacks, one Function0, then the
            // composer. The trailing ints are the changed masks and the defaults mask. Its value
            // of 1 sets the lowest bit, marking the first argument, the modifier, as omitted.
            InputFormDialogXKt.InputFormDialogX(null, title, inputs, (List) rememberedValue, intValue, function2, function22, function23, function1, function12, function13, function14, (Function0) rememberedValue8, composer, 0, 0, 1);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // When skipped, the composer keeps the output of the previous composition for this
            // group.
            composer.skipToGroupEnd();
        }
    }

    /**
     * A generic Function2 entry point that unboxes the flags and always returns Unit.
     */
    @Override
    public final Object invoke(Object composer, Object flags) {
        invoke((Composer) composer, ((Number) flags).intValue());
        return Unit.INSTANCE;
    }
}
