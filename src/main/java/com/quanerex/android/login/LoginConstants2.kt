/*
 * Declares a ChallengeResponseHelper subclass with only an empty companion object.
 */
package com.quanerex.android.login

class LoginConstants2 : ChallengeResponseHelper() {

    companion object
}
