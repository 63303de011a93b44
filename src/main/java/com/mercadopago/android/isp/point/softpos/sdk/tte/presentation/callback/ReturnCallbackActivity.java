/*
 * Android activity for the SDK's return-callback action, which shows an empty layout and acts as
 * its own MVP view. Its main work is in createPresenter, which pulls a FlowManager and a
 * FlowStateRepository from the ActivityClassResolver registry and hands both to a new
 * ReturnCallbackPresenter. When a lookup misses, the activity runs the full SoftposDiModule setup
 * sequence and retries that lookup once. getName reports the ReturnCallback action id.
 */
package com.mercadopago.android.isp.point.softpos.sdk.tte.presentation.callback;

import com.google.android.gms.internal.mlkit_vision_common.y7;
import com.quanerex.android.uicomponents.mvp.BasePresenter;
import com.quanerex.android.uicomponents.mvp.MvpView;
import com.quanerex.android.wallet.home.sections.utils.ContactSelectionViewModel;
import com.mercadopago.android.isp.point.softpos.SoftposLayouts;
import com.mercadopago.android.isp.point.softpos.di.SoftposDiModule;
import com.mercadopago.android.isp.point.softpos.sdk.commons.core.base.SoftposActionActivity;
import com.mercadopago.android.isp.point.softpos.sdk.commons.core.engine.actions.SdkActions$ReturnCallback;
import com.mercadopago.android.point_flow_engine.navigation.flow_engine.actions.ActionId;
import com.mercadopago.payment.flow.fcu.core.flow.FlowManager;
import com.mercadopago.payment.flow.fcu.di.exceptions.DependencyNotFoundException;
import com.mercadopago.payment.flow.fcu.di.impl.ActivityClassResolver;
import com.mercadopago.payment.flow.fcu.engine.repositories.FlowStateRepository;

import timber.log.Timber;

public final class ReturnCallbackActivity extends SoftposActionActivity<ReturnCallbackView, ReturnCallbackPresenter> implements ReturnCallbackView {
    /**
     * Points at the empty layout resource, so this screen draws no content of its own;
     * getLayoutResourceId returns this value.
     */
    public final int layoutResourceId = SoftposLayouts.empty;

    @Override
    public final BasePresenter createPresenter() {
        Object flowManagerDependency;
        try {
            // Lets the catch compile: the lookup declares no checked exceptions
            if (false) {
                throw (DependencyNotFoundException) null;
            }
            // The first lookup; on success the setup in the catch block is skipped entirely.
            flowManagerDependency = ActivityClassResolver.registry.resolve(FlowManager.class, null);
        } catch (DependencyNotFoundException e) {
            // Dependencies not registered yet: set up the DI modules and retry
            Timber.tag("DI").d(e.getMessage());
            ContactSelectionViewModel.initialize(this);
            // The container is created before any modules are registered, and the core, feature
            // and SDK modules follow in that order; the retry below depends on the whole sequence
            // having run.
            SoftposDiModule.initContainer();
            SoftposDiModule.registerCoreModules();
            SoftposDiModule.registerFeatureModules();
            SoftposDiModule.registerSdkModules();
            y7.h(this);
            // The retry has no catch, so a second miss propagates out of createPresenter and no
            // presenter is built.
            flowManagerDependency = ActivityClassResolver.registry.resolve(FlowManager.class, null);
        }
        FlowManager flowManager = (FlowManager) flowManagerDependency;
        Object repositoryDependency;
        try {
            // Lets the catch compile: the lookup declares no checked exceptions
            if (false) {
                throw (DependencyNotFoundException) null;
            }
            // If the FlowManager lookup already ran the setup, this lookup uses the modules
            // registered then; its catch repeats the same setup only if it still misses.
            repositoryDependency = ActivityClassResolver.registry.resolve(FlowStateRepository.class, null);
        } catch (DependencyNotFoundException e) {
            // Dependencies not registered yet: set up the DI modules and retry
            Timber.tag("DI").d(e.getMessage());
            ContactSelectionViewModel.initialize(this);
            SoftposDiModule.initContainer();
            SoftposDiModule.registerCoreModules();
            SoftposDiModule.registerFeatureModules();
            SoftposDiModule.registerSdkModules();
            y7.h(this);
            repositoryDependency = ActivityClassResolver.registry.resolve(FlowStateRepository.class, null);
        }
        FlowStateRepository flowStateRepository = (FlowStateRepository) repositoryDependency;
        // Both dependencies are resolved before the presenter is built, so the presenter receives
        // them through its constructor and does no lookups of its own.
        return new ReturnCallbackPresenter(flowManager, flowStateRepository);
    }

    @Override
    public final int getLayoutResourceId() {
        return this.layoutResourceId;
    }

    @Override
    public final MvpView getMvpView() {
        return this;
    }

    @Override
    public final ActionId getName() {
        // Returns the action id that the flow engine uses to identify this step.
        return SdkActions$ReturnCallback.INSTANCE;
    }
}
