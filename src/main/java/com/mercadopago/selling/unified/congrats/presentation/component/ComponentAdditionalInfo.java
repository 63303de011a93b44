/*
 * Four additional-info modes for a congrats component, all of them PCJ variants.
 */
package com.mercadopago.selling.unified.congrats.presentation.component;

public enum ComponentAdditionalInfo {
    PCJ_MODE, PCJ_MLC_MODE, PCJ_TIP_MODE, PCJ_TIP_MLC_MODE
}
