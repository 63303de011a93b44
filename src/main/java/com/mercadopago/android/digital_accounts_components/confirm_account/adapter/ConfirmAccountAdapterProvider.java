/*
 * Supplies a new ConfirmAccountItemsAdapter on each invoke call, through the Function0 interface.
 * The adapter's click and toggle callbacks both wrap the stored view holder. The selector fixed at
 * construction decides which integer those callbacks receive, so one provider class serves two
 * callback variants.
 */
package com.mercadopago.android.digital_accounts_components.confirm_account.adapter;

import kotlin.jvm.functions.Function0;

/**
 * ConfirmAccountAdapterProvider class.
 *
 * Builds a {@link ConfirmAccountItemsAdapter ConfirmAccountItemsAdapter} with callbacks bound to a view holder of
 * {@link ConfirmAccountAdapter ConfirmAccountAdapter}.
 */
public final class ConfirmAccountAdapterProvider implements Function0 {
    /**
     * Fixed at construction; only 0 is treated specially by invoke, and every other value takes
     * the default branch.
     */
    public final int selector;
    public final ConfirmAccountAdapter.ConfirmAccountViewHolder host;

    public ConfirmAccountAdapterProvider(final ConfirmAccountAdapter.ConfirmAccountViewHolder confirmAccountViewHolder, int i) {
        this.selector = i;
        this.host = confirmAccountViewHolder;
    }

    @Override
    public final Object invoke() {
        final ConfirmAccountAdapter.ConfirmAccountViewHolder host = this.host;
        // Selector 0 gives both callbacks the value 1. Any other selector, for example 1 or 7,
        // gives them 0. Every call builds fresh callback objects.
        switch (this.selector) {
            case 0:
                final int kind = ConfirmAccountAdapter.ConfirmAccountViewHolder.KIND_DEFAULT;
                return new ConfirmAccountItemsAdapter(new AccountClickCallback(host, 1), new AccountToggleCallback(host, 1));
            default:
                final int defaultKind = ConfirmAccountAdapter.ConfirmAccountViewHolder.KIND_DEFAULT;
                return new ConfirmAccountItemsAdapter(new AccountClickCallback(host, 0), new AccountToggleCallback(host, 0));
        }
    }
}
