/*
 * Declares five additional-info kinds as plain enum constants with no properties.
 */
package com.mercadopago.selling.unified.congrats.presentation.component.type

enum class AdditionalInfoType {
    PCJ,
    PCJ_MLC,
    PCJ_TIP_MLM,
    PCJ_TIP_MLC,
    DCC
}
