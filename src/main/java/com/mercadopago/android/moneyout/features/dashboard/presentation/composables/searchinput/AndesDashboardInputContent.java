/*
 * Re-invokes the dashboard input composable with the arguments captured at construction, so a
 * recompose scope can redraw that input later with only a fresh Composer. Each field holds one
 * argument, and invoke forwards them in the same order together with the Composer it receives. The
 * Integer second argument is unboxed and otherwise ignored.
 */
package com.mercadopago.android.moneyout.features.dashboard.presentation.composables.searchinput;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.mercadopago.android.moneyout.features.dashboard.data.dtos.Header;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class AndesDashboardInputContent implements Function2 {
    /**
     * Changed mask from the original call; bit 0 is set each time it is reused, and the field
     * itself is never modified.
     */
    public final int $changed;
    /**
     * Defaults mask, forwarded as is.
     */
    public final int $default;
    public final boolean $enabled;
    public final Modifier $modifier;
    public final Function0 $onClick;
    public final Function0 $onFocus;
    public final Function1 $onSubmit;
    public final Function1 $onTextChange;
    public final Header.OCR $ocr;
    public final String $text;
    public final HashMap $trackingData;
    /**
     * Selects the switch branch in invoke; both branches make the same call, so any value gives
     * the same result.
     */
    public final int classId;

    public AndesDashboardInputContent(Modifier modifier, String str, Header.OCR ocr, Function0 function0, Function0 function02, HashMap hashMap, Function1 function12, Function1 function13, boolean z, int i, int i2, int i3) {
        this.classId = i3;
        this.$modifier = modifier;
        this.$text = str;
        this.$ocr = ocr;
        this.$onClick = function0;
        this.$onFocus = function02;
        this.$trackingData = hashMap;
        this.$onTextChange = function12;
        this.$onSubmit = function13;
        this.$enabled = z;
        this.$changed = i;
        this.$default = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // A first argument that is not a Composer throws ClassCastException, and a null second
        // argument throws NullPointerException when it is unboxed.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (this.classId) {
            case 0:
                // Sets bit 0 of the stored changed mask and passes it through updateChangedFlags,
                // which is the form the composable receives when it is re-run from its restart
                // scope.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
                int i = this.$default;
                AndesDashboardInputKt.AndesDashboardInput(this.$modifier, this.$text, this.$ocr, this.$onClick, this.$onFocus, this.$trackingData, this.$onTextChange, this.$onSubmit, this.$enabled, composer, updateChangedFlags, i);
                return Unit.INSTANCE;
            default:
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
                int i2 = this.$default;
                AndesDashboardInputKt.AndesDashboardInput(this.$modifier, this.$text, this.$ocr, this.$onClick, this.$onFocus, this.$trackingData, this.$onTextChange, this.$onSubmit, this.$enabled, composer, updateChangedFlags2, i2);
                return Unit.INSTANCE;
        }
    }
}
