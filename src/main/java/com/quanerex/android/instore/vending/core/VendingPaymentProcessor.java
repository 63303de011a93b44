/*
 * Supplies the checkout with a vending payment step in which startPayment does nothing. Instead,
 * getFragment hands back a checkout fragment and starts the vending coordinator. getFragment first
 * runs setupCoordinator, which builds a fresh VendingPaymentConfiguration and view wrapper,
 * creates the coordinator once per container and then starts its dispatcher; only after that is
 * the fragment returned. The container is shared state: its fragment and coordinator fields are
 * filled on the first call and reused afterwards. Repeated getFragment calls therefore return the
 * same fragment and start the same coordinator's dispatcher again with the new configuration.
 */
package com.quanerex.android.instore.vending.core;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcel;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.quanerex.android.instore.checkout.processor.AbstractInstorePaymentProcessor;
import com.quanerex.android.instore.checkout.processor.c;
import com.quanerex.android.instore.core.configuration.VendingConfiguration;
import com.quanerex.android.instore.dtos.checkout.PaymentInformation;
import com.quanerex.android.instore.dtos.vending.VendingData;
import com.quanerex.android.instore.vending.core.dependency_injection.a;
import com.quanerex.android.instore.vending.core.dependency_injection.b;
import com.quanerex.android.instore.vending.core.flow.IVendingFlow;
import com.quanerex.android.instore.vending.core.flow_legacy.paramenters_resolver.VendingParametersResolverFlowLegacy;
import com.quanerex.android.instore.vending.core.px.VendingPaymentConfiguration;
import com.quanerex.android.instore.vending.core.ui.VendingCheckoutFragment;
import com.quanerex.android.instore.vending.payment.j;
import com.mercadopago.android.px.core.q;
import com.mercadopago.android.px.core.r;
import com.mercadopago.android.px.preferences.CheckoutPreference;

public class VendingPaymentProcessor extends AbstractInstorePaymentProcessor {

    /**
     * Declared as b but cast to a in both places it is used, so any instance passed in must be an
     * a or those casts throw ClassCastException.
     */
    @NonNull
    private final b vendingContainer;
    @NonNull
    private final VendingData vendingData;
    @NonNull
    private final VendingConfiguration vendingConfiguration;

    public VendingPaymentProcessor(@NonNull final PaymentInformation paymentInformation,
        @NonNull final c paymentProcessorCallback,
        final boolean shouldLaunchPayment,
        @NonNull final b vendingContainer, @NonNull final VendingData vendingData,
        @NonNull final VendingConfiguration vendingConfiguration) {
        // The superclass gets the payment configuration nested in vendingConfiguration; the same
        // object is later handed to the payment module when the legacy dispatcher is built.
        super(paymentInformation, paymentProcessorCallback, shouldLaunchPayment,
            vendingConfiguration.paymentConfiguration);
        this.vendingContainer = vendingContainer;
        this.vendingData = vendingData;
        this.vendingConfiguration = vendingConfiguration;
    }

    @Override
    public void startPayment(@NonNull final Context context, @NonNull final q checkoutContext,
        @NonNull final r listener) {
        // NOP. Payment is performed by Vending internal flow
    }

    @Override
    @NonNull
    public Fragment getFragment(@NonNull final q checkoutContext, @NonNull final Context context) {
        // setupCoordinator already creates and caches the fragment, so the call below only returns
        // that cached instance.
        setupCoordinator(checkoutContext, context);
        return getCheckoutFragment(getPaymentInformation());
    }

    // Lazily creates the checkout fragment held by the container.
    @NonNull
    private VendingCheckoutFragment getCheckoutFragment(final PaymentInformation paymentInformation) {
        final a container = (a) vendingContainer;
        // Only the first call builds the fragment; later calls ignore their paymentInformation
        // argument and return the cached fragment with its original arguments.
        if (container.b == null) {
            final VendingCheckoutFragment fragment = new VendingCheckoutFragment();
            final Bundle bundle = new Bundle();
            // Code that reads these fragment arguments must use this same key.
            bundle.putSerializable("payment_information_tag", paymentInformation);
            fragment.setArguments(bundle);
            container.b = fragment;
        }
        return container.b;
    }

