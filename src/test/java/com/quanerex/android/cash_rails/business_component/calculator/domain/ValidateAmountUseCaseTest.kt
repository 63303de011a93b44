/*
 * Runs ValidateAmountUseCase on Dispatchers.Unconfined inside runBlocking, against three rules:
 * minimum 10, maximum 1000 and multiples of 50. Each case checks the message, whether the amount
 * is valid and, on failure, the ERROR message type. A zero amount and a range rule with an open
 * top are covered separately.
 */
package com.quanerex.android.cash_rails.business_component.calculator.domain

import com.quanerex.android.cash_rails.business_component.calculator.domain.model.MessageTypeDomain
import com.quanerex.android.cash_rails.business_component.calculator.domain.model.RangeDomain
import com.quanerex.android.cash_rails.business_component.calculator.domain.model.ValidationDomain
import com.quanerex.android.cash_rails.business_component.calculator.domain.model.ValidationTypeDomain
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The cash calculator checks the typed amount against the server's rules, the first broken one winning. */
class ValidateAmountUseCaseTest {

    private val validate = ValidateAmountUseCase(Dispatchers.Unconfined)

    /**
     * Only the message, type, value and range vary between rules. The fixed "ERROR" is the message
     * type the failing case expects back.
     */
    private fun rule(type: ValidationTypeDomain, value: Double? = null, range: RangeDomain? = null, message: String) =
        ValidationDomain(message, null, type, value, range, false, "ERROR", null)

    private val rules = listOf(
        rule(ValidationTypeDomain.MIN_AMOUNT, 10.0, message = "too little"),
        rule(ValidationTypeDomain.MAX_AMOUNT, 1000.0, message = "too much"),
        rule(ValidationTypeDomain.MULTIPLES_OF_AMOUNT, 50.0, message = "multiples of 50"),
    )

    @Test
    fun `an amount that breaks a rule shows that rule's message and disables the button`() = runBlocking {
        // 2000 is a multiple of 50 and above 10, so only the maximum rule breaks and its message
        // shows.
        val result = validate("Enter an amount", 2000.0, rules)
        assertEquals("too much", result.message)
        assertFalse(result.isValidAmount)
        assertEquals(MessageTypeDomain.ERROR, result.messageType)
    }

    @Test
    fun `an amount within every rule keeps the default message and enables the button`() = runBlocking {
        // 150 lies between 10 and 1000 and equals 3 × 50, so no rule breaks and the default
        // message stays.
        val result = validate("Enter an amount", 150.0, rules)
        assertEquals("Enter an amount", result.message)
        assertTrue(result.isValidAmount)
    }

    @Test
    fun `a zero amount is never valid and checks no rule`() = runBlocking {
        // 0 would break the minimum rule, yet the default message stays, so zero is rejected
        // without checking any rule.
        val result = validate("Enter an amount", 0.0, rules)
        assertEquals("Enter an amount", result.message)
        assertFalse(result.isValidAmount)
    }

    @Test
    fun `a range rule matches from its minimum up, inclusive, with no maximum meaning no bound`() = runBlocking {
        // The range starts at 100 and has no maximum; its message shows when the amount falls
        // inside it.
        val range = listOf(rule(ValidationTypeDomain.RANGE, range = RangeDomain(100.0, null), message = "in range"))
        assertEquals("in range", validate("default", 100.0, range).message)
        // 99 is below the minimum, so the rule does not match and the default message stays.
        assertEquals("default", validate("default", 99.0, range).message)
    }
}
