/*
 * A checkable text row that binds a CheckableModel and hands that model back as its output value.
 * setData sets the title text, registers a change listener, then applies the model's selected
 * state. enable, disable and setError do nothing, and hasValue always returns true.
 */
package com.quanerex.android.remedy.unified_onboarding.widgets;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckedTextView;

import com.quanerex.android.remedy.unified_onboarding.challenges.store.model.CheckableModel;
import com.quanerex.android.remedy.unified_onboarding.core.output.OutputValue;

public class CheckedTextWidget extends AppCompatCheckedTextView implements OnboardingWidget {

    public CheckableModel model;

    public CheckedTextWidget(@NonNull final Context context) {
        super(context);
    }

    public CheckedTextWidget(@NonNull final Context context, @Nullable final AttributeSet attrs) {
        super(context, attrs);
    }

    public CheckedTextWidget(@NonNull final Context context, @Nullable final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setError(final String error) {
        //do nothing
    }

    @Override
    public boolean hasValue() {
        return true;
    }

    @Override
    public void hide() {
        setVisibility(GONE);
    }

    @Override
    public void enable() {
        //do nothing
    }

    @Override
    public OutputValue getOutputValue() {
        return model;
    }

    @Override
    public void disable() {
        //do nothing
    }

    @Override
    public void show() {
        setVisibility(VISIBLE);
    }

    public void setData(final Object data) {
        setData((CheckableModel) data);
    }

    /**
     * Calling this again rebinds the row to a new model; the lambda reads this.model, so it
     * notifies whichever model is current.
     */
    public void setData(final CheckableModel model) {
        this.model = model;
        setText(this.model.getTitle());
        // The listener ignores isChecked and calls selected() on every change. It is attached
        // before setChecked, so the model hears about every later change, whether the row becomes
        // checked or unchecked.
        setOnCheckedChangeListener((compoundButton, isChecked) -> this.model.selected());
        setChecked(this.model.isSelected());
    }
}
