/*
 * Handles the text box gaining focus by posting one delayed task on the scroll view, using a flag
 * shared with that task so that a second task is not queued while the flag is set.
 */
package com.quanerex.android.instore.reviews.presentation

import android.view.View
import android.widget.EditText
import androidx.core.widget.NestedScrollView
import com.quanerex.android.commons.core.preferences.TaskRunnable
import kotlin.jvm.internal.Ref

class ScrollOnFocusListener(
    private val scrollPending: Ref.BooleanRef,
    private val scrollView: NestedScrollView,
    private val textBox: EditText,
) : View.OnFocusChangeListener {
    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        // the delayed runnable is only scheduled while the flag is not set
        if (hasFocus && !scrollPending.element) {
            scrollPending.element = true
            // The flag is set before posting. The task receives the flag along with both views and
            // runs after 300 ms.
            scrollView.postDelayed(TaskRunnable(12, scrollView, textBox, scrollPending), 300L)
        }
    }
}
