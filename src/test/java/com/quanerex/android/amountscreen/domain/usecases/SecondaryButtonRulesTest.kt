package com.quanerex.android.amountscreen.domain.usecases

import android.os.Parcel
import com.quanerex.android.amountscreen.model.configuration.ButtonBehaviour
import com.quanerex.android.amountscreen.model.configuration.Configuration
import com.quanerex.android.amountscreen.model.configuration.EnableRule
import com.quanerex.android.amountscreen.presentation.section.PrimaryButtonEvent
import com.quanerex.android.ccapcommons.util.JsonUtil
import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The amount screen's secondary button, as the screen model's "configurations" set it up: read from
 * the backend JSON, carried in the screen model's parcel, then shown and enabled by the amount the
 * user types (limits 10..1000, balance 500).
 */
@RunWith(RobolectricTestRunner::class)
class SecondaryButtonRulesTest {

    private val max = BigDecimal("1000")
    private val min = BigDecimal("10")
    private val balance = BigDecimal("500")

    private fun fromJsonThroughParcel(json: String): Configuration {
        val parsed = JsonUtil.gson.fromJson(json, Configuration::class.java)
        val parcel = Parcel.obtain()
        try {
            parsed.writeToParcel(parcel, 0)
            parcel.setDataPosition(0)
            return Configuration.CREATOR.createFromParcel(parcel)
        } finally {
            parcel.recycle()
        }
    }

    @Test
    fun `a button shown above the maximum appears only when the amount goes over it`() {
        val config = fromJsonThroughParcel(
            """{"secondary_button_behaviour":{"visibility":"show_above_max_limit"},"balance":500}"""
        )
        val behaviour = config.secondaryButtonBehaviour!!
        assertEquals(ButtonBehaviour.ShowAboveMaxLimit, behaviour)
        assertEquals(balance, config.balance)

        assertFalse(ButtonVisibilityChecker().isButtonVisible(behaviour, BigDecimal("999"), max, min, false))
        assertTrue(ButtonVisibilityChecker().isButtonVisible(behaviour, BigDecimal("1001"), max, min, false))
    }

    @Test
    fun `an always visible button enabled below the balance follows the typed amount`() {
        val config = fromJsonThroughParcel(
            """{"secondary_button_behaviour":{"visibility":"ALWAYS_VISIBLE","enable_rule":"ENABLED_BELOW_BALANCE_LIMIT"},"balance":500}"""
        )
        val behaviour = config.secondaryButtonBehaviour!!
        assertEquals(ButtonBehaviour.AlwaysVisible(EnableRule.ENABLED_BELOW_BALANCE_LIMIT), behaviour)

        assertTrue(ButtonVisibilityChecker().isButtonVisible(behaviour, BigDecimal.ZERO, max, min, false))
        val primaryDisabled = PrimaryButtonEvent.PrimaryButtonDisabled
        assertFalse(ButtonEnableChecker().isEnabled(primaryDisabled, behaviour, BigDecimal.ZERO, config.balance))
        assertTrue(ButtonEnableChecker().isEnabled(primaryDisabled, behaviour, BigDecimal("120"), config.balance))
        assertFalse(ButtonEnableChecker().isEnabled(primaryDisabled, behaviour, BigDecimal("500"), config.balance))
    }
}
