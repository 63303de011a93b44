/*
 * Interface without methods; implementing it adds no obligations to a class.
 */
package com.mercadopago.android.multiplayer.crypto.network.repositories.amountpicker;

public interface AmountPickerRepository {
}
