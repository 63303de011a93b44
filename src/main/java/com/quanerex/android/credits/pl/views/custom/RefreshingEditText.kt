/*
 * EditText that reports each key event reaching it before the input method to an optional listener
 * set through setKeyImeChangeListener. Passing null removes the listener.
 */
package com.quanerex.android.credits.pl.views.custom

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import android.widget.EditText

class RefreshingEditText(context : Context, attrs: AttributeSet?) : EditText(context, attrs) {

    fun setKeyImeChangeListener(listener: KeyImeChangeListener?){

        this@RefreshingEditText.listener = listener
    }


    private var listener: KeyImeChangeListener? = null

    interface KeyImeChangeListener{
        fun onImeKeyEvent(keyCode: Int, event: KeyEvent);
    }

    override fun onKeyPreIme(keyCode: Int, event: KeyEvent): Boolean {
        listener?.onImeKeyEvent(keyCode, event)

        // Returning false leaves the event unconsumed, so the input method and the normal key
        // handling still receive it after the listener runs.
        return false
    }
}
