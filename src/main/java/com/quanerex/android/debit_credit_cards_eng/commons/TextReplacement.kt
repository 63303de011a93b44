/*
 * Pairs a text to look for with its replacement, which may be null.
 */
package com.quanerex.android.debit_credit_cards_eng.commons

class TextReplacement(val from: String, val to: String?)
