/*
 * Shows a tooltip when run. It builds a d from the captured context, color, title, body,
 * dismissible flag and location at FULL_SIZE, routes the tooltip's dismiss callback through
 * onDismiss, and then hands the anchor view to u. Every field is captured at construction, so the
 * tooltip reflects those values whenever run is called.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.composables;

import android.content.Context;
import android.view.View;

import com.quanerex.android.andesui.tooltip.color.AndesTooltipColor;
import com.quanerex.android.andesui.tooltip.location.AndesTooltipLocation;
import com.quanerex.android.andesui.tooltip.style.AndesTooltipSize;

import kotlin.jvm.functions.Function0;

public final class TooltipRunnable implements Runnable {
    public final Context context;
    public final AndesTooltipColor color;
    public final String title;
    public final String body;
    public final boolean dismissible;
    public final AndesTooltipLocation location;
    public final View anchor;
    public final Function0 onDismiss;

    public TooltipRunnable(Context context, AndesTooltipColor andesTooltipColor, String title, String body, boolean dismissible, AndesTooltipLocation andesTooltipLocation, View view, Function0 onDismiss) {
        this.context = context;
        this.color = andesTooltipColor;
        this.title = title;
        this.body = body;
        this.dismissible = dismissible;
        this.location = andesTooltipLocation;
        this.anchor = view;
        this.onDismiss = onDismiss;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // The two nulls and 192 are fixed constructor arguments, and FULL_SIZE is the only size
        // this class uses.
        com.quanerex.android.andesui.tooltip.d tooltip = new com.quanerex.android.andesui.tooltip.d(this.context, this.color, this.title, this.body, this.dismissible, this.location, null, null, AndesTooltipSize.FULL_SIZE, 192, null);
        // s_2 is assigned before u is called, so the wrapper is already set when u runs.
        // CallbackWrapper case 4 invokes onDismiss and returns Unit, and it throws if onDismiss is
        // null.
        tooltip.s_2 = new CallbackWrapper(4, this.onDismiss);
        tooltip.u(this.anchor);
    }
}
