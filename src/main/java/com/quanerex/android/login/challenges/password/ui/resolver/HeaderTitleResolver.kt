/*
 * Declares a resolver class whose only member is an empty companion object.
 */
package com.quanerex.android.login.challenges.password.ui.resolver

class HeaderTitleResolver {
    companion object
}
