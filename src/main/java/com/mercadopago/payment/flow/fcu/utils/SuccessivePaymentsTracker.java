/*
 * Counts how many payments in a row were of the same kind, with or without a reservation in the
 * cart, and keeps the streak in preferences. Both repositories are resolved once at class load
 * from DependencyContainer. track casts them to their concrete classes to reach their
 * PreferencesDataSourceImpl, so any other binding fails with ClassCastException.
 */
package com.mercadopago.payment.flow.fcu.utils;

import com.mercadopago.payment.flow.fcu.core.datasources.impls.PreferencesDataSourceImpl;
import com.mercadopago.payment.flow.fcu.core.repositories.impls.LimitRepoImpl;
import com.mercadopago.payment.flow.fcu.core.repositories.impls.TransactionRepoImpl;
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.LimitRepo;
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.TransactionRepo;
import com.mercadopago.payment.flow.fcu.di.impl.DependencyContainer;
import com.mercadopago.payment.flow.fcu.pdv.catalogV3.datasources.entities.Cart;

public class SuccessivePaymentsTracker {

    public static final LimitRepo lastPaymentRepository;
    public static final TransactionRepo counterRepository;

    static {
        lastPaymentRepository = (LimitRepo) DependencyContainer.resolve(LimitRepo.class);
        counterRepository = (TransactionRepo) DependencyContainer.resolve(TransactionRepo.class);
    }

    public static void track(final Cart cart) {
        final TransactionRepoImpl transactionRepo = (TransactionRepoImpl) counterRepository;
        // last_payment records whether the previous tracked payment had a reservation; it is false
        // before any payment is tracked.
        boolean lastPayments = ((PreferencesDataSourceImpl) transactionRepo.dataSource).getBoolean("last_payment", false);
        final LimitRepoImpl limitRepo = (LimitRepoImpl) lastPaymentRepository;
        int successivePayments = ((PreferencesDataSourceImpl) limitRepo.dataSource).getInt("successive_payments", 0);

        // Checks the count read before this payment is added: once a streak has reached 3,
        // successive_first is stored as false.
        if (successivePayments >= 3) {
            ((PreferencesDataSourceImpl) limitRepo.dataSource).putBoolean("successive_first", false);
        }

        // A null cart counts as a payment without a reservation.
        if (cart != null && cart.hasReservationInCart()) {
            ((PreferencesDataSourceImpl) transactionRepo.dataSource).putBoolean("last_payment", true);

            // A payment of the same kind as the last one extends the streak, and a change of kind
            // restarts it at 1; for example, last_payment true, count 2 and a reservation give 3.
            successivePayments = lastPayments ? successivePayments + 1 : 1;
            ((PreferencesDataSourceImpl) limitRepo.dataSource).putInt(successivePayments, "successive_payments");
        } else {
            ((PreferencesDataSourceImpl) transactionRepo.dataSource).putBoolean("last_payment", false);

            successivePayments = !lastPayments ? successivePayments + 1 : 1;
            ((PreferencesDataSourceImpl) limitRepo.dataSource).putInt(successivePayments, "successive_payments");
        }
    }
}
