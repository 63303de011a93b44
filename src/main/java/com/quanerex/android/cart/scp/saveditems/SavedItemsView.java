/*
 * Marker contract for the saved-items screen; adds nothing to ItemsView.
 */
package com.quanerex.android.cart.scp.saveditems;

import com.quanerex.android.cart.scp.base.ItemsView;

public interface SavedItemsView extends ItemsView {
}
