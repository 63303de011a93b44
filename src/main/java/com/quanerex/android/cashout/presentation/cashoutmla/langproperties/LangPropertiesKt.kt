/*
 * Looks up translations by key and fills placeholders, returning the text or passing it to a
 * callback that the view binding helpers use.
 */
package com.quanerex.android.cashout.presentation.cashoutmla.langproperties

import com.quanerex.android.advertising.adn.presentation.dca.DcaTextUpdater
import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.andesui.textview.AndesTextView

internal fun String.translate(vars: Map<String, String>?) : String? {
    var localized = LangProperties.translations[this]
    // Each entry replaces all occurrences of its key in order: "{n} of {m}" with {n}=1 and {m}=2
    // gives "1 of 2"; an unknown key stays null.
    vars?.forEach {
        localized = localized?.replace(it.key, it.value)
    }
    return localized
}

fun String.translateAsync(vars: Map<String, String>?, completion: (String?) -> Unit) {
    var localized = LangProperties.translations[this]
    vars?.forEach {
        localized = localized?.replace(it.key, it.value)
    }
    completion(localized)
}

internal fun AndesButton.bindButtonText(key: String){
    val completion = ButtonStateBinder(0, this)
    key.translateAsync(null, completion)
}

internal fun AndesTextView.bindTextViewText(key: String){
    val completion = DcaTextUpdater(this, 2)
    key.translateAsync(null, completion)
}
