/*
 * Chooses whether a component shows only a total or a detail.
 */
package com.mercadopago.selling.unified.congrats.presentation.component;

public enum ComponentDetailType {
    TOTAL_MODE, DETAIL_MODE
}
