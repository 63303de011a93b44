/*
 * Turns one of two static SearchViewModel resolvers into a no-argument function. Variant 0
 * resolves the no-results screen, and any other variant resolves the error screen, each for the
 * stored view model.
 */
package com.quanerex.android.mp_search.search.screen;

import kotlin.jvm.functions.Function0;

public final class SearchViewModelAction implements Function0 {
    public final int variant;
    public final SearchViewModel viewModel;

    public SearchViewModelAction(SearchViewModel searchViewModel, int i) {
        this.variant = i;
        this.viewModel = searchViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return SearchViewModel.resolveNoResultsScreen(this.viewModel);
            default:
                return SearchViewModel.resolveErrorScreen(this.viewModel);
        }
    }
}
