/*
 * Error screen presented as a dialog, pairing the button actions with Parcelable display data;
 * toString labels it Dialog.
 */
package com.mercadopago.android.isp.point.mpoc.tte.model.errors.models

internal data class DialogScreen (
    override val action: ErrorScreenAction,
    val data: ErrorScreenData,
) : ErrorScreen {
    override fun toString(): String = "Dialog(action=$action, data=$data)"
}
