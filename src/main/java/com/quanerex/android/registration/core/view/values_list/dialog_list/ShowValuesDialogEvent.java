package com.quanerex.android.registration.core.view.values_list.dialog_list;

import com.quanerex.android.registration.core.model.Value;
import com.quanerex.android.registration.core.view.values_list.ValuesListEvent;
import com.quanerex.android.registration.core.view.values_list.ValuesListListener;

import java.util.List;

/**
 * Event holding the data to be shown.
 */
public class ShowValuesDialogEvent extends ValuesListEvent {

    /**
     * Unlike what is passed to the superclass, these two can be changed after creation through the
     * setters.
     */
    private String selectedValue;
    private String selectedLabel;

    /**
     * @param values          to be shown.
     * @param listener        on list selection.
     * @param dialogTitle     of the list.
     * @param selectedValue   previously selected id.
     * @param selectedLabel   previously selected label.
     */
    public ShowValuesDialogEvent(final List<Value> values, final ValuesListListener listener,
                                 final String dialogTitle, final String selectedValue, final String selectedLabel) {
        super(values, listener, dialogTitle);
        // Value is the id and label the display text of the preselection; either may be null, as
        // nothing is checked.
        this.selectedValue = selectedValue;
        this.selectedLabel = selectedLabel;
    }

    /**
     * @return previously selected id.
     */
    public String getSelectedValue() {
        return selectedValue;
    }

    /**
     * @param selectedValue previously selected id.
     */
    public void setSelectedValue(final String selectedValue) {
        this.selectedValue = selectedValue;
    }

    /**
     * @return previously selected label.
     */
    public String getSelectedLabel() {
        return selectedLabel;
    }

    /**
     * @param selectedLabel previously selected label.
     */
    public void setSelectedLabel(final String selectedLabel) {
        this.selectedLabel = selectedLabel;
    }
}
