/*
 * Declares a use case whose only member is an empty companion object named ResponseKey.
 */
package com.quanerex.android.login.challenges.usecases.identificationusecases

class ResolveLegalIdKeyUseCase {
    companion object ResponseKey
}
