/*
 * Icon and list of text entries for the top of a CVU congrats screen; both can be changed through
 * setters. An unset texts list is null rather than empty.
 */
package com.mercadopago.android.moneyin.core.infrastructure.api.screens.representation.cvu;

import java.io.Serializable;
import java.util.List;

public class CvuCongratHeader implements Serializable {


    private String icon;
    private List<HeaderCongratsTexts> texts = null;

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public List<HeaderCongratsTexts> getTexts() {
        return texts;
    }

    public void setTexts(List<HeaderCongratsTexts> texts) {
        this.texts = texts;
    }

}
