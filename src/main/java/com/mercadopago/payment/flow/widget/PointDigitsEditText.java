/*
 * Collects a fixed-length numeric code through a hidden, transparent EditText and mirrors each
 * typed character into its own DigitBox. Each text change on the hidden field copies the text into
 * the boxes, moves the focus highlight to the next empty box and notifies the DigitsListener.
 * setDigitsQty rebuilds the boxes, the length filter and the spacing, so any per-box option must
 * be set before it runs to reach new boxes. Errors mark every box, shake the row and move focus to
 * the first empty box.
 */
package com.mercadopago.payment.flow.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.mercadopago.payment.flow.AppResources;

import java.util.ArrayList;

public class PointDigitsEditText extends FrameLayout {

    /**
     * The default of 3 applies unless the digit_qty attribute or setDigitsQty overrides it.
     */
    private int digitsQty = 3;

    private LinearLayout container;
    private ArrayList<DigitBox> digitViews;
    private CustomPointBackListenerEditText mainEditText;
    private int spaceBetweenItems;

    private DigitsListener digitsListener;
    private int separatorsCount;
    private boolean isPassword;
    private boolean animateDigits;

    public PointDigitsEditText(@NonNull Context context) {
        super(context);
        init(context, null);
    }

    public PointDigitsEditText(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public PointDigitsEditText(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * Replaces all boxes and clears the entry. New boxes take the current password and animation
     * flags. The length filter stops the hidden field from accepting more characters than there
     * are boxes.
     */
    public void setDigitsQty(final int digitsQty) {
        this.digitsQty = digitsQty;
        container.removeAllViews();

        mainEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(this.digitsQty)});
        // create digits boxes
        digitViews = new ArrayList<>();
        for (int i = 0; i < digitsQty; i++) {
            DigitBox digitBoxView = new DigitBox(getContext());
            digitBoxView.setIsPassword(isPassword);
            digitBoxView.setParent(this);
            digitBoxView.setAnimateOrNot(animateDigits);
            digitViews.add(digitBoxView);
            container.addView(digitBoxView);
        }

        // update spaces
        setSpaceBetweenItems(getResources().getDimensionPixelSize(AppResources.Dimen._2m));
        // During init the text watcher is not yet registered, so this reset does not reach
        // setTextToDigits. The explicit setFocusOnItem(0) below highlights the first box either
        // way.
        mainEditText.setText("");
        mainEditText.requestFocus();
        setFocusOnItem(0);
    }

