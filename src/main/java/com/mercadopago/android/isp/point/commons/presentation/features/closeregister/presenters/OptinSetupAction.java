/*
 * Applies an opt-in settings change to the store opt-in screen. It pushes both flags into the
 * screen's switches, makes the two cash switches clickable again, and reports the change as a
 * pos_setup tracking event.
 */
package com.mercadopago.android.isp.point.commons.presentation.features.closeregister.presenters;

import com.mercadopago.android.isp.point.commons.databinding.EnableCashManagementBinding;
import com.mercadopago.android.isp.point.commons.databinding.OptinStoreBinding;
import com.mercadopago.android.isp.point.commons.presentation.features.closeregister.views.CloseRegisterLoadingView;
import com.mercadopago.android.isp.point.commons.presentation.features.pos.activity.OptinStoreActivity;
import com.mercadopago.payment.flow.fcu.core.utils.tracker.posseller.PosSellerTracker;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class OptinSetupAction implements Function1<CloseRegisterLoadingView, Unit> {

  public final boolean posManagementEnabled;
  public final boolean cashManagementEnabled;

  public OptinSetupAction(final boolean posManagementEnabled,
      final boolean cashManagementEnabled) {
    this.posManagementEnabled = posManagementEnabled;
    this.cashManagementEnabled = cashManagementEnabled;
  }

  @Override
  public Unit invoke(final CloseRegisterLoadingView view) {
    // The view must actually be an OptinStoreActivity, otherwise this cast throws
    // ClassCastException.
    OptinStoreActivity activity = (OptinStoreActivity) view;
    activity.updateSwitchStates(this.posManagementEnabled, this.cashManagementEnabled);

    // Either binding may be null, in which case the switches' clickability is left as it is, but
    // the event is still tracked.
    OptinStoreBinding binding = activity.binding;
    if (binding != null) {
      EnableCashManagementBinding cashManagementBinding = binding.cashCountManagementBinding;
      if (cashManagementBinding != null) {
        cashManagementBinding.cashCountSwitch.setClickable(true);
        cashManagementBinding.cashManagementSwitch.setClickable(true);
      }
    }

    PosSellerTracker tracker = new PosSellerTracker(activity);
    HashMap map = new HashMap();
    // Both flags go into the event payload under fixed keys, carrying the values exactly as they
    // were passed to the constructor.
    map.put("cash_management_enabled", this.cashManagementEnabled);
    map.put("pos_management_enabled", this.posManagementEnabled);
    tracker.dispatchToTrackers("pos_setup", "opt_in/change", map);

    return Unit.INSTANCE;
  }
}
