/*
 * Creates the IntegratorsOperationPresenter that matches the current site, choosing
 * IntegratorsOperationPresenterMLB or the base class by getSiteId(). Both branches resolve a
 * FlowNavigator and a FlowStateRepository from ServiceLocator with null params and pass them to
 * the constructor in the same order. Callers therefore always receive the declared base type and
 * never need to know which variant was built.
 */
package com.mercadopago.payment.flow.fcu.module.integrators.view.presenters;

import com.quanerex.android.commons.core.model.SiteId;
import com.mercadopago.payment.flow.fcu.core.di.factories.ComponentFactory;
import com.mercadopago.payment.flow.fcu.core.flow.FlowNavigator;
import com.mercadopago.payment.flow.fcu.di.ModuleParams;
import com.mercadopago.payment.flow.fcu.di.impl.ServiceLocator;
import com.mercadopago.payment.flow.fcu.engine.repositories.FlowStateRepository;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class IntegratorsOperationPresenterFactory
extends ComponentFactory {
    @Override
    @NotNull
    public IntegratorsOperationPresenter create(@Nullable ModuleParams moduleParams) {
        IntegratorsOperationPresenter integratorsOperationPresenter;
        // Brazil gets its own presenter; every other site uses the default one.
        if (this.getSiteId() == SiteId.MLB) {
            // Dependencies are resolved anew on each create call and inside each branch, so both
            // presenter variants get the same kinds of collaborators.
            FlowNavigator flowNavigator = (FlowNavigator) ServiceLocator.resolveWithParams(FlowNavigator.class, null);
            FlowStateRepository flowStateRepository = (FlowStateRepository) ServiceLocator.resolveWithParams(FlowStateRepository.class, null);
            integratorsOperationPresenter = new IntegratorsOperationPresenterMLB(flowNavigator, flowStateRepository);
        } else {
            FlowNavigator flowNavigator = (FlowNavigator) ServiceLocator.resolveWithParams(FlowNavigator.class, null);
            FlowStateRepository flowStateRepository = (FlowStateRepository) ServiceLocator.resolveWithParams(FlowStateRepository.class, null);
            integratorsOperationPresenter = new IntegratorsOperationPresenter(flowNavigator, flowStateRepository);
        }
        // The result is returned as the base type, so an MLB caller gets the subclass only through
        // its overridden behaviour.
        return integratorsOperationPresenter;
    }
}
