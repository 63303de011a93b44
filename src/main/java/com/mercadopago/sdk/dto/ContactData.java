/*
 * Read-only contract exposing an email, a full name and a phone number as strings.
 */
package com.mercadopago.sdk.dto;

public interface ContactData {

    String getEmail();

    String getFullName();

    String getPhoneNumber();

}
