/*
 * Immutable recipient pairing a Long id with a Card, created only through the nested Builder.
 * Unset fields stay null, and each call to build() reads the builder's current values.
 */
package com.mercadopago.dto.rechargeprepaid;

import java.io.Serializable;

public class Recipient implements Serializable {

    public final Long id;
    public final Card card;

    private Recipient(Builder builder){
        this.id = builder.id;
        this.card = builder.card;
    }

    public static class Builder{

        private Long id;
        private Card card;

        public Builder(){

        }

        public Builder withId(final Long id){
            this.id = id;
            return this;
        }

        public Builder withCard(final Card card){
            this.card = card;
            return this;
        }

        public Recipient build(){
            return new Recipient(this);
        }
    }

}
