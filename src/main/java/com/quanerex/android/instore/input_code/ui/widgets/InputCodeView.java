/*
 * Compound widget for one digit of a code: it inflates a layout holding an InputCodeEditText, an
 * animated line and a grey underline, and offers calls that switch the field on, colour the
 * underline for errors and manage focus. The field starts disabled and gets focus only through
 * enable(), and its focus changes drive the animated line through AnimationLineFocusListener.
 * setTextWatcher links the field to its neighbouring fields through InputCodeTextWatcher.
 */
package com.quanerex.android.instore.input_code.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.quanerex.android.instore.R;

public class InputCodeView extends RelativeLayout {

    private InputCodeEditText editText;
    private View animationLine;
    private View greyLine;

    public InputCodeView(final Context context) {
        super(context);
        initView(context);
    }

    public InputCodeView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public InputCodeView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(final Context context) {
        // Inflating into this makes the layout's views children of this RelativeLayout, so the
        // findViewById calls below can find them.
        LayoutInflater.from(context).inflate(R.layout.instore_custom_edittext, this);
        animationLine = findViewById(R.id.lineCustomAnimation);
        greyLine = findViewById(R.id.customGreyLine);
        editText = findViewById(R.id.edtDigit);
        editText.setEnabled(false);
        editText.setOnFocusChangeListener(new AnimationLineFocusListener(animationLine));

    }

    /**
     * Each call adds a new watcher rather than replacing the old one, so calling it twice on the
     * same view leaves two watchers on the field.
     */
    public void setTextWatcher(final InputCodeEditText nextEditText, final InputCodeEditText previousEditText, final InputCodeTextWatcher.TextWatcherFinalListener textWatcherFinalListener) {
        editText.addTextChangedListener(new InputCodeTextWatcher(editText, nextEditText,  previousEditText, textWatcherFinalListener));
    }


    public void setTextWatcher(final InputCodeEditText nextEditText, final InputCodeEditText previousEditText) {
        editText.addTextChangedListener(new InputCodeTextWatcher(editText, nextEditText, previousEditText));
    }

    public void enable() {
        editText.setEnabled(true);
        editText.requestFocus();
    }

    public InputCodeEditText getEditText() {
        return editText;
    }

    /**
     * showError and resetUnderline only recolour the grey underline; the text and the animated
     * line are left as they are.
     */
    public void showError() {
        greyLine.setBackgroundColor(getContext().getResources().getColor(R.color.ui_components_error_color));
    }

    public void resetUnderline() {
        greyLine.setBackgroundColor(getContext().getResources().getColor(R.color.instore_edittext_underline));
    }

    public void clearText() {
        editText.setText("");
    }

    public void enableFocus() {
        editText.setFocusableInTouchMode(true);
        editText.setFocusable(true);
    }

    public void disableFocus() {
        editText.setFocusable(false);
    }

    public void hideAnimationLine() {
        animationLine.setVisibility(GONE);
    }
}
