/*
 * Button model for the main action. Its Type has only PRIMARY, and ButtonsLayout.addPrimaryButton
 * never reads it.
 */
package com.quanerex.android.draftandesui.model;

import com.quanerex.android.commons.serialization.annotations.Model;

@Model
public class PrimaryButton extends Button {
    public enum Type {PRIMARY}

    public Type type;

    public PrimaryButton() {
    }

    public PrimaryButton(String text, Type type) {
        super(text);
        this.type = type;
    }
}
