/*
 * Builds the soft descriptor screen's MVP wiring: buildMvpDelegate creates a presenter from the
 * given rule, the default schedulers and the profile engine's soft descriptor update action, then
 * wraps it in an MvpDelegate for the view.
 */
package com.quanerex.android.profileengine.peui.presentation.screen.softdescriptor.instance;

import com.quanerex.android.profileengine.peui.common.schedulers.DefaultSchedulersProvider;
import com.quanerex.android.profileengine.peui.core.dto.Rule;
import com.quanerex.android.profileengine.peui.core.infraestructure.instance.backend.ProfileEngineInstance;
import com.quanerex.android.profileengine.peui.presentation.mvp.MvpDelegate;
import com.quanerex.android.profileengine.peui.presentation.screen.softdescriptor.presenter.SoftDescriptorMvpPresenter;
import com.quanerex.android.profileengine.peui.presentation.screen.softdescriptor.presenter.SoftDescriptorMvpPresenterImpl;
import com.quanerex.android.profileengine.peui.presentation.screen.softdescriptor.view.SoftDescriptorMvpView;

public final class SoftDescriptorInstance {

    /**
     * Private constructor, since the class offers only static factories.
     */
    private SoftDescriptorInstance () {
    }

    public static MvpDelegate<SoftDescriptorMvpView, SoftDescriptorMvpPresenter> buildMvpDelegate(Rule rule) {
        SoftDescriptorMvpPresenter presenter = buildPresenter(rule);
        return new MvpDelegate<>(presenter);
    }

    /**
     * The rule goes to the presenter unchanged; it supplies both the validation rules and the
     * screen wordings.
     */
    private static SoftDescriptorMvpPresenter buildPresenter(Rule rule){
        return new SoftDescriptorMvpPresenterImpl(new DefaultSchedulersProvider(), ProfileEngineInstance.updateProfileEngineSoftDescriptor(), rule);
    }
}
