/*
 * Wraps one text field and an underline view in a form row, and redraws the underline to match
 * status and focus. Each constructor calls init, which inflates the layout through the overridable
 * inflateLayout and then routes the field's focus and text events into onFocusChanged and
 * onTextChanged. Those hooks, setError and reset all end in updateState, which picks the error,
 * focused or default line from the shared status field.
 */
package com.mercadopago.payment.flow.widget.form;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.text.method.KeyListener;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mercadopago.design.text.TextWatcherAdapter;
import com.mercadopago.payment.flow.AppResources;
import com.mercadopago.payment.flow.widget.CustomPointBackListenerEditText;

public class FormEditText extends FormView {

    protected CustomPointBackListenerEditText editText;
    protected View lineView;

    private KeyListener keyListenerBackup;

    public FormEditText(Context context) {
        super(context);
        init(context);
    }

    public FormEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public FormEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    /**
     * Runs from every constructor, after FormView has set status to OK. The inflated layout must
     * contain form_edit_text and form_edit_text_line, or the lookups return null and later calls
     * on those views throw.
     */
    protected void init(Context context) {
        inflateLayout(context);
        editText = findViewById(AppResources.Id.form_edit_text);
        editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean focused) {
                FormEditText.this.onFocusChanged(focused);
            }
        });
        editText.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable text) {
                FormEditText.this.onTextChanged(text);
            }
        });
        lineView = findViewById(AppResources.Id.form_edit_text_line);
    }

    /**
     * Subclasses override this to inflate another layout; it runs before any view lookup, so a
     * replacement layout must keep the same ids.
     */
    protected void inflateLayout(Context context) {
        final LayoutInflater layoutInflater = (LayoutInflater)
                context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        layoutInflater.inflate(AppResources.Layout.view_form_edit_text, this);
    }

    public void addTextWatcher(TextWatcher textWatcher) {
        editText.addTextChangedListener(textWatcher);
    }

    /**
     * Replaces every existing input filter with a single length limit, so filters set elsewhere
     * are dropped.
     */
    public void setMaxLength(int maxLength) {
        editText.setFilters(new InputFilter[] {new InputFilter.LengthFilter(maxLength)});
    }

    public void setInputType(int type) {
        editText.setInputType(type);
    }

    public void setKeyListener(KeyListener keyListener) {
        editText.setKeyListener(keyListener);
    }

    public Editable getText() {
        return editText.getText();
    }

    public void setText(CharSequence text) {
        editText.setText(text);
    }

    public void setBackListener(CustomPointBackListenerEditText.BackListener backListener) {
        editText.setBackListener(backListener);
    }

    public void setTextGravity(int gravity) {
        editText.setGravity(gravity);
    }

    @Override
    public void setError(int resId) {
        setError(getResources().getString(resId));
    }

    @Override
    public void setError(CharSequence text) {
        super.setError(text);
        updateState();
    }

    @Override
    public void reset() {
        super.reset();
        updateState();
    }

    /**
     * In OK the thicker main-colored line shows only while the field has focus, otherwise the thin
     * default line; ERROR always shows the error line.
     */
    protected void updateState() {
        switch (status) {
            case OK: {
                if (editText.isFocused()) {
                    showFocusedLine();
                } else {
                    showDefaultLine();
                }
                break;
            }
            case ERROR: {
                showErrorLine();
                break;
            }
            default:
                showDefaultLine();
                break;
        }
    }

    protected void showErrorLine() {
        applyLineStyle(AppResources.Color.error, 2);
    }

    protected void showDefaultLine() {
        applyLineStyle(AppResources.Color.bg_3, 1);
    }

    protected void showFocusedLine() {
        applyLineStyle(AppResources.Color.main, 2);
    }

    /**
     * Height is in pixels: 2 for the error and focused lines, 1 for the default line in this
     * class.
     */
    protected void applyLineStyle(int color, int height) {
        setLineHeigh(height);
        setLineColor(color);
    }

    private void setLineColor(int id) {
        lineView.setBackgroundColor(getResources().getColor(id));
    }

    private void setLineHeigh(int px) {
        ViewGroup.LayoutParams params = lineView.getLayoutParams();
        // Converting from COMPLEX_UNIT_PX returns the value unchanged, so a height of 2 stays 2
        // pixels on any screen density.
        int h = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, px, getResources().getDisplayMetrics());
        params.height = h;
        lineView.setLayoutParams(params);
    }

    /**
     * Any edit while in error calls reset, which sets OK and redraws the line through updateState;
     * edits in the OK state do nothing here.
     */
    protected void onTextChanged(Editable text) {
        if (status == Status.ERROR) {
            reset();
        }
    }

    /**
     * Skipped in the error state, so gaining or losing focus does not replace the error line.
     */
    protected void onFocusChanged(boolean focused) {
        if (status != Status.ERROR) {
            updateState();
        }
    }

    public void setOnEditorActionListener(TextView.OnEditorActionListener listener) {
        editText.setOnEditorActionListener(listener);
    }

    /**
     * Saves the current listener and removes it, which stops key input. Call restoreKeyListener
     * before disabling again, because a second disable saves the null listener and the earlier one
     * is lost.
     */
    public void disableKeyListener() {
        keyListenerBackup = editText.getKeyListener();
        editText.setKeyListener(null);
    }

    public void restoreKeyListener() {
        editText.setKeyListener(keyListenerBackup);
    }

}
