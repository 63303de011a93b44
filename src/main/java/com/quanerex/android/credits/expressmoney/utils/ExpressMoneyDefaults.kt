/*
 * Declares a class whose only member is an empty, unnamed companion object.
 */
package com.quanerex.android.credits.expressmoney.utils

class ExpressMoneyDefaults {
    companion object
}
