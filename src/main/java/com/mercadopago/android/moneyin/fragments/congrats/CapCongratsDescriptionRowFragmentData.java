/*
 * Holds the title and body text of one congrats description row as an immutable Serializable
 * value.
 */
package com.mercadopago.android.moneyin.fragments.congrats;

import java.io.Serializable;

public class CapCongratsDescriptionRowFragmentData implements Serializable{

    private final String descriptionTitle;
    private final String description;

    public CapCongratsDescriptionRowFragmentData(final String descriptionTitle, final String description) {
        this.descriptionTitle = descriptionTitle;
        this.description = description;
    }

    /**
     * The getters are package-private, so only classes in the congrats package can read the row's
     * texts.
     */
    String getDescriptionTitle() {
        return descriptionTitle;
    }

    String getDescription() {
        return description;
    }
}
