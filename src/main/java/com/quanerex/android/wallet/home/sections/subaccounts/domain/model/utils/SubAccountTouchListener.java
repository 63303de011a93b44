package com.quanerex.android.wallet.home.sections.subaccounts.domain.model.utils;

import android.view.View;

/**
 * Callback with one method, receiving the touched sub account view.
 */
public interface SubAccountTouchListener {

    /**
     * On sub account item touched.
     *
     * @param view the view
     */
    void onItemTouch(View view);
}
