/*
 * Holds a ResolveLegalIdKeyUseCase, exposed as a public Java field, beside an empty companion.
 */
package com.quanerex.android.login.challenges.usecases.identificationusecases

class BuildIdentificationAnswerUseCase(
    @JvmField val resolveLegalIdKeyUseCase: ResolveLegalIdKeyUseCase
) {

    companion object

}
