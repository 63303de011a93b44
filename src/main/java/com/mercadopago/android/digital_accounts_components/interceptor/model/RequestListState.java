package com.mercadopago.android.digital_accounts_components.interceptor.model;

/**
 * The states of the request list.
 */
public interface RequestListState {
}
