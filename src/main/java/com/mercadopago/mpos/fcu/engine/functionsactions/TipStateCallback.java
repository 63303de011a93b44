/*
 * A Function1 callback that sets whether tips are enabled on a TipAction, using either a tip-state
 * response or a request error. The flag given at construction picks which of the two it handles.
 * When the response reports tips as enabled, the callback also reads the "tip_ftu" preference to
 * choose the first argument it passes to setTipEnabled.
 */
package com.mercadopago.mpos.fcu.engine.functionsactions;

import com.mercadopago.android.isp.point.commons.data.model.StateTipResponse;
import com.mercadopago.android.isp.point.commons.data.repository.DataSourceRepositoryImpl;
import com.mercadopago.payment.flow.fcu.core.datasources.impls.PreferencesDataSourceImpl;
import com.mercadopago.payment.flow.fcu.core.utils.rx.PointApiError;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TipStateCallback implements Function1 {
   // 0 handles the tip state response, any other value handles the request error
   public final int $flag;
   public final TipAction controller;

   public TipStateCallback(TipAction controller, int index) {
      this.$flag = index;
      this.controller = controller;
   }

   @Override
   public final Object invoke(Object p1) {
      int flag = this.$flag;
      Object result;
      TipAction action;
      // Any nonzero flag treats p1 as a PointApiError. The error is never inspected, and tips are
      // always switched off.
      if (flag != 0) {
         PointApiError error = (PointApiError)p1;
         this.controller.setTipEnabled(Boolean.FALSE, false);
         result = Unit.INSTANCE;
         return result;
      } else {
         StateTipResponse response = (StateTipResponse)p1;
         action = this.controller;
         // A null response is handled like a disabled one.
         if (response != null) {
            // The preference defaults to true when it is absent, which gives null. A stored false
            // gives Boolean.FALSE. If the repository or data source is a different implementation,
            // the casts throw ClassCastException.
            Boolean showFtu = ((PreferencesDataSourceImpl)((DataSourceRepositoryImpl)action.tipFtuShowUseCase.repository).dataSource).getBoolean("tip_ftu", true) ? null : false;
            if (response.getTipEnabled()) {
               action.setTipEnabled(showFtu, true);
            } else {
               action.setTipEnabled(Boolean.FALSE, false);
            }
         } else {
            action.setTipEnabled(Boolean.FALSE, false);
         }

         result = Unit.INSTANCE;
         return result;
      }
   }
}
