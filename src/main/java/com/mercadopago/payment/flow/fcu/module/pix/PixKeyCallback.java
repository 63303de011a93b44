/*
 * Zero-argument callback that asks a PixKeyPresenter for one of two fragments, chosen by an
 * integer set at construction.
 */
package com.mercadopago.payment.flow.fcu.module.pix;

import kotlin.jvm.functions.Function0;

public final class PixKeyCallback implements Function0 {
   // selects which fragment factory of the presenter is invoked
   public final int callbackType;
   public final PixKeyPresenter presenter;

   public PixKeyCallback(PixKeyPresenter presenter, int callbackType) {
      this.callbackType = callbackType;
      this.presenter = presenter;
   }

   @Override
   public final Object invoke() {
      switch(this.callbackType) {
         // 0 returns the congrats fragment, and any other value returns the create fragment.
         case 0:
            return PixKeyPresenter.access$congratsPixKeyFragment(this.presenter);
         default:
            return PixKeyPresenter.access$createPixKeyFragment(this.presenter);
      }
   }
}
