package com.mercadopago.selling.data.domain.model.printer

/**
 * Model class to represent the target agent of the printer.
 */
enum class TargetAgentModel {
    /**
     * buyer printer.
     */
    BUYER,

    /**
     * seller printer
     */
    SELLER,
}
