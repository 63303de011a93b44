/*
 * Makes an autocomplete text view that shows its whole suggestion list when touched.
 * enoughToFilter always returns true and performClick filters with empty text. The view starts
 * disabled, so callers must enable it before use, and a text watcher is attached at construction.
 */
package com.quanerex.android.remedy.widgets;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

public class RemedyAutoComplete extends AppCompatAutoCompleteTextView {

    public static final int DEFAULT_INDEX = 0;

    public RemedyAutoComplete(Context context) {
        // The one-argument constructor passes null attributes down to the two-argument one, which
        // does all the setup.
        this(context, null);
    }

    public RemedyAutoComplete(Context context, AttributeSet attrs) {
        super(context, attrs);

        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                s.toString();
                // No text listener is ever kept (setListener ignores its argument), so this always fails.
                throw new NullPointerException();
            }
        });

        setEnabled(false);
    }

    public void setListener(AutoCompleteListener listener) {
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        // A touch-down runs performClick to open the list. super still gets the event afterwards,
        // so normal text handling goes on.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            performClick();
        }

        return super.onTouchEvent(event);
    }

    @Override
    public final boolean performClick() {
        // The list is filtered and shown only when an adapter filter exists and the popup is
        // closed, so repeated taps do not filter again while it is open. The empty text plus an
        // always-true enoughToFilter matches the whole list. DEFAULT_INDEX is passed as the key
        // code.
        if ((getFilter() != null) && (!isPopupShowing())) {
            performFiltering("", DEFAULT_INDEX);
            showDropDown();
        }
        return super.performClick();
    }

    @Override
    public final boolean enoughToFilter() {
        return true;
    }
}
