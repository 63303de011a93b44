/*
 * One class serves two targets, chosen by the kind field that each constructor sets. Kind 1
 * replays BankingPagerContainer with a PagerState, and kind 0 replays
 * AndesTextFieldCodeInput_G9Bya2s with a String. The Object fields value, sizeOrModifier and
 * content hold different types for each kind and are cast back in invoke. Each field is therefore
 * only valid when filled by the matching constructor. Both branches set the lowest bit of
 * changedFlags, pass it through updateChangedFlags, forward changedFlags2 unchanged and return
 * Unit.INSTANCE.
 */
package com.quanerex.android.andes.components.textfield;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.quanerex.android.mp.banking.presentation.ui.component.BankingPagerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final /* synthetic */ class TextFieldInputLambda implements Function2 {
    public final /* synthetic */ Object value;
    public final /* synthetic */ boolean enabled;
    public final /* synthetic */ int index;
    public final /* synthetic */ boolean readOnly;
    /**
     * Holds a Modifier for kind 1 and an AndesTextFieldSize for kind 0; content likewise holds a
     * Function2 or an AndesTextFieldColors.
     */
    public final /* synthetic */ Object sizeOrModifier;
    public final /* synthetic */ boolean visible;
    public final /* synthetic */ Object content;

    public final /* synthetic */ int changedFlags;
    public final /* synthetic */ int changedFlags2;
    /**
     * Fixed by the constructor used: 1 for the PagerState form and 0 for the String form. invoke
     * switches on it.
     */
    public final /* synthetic */ int kind;

    public TextFieldInputLambda(PagerState pagerState, int i2, boolean z2, Modifier modifier, boolean z3, boolean z4, Function2 function2, int i3, int i4) {
        this.kind = 1;
        this.value = pagerState;
        this.index = i2;
        this.enabled = z2;
        this.sizeOrModifier = modifier;
        this.readOnly = z3;
        this.visible = z4;
        this.content = function2;
        this.changedFlags = i3;
        this.changedFlags2 = i4;
    }

    public final Object invoke(Object obj, Object obj2) {
        // Every cast below depends on kind matching the constructor. For example, a kind-0
        // instance cast to PagerState would throw ClassCastException, and the paired constructors
        // keep that from happening.
        switch(this.kind) {
            case 1:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                BankingPagerKt.BankingPagerContainer((PagerState) this.value, this.index, this.enabled, (Modifier) this.sizeOrModifier, this.readOnly, this.visible, (Function2) this.content, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.changedFlags2);
                return Unit.INSTANCE;
            // Reached by kind 0 instances.
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Here enabled comes before index, the reverse of the pager branch, which matches
                // this target's parameter order and the String constructor.
                AndesTextFieldCodeKt.AndesTextFieldCodeInput_G9Bya2s((String) this.value, this.enabled, this.index, this.readOnly, this.visible, (AndesTextFieldSize) this.sizeOrModifier, (AndesTextFieldColors) this.content, (Composer) composer2, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.changedFlags2);
                return Unit.INSTANCE;
        }
    }

    public /* synthetic */ TextFieldInputLambda(String str, boolean z2, int i2, boolean z3, boolean z4, AndesTextFieldSize andesTextFieldSize, AndesTextFieldColors andesTextFieldColors, int i3, int i4) {
        this.kind = 0;
        this.value = str;
        this.enabled = z2;
        this.index = i2;
        this.readOnly = z3;
        this.visible = z4;
        this.sizeOrModifier = andesTextFieldSize;
        this.content = andesTextFieldColors;
        this.changedFlags = i3;
        this.changedFlags2 = i4;
    }
}
