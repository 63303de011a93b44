/*
 * Keeps no state: the constructor accepts a request handler and stores nothing.
 */
package com.quanerex.android.cardform.service;

public final class CardFormService2 {

    public CardFormService2(CardFormRequestHandler requestHandler) {
    }
}
