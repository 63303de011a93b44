/*
 * Singleton holder whose private constructor keeps INSTANCE the only instance.
 */
package com.mercadopago.android.mpcontacts.core.v2.data.local.mapper;

public final class ContactMapper {

    public static final ContactMapper INSTANCE = new ContactMapper();

    private ContactMapper() {}
}
