/*
 * Plain holder pairing a detail action with its tracker; both fields stay null until assigned.
 */
package com.quanerex.android.discounts.payers.detail.view.sections.actions;

import com.quanerex.android.discounts.payers.detail.domain.model.content.actions.DetailAction;
import com.quanerex.android.discounts.payers.detail.tracking.DetailTracker;

public class ActionItem2 {

    public DetailAction action;

    public DetailTracker tracking;
}
