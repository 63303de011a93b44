/*
 * Empty class with an empty companion, a receiver that companion extension functions can attach
 * to.
 */
package com.quanerex.android.security_two_fa.totpinapp.mvvm.provider

class ProviderHolder {
    companion object
}
