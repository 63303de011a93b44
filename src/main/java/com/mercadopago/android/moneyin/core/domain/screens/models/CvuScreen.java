/*
 * Screen model for the CVU step, bundling texts, a CVUConfiguration.CvuContent value, an
 * identity-validation string and an FtuScreen. Screen already makes it Serializable, so the
 * content, the texts map and the FtuScreen travel with it when it is serialized.
 */
package com.mercadopago.android.moneyin.core.domain.screens.models;

import com.mercadopago.android.moneyin.core.infrastructure.api.screens.representation.cvu.CVUConfiguration;

import java.util.HashMap;

public class CvuScreen extends Screen {

    private final HashMap<String, String> texts;
    private final CVUConfiguration.CvuContent cvuContent;
    private final String identityValidation;
    /**
     * Nested FtuScreen, held by reference; it may be null, since the constructor does not check
     * it.
     */
    private final FtuScreen ftu;

    public CvuScreen(String name,
                     HashMap<String, String> texts,
                     CVUConfiguration.CvuContent cvuContent,
                     String identityValidation,
                     FtuScreen ftu) {
        super(name);
        this.texts = texts;
        this.cvuContent = cvuContent;
        this.identityValidation = identityValidation;
        this.ftu = ftu;
    }

    public HashMap<String, String> getTexts() {
        return texts;
    }

    public String getIdentityValidation() {
        return identityValidation;
    }

    public FtuScreen getFtu() {
        return ftu;
    }

    public CVUConfiguration.CvuContent getCvuContent() {
        return cvuContent;
    }
}
