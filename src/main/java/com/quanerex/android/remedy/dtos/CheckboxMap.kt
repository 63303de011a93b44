/*
 * A button is enabled once its count is zero or less. addRequiredButton sets up the starting
 * counts, shouldEnableButton updates them on each toggle, and getCurrentValue reads a count
 * without changing it. Null or empty targets count as enabled.
 */
package com.quanerex.android.remedy.dtos

// Counts, per button target, the required checkboxes that are still unchecked.
class CheckboxMap : HashMap<String, Int>() {

    fun addRequiredButton(target: String?, isCompleted: Boolean = false) {
        if (!target.isNullOrEmpty()) {
            // An unchecked box adds 1 and a checked box adds 0, so two unchecked boxes and one
            // checked box give 2.
            val checkFactor: Int = if (isCompleted) -1 else 0
            val actualValue = get(target) ?: 0
            val value = actualValue + 1 + checkFactor
            put(target, value)
        }
    }

    fun shouldEnableButton(buttonId: String?, status: Boolean): Boolean {
        if (!buttonId.isNullOrEmpty()) {
            val checkFactor: Int = if (status) -1 else 1
            val actualValue = get(buttonId)
            // Checking lowers the count and unchecking raises it: from 2, two checks give 1 and
            // then 0, which enables the button. An unknown id starts at 1 if unchecked, otherwise
            // 0.
            val value = if (actualValue != null) actualValue + checkFactor else if (!status) 1 else 0
            put(buttonId, value)
            return (get(buttonId) ?: 0) <= 0
        }
        return true
    }

    fun getCurrentValue(target: String?): Boolean {
        if (!target.isNullOrEmpty()) {
            return (get(target) ?: 0) <= 0
        }
        return true
    }
}
