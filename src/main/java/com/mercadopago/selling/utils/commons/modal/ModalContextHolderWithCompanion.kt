/*
 * Holds a Context. The empty companion object lets extension functions be declared on it.
 */
package com.mercadopago.selling.utils.commons.modal

import android.content.Context

class ModalContextHolderWithCompanion(val context: Context) {
    companion object
}
