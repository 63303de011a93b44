/*
 * A serializable screen description for the options step, holding the option list and a label on
 * top of the RequiredDataScreen base. InputOptionsActivity reads it from the "screen_info" intent
 * extra, and its view model seeds the screen state with it.
 */
package com.quanerex.android.singleplayer.billpayments.requireddata.inputoptions;

import com.quanerex.android.commons.serialization.annotations.Model;
import com.quanerex.android.singleplayer.billpayments.requireddata.common.dto.RequiredDataScreen;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@Model
public final class InputOptionsScreen extends RequiredDataScreen implements Serializable {

    /**
     * Fixed so that instances serialized into an intent deserialize with the same class version.
     */
    private static final long serialVersionUID = -7711720165844835603L;

    private final List<RequiredDataOptionItem> options;

    private final String label;

    public InputOptionsScreen(final List<RequiredDataOptionItem> options, final String label) {
        this.options = options;
        this.label = label;
    }

    public String getLabel() {
        return label;
    }

    public List<RequiredDataOptionItem> getOptions() {
        // Returns a new list on every call, so callers cannot change the stored options; a null
        // list gives an empty list. For example, two options yield a fresh two-element copy.
        return options == null ? new ArrayList<>() : new ArrayList<>(options);
    }

    @Override
    public String toString() {
        // Includes the base class's toString, so inherited fields show up in logs as well.
        return "InputOptionsScreen{" + "super= '" + super.toString() + '\'' + ", options=" +
                options + ", label=" + label + '}';
    }
}
