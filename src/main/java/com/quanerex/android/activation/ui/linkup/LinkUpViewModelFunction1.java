/*
 * Adapts the link-up view model's two result handlers to a Kotlin single-argument function. A
 * caseId of 0 routes an ApiClient.Result to the information handler, and any other value routes it
 * to the link-up handler.
 */
package com.quanerex.android.activation.ui.linkup;

import com.quanerex.android.acquisition.commons.core.service.ApiClient;

import kotlin.jvm.functions.Function1;

public final class LinkUpViewModelFunction1 implements Function1 {
    // Selects which view model callback this instance forwards to.
    public final int caseId;
    public final LinkUpViewModel viewModel;

    public LinkUpViewModelFunction1(LinkUpViewModel linkUpViewModel, int i) {
        this.caseId = i;
        this.viewModel = linkUpViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.caseId) {
            case 0:
                return LinkUpViewModel.handleInformationResult(this.viewModel, (ApiClient.Result) obj);
            default:
                // The cast throws ClassCastException if the callback receives anything other than
                // an ApiClient.Result.
                return LinkUpViewModel.handleLinkUpResult(this.viewModel, (ApiClient.Result) obj);
        }
    }
}
