/*
 * Empty MVP view contract for the redirect row.
 */
package com.quanerex.android.cart.scp.itemviewholder.informationrow.redirectrow;

import com.quanerex.android.uicomponents.mvp.MvpView;

public interface RedirectRowView extends MvpView {
}