    private void setupCoordinator(@NonNull final q checkoutContext, @NonNull final Context context) {
        final VendingPaymentConfiguration vendingPaymentConfiguration = new VendingPaymentConfiguration(
            createRequest(checkoutContext), vendingData, getPaymentInformation(), checkoutContext.c);
        final VendingCheckoutFragment vendingView = getCheckoutFragment(getPaymentInformation());
        final com.quanerex.android.instore.vending.core.px.a vendingPxView =
            new com.quanerex.android.instore.vending.core.px.a(vendingView);

        IVendingFlow vendingFlow = vendingData.getVendingFlow();
        final a container = (a) vendingContainer;
        // The coordinator and its dispatcher modules are built once per container; later calls
        // skip this block and reuse them.
        if (container.c == null) {
            if (vendingFlow == null) {
                // When the vending data carries no flow, the one returned by this factory call is
                // used instead.
                vendingFlow = com.quanerex.android.instore.vending.core.dependency_injection.dispatcher.b.a();
            }
            // Only the legacy flow gets a dispatcher; any other flow type leaves it null.
            com.quanerex.android.instore.vending.core.flow_legacy.dispatcher.a flowDispatcher = null;
            // Calling equals on the literal keeps a null flow type from throwing; such a flow just
            // skips the legacy wiring.
            if ("LEGACY".equals(vendingFlow.getFlowType())) {
                final com.quanerex.android.instore.vending.core.modules.payments.b paymentModule =
                    new j().a(context, vendingConfiguration.paymentConfiguration);
                final com.quanerex.android.instore.vending.core.modules.end_transaction.b endTransactionModule =
                    new com.quanerex.android.instore.vending.endtransaction.b()
                        .a(context, vendingConfiguration.endTransactionTimeout);
                final com.quanerex.android.instore.vending.bluetooth.a bluetoothModule =
                    new com.quanerex.android.instore.vending.bluetooth.b().b(context);
                final com.quanerex.android.instore.vending.core.flow_legacy.router.b router =
                    new com.quanerex.android.instore.vending.core.flow_legacy.router.b(vendingFlow,
                        new VendingParametersResolverFlowLegacy());
                // The single bluetoothModule object fills three of the dispatcher's constructor
                // slots.
                flowDispatcher = new com.quanerex.android.instore.vending.core.flow_legacy.dispatcher.a(
                    router, bluetoothModule, bluetoothModule, paymentModule, endTransactionModule, bluetoothModule);
            }
            container.c = new com.quanerex.android.instore.vending.core.coordinator.a(flowDispatcher);
        }

        final com.quanerex.android.instore.vending.core.coordinator.a vendingCoordinator = container.c;
        // Configuration and view are replaced on every call, even when the coordinator is reused,
        // and both are set before the dispatcher is started below.
        vendingCoordinator.c = vendingPaymentConfiguration;
        vendingCoordinator.b = vendingPxView;

        // The cast below requires the coordinator's dispatcher to be a dispatcher.b, and the back
        // reference to the coordinator is set before start is called.
        final com.quanerex.android.instore.vending.core.dispatcher.a dispatcher = vendingCoordinator.a;
        ((com.quanerex.android.instore.vending.core.dispatcher.b) dispatcher).a = vendingCoordinator;
        dispatcher.start();
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean shouldSkipUserConfirmation() {
        return com.mercadopago.android.px.core.v2.b.a(this);
    }

    @Override
    public boolean shouldShowFragmentOnPayment(final CheckoutPreference preference) {
        // Returns true for every preference; the argument is not consulted.
        return true;
    }
}
