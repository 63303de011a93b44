/*
 * Handles a tap on a hub action button. It maps the action's type through AccountActionSwitchMap
 * to a case number and sends a tracking event for case 1 (new account) or case 2 (recurrence). It
 * then always opens the action's deeplink with an ActionHandler wrapping the given view holder.
 * The recurrentFlow flag and flowId only change which new-account event is sent.
 */
package com.mercadopago.android.moneyin.v2.debin.hub.adapter;

import android.content.Context;
import android.view.View;

import com.mercadopago.android.moneyin.v2.commons.utils.DeeplinkUtilsKt;
import com.quanerex.android.dami_ui_components.utils.TrackingUtils;
import com.mercadopago.android.isp.point.commons.presentation.features.pos.activity.ActionHandler;
import com.mercadopago.android.moneyin.v2.debin.hub.model.Actions;
import com.mercadopago.android.moneyin.v2.debin.hub.utils.AccountActionType;

import java.util.HashMap;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

public final class ActionClickListener implements View.OnClickListener {
    public final Actions actions;
    public final Context context;
    public final String flowId;
    public final ActionViewHolder listener;
    public final boolean recurrentFlow;
    public final TrackingUtils tracker;

    public ActionClickListener(Actions actions, boolean recurrentFlow, TrackingUtils tracker, String flowId, Context context, ActionViewHolder listener) {
        this.actions = actions;
        this.recurrentFlow = recurrentFlow;
        this.tracker = tracker;
        this.flowId = flowId;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        AccountActionType type = this.actions.getType();
        // A null type becomes -1; that value, like any other value besides 1 or 2, sends no event,
        // but the deeplink below still opens.
        int actionIndex = type == null ? -1 : AccountActionSwitchMap.$SwitchMap$com$mercadopago$android$moneyin$v2$debin$hub$utils$AccountActionType[type.ordinal()];
        if (actionIndex == 1) {
            // Only the recurrent new-account event carries a payload, a map with flow_id set to
            // flowId; the other events send null.
            if (this.recurrentFlow) {
                HashMap map = MapsKt.hashMapOf(TuplesKt.to("flow_id", this.flowId));
                this.tracker.getClass();
                TrackingUtils.sendEvent("/money_in/recurrent/accounts_hub/new_account", map);
            } else {
                this.tracker.getClass();
                TrackingUtils.sendEvent("/money_in/debin/hub/new_account", null);
            }
        } else if (actionIndex == 2) {
            this.tracker.getClass();
            TrackingUtils.sendEvent("/money_in/debin/hub/recurrence", null);
        }
        DeeplinkUtilsKt.openDeeplink(this.context, this.actions.getDeeplink(), null, new ActionHandler(this.listener, 10));
    }
}
