/*
 * Declares a use case class with no constructor parameters, state or methods.
 */
package com.quanerex.android.transferscheckout.amountpicker.domain.usecases

internal class GetAmountScreenBuilderUseCase(
) {
  companion object {
  }
}
