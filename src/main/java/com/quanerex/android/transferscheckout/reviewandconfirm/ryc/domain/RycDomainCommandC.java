/*
 * Stateless RycDomainCommand with one shared INSTANCE, kept unique by its private constructor.
 */
package com.quanerex.android.transferscheckout.reviewandconfirm.ryc.domain;

public final class RycDomainCommandC implements RycDomainCommand {
   public static final RycDomainCommandC INSTANCE = new RycDomainCommandC();

   private RycDomainCommandC() {
   }
}
