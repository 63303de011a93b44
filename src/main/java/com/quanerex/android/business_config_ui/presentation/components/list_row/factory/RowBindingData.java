package com.quanerex.android.business_config_ui.presentation.components.list_row.factory;

import android.view.LayoutInflater;

import com.quanerex.android.business_config_ui.model.Row;

/**
 * Mutable pair of inflater and row. Both fields stay null until assigned, so callers must set them
 * before binding.
 */
public final class RowBindingData {
   public LayoutInflater inflater;
   public Row row;
}
