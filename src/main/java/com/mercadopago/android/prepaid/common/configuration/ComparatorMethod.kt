/*
 * Two string-matching strategies: EQUAL needs identical content via contentEquals, while
 * STARTS_WITH accepts aString when it begins with bString, so argument order matters.
 */
package com.mercadopago.android.prepaid.common.configuration

enum class ComparatorMethod {
    EQUAL {
        override fun equals(aString: String, bString: String): Boolean {
            return aString.contentEquals(bString)
        }
    },
    STARTS_WITH {
        override fun equals(aString: String, bString: String): Boolean {
            return aString.startsWith(bString)
        }
    };

    abstract fun equals(aString: String, bString: String): Boolean
}
