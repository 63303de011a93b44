/*
 * Subclasses FileProvider unchanged, giving the module its own provider class.
 */
package com.mercadopago.android.prepaid.common.configuration

import androidx.core.content.FileProvider

class PrepaidFileProvider : FileProvider()
