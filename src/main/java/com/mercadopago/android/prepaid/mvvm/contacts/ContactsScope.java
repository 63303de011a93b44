/*
 * Runtime-retained annotation whose KEYS constant points at the shared ContactsKeys instance.
 */
package com.mercadopago.android.prepaid.mvvm.contacts;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface ContactsScope {

    ContactsKeys KEYS = ContactsKeys.INSTANCE;
}
