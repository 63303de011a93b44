/*
 * Expiration-date input model whose mask is required and passed to MaskedInputModel.
 */
package com.quanerex.android.secureinputs.model.expirationdate

import com.quanerex.android.secureinputs.model.MaskedInputModel

data class ExpirationDate(override val mask: String) : MaskedInputModel(mask)
