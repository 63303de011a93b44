/*
 * Immutable transfer of a BigDecimal amount together with a Card and a recipient id, created only
 * through the nested Builder. Each with-method returns the builder for chaining. build() reads the
 * current values, leaving any unset field null.
 */
package com.mercadopago.dto.rechargeprepaid;

import java.io.Serializable;
import java.math.BigDecimal;

public class Transfer implements Serializable {

    public final Card card;
    public final BigDecimal amount;
    public final Long recipientId;

    private Transfer(final Builder builder){
        this.card = builder.card;
        this.amount = builder.amount;
        this.recipientId = builder.recipientId;
    }

    public static class Builder{

        private Card card;
        private BigDecimal amount;
        private Long recipientId;

        public Builder(){

        }

        public Builder withCard(final Card card){
            this.card = card;
            return this;
        }

        public Builder withAmount(final BigDecimal amount){
            this.amount = amount;
            return this;
        }

        /**
         * Stores only the recipient's Long id, not a Recipient object, so a caller holding a
         * Recipient passes its id field here.
         */
        public Builder withRecipient(final Long recipientId){
            this.recipientId = recipientId;
            return this;
        }

        public Transfer build(){
            return new Transfer(this);
        }
    }
}
