/*
 * Base button model holding only the label that ButtonsLayout sets as text.
 */
package com.quanerex.android.draftandesui.model;

import com.quanerex.android.commons.serialization.annotations.Model;

@Model
public class Button {
    public String text;

    public Button() {
    }

    public Button(String text) {
        this.text = text;
    }
}
