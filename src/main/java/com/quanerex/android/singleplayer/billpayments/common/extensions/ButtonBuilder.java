/*
 * Collects fields for a Button and builds it with LOUD style and empty text, name and subtitle by
 * default, passing null or false for every other constructor argument.
 */
package com.quanerex.android.singleplayer.billpayments.common.extensions;

import com.quanerex.android.singleplayer.billpayments.common.dto.Button;
import com.quanerex.android.singleplayer.billpayments.common.dto.Image;

public final class ButtonBuilder {
    public final String name;
    public String subtitle;
    public Image image;
    public Button.Style style = Button.Style.LOUD;
    public String text;

    /**
     * name is final, so it stays empty for every button built here. text and subtitle can still be
     * overwritten before build.
     */
    public ButtonBuilder() {
        String tag = "";
        this.text = tag;
        this.name = tag;
        this.subtitle = tag;
    }

    public final Button build() {
        return new Button(this.text, style, name, subtitle, null, this.image, false, null, null, null, null, false, null, null, null);
    }
}
