/*
 * View contract the presenter relies on: the view can dismiss itself.
 */
package com.quanerex.android.cart.scp.shipping.locations;

import com.quanerex.android.uicomponents.mvp.MvpView;

public interface LocationsView extends MvpView {
    void dismiss();
}
