package com.quanerex.android.transferscheckout.commons.utils

import android.view.View
import android.widget.TextView

/** Shows [text] in [textView], or hides the view when there is no text. */
fun setTextOrGone(textView: TextView, text: CharSequence?) {
    if (text.isNullOrEmpty()) {
        textView.visibility = View.GONE
    } else {
        textView.text = text
        textView.visibility = View.VISIBLE
    }
}
