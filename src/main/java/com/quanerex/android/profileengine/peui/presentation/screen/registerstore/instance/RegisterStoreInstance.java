/*
 * Builds the presenter for the store registration screen and wraps it in an MvpDelegate for the
 * activity to use. buildMvpDelegate passes the rule and store id straight to buildPresenter, which
 * wires in a DefaultSchedulersProvider and the get and update store actions taken from
 * ProfileEngineInstance.
 */
package com.quanerex.android.profileengine.peui.presentation.screen.registerstore.instance;

import com.quanerex.android.profileengine.peui.common.schedulers.DefaultSchedulersProvider;
import com.quanerex.android.profileengine.peui.core.dto.Rule;
import com.quanerex.android.profileengine.peui.core.infraestructure.instance.backend.ProfileEngineInstance;
import com.quanerex.android.profileengine.peui.presentation.mvp.MvpDelegate;
import com.quanerex.android.profileengine.peui.presentation.screen.registerstore.presenter.RegisterStoreMvpPresenter;
import com.quanerex.android.profileengine.peui.presentation.screen.registerstore.presenter.RegisterStoreMvpPresenterImpl;
import com.quanerex.android.profileengine.peui.presentation.screen.registerstore.view.RegisterStoreMvpView;

public final class RegisterStoreInstance {

    /**
     * Private so the class is used only through its static factory.
     */
    private RegisterStoreInstance() {
    }

    public static MvpDelegate<RegisterStoreMvpView, RegisterStoreMvpPresenter> buildMvpDelegate(final Rule rule, final String storeId) {
        RegisterStoreMvpPresenter presenter = buildPresenter(rule, storeId);
        return new MvpDelegate<>(presenter);
    }

    private static RegisterStoreMvpPresenter buildPresenter(final Rule rule, final String storeId) {

        // Each call creates a new presenter; the rule also supplies that presenter's validator and
        // wordings, so it must be set before this runs.
        return new RegisterStoreMvpPresenterImpl(new DefaultSchedulersProvider(), rule, storeId,
                ProfileEngineInstance.getProfileEngineStore(), ProfileEngineInstance.updateProfileEngineStore());
    }
}
