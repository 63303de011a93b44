/*
 * Subclass of the Material TextInputLayout that, whenever its drawable state changes, strips any
 * color filter from its EditText's background.
 */
package com.quanerex.android.remedy.widgets;

import android.content.Context;
import android.graphics.drawable.Drawable;
import com.google.android.material.textfield.TextInputLayout;
import android.util.AttributeSet;
import android.widget.EditText;

public class RemedyTextInputLayout extends TextInputLayout {

    public RemedyTextInputLayout(final Context context) {
        this(context, null);
    }

    /**
     * Both shorter constructors chain here with null attributes and a zero default style
     * attribute, so the three-argument constructor does all setup.
     */
    public RemedyTextInputLayout(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RemedyTextInputLayout(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();
        // Runs after the superclass update, so any filter applied there is removed afterwards.
        updateBackgroundFilter();
    }

    private void updateBackgroundFilter() {
        final EditText editText = getEditText();
        // Until an EditText is attached, this returns null and nothing happens.
        if (editText != null) {
            final Drawable background = editText.getBackground();
            // if there is a background drawable, always remove the color filter from it
            if (background != null) {
                background.clearColorFilter();
            }
        }
    }
}
