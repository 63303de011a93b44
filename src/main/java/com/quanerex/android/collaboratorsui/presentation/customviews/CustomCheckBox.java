/*
 * A checkbox whose clicks no longer flip its own checked state; each click is passed to the
 * registered listener instead, and the box changes only if that listener sets the state itself.
 */
package com.quanerex.android.collaboratorsui.presentation.customviews;

import android.content.Context;
import androidx.appcompat.widget.AppCompatCheckBox;
import android.util.AttributeSet;
import android.widget.CompoundButton;

public class CustomCheckBox extends AppCompatCheckBox {
    public CustomCheckBox(final Context context) {
        super(context);
    }

    public CustomCheckBox(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomCheckBox(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Not calling super.toggle() leaves the state unchanged, so isChecked() reports the value from
     * before the click, and with no listener a click does nothing.
     */
    @Override
    public void toggle() {
        if (onCheckBoxClickListener != null) {
            onCheckBoxClickListener.onCheckBoxClicked(this, isChecked());
        }
    }

    /**
     * Null until set; setting it to null again stops click reporting.
     */
    private OnCheckBoxClickListener onCheckBoxClickListener;

    public void setOnCheckBoxClickListener(final OnCheckBoxClickListener onCheckBoxClickListener) {
        this.onCheckBoxClickListener = onCheckBoxClickListener;
    }

    public interface OnCheckBoxClickListener {

        void onCheckBoxClicked(CompoundButton button, boolean checked);
    }
}
