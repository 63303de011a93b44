/*
 * Hides the soft keyboard for the focused view of the context, then calls c() on the captured
 * back-pressed dispatcher.
 */
package com.quanerex.android.mp_search.search.screen

import android.app.Activity
import android.content.Context
import android.view.inputmethod.InputMethodManager
import androidx.activity.OnBackPressedDispatcher

@Suppress("NOTHING_TO_INLINE")
internal class SearchBarButtonHideKeyboardLambda(
    private val context: Context,
    private val dispatcher: OnBackPressedDispatcher
) : Function0<Unit> {
    override fun invoke() {
        (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).let { inputManager ->
            (context as? Activity)?.currentFocus?.let {
                inputManager.hideSoftInputFromWindow(
                    it.windowToken,
                    0
                )
            }
        }
        // Reached after the keyboard step whether or not a focused view existed.
        dispatcher.c()

    }
}
