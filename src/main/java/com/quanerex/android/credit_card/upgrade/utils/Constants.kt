/*
 * Holds fixed values for the upgrade module: an error tag, an onboarding path, a module name and a
 * timeout.
 */
package com.quanerex.android.credit_card.upgrade.utils

internal object Constants {

    const val ERROR = "credit-card-upgrade-android"
    const val PATH = "/credit-card/mobile/upgrade/onboarding"
    const val MODULE_NAME = "CreditCardUpgradeAndroid"
    const val TIMEOUT = 15000L
}
