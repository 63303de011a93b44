/*
 * Holds a MoneyInQrFragment reference in a public final field and tags the holder as a ViewMarker,
 * adding no behaviour.
 */
package com.quanerex.android.instore.moneyinqr.ui;

import com.quanerex.android.instore.framework.ui.views.ViewMarker;

public final class MoneyInQrViewAdapter implements ViewMarker {

    public final MoneyInQrFragment fragment;

    public MoneyInQrViewAdapter(final MoneyInQrFragment fragment) {
        this.fragment = fragment;
    }

}
