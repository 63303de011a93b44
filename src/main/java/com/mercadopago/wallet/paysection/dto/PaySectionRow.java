/*
 * Immutable data for one pay-section entry: name and image are resource names that the adapter
 * resolves to a string and a drawable, alongside an id, a link and a list of Validation2 entries,
 * each with an access type, key and default flag.
 */
package com.mercadopago.wallet.paysection.dto;

import java.util.List;

public class PaySectionRow {

    public final String id;
    public final String name;
    public final String image;
    public final String link;
    public final List<Validation2> validations;

    public static class Validation2 {

        public final String accessType;
        public final String accessKey;
        /**
         * Boxed, so it can hold null as well as true or false.
         */
        public final Boolean defaultValue;

        public Validation2(final String accessType, final String accessKey,
            final Boolean defaultValue) {
            this.accessType = accessType;
            this.accessKey = accessKey;
            this.defaultValue = defaultValue;
        }
    }

    public PaySectionRow(final String id, final String name, final String image, final String link, final List<Validation2> validations) {
        this.id = id;
        this.name = name;
        this.image = image;
        this.link = link;
        this.validations = validations;
    }
}
