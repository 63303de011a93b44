/*
 * Builds a tooltip attached to the given anchor view on request.
 */
package com.quanerex.android.discounts.payers.commons.view.ui;

import android.view.View;

import com.quanerex.android.andesui.tooltip.AndesTooltip;

public interface TooltipProvider {
    AndesTooltip createTooltip(View anchor);
}
