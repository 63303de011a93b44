/*
 * Applies a toggle event, given as a flag, a key and a payload map, to a shared map of selected
 * payloads kept in Compose state, then may report the merged selection upward. The state map is
 * replaced by a new map rather than mutated. The callback reads the updated state back, so
 * setValue must run before that read. The two modes differ only in the integer handed to
 * NavbarSemanticsFunction and in the default mode also checking items for null before testing it
 * for emptiness.
 */
package com.quanerex.android.mp_search.search.sections.activities.ui;

import androidx.compose.runtime.MutableState;

import com.quanerex.android.mp_home.home.presentation.ui.navbar.NavbarSemanticsFunction;
import com.quanerex.android.mp_search.search.tracking.HeaderEventMapper;

import java.util.Collection;
import java.util.List;
import java.util.Map;

import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class ActivitySelectionHandler implements Function3 {
    public final int mode;
    public final MutableState state;
    public final boolean suppressCallback;
    public final List items;
    public final Function1 onChange;

    public ActivitySelectionHandler(MutableState mutableState, boolean z2, List list, Function1 function1, int i) {
        this.mode = i;
        this.state = mutableState;
        this.suppressCallback = z2;
        this.items = list;
        this.onChange = function1;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.mode) {
            case 0:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                String k = (String) obj2;
                Map payload = (Map) obj3;
                MutableState mutableState = this.state;
                // The key is added or replaced only when the flag is true and the payload is
                // non-null and non-empty; otherwise the key is removed. Example: state {a=p} with
                // (true, "b", q) becomes {a=p, b=q}, and a following (true, "a", {}) leaves {b=q}.
                mutableState.setValue(booleanValue && payload != null && !payload.isEmpty() ? MapsKt.plus((Map) mutableState.getValue(), TuplesKt.to(k, payload)) : MapsKt.minus((Map) mutableState.getValue(), k));
                // No report is made when suppressCallback is set, when items is empty, or when
                // onChange is null. The state update above still happens in each of these cases.
                if (!this.suppressCallback && !this.items.isEmpty()) {
                    Function1 function1 = this.onChange;
                    if (function1 != null) {
                        Collection itemsSelected = ((Map) mutableState.getValue()).values();
                        NavbarSemanticsFunction pVar = new NavbarSemanticsFunction(25);
                        function1.invoke(HeaderEventMapper.mergeWithHeaders(this.items, itemsSelected, pVar));
                    }
                }
                return Unit.INSTANCE;
            default:
                boolean booleanValue2 = ((Boolean) obj).booleanValue();
                String k2 = (String) obj2;
                Map payload2 = (Map) obj3;
                MutableState mutableState2 = this.state;
                mutableState2.setValue(booleanValue2 && payload2 != null && !payload2.isEmpty() ? MapsKt.plus((Map) mutableState2.getValue(), TuplesKt.to(k2, payload2)) : MapsKt.minus((Map) mutableState2.getValue(), k2));
                if (!this.suppressCallback && this.items != null && !this.items.isEmpty()) {
                    Function1 function12 = this.onChange;
                    if (function12 != null) {
                        Collection itemsSelected2 = ((Map) mutableState2.getValue()).values();
                        NavbarSemanticsFunction pVar2 = new NavbarSemanticsFunction(26);
                        function12.invoke(HeaderEventMapper.mergeWithHeaders(this.items, itemsSelected2, pVar2));
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
