/*
 * Implements the empty interactor interface and only keeps the CheckoutRepository given to its
 * constructor, exposed as a public final field.
 */
package com.quanerex.android.instore.amountselection.interactor;

import com.quanerex.android.instore.amountselection.repository.CheckoutRepository;

public class AmountSelectionInteractorImpl implements AmountSelectionInteractor {
    public final CheckoutRepository repository;

    public AmountSelectionInteractorImpl(final CheckoutRepository repository) {
        this.repository = repository;
    }

}
