/*
 * Helpers for accessibility text: a fixed list of custom action ids for link clicks, a check of
 * the system animation scales, and a rewrite of spanned text that swaps each money amount span for
 * its spoken form. LinkAccessibilityActions reads the id list and gives the i-th link the i-th id.
 * replaceMoneySpans reads every span position and value first and only then edits a copy, so the
 * caller's text is never changed.
 */
package com.quanerex.android.andesui.utils.accessibility

import android.content.Context
import android.provider.Settings
import android.text.SpannableStringBuilder
import android.text.Spanned
import com.quanerex.android.andesui.R
import com.quanerex.android.andesui.currency.AndesCurrencyFormatter
import com.quanerex.android.andesui.moneyamount.AndesMoneyAmount
import com.quanerex.android.andesui.moneyamount.accessibility.AndesMoneyAmountAccessibility
import com.quanerex.android.andesui.textview.accessibility.SpannableChange
import com.quanerex.android.andesui.utils.DescriptionFadeInListener
import com.quanerex.android.andesui.utils.normalizeDecimal

/**
 * Eight ids, so at most eight links can get click actions; index 0 belongs to the first link.
 */
val clickActionIds: List<Int> = listOf(
    R.id.accessibility_action_click_first_link,
    R.id.accessibility_action_click_second_link,
    R.id.accessibility_action_click_third_link,
    R.id.accessibility_action_click_fourth_link,
    R.id.accessibility_action_click_fifth_link,
    R.id.accessibility_action_click_sixth_link,
    R.id.accessibility_action_click_seventh_link,
    R.id.accessibility_action_click_eighth_link
)

fun Context.areAnimationsDisabled(): Boolean {
    // Duration scale is a setting available to developers in order to adjust the speed of components.
    // Setting the duration scale to 0 is the same as disabling animations.
    val duration = try {
        Settings.Global.getFloat(contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 1f)
    } catch (e: Settings.SettingNotFoundException) {
        1f
    }

    val transition = try {
        Settings.Global.getFloat(contentResolver, Settings.Global.TRANSITION_ANIMATION_SCALE, 1f)
    } catch (e: Settings.SettingNotFoundException) {
        1f
    }

    // Both scales must be zero for animations to count as disabled; a missing setting counts as 1,
    // so animations are then treated as on.
    return duration == 0f && transition == 0f
}

/**
 * Replaces every money amount span in [processedText] with the accessibility text
 * of the corresponding [AndesMoneyAmount].
 */
fun replaceMoneySpans(
    processedText: CharSequence?,
    context: Context
): CharSequence? {
    // Null and plain strings carry no spans, so they come back unchanged.
    if (processedText !is Spanned) return processedText

    val sb = SpannableStringBuilder(processedText)

    val changes = processedText.getSpans(0, processedText.length, DescriptionFadeInListener::class.java)
        .map { listener ->
            val decimalSeparator = AndesCurrencyFormatter
                .forCountry(listener.country)
                .decimalSeparator

            val start = processedText.getSpanStart(listener)
            val end = processedText.getSpanEnd(listener)

            val moneyText = sb.subSequence(start, end)
            // Throws NumberFormatException if the normalized span text does not parse as a number.
            val value = moneyText.normalizeDecimal(decimalSeparator).toDouble()

            val accessibilityText = AndesMoneyAmountAccessibility.getAccessibilityText(
                AndesMoneyAmount(
                    context = context,
                    country = listener.country,
                    amount = value,
                    currency = listener.currency
                )
            )

            SpannableChange(accessibilityText, start, end)
        }

    // iterate in reverse so index positions don't change
    for (change in changes.reversed()) {
        // For spans at 0..5 and 10..15, replacing 10..15 first leaves 0..5 pointing at the right
        // characters even when the spoken text is longer.
        sb.replace(change.start, change.end, change.text)
    }

    return sb
}
