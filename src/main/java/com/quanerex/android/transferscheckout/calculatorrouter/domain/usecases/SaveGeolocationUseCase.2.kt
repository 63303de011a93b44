/*
 * A suspending use case invoked with no arguments, returning Unit.
 */
package com.quanerex.android.transferscheckout.calculatorrouter.domain.usecases

class SaveGeolocationUseCase {
    suspend operator fun invoke() {
    }
}
