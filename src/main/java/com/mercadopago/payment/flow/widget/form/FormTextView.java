/*
 * Shows a read-only line of text in a form row that switches between the caller's text in its
 * normal color and an error message in the error color, optionally swapped with an out-then-in
 * animation. The caller's text and color are kept in fields while an error shows, so setText and
 * setTextColor only store them during ERROR and reset restores them. Every change goes through
 * updateText, which picks the color from the status, decides whether to animate and records the
 * new status.
 */
package com.mercadopago.payment.flow.widget.form;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import com.mercadopago.payment.flow.AppResources;

public class FormTextView extends FormView {

    private TextView textView;
    /**
     * Last text given by the caller; reset shows it again, or an empty string if none was set.
     */
    private CharSequence text;
    private int textColor;
    private boolean blinkOnReset = true;
    private boolean blinkOnError = true;

    public FormTextView(Context context) {
        super(context);
        init(context, null);
    }

    public FormTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public FormTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    /**
     * During ERROR the text is only stored: after setError("Bad"), setText("Hi") keeps "Bad" in
     * the error color until reset shows "Hi" in textColor.
     */
    public void setText(CharSequence text) {
        this.text = text;
        if (status != Status.ERROR) {
            updateText(this.text, Status.OK, true);
        }
    }

    public void setText(int id) {
        setText(getResources().getText(id));
    }

    public void setTextNoBlink(CharSequence text) {
        this.text = text;
        if (status != Status.ERROR) {
            updateText(this.text, Status.OK, false);
        }
    }

    public void setTextNoBlink(int id) {
        setTextNoBlink(getResources().getString(id));
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
        if (status != Status.ERROR) {
            textView.setTextColor(textColor);
        }
    }

    @Override
    public void setError(int id) {
        setError(getResources().getText(id));
    }

    @Override
    public void setError(CharSequence text) {
        // blinkOnError decides whether the message swaps in with the animation.
        updateText(text, Status.ERROR, blinkOnError);
        super.setError(text);
    }

    @Override
    public void reset() {
        updateText(text == null ? "" : text, Status.OK, blinkOnReset);
        super.reset();
    }

    private void updateText(CharSequence text, Status status, boolean animate) {
        int color;
        switch (status) {
            case OK: {
                color = textColor;
                break;
            }
            case ERROR: {
                color = getResources().getColor(AppResources.Color.error);
                break;
            }
            default: {
                color = textColor;
                break;
            }
        }
        // The animation is skipped when the view is empty or animate is false, so the first text
        // set on a blank view appears at once with its color.
        if (textView.getText() == null ||
                textView.getText().length() <= 0 ||
                !animate) {
            textView.setText(text);
            textView.setTextColor(color);
        } else {
            animateText(text, color);
        }
        // Status is recorded here even though, with animation, the text and color appear only
        // after the first animation ends.
        this.status = status;
    }

    private void init(Context context, AttributeSet attrs) {
        // Defaults to text_2 and is replaced only if the XML attribute supplies a color.
        textColor = getResources().getColor(AppResources.Color.text_2);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(AppResources.Layout.view_form_text_view, this);
        textView = findViewById(AppResources.Id.form_text_view);
        setFocusable(false);
        if (attrs != null) {
            applyAttributes(context, attrs);
        }
    }

    private void applyAttributes(Context context, AttributeSet attrs) {
        // Recycled in finally, so the typed array is released even if reading an attribute throws.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, AppResources.Styleable.FormTextView, 0, 0);
        if (typedArray == null) {
            return;
        }
        try {
            if (typedArray.hasValue(AppResources.Styleable.FormTextView_FormTextView_textColor)) {
                textColor = typedArray.getInteger(AppResources.Styleable.FormTextView_FormTextView_textColor, textColor);
            }
            if (typedArray.hasValue(AppResources.Styleable.FormTextView_FormTextView_textAppearance)) {
                int resId = typedArray.getInteger(AppResources.Styleable.FormTextView_FormTextView_textAppearance, 0);
                // The one-argument setTextAppearance exists only from API 23 (M); older versions
                // need the form that takes a context.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    textView.setTextAppearance(resId);
                } else {
                    textView.setTextAppearance(context, resId);
                }
            }
        } finally {
            typedArray.recycle();
        }
    }

    /**
     * Plays linear_out, and its end callback sets the new text and color and then plays linear_in,
     * so the change lands between the two animations.
     */
    private void animateText(final CharSequence text, final int color) {
        Context context = getContext().getApplicationContext();

        Animation anim1 = AnimationUtils.loadAnimation(context, AppResources.AnimRes.linear_out);
        final Animation anim2 = AnimationUtils.loadAnimation(context, AppResources.AnimRes.linear_in);
        anim1.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {}
            @Override
            public void onAnimationEnd(Animation animation) {
                textView.setText(text);
                textView.setTextColor(color);
                textView.startAnimation(anim2);
            }
            @Override
            public void onAnimationRepeat(Animation animation) {}
        });
        textView.startAnimation(anim1);
    }

    public void setTextGravity(int gravity) {
        textView.setGravity(gravity);
    }

    public void setBlinkOnReset(boolean blinkOnReset) {
        this.blinkOnReset = blinkOnReset;
    }

    public void setBlinkOnError(boolean blinkOnError) {
        this.blinkOnError = blinkOnError;
    }

}
