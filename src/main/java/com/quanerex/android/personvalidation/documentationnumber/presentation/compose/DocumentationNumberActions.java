/*
 * Holds a no-argument callback whose behaviour is fixed by an index set at construction. Index 0
 * submits the two String values held in the states. Index 1 and any other index instead record a
 * key-share tracking event and then hide a bottom sheet, on the regular or the MLM home screen.
 * The states are read only when invoke() runs, so each call sees their latest values.
 */
package com.quanerex.android.personvalidation.documentationnumber.presentation.compose;

import androidx.compose.runtime.MutableState;

import com.mercadopago.android.moneyout.commons.tracking.TrackBuilders;
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedInputMP3.composables.fujisduiaction.CopyTextFujiSDUIAction;
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedInputMP3.presentation.screens.home.UDMP3HomeScreenKt;
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedInputMP3.presentation.screens.home.UDMP3MLMHomeScreenKt;

import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DocumentationNumberActions implements Function0 {
    // Selects which action invoke() runs
    public final int index;
    /**
     * Sink for every branch: it gets a submit action for index 0 and a tracking event for every
     * other index.
     */
    public final Function1 onEvent;
    /**
     * Read as a String for index 0 but as a CopyTextFujiDto, possibly null, for other indices. The
     * caller must pass a state whose value type matches the chosen index, or the cast throws.
     */
    public final MutableState inputState;
    /**
     * Holds a String for index 0. For other indices it is the visibility state handed to
     * setSheetVisible.
     */
    public final MutableState sheetState;

    public DocumentationNumberActions(Function1 function1, MutableState mutableState, MutableState mutableState2, int n) {
        this.index = n;
        this.onEvent = function1;
        this.inputState = mutableState;
        this.sheetState = mutableState2;
    }

    @Override
    public final Object invoke() {
        String string2;
        String string3;
        CopyTextFujiSDUIAction.CopyTextFujiDto object;
        String keyType = null;
        switch (this.index) {
            case 0:
                // Both states are read at click time, so the submitted pair reflects the current
                // input.
                string2 = (String) this.inputState.getValue();
                string3 = (String) this.sheetState.getValue();
                this.onEvent.invoke(new PVDocumentationNumberAction.UserAction.SubmitClicked(string2, string3));
                return Unit.INSTANCE;
            case 1:
                object = (CopyTextFujiSDUIAction.CopyTextFujiDto) this.inputState.getValue();
                // A missing DTO or a null key type is tracked as an empty string; for example, a
                // null state value gives key_type = "".
                if (object != null) {
                    keyType = object.getKeyType();
                }
                this.onEvent.invoke(TrackBuilders.createEventTrack("/money_out/transfers/unified_input/home/keys/share",
                        MapsKt.hashMapOf(TuplesKt.to("key_type", keyType != null ? keyType : ""))));
                UDMP3HomeScreenKt.setSheetVisible(this.sheetState, false);
                return Unit.INSTANCE;
            default:
                object = (CopyTextFujiSDUIAction.CopyTextFujiDto) this.inputState.getValue();
                if (object != null) {
                    keyType = object.getKeyType();
                }
                this.onEvent.invoke(TrackBuilders.createEventTrack("/money_out/transfers/unified_input/home/keys/share",
                        MapsKt.hashMapOf(TuplesKt.to("key_type", keyType != null ? keyType : ""))));
                // Same as index 1, except the sheet is closed through the MLM home screen helper;
                // every index other than 0 and 1 lands here.
                UDMP3MLMHomeScreenKt.setSheetVisible(this.sheetState, false);
                return Unit.INSTANCE;
        }
    }
}
