/*
 * Shipping subtype for the input case. It holds a title, a subtitle, a title for an input field,
 * and a main and a secondary Action, each bound to its JSON key by SerializedName. All the setters
 * store values unchecked.
 */
package com.quanerex.android.cart.manager.model.shipping;

import com.google.gson.annotations.SerializedName;
import com.quanerex.android.cart.manager.model.Action;
import com.quanerex.android.commons.serialization.annotations.Model;

import java.io.Serializable;

@Model
public class ShippingInput extends Shipping implements Serializable {

    private static final long serialVersionUID = -1541649736208691488L;

    @SerializedName("title")
    private String title;

    @SerializedName("subtitle")
    private String subtitle;

    /**
     * Read from the key input_title. The Java name differs from the key, so renaming the field
     * keeps the mapping, but editing the annotation value changes which JSON key fills it.
     */
    @SerializedName("input_title")
    private String inputTitle;

    @SerializedName("secondary_action")
    private Action secondaryAction;

    @SerializedName("main_action")
    private Action mainAction;

    @Override
    public String getId() {
        return "input";
    }

    public String getInputTitle() {
        return inputTitle;
    }

    public Action getMainAction() {
        return mainAction;
    }

    public Action getSecondaryAction() {
        return secondaryAction;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getTitle() {
        return title;
    }

    public void setInputTitle(final String inputTitle) {
        this.inputTitle = inputTitle;
    }

    public void setMainAction(final Action mainAction) {
        this.mainAction = mainAction;
    }

    public void setSecondaryAction(final Action secondaryAction) {
        this.secondaryAction = secondaryAction;
    }

    public void setSubtitle(final String subtitle) {
        this.subtitle = subtitle;
    }

    public void setTitle(final String title) {
        this.title = title;
    }
}
