/*
 * Binds ApiCallback to Search<User> results under a single interface name, and adds no members of
 * its own.
 */
package com.mercadopago.contacts.interfaces;

import com.mercadopago.sdk.callback.ApiCallback;
import com.mercadopago.sdk.dto.Search;
import com.mercadopago.sdk.dto.User;

public interface OnGetContactsListener extends ApiCallback<Search<User>> {
}
