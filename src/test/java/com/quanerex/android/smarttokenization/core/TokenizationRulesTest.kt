package com.quanerex.android.smarttokenization.core

import com.quanerex.android.smarttokenization.core.model.SecurityCodeProperties
import com.quanerex.android.smarttokenization.data.ApiError
import com.quanerex.android.smarttokenization.data.ApiErrorCause
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** How a card's tokenization method is chosen and how a tokenization error is sorted. */
class TokenizationRulesTest {

    @Test
    fun `a typed CVV wins over the ESC, and the card data alone needs an optional code`() {
        assertEquals(TokenizationMethodType.WITH_CVV, SmartTokenizationEngine.tokenizationTypeFor("123", "esc", true))
        assertEquals(TokenizationMethodType.WITH_ESC, SmartTokenizationEngine.tokenizationTypeFor(null, "esc", true))
        assertEquals(TokenizationMethodType.WITH_CARD_INFO, SmartTokenizationEngine.tokenizationTypeFor("", "", false))
        assertNull(SmartTokenizationEngine.tokenizationTypeFor(null, "", true))

        assertTrue(SmartTokenizationEngine.isSecurityCodeRequired(SecurityCodeProperties("mandatory", 3, "")))
        assertFalse(SmartTokenizationEngine.isSecurityCodeRequired(SecurityCodeProperties("OPTIONAL", 3, "")))
        assertFalse(SmartTokenizationEngine.isSecurityCodeRequired(SecurityCodeProperties("mandatory", 0, "")))
    }

    @Test
    fun `ESC codes in the error or its causes name the error type`() {
        assertEquals(
            TokenErrorWrapper.ErrorType.ESC_CAP,
            TokenErrorWrapper.getErrorType(ApiError(400, "bad_request", null, listOf(ApiErrorCause("ESC_CAP"))))
        )
        assertEquals(
            TokenErrorWrapper.ErrorType.INVALID_ESC,
            TokenErrorWrapper.getErrorType(ApiError(400, "invalid_parameter_esc_validation"))
        )
        assertEquals(TokenErrorWrapper.ErrorType.CONNECTION_ERROR, TokenErrorWrapper.getErrorType(ApiError(code = "network_error")))
        assertEquals(TokenErrorWrapper.ErrorType.UNEXPECTED_ERROR, TokenErrorWrapper.getErrorType(ApiError(500, "internal_error")))
    }
}
