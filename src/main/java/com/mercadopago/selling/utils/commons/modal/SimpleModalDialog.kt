/*
 * A BaseAndesDialog subclass that adds nothing and inherits provideDrawable and setupButtonGroup.
 */
package com.mercadopago.selling.utils.commons.modal

import android.content.Context

class SimpleModalDialog(context: Context) : BaseAndesDialog(context)
