/*
 * A holder that cannot be instantiated, whose companion declares no members.
 */
package com.quanerex.android.login

class LoginDefaults private constructor() {
    companion object
}
