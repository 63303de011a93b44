/*
 * Replays one of two row-scope text field functions with captured arguments. Both constructors
 * store the same nine values; they differ only in where the boolean and the style sit in the
 * parameter list. Each constructor also fixes kind: the first sets 0, which invoke routes to
 * recomposeTextFieldLinearState, and the second sets 1, routed to recomposeTextFieldState.
 */
package com.quanerex.android.andes.components.textfield;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class RowScopeComposableLambda implements Function2 {
    /**
     * Set only by the constructors. Any value other than 0 takes the default branch, which is how
     * kind 1 is handled.
     */
    public final int kind;
    public final RowScope $this_AnimatedTextFieldTransition;
    public final int $changed;
    public final AndesTextFieldStyle $this_AnimatedTextFieldTransition$inlined;
    public final int $error;
    public final boolean $isEdit;
    public final boolean $isSearch;
    public final boolean $enabled;
    public final Function0 $onClick;
    public final PaddingValues $padding;

    public RowScopeComposableLambda(RowScope rowScope, int i, Function0 function0, AndesTextFieldStyle textFieldState, boolean z, boolean z2, boolean z3, PaddingValues paddingValues, int changed) {
        this.kind = 0;
        this.$this_AnimatedTextFieldTransition = rowScope;
        this.$error = i;
        this.$onClick = function0;
        this.$this_AnimatedTextFieldTransition$inlined = textFieldState;
        this.$isEdit = z;
        this.$isSearch = z2;
        this.$enabled = z3;
        this.$padding = paddingValues;
        this.$changed = changed;
    }

    /**
     * Stores the same fields as the kind 0 constructor, but here the boolean precedes the style; z
     * still becomes $isEdit.
     */
    public RowScopeComposableLambda(RowScope rowScope, int i, Function0 function0, boolean z, AndesTextFieldStyle textFieldState, boolean z2, boolean z3, PaddingValues paddingValues, int changed) {
        this.kind = 1;
        this.$this_AnimatedTextFieldTransition = rowScope;
        this.$error = i;
        this.$onClick = function0;
        this.$isEdit = z;
        this.$this_AnimatedTextFieldTransition$inlined = textFieldState;
        this.$isSearch = z2;
        this.$enabled = z3;
        this.$padding = paddingValues;
        this.$changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Both branches forward the same ten arguments in the same order; only the called function
        // differs.
        switch (this.kind) {
            case 0:
                // The Integer argument is only checked for null through getClass and then ignored.
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                boolean z = this.$isSearch;
                boolean z2 = this.$enabled;
                PaddingValues paddingValues = this.$padding;
                int i = this.$changed;
                int i2 = this.$error;
                // $changed goes through as captured, with no updateChangedFlags step. Whatever
                // recomposeTextFieldLinearState returns is returned directly instead of Unit.
                return AndesTextFieldBaseKt.recomposeTextFieldLinearState(this.$this_AnimatedTextFieldTransition, i2, this.$onClick, this.$this_AnimatedTextFieldTransition$inlined, this.$isEdit, z, z2, paddingValues, composer, i);
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                // Same argument list as the kind 0 branch, sent to recomposeTextFieldState, whose
                // result is likewise returned as is.
                return AndesTextFieldBaseKt.recomposeTextFieldState(this.$this_AnimatedTextFieldTransition, this.$error, this.$onClick, this.$this_AnimatedTextFieldTransition$inlined, this.$isEdit, this.$isSearch, this.$enabled, this.$padding, composer2, this.$changed);
        }
    }
}
