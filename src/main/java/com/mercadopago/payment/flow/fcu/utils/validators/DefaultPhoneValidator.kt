/*
 * Gives the base processor a 9 to 15 length range and no invalid prefixes, and adds nothing to its
 * processing.
 */
package com.mercadopago.payment.flow.fcu.utils.validators

class DefaultPhoneValidator : PhoneProcessor() {
    override fun getMaxLength(): Int {
        return 15
    }

    override fun getMinLength(): Int {
        return 9
    }

    override fun getInvalidPrefixes(): List<String?> {
        return emptyList<String?>()
    }

    override fun process(rawNumber: String): PhoneInfo {
        return super.process(rawNumber)
    }
}
