package com.quanerex.android.instore.framework.ui.extensions

import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Test

/** A typed tip amount becomes a number BigDecimal reads. */
class NumericTextExtensionsTest {

    @Test
    fun `point sites drop thousands commas`() {
        assertEquals(BigDecimal("1234.5"), BigDecimal("1,234.5".formatNumericText('.')))
    }

    @Test
    fun `an empty field reads as zero`() {
        assertEquals("0", "".formatNumericText(','))
    }
}
