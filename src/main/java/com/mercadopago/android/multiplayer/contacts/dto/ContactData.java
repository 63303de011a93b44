/*
 * Read access to a contact's email, full name and phone number, shared by User and Contact.
 */
package com.mercadopago.android.multiplayer.contacts.dto;

import com.google.android.gms.common.annotation.KeepName;

@KeepName
public interface ContactData {

    String getEmail();

    String getFullName();

    String getPhoneNumber();
}
