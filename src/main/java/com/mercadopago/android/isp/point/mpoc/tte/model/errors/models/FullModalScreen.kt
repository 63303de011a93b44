/*
 * Same action and data shape as DialogScreen but presented as a full modal; toString labels it
 * FullModal.
 */
package com.mercadopago.android.isp.point.mpoc.tte.model.errors.models

internal data class FullModalScreen (
    override val action: ErrorScreenAction,
    val data: ErrorScreenData,
):ErrorScreen {
    override fun toString(): String = "FullModal(action=$action, data=$data)"
}
