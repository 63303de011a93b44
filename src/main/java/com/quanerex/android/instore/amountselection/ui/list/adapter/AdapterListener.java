/*
 * Marker interface with no methods; GenericAdapter and its ViewHolder cast it to
 * AmountListAdapterListener.
 */
package com.quanerex.android.instore.amountselection.ui.list.adapter;

public interface AdapterListener {
}
