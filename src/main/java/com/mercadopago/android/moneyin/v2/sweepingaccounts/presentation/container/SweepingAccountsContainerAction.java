/*
 * Puts four activity-bound behaviors behind one no-argument Kotlin function, chosen by an integer
 * id: 0 posts a retry-deeplink event, 1 and 2 return view model factories from the network-status
 * and sweeping-accounts dependency graphs, and any other id finishes the activity. The factory
 * cases read the activity's dependency fields at call time, so they must run after those fields
 * are set, or they throw ClassNotFoundException. Every throwable is rethrown through sneakyThrow,
 * so invoke keeps Function0's signature without declaring checked exceptions.
 */
package com.mercadopago.android.moneyin.v2.sweepingaccounts.presentation.container;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import com.mercadopago.android.moneyin.v2.commons.networkstatus.presentation.di.NetworkStatusDependencies;
import com.mercadopago.android.moneyin.v2.commons.networkstatus.presentation.di.NetworkStatusPresentationComponent;
import com.mercadopago.android.moneyin.v2.sweepingaccounts.presentation.di.DependencyContainer;
import com.mercadopago.android.moneyin.v2.sweepingaccounts.presentation.di.PresentationDependencies;

public final class SweepingAccountsContainerAction implements Function0 {
    // Selects what this action does for the activity.
    public final int actionId;
    public final SweepingAccountsContainerActivity activity;

    public SweepingAccountsContainerAction(SweepingAccountsContainerActivity sweepingAccountsContainerActivity, int i) {
        this.actionId = i;
        this.activity = sweepingAccountsContainerActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // ClassNotFoundException is checked, so it is rethrown unchecked.
        try {
            Object factory = null;
            SweepingAccountsContainerActivity containerActivity = this.activity;
            switch (this.actionId) {
                case 0:
                    // The deep link params are built when invoke runs, so a retry uses the
                    // activity's state at that moment, not when the action was created.
                    SweepingAccountsUiEvent.RetryGoToDeeplinkUiEvent it = new SweepingAccountsUiEvent.RetryGoToDeeplinkUiEvent(containerActivity.buildDeepLinkParams());
                    int num = SweepingAccountsContainerActivity.SENTINEL_VALUE;
                    containerActivity.postUiEvent(it);
                    return Unit.INSTANCE;
                case 1:
                    // Each step from activity to dependencies to presentation component to factory
                    // may be null; any null ends in the throw below instead of a null return.
                    NetworkStatusDependencies networkStatusDependencies = containerActivity.networkStatusDi;
                    if (networkStatusDependencies != null) {
                        NetworkStatusPresentationComponent presentationComponent = networkStatusDependencies.presentationComponent;
                        if (presentationComponent != null) {
                            factory = presentationComponent.viewModelFactory;
                        }
                        if (factory != null) {
                            return factory;
                        }
                    }
                    throw new ClassNotFoundException();
                case 2:
                    // Same null chain as case 1, but through the sweeping accounts container and
                    // its presentation dependencies.
                    DependencyContainer dependencyContainer = containerActivity.sweepingAccountsDi;
                    if (dependencyContainer != null) {
                        PresentationDependencies presentationDependencies = dependencyContainer.presentationDependencies;
                        if (presentationDependencies != null) {
                            factory = presentationDependencies.containerFactory;
                        }
                        if (factory != null) {
                            return factory;
                        }
                    }
                    throw new ClassNotFoundException();
                default:
                    // Ids other than 0, 1 and 2, negative ones included, close the activity and
                    // return Unit.
                    int num2 = SweepingAccountsContainerActivity.SENTINEL_VALUE;
                    containerActivity.finish();
                    return Unit.INSTANCE;
            }
        } catch (Throwable throwable) {
            // sneakyThrow never wraps, so unchecked exceptions and errors leave unchanged just
            // like the ClassNotFoundException thrown above.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * The cast to T is erased at run time, so the original throwable is thrown as is; the
     * RuntimeException return type only lets callers write throw sneakyThrow(...) so the compiler
     * sees that branch end.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
