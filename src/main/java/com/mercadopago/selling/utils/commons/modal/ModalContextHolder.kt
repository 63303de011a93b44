/*
 * Holds a Context as a public property and has no other members.
 */
package com.mercadopago.selling.utils.commons.modal

import android.content.Context

class ModalContextHolder(val context: Context)
