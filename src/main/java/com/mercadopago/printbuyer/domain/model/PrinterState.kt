/*
 * Two printer states, sent through PrintBuyerCallback by PrinterUseCase.
 */
package com.mercadopago.printbuyer.domain.model

enum class PrinterState {
    ENABLED, DISABLED
}
