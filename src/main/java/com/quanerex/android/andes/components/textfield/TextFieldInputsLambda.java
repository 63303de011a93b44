/*
 * Stores seven values and one flag word for an AndesTextFieldInputs_ka976nI call and makes that
 * call when invoked with a Composer, returning Unit.INSTANCE. The single flag word gets its lowest
 * bit set and passes through updateChangedFlags. It is the last argument of the call, with no
 * further integer after it.
 */
package com.quanerex.android.andes.components.textfield;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final /* synthetic */ class TextFieldInputsLambda implements Function2 {
    public final /* synthetic */ String text;
    public final /* synthetic */ int maxLength;
    public final /* synthetic */ boolean enabled;
    public final /* synthetic */ boolean readOnly;
    public final /* synthetic */ boolean isError;
    public final /* synthetic */ AndesTextFieldSize size;
    /**
     * Named state but typed AndesTextFieldColors; it is forwarded as the seventh argument, just
     * before the Composer.
     */
    public final /* synthetic */ AndesTextFieldColors state;
    public final /* synthetic */ int changedFlags;

    public /* synthetic */ TextFieldInputsLambda(String str, int i2, boolean z2, boolean z3, boolean z4, AndesTextFieldSize andesTextFieldSize, AndesTextFieldColors andesTextFieldColors, int i3) {
        this.text = str;
        this.maxLength = i2;
        this.enabled = z2;
        this.readOnly = z3;
        this.isError = z4;
        this.size = andesTextFieldSize;
        this.state = andesTextFieldColors;
        this.changedFlags = i3;
    }

    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // For example, a stored changedFlags of 2 becomes 3 before updateChangedFlags sees it.
        AndesTextFieldCodeKt.AndesTextFieldInputs_ka976nI(this.text, this.maxLength, this.enabled, this.readOnly, this.isError, this.size, this.state, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
