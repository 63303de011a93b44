/*
 * Serializable model of an option-selection screen, holding a label and the list of debt options
 * that InputOptionDebtActivity reads from its screen_info intent extra.
 */
package com.quanerex.android.singleplayer.billpayments.requireddata.inputoptionsdebt;

import com.quanerex.android.commons.serialization.annotations.Model;
import com.quanerex.android.singleplayer.billpayments.requireddata.common.dto.RequiredDataScreen;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@Model
public final class InputOptionDebtScreen extends RequiredDataScreen implements Serializable {

    /**
     * Changing this breaks reading screens serialized with the old value.
     */
    private static final long serialVersionUID = 4203043928699445523L;

    private final List<RequiredDataOptionItemDebt> options;
    private final String label;

    public InputOptionDebtScreen(final List<RequiredDataOptionItemDebt> options, final String label) {
        this.options = options;
        this.label = label;
    }

    public String getLabel() {
        return label;
    }

    /**
     * Returns a fresh ArrayList on each call, empty when options is null, so callers may change it
     * without touching this screen.
     */
    public List<RequiredDataOptionItemDebt> getOptions() {
        return options == null ? new ArrayList<RequiredDataOptionItemDebt>(0)
                : new ArrayList<>(options);
    }

    @Override public String toString() {
        return "InputOptionsDebtScreen{super= '" + super.toString() + "\'" +
                ", options=" + options +
                ", label=" + label +
                '}';
    }
}
