/*
 * Returns a Class object rather than an instance, naming which store-selection activity to use:
 * StoreSelectionActivityMLA for site MLA and StoreSelectionActivity otherwise. No activity is
 * created here and params is unused.
 */
package com.mercadopago.mpos.fcu.di.factories;

import com.quanerex.android.commons.core.model.SiteId;
import com.mercadopago.mpos.fcu.features.pos.activity.StoreSelectionActivity;
import com.mercadopago.mpos.fcu.features.pos.activity.StoreSelectionActivityMLA;
import com.mercadopago.payment.flow.fcu.core.di.factories.ComponentFactory;
import com.mercadopago.payment.flow.fcu.di.ModuleParams;

public final class StoreSelectionActivityFactory extends ComponentFactory {
  @Override
  public final Object create(ModuleParams params) {
    if (getSiteId() == SiteId.MLA) {
      return StoreSelectionActivityMLA.class;
    } else {
      // Any site other than MLA, including a null site id, gets the base activity class.
      return StoreSelectionActivity.class;
    }
  }
}
