/*
 * fetchAccounts takes a Continuation and returns Object, which is how a Kotlin suspend function
 * looks from Java.
 */
package com.mercadopago.android.moneyin.v2.recurrence.accounts.model;

import kotlin.coroutines.Continuation;

public abstract class AccountsRepository {
    public abstract Object fetchAccounts(Continuation continuation);
}
