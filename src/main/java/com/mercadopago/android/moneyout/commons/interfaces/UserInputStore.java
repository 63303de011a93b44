/*
 * Saves a pair of user-input strings and returns the coroutine Job, so callers can wait for the
 * save or cancel it.
 */
package com.mercadopago.android.moneyout.commons.interfaces;

import kotlinx.coroutines.Job;

public interface UserInputStore {
    Job saveUserInput(String str, String str2);
}
