/*
 * Holds two fixed lists of AccountBloc handlers. initialSteps holds a manager bloc followed by an
 * undo-delete bloc; steps holds only a manager bloc.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.accountManagerV2.blocs;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class AccountBlocConfig {

    /**
     * Each list creates its own bloc instances, so the two lists share no objects.
     */
    public final List<AccountBloc> initialSteps = CollectionsKt.listOf(new AccountBloc[]{new HandleAccountsManagerV2Bloc(null, 1, null), new HandleUndoDeleteAccountFromManagerBloc(null, 1, null)});

    public final List<AccountBloc> steps = CollectionsKt.<AccountBloc>listOf(new HandleAccountsManagerV2Bloc(null, 1, null));
}
