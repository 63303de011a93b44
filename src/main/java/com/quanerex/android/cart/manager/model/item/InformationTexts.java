/*
 * Holds an asset image string and first and last text strings for an information row. Each is read
 * and written through plain accessors with no checks, so any of them may be null.
 */
package com.quanerex.android.cart.manager.model.item;

import com.quanerex.android.commons.serialization.annotations.Model;

import java.io.Serializable;

@Model
public class InformationTexts implements Serializable {


    public String getAssetImage() {
        return assetImage;
    }

    public String getFirstText() {
        return firstText;
    }

    public String getLastText() {
        return lastText;
    }

    public void setAssetImage(final String assetImage) {
        this.assetImage = assetImage;
    }

    public void setFirstText(final String firstText) {
        this.firstText = firstText;
    }

    public void setLastText(final String lastText) {
        this.lastText = lastText;
    }

    private String assetImage;

    private String firstText;

    private String lastText;
}
