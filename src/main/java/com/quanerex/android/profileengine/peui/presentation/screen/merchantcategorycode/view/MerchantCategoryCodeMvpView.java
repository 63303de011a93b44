/*
 * Lists what the presenter can tell the merchant category code screen: show the loaded codes, show
 * a connection or generic error, receive its retry hook, presenter and wordings, and learn whether
 * saving a picked code succeeded.
 */
package com.quanerex.android.profileengine.peui.presentation.screen.merchantcategorycode.view;

import com.quanerex.android.profileengine.peui.common.utils.ScreenWordings;
import com.quanerex.android.profileengine.peui.core.dto.MerchantCategoryCode;
import com.quanerex.android.profileengine.peui.presentation.mvp.MvpView;
import com.quanerex.android.profileengine.peui.presentation.screen.merchantcategorycode.presenter.MerchantCategoryCodeMvpPresenter;

import java.util.List;

public interface MerchantCategoryCodeMvpView
        extends MvpView {

    void show(final List<MerchantCategoryCode> merchantCategoryCodes);

    void showConnectionError();

    void showUnknownError();

    void setRetryListener(Runnable retryListener);

    void setPresenter(final MerchantCategoryCodeMvpPresenter presenter);

    void setWordings(final ScreenWordings wordings);

    /**
     * isSuccess is true only when the update action completed.
     */
    void onUpdateCompleted(final boolean isSuccess);
}
