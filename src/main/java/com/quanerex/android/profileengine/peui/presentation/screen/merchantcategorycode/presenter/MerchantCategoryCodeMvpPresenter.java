/*
 * Declares what the merchant category code view can ask of its presenter: load the list of codes
 * and save the one the user picks.
 */
package com.quanerex.android.profileengine.peui.presentation.screen.merchantcategorycode.presenter;

import com.quanerex.android.profileengine.peui.core.dto.MerchantCategoryCode;
import com.quanerex.android.profileengine.peui.presentation.mvp.IMvpPresenter;
import com.quanerex.android.profileengine.peui.presentation.screen.merchantcategorycode.view.MerchantCategoryCodeMvpView;

public interface MerchantCategoryCodeMvpPresenter
        extends IMvpPresenter<MerchantCategoryCodeMvpView> {

    void fetchMerchantCategoryCodeData();

    void updateMerchantCategoryCode(final MerchantCategoryCode merchantCategoryCode);
}
