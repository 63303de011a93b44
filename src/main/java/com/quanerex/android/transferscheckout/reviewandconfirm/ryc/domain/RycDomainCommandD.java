/*
 * Stateless RycDomainCommand with one shared INSTANCE, kept unique by its private constructor.
 */
package com.quanerex.android.transferscheckout.reviewandconfirm.ryc.domain;

public final class RycDomainCommandD implements RycDomainCommand {
   public static final RycDomainCommandD INSTANCE = new RycDomainCommandD();

   private RycDomainCommandD() {
   }
}