    /**
     * Each inner edge gets half the gap and the outer edges get none. With 3 boxes and 16 px, the
     * margins are (0,8), (8,8) and (8,0), giving 16 px between neighbours. An odd gap loses a
     * pixel to integer division: 15 gives 7+7.
     */
    public void setSpaceBetweenItems(int spaceBetweenItems) {
        this.spaceBetweenItems = spaceBetweenItems;
        int qty = container.getChildCount();
        View child;

        for (int i = 0; i < qty; i++) {
            child = container.getChildAt(i);
            int leftSpace = (i == 0 ? 0 : this.spaceBetweenItems / 2);
            int rightSpace = (i == (qty - 1) ? 0 : this.spaceBetweenItems / 2);

            // The cast holds because the boxes are children of the LinearLayout container.
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) child.getLayoutParams();
            lp.setMargins(leftSpace, 0, rightSpace, 0);
            child.setLayoutParams(lp);
        }
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);

        // While disabled, the key listener returns true for every key event, so hardware key input
        // is consumed before it reaches the hidden field.
        if (enabled) {
            mainEditText.setOnKeyListener(null);
        } else {
            mainEditText.setOnKeyListener(new OnKeyListener() {
                @Override
                public boolean onKey(View v, int keyCode, KeyEvent event) {
                    return true;
                }
            });
        }
    }

    public void setText(CharSequence text) {
        mainEditText.setText(text);
    }

    /**
     * Builds the value from what the boxes display, not from the hidden field. Empty boxes add
     * nothing, so the length shows how many digits are filled.
     */
    public String getText() {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < digitViews.size(); i++) {
            sb.append(digitViews.get(i).getText());
        }
        return sb.toString();
    }

    @Override
    public void setSaveEnabled(boolean enabled) {
        mainEditText.setSaveEnabled(enabled);
        super.setSaveEnabled(enabled);
    }

    public void showError() {
        setError(true);
    }

    public void clearError() {
        setError(false);
    }

    public void addTextChangedListener(TextWatcher watcher) {
        mainEditText.addTextChangedListener(watcher);
    }

    public void removeTextChangedListener(TextWatcher watcher) {
        mainEditText.removeTextChangedListener(watcher);
    }

    @Override
    public String toString() {
        return "PointDigitsEditText{" +
                "mQty=" + digitsQty +
                ", spaceBetweenItems=" + spaceBetweenItems +
                ", separatorsCount=" + separatorsCount +
                '}';
    }

    /**
     * True only when every box holds a character.
     */
    public boolean isComplete() {
        return getText().length() == digitsQty;
    }

    public void setListeners(DigitsListener digitsListener, CustomPointBackListenerEditText.BackListener backListener) {
        this.digitsListener = digitsListener;
        this.mainEditText.setBackListener(backListener);
    }

    //-----------------------
    //  LOGIC
    //-----------------------

    private void setError(boolean isError) {
        // Keeps only the first empty box in order, so focus goes to the leftmost gap. When all
        // boxes are filled, the container receives focus instead.
        DigitBox firstEmpty = null;
        for (int i = 0; i < digitViews.size(); i++) {
            DigitBox digitBoxView = digitViews.get(i);
            if (isError) {
                digitBoxView.showError();
                if (firstEmpty == null && TextUtils.isEmpty(digitBoxView.getText().toString())) {
                    firstEmpty = digitBoxView;
                }
            } else {
                digitBoxView.clearError();
            }
        }

        if (isError) {
            View viewToShake = container;
            View viewToFocus = firstEmpty == null ? container : firstEmpty;
            shakeAndFocus(viewToShake, viewToFocus);
        }
    }

    private void init(Context context, AttributeSet attributeSet) {
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The layout must provide the container and the digitsMainEditText ids found below.
        layoutInflater.inflate(AppResources.Layout2.view_point_digits_edit_text, this, true);

        // Read attributes
        readAttributes(context, attributeSet);

        // Initialize views
        container = findViewById(AppResources.Id.container);
        mainEditText = findViewById(AppResources.Id.digitsMainEditText);
        mainEditText.setInputType(InputType.TYPE_CLASS_NUMBER);
        mainEditText.setBackgroundColor(Color.TRANSPARENT);
        // The transparent text, background and hidden cursor leave only the boxes visible while
        // the field still takes keyboard input.
        mainEditText.setTextColor(Color.TRANSPARENT);
        mainEditText.setCursorVisible(false);
        mainEditText.setClickable(false);

        // default mQty
        setDigitsQty(digitsQty);

        // edit text listener!
        mainEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(final Editable editable) {
                // Reads the field's current text rather than the editable argument. Both refer to
                // the same content after a change.
                setTextToDigits(mainEditText.getText());
            }
        });
    }

    private TypedArray obtainAttributes(Context context, AttributeSet attrs, int[] styles) {
        return context.obtainStyledAttributes(attrs, styles, 0, 0);
    }

    private void readAttributes(Context context, AttributeSet attributeSet) {
        TypedArray typedArray = obtainAttributes(context, attributeSet, AppResources.Styleable.PointDigitsEditText);
        if (typedArray == null) {
            return;
        }

        try {
            // Falls back to the current digitsQty, 3 unless changed, when the attribute is absent.
            // The finally block recycles the array even if reading fails.
            digitsQty = typedArray.getInteger(AppResources.Styleable.PointDigitsEditText_digit_qty, digitsQty);
        } finally {
            typedArray.recycle();
        }
    }

    private void shakeAndFocus(final View viewToShake, final View viewToFocus) {
        Animation shake = AnimationUtils.loadAnimation(getContext(), AppResources.AnimRes.shake);
        viewToShake.startAnimation(shake);
        viewToFocus.requestFocus();
    }

    /**
     * Box i shows character i, and boxes past the text length are cleared. For "12" with 4 boxes
     * the boxes show 1, 2, empty, empty, and focus moves to index 2.
     */
    private void setTextToDigits(CharSequence text) {
        DigitBox tview;
        for (int i = 0; i < digitsQty; i++) {
            tview = digitViews.get(i);
            if (tview == null) {
                return;
            }
            if (i < text.length()) {
                tview.setText(text.subSequence(i, i + 1));
            } else {
                tview.setText("");
            }
        }

        // When the text fills every box the index equals the box count, so no box gets the focus
        // highlight.
        setFocusOnItem(text.length());
    }

    /**
     * Exactly one box at most gets the focus drawable, and the soft keyboard is requested only
     * then. The listener is called on every pass with the hidden field's text, even when no box
     * matches the index.
     */
    private void setFocusOnItem(final int index) {
        DigitBox digitBoxView;

        for (int i = 0; i < digitViews.size(); i++) {
            digitBoxView = digitViews.get(i);

            if (i == index) {
                digitBoxView.setBackground(AppResources.Drawable2.point_digit_edit_text_rounded_focus);
                InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                digitBoxView.showFocus();
                imm.showSoftInput(mainEditText, InputMethodManager.SHOW_IMPLICIT);
            } else {
                digitBoxView.setBackground(AppResources.Drawable2.point_digit_edit_text_rounded_normal);
                digitBoxView.hideFocus();
            }
        }

        if (digitsListener != null) {
            digitsListener.onDigitsChanged(mainEditText.getText().toString());
        }
    }

    public interface DigitsListener {
        void onDigitsChanged(String text);
    }

    /**
     * Propagates the flag to existing boxes and resets the highlight to the first box whatever the
     * current text. Boxes created later take the flag from the field.
     */
    public void setAnimateOrNot(final boolean animateOrNot) {
        this.animateDigits = animateOrNot;
        if (!digitViews.isEmpty()) {
            for (final DigitBox digitBoxView : digitViews) {
                digitBoxView.setAnimateOrNot(animateOrNot);
            }
            setFocusOnItem(0);
        }
    }

    /**
     * Only stored here. It reaches boxes the next time setDigitsQty rebuilds them.
     */
    public void setIsPassword(final boolean isPassword) {
        this.isPassword = isPassword;
    }
}
