/*
 * Button model whose type picks ButtonsLayout's layout and margins: OPTION gets its own, while
 * SECONDARY or null get the secondary ones.
 */
package com.quanerex.android.draftandesui.model;

import com.quanerex.android.commons.serialization.annotations.Model;

@Model
public class SecondaryButton extends Button {
    public enum Type {SECONDARY, OPTION}

    public Type type;

    public SecondaryButton() {
    }

    public SecondaryButton(String text, Type type) {
        super(text);
        this.type = type;
    }
}
