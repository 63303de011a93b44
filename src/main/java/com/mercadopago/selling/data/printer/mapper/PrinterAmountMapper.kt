/*
 * Holds only a private zero constant and defines no behaviour.
 */
package com.mercadopago.selling.data.printer.mapper

class PrinterAmountMapper {
    private companion object {
        private const val DEFAULT_VALUE = 0
    }
}
