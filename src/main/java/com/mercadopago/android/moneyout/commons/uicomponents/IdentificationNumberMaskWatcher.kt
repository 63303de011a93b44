/*
 * Defines CPF and CNPJ format masks, with each # as a placeholder.
 */
package com.mercadopago.android.moneyout.commons.uicomponents

class IdentificationNumberMaskWatcher {
    enum class MaskType(val mask:String){
        CPF("###.###.###-##"),
        CNPJ("##.###.###/####-##")
    }

}
