/*
 * Pairs each HTML input name with an Android InputType value and an optional EditorInfo IME
 * action, so a field's type can be mapped to a soft-keyboard setup.
 */
package com.quanerex.android.mlwebkit.core.config.webview

import android.text.InputType
import android.view.inputmethod.EditorInfo

/**
 * ime stays null unless an entry sets one.
 */
enum class WebkitWebViewKeyboardType(val value: Int, val inputName: String, val ime: Int? = null) {
    TEXT(
        value = InputType.TYPE_CLASS_TEXT,
        inputName = "text",
    ),
    EMAIL(
        value = InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS,
        inputName = "email",
    ),
    URL(
        value = InputType.TYPE_TEXT_VARIATION_URI,
        inputName = "url",
    ),
    NUMBER(
        value = InputType.TYPE_CLASS_NUMBER,
        inputName = "number",
    ),
    NUMBER_DECIMAL(
        value = InputType.TYPE_NUMBER_FLAG_DECIMAL,
        inputName = "decimal",
    ),
    PHONE(
        value = InputType.TYPE_CLASS_PHONE,
        inputName = "phone",
    ),
    /**
     * Shares its input class with TEXT; only the search IME action tells the two apart.
     */
    SEARCH(
        value = InputType.TYPE_CLASS_TEXT,
        inputName = "search",
        ime = EditorInfo.IME_ACTION_SEARCH,
    )
}
