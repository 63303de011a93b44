/*
 * Holds toolbar settings; both colors are theme attributes resolved by DocumentFragment.
 */
package com.mercadopago.selling.dni.presentation

import androidx.annotation.StringRes

data class DocumentToolbarParameters(
  @StringRes val toolbarTitle: Int?,
  val hasMenuItem: Boolean,
  val titleColorRes: Int,
  val bgToolbarColor: Int,
)
