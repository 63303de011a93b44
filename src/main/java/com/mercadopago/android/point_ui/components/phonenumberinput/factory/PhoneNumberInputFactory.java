/*
 * Singleton with no state: the private constructor leaves INSTANCE as the only instance ever
 * created.
 */
package com.mercadopago.android.point_ui.components.phonenumberinput.factory;

public final class PhoneNumberInputFactory {
    public static final PhoneNumberInputFactory INSTANCE = new PhoneNumberInputFactory();

    private PhoneNumberInputFactory() {
    }
}
