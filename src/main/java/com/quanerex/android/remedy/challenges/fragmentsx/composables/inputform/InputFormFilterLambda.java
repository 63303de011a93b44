/*
 * The state field must hold a TextFieldValue when id is 0 and a CurrentCoachMarkModel otherwise,
 * and items must hold Item or CoachMarkData entries to match; a mismatch fails with
 * ClassCastException at the cast.
 */
package com.quanerex.android.remedy.challenges.fragmentsx.composables.inputform;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.text.input.TextFieldValue;

import com.quanerex.android.remedy.dtos.Item;
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.composables.coachmark.CoachMarkData;
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.composables.coachmark.models.CurrentCoachMarkModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

/**
 * Shared lambda: id 0 filters the items by the typed text, any other id moves the coach mark to the next entry.
 */
public final class InputFormFilterLambda implements Function0 {
    public final int id;
    public final MutableState state;
    public final List items;

    public InputFormFilterLambda(int id, MutableState state, List items) {
        this.id = id;
        this.state = state;
        this.items = items;
    }

    @Override
    public final Object invoke() {
        List list = this.items;
        int i = this.id;
        MutableState mutableState = this.state;
        switch (i) {
            case 0:
                String text = ((TextFieldValue) mutableState.getValue()).getText();
                // A blank query, such as an empty string or only spaces, returns the same list
                // instance unfiltered rather than a copy.
                if (!StringsKt.isBlank(text)) {
                    Iterable iterable = (Iterable) list;
                    ArrayList arrayList = new ArrayList();
                    for (Object obj : iterable) {
                        String label = ((Item) obj).label;
                        // Items with a null label are dropped, and the text is read again from the
                        // state for each item.
                        if (label != null && StringsKt.e(label, ((TextFieldValue) mutableState.getValue()).getText())) {
                            arrayList.add(obj);
                        }
                    }
                    return arrayList;
                }
                return list;
            default:
                CurrentCoachMarkModel currentCoachMarkModel = (CurrentCoachMarkModel) mutableState.getValue();
                // Example: current index 2 gives index 3, and the new model pairs list element 3
                // with index 3; when the current entry is the last one, list.get throws
                // IndexOutOfBoundsException.
                int index = currentCoachMarkModel.getIndex() + 1;
                mutableState.setValue(new CurrentCoachMarkModel((CoachMarkData) list.get(index), index));
                return Unit.INSTANCE;
        }
    }
}
