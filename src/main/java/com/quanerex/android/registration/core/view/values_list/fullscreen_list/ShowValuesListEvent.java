package com.quanerex.android.registration.core.view.values_list.fullscreen_list;

import com.quanerex.android.registration.core.model.Value;
import com.quanerex.android.registration.core.view.values_list.ValuesListEvent;
import com.quanerex.android.registration.core.view.values_list.ValuesListListener;

import java.util.List;

/**
 * Event holding the data to be shown.
 */
public class ShowValuesListEvent extends ValuesListEvent {

    /**
     * @param values      List of values to be show.
     * @param listener    on list selection.
     * @param valuesTitle title of the list.
     */
    public ShowValuesListEvent(final List<Value> values, final ValuesListListener listener,
                               final String valuesTitle) {
        // Adds nothing to ValuesListEvent; its separate type is what tells a full-screen list
        // request apart from ShowValuesDialogEvent.
        super(values, listener, valuesTitle);
    }
}
