/*
 * Implements CustomActionBase while declaring no fields or methods of its own.
 */
package com.quanerex.android.cash_rails.map.presentation.map.mapper;

import com.quanerex.android.cash_rails.ui_component.customaction.CustomActionBase;

public final class CustomActionMapper implements CustomActionBase {
}
