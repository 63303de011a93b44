package com.quanerex.android.andes.components.amountfield

import org.junit.Assert.assertEquals
import org.junit.Test

/** The amount field groups the digits by thousands and shows the site's decimal separator. */
class ThousandsSeparatorFormatterTest {

    private val formatter = ThousandsSeparatorFormatter(groupingSeparator = '.', decimalSeparator = ',')

    @Test
    fun `digits are grouped by thousands and the fraction keeps its digits`() {
        assertEquals("1.234.567,05", formatter.transformText("1234567.05").toString())
        assertEquals("999", formatter.transformText("999").toString())
    }

    @Test
    fun `a blank entry is left as it is`() {
        assertEquals(" ", formatter.transformText(" ").toString())
    }
}
