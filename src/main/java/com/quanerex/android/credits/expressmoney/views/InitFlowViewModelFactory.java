/*
 * Builds a flow view model on demand through Function0.invoke, using the stored flow id and params
 * map. Branch 0 builds the expressmoney InitFlowViewModel, and any other branch value builds the
 * merchant enrollment InitFlowViewModel. Each call to invoke returns a new instance.
 */
package com.quanerex.android.credits.expressmoney.views;

import com.quanerex.android.credits.expressmoney.viewmodel.InitFlowViewModel;

import java.util.HashMap;

import kotlin.jvm.functions.Function0;

public final class InitFlowViewModelFactory implements Function0<Object> {

    public final int branch;
    public final String flowId;
    public final HashMap params;

    public InitFlowViewModelFactory(final String flowId, final HashMap params, final int branch) {
        this.branch = branch;
        this.flowId = flowId;
        this.params = params;
    }

    @Override
    public final Object invoke() {
        switch (branch) {
            case 0:
                return new InitFlowViewModel(flowId, params);
            default:
                return new com.quanerex.android.credits.merchant.enrollment.viewmodel.InitFlowViewModel(flowId, params);
        }
    }
}
