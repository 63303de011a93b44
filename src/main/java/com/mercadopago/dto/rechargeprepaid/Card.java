/*
 * Immutable card summary with a holder name, last four digits and a key, built only through the
 * nested Builder. Each with-method stores one value and returns the same builder for chaining.
 * build() reads the current values, so unset ones stay null and one builder can produce several
 * cards.
 */
package com.mercadopago.dto.rechargeprepaid;

import java.io.Serializable;

public class Card implements Serializable {

    public final String holder;
    public final String lastFourDigits;
    public final String key;

    private Card(Builder builder){
        this.holder = builder.holder;
        this.lastFourDigits = builder.lastFourDigits;
        this.key = builder.key;
    }

    public static class Builder{
        private String holder;
        private String lastFourDigits;
        private String key;
        
        public Builder(){
        }
        
        public Builder withHolder(final String holder){
            this.holder = holder;
            return this;
        }

        public Builder withLastFourDigits(final String lastFourDigits){
            this.lastFourDigits = lastFourDigits;
            return this;
        }

        public Builder withKey(final String key){
            this.key = key;
            return this;
        }

        public Card build(){
            return new Card(this);
        }
    }
}
