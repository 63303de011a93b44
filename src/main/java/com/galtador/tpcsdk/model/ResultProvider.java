/*
 * Supplies a transaction result as a plain Object, the type passed to
 * TransactionCallback.onSuccess.
 */
package com.galtador.tpcsdk.model;

public interface ResultProvider {
    Object getResult();
}
