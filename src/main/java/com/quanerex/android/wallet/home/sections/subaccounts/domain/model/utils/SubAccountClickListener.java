package com.quanerex.android.wallet.home.sections.subaccounts.domain.model.utils;

import android.view.View;

/**
 * Callback with one method, receiving the clicked sub account view.
 */
public interface SubAccountClickListener {

    /**
     * On sub account item clicked
     *
     * @param view the view
     */
    void onItemClick(View view);
}
