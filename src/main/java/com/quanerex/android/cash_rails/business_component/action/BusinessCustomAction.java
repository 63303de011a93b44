/*
 * A final marker type that implements CustomActionBase and adds no members.
 */
package com.quanerex.android.cash_rails.business_component.action;

import com.quanerex.android.cash_rails.ui_component.customaction.CustomActionBase;

public final class BusinessCustomAction implements CustomActionBase {}
