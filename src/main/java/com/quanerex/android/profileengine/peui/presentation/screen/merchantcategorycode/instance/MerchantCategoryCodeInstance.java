/*
 * Wires the merchant category code screen: builds its presenter from the given rule, default
 * schedulers and the update and fetch actions obtained from ProfileEngineInstance, then wraps it
 * in an MvpDelegate for the view to bind against.
 */
package com.quanerex.android.profileengine.peui.presentation.screen.merchantcategorycode.instance;

import com.quanerex.android.profileengine.peui.common.schedulers.DefaultSchedulersProvider;
import com.quanerex.android.profileengine.peui.core.dto.Rule;
import com.quanerex.android.profileengine.peui.core.infraestructure.instance.backend.ProfileEngineInstance;
import com.quanerex.android.profileengine.peui.presentation.mvp.MvpDelegate;
import com.quanerex.android.profileengine.peui.presentation.screen.merchantcategorycode.presenter.MerchantCategoryCodeMvpPresenter;
import com.quanerex.android.profileengine.peui.presentation.screen.merchantcategorycode.presenter.MerchantCategoryCodeMvpPresenterImpl;
import com.quanerex.android.profileengine.peui.presentation.screen.merchantcategorycode.view.MerchantCategoryCodeMvpView;

public final class MerchantCategoryCodeInstance {

    /**
     * Private constructor; only the static builders are used.
     */
    private MerchantCategoryCodeInstance() {
    }

    public static MvpDelegate<MerchantCategoryCodeMvpView, MerchantCategoryCodeMvpPresenter> buildMvpDelegate(
            final Rule rule) {
        final MerchantCategoryCodeMvpPresenter presenter = buildPresenter(rule);
        return new MvpDelegate<>(presenter);
    }

    private static MerchantCategoryCodeMvpPresenter buildPresenter(final Rule rule) {
        // The update action comes before the get action, matching the presenter constructor's
        // parameter order.
        return new MerchantCategoryCodeMvpPresenterImpl(new DefaultSchedulersProvider(), rule,
                ProfileEngineInstance.updateProfileEngineMerchantCategoryCode(),
                ProfileEngineInstance.getProfileEngineMerchantCategoryCode());
    }
}
