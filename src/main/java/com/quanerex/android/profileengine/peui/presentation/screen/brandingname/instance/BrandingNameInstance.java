/*
 * Wires the branding-name screen. Each buildMvpDelegate call creates a new presenter from the
 * default schedulers, the branding-name update action and the given rule, and wraps it in an
 * MvpDelegate for the activity to bind and unbind.
 */
package com.quanerex.android.profileengine.peui.presentation.screen.brandingname.instance;

import com.quanerex.android.profileengine.peui.common.schedulers.DefaultSchedulersProvider;
import com.quanerex.android.profileengine.peui.core.dto.Rule;
import com.quanerex.android.profileengine.peui.core.infraestructure.instance.backend.ProfileEngineInstance;
import com.quanerex.android.profileengine.peui.presentation.mvp.MvpDelegate;
import com.quanerex.android.profileengine.peui.presentation.screen.brandingname.presenter.BrandingNameMvpPresenter;
import com.quanerex.android.profileengine.peui.presentation.screen.brandingname.presenter.BrandingNameMvpPresenterImpl;
import com.quanerex.android.profileengine.peui.presentation.screen.brandingname.view.BrandingNameMvpView;

public final class BrandingNameInstance {
    /**
     * Private, so the class is used only through its static factory.
     */
    private BrandingNameInstance(){}

    public static MvpDelegate<BrandingNameMvpView, BrandingNameMvpPresenter> buildMvpDelegate(Rule rule){
        BrandingNameMvpPresenter presenter = buildPresenter(rule);
        return new MvpDelegate<>(presenter);
    }

    private static BrandingNameMvpPresenter buildPresenter(Rule rule){
        return new BrandingNameMvpPresenterImpl(
                new DefaultSchedulersProvider(),
                ProfileEngineInstance.updateProfileEngineBrandingName(),
                rule
        );
    }

}
