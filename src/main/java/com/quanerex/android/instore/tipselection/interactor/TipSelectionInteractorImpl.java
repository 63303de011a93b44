/*
 * Implements the interactor by keeping the tip selection API, given at construction, in a final
 * field.
 */
package com.quanerex.android.instore.tipselection.interactor;

import com.quanerex.android.instore.tipselection.repository.api.TipSelectionApi;

public class TipSelectionInteractorImpl implements TipSelectionInteractor {

    public final TipSelectionApi repository;

    public TipSelectionInteractorImpl(TipSelectionApi tipSelectionApi) {
        repository = tipSelectionApi;
    }
}
