/*
 * Builds styled quantity text by filling the {value} and {text} placeholders of a template and
 * coloring the value. The sealed base class holds the Context used to resolve that color. Default
 * always inserts one fixed complementary text, while Preloaded looks up a value and a text for
 * each quantity in a list.
 */
package com.quanerex.android.cart.manager.a2c.domain

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan

import com.quanerex.android.andesui.c
import com.quanerex.android.cart.manager.a2c.domain.common.getColorFromResources
import com.quanerex.android.cart.manager.a2c.domain.entity.AddToCartPreloadedValue

internal sealed class AddToCartDataSourceProvider(private val context: Context) {

    class Default(
        context: Context,
        private val template: String,
        private val complementaryText: String
    ) : AddToCartDataSourceProvider(context) {

        /**
         * With template "{value} {text}", quantity 5 and complementary text "units", the result is
         * "5 units" with "5" colored.
         */
        override fun getText(quantity: Int): CharSequence {
            val value = quantity.toString()
            return SpannableString(
                template
                    .replace(VALUE_KEY, value)
                    .replace(COMPLEMENTARY_TEXT_KEY, complementaryText)
            ).also { it.makeColor(VALUE_COLOR, value) }
        }
    }

    class Preloaded(
        context: Context,
        private val template: String,
        private val preloadedValues: List<AddToCartPreloadedValue>
    ) : AddToCartDataSourceProvider(context) {

        override fun getText(quantity: Int): CharSequence {
            // find takes the first entry whose quantity matches, so any later duplicates are
            // ignored; when nothing matches, the plain number and an empty complementary text are
            // used.
            val dataSource = preloadedValues.find { it.quantity == quantity }
            val value = dataSource?.value ?: quantity.toString()
            val complementaryText = dataSource?.text.orEmpty()
            return SpannableString(
                template
                    .replace(VALUE_KEY, value)
                    .replace(COMPLEMENTARY_TEXT_KEY, complementaryText))
                .also { it.makeColor(VALUE_COLOR, value) }
        }
    }

    abstract fun getText(quantity: Int): CharSequence

    /**
     * Colors only the first occurrence of value; when value is absent, indexOf yields -1 and the
     * method returns before setSpan, so no span is added.
     */
    fun SpannableString.makeColor(color: Int, value: String) {
        val spanStart = indexOf(value)
        val spanEnd = spanStart + value.length
        if (spanStart == -1) return
        setSpan(ForegroundColorSpan(context.getColorFromResources(color)), spanStart, spanEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    /**
     * Uses the same first-occurrence lookup as makeColor but applies a bold style instead of a
     * color.
     */
    fun SpannableString.makeBold(value: String) {
        val spanStart = indexOf(value)
        val spanEnd = spanStart + value.length
        if (spanStart == -1) return
        setSpan(StyleSpan(Typeface.BOLD), spanStart, spanEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    companion object {
        const val VALUE_KEY = "{value}"
        const val COMPLEMENTARY_TEXT_KEY = "{text}"
        val VALUE_COLOR = c.andes_text_color_primary
        const val DEFAULT_TEMPLATE = "$VALUE_KEY $COMPLEMENTARY_TEXT_KEY"
    }
}
