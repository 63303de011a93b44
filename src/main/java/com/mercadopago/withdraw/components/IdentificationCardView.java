/*
 * Not a View itself: it inflates an identification layout and controls a card container plus two
 * text views, one for the holder name and one for the document number. inflateInParent must run
 * first, then initializeControls, before any method that touches the views. Each text setter also
 * stores its label as a placeholder, and text watchers put that placeholder back whenever a view's
 * text becomes empty. Document type and subtype are plain strings kept for callers.
 */
package com.mercadopago.withdraw.components;

import android.content.Context;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.mercadopago.app.resources.R;
import com.mercadopago.design.utils.SimpleTextWatcher;
import com.mercadopago.sdk.utils.StringUtils;

public class IdentificationCardView {
    /*  Context  */
    private final Context mContext;

    /*  Layout  */
    private View mView;
    private FrameLayout mCardContainer;
    private TextView mCardNameTextView;
    private TextView mCardDocNumberTextView;

    /*  Variables */
    private String mCardDocSubType;
    private SimpleTextWatcher nameTextWatcher;
    private SimpleTextWatcher numberTextWatcher;
    /**
     * The last labels given to setCardName and setCardNumber, restored by the watchers when a
     * view's text is cleared.
     */
    private String cardNamePlaceholder;
    private String cardNumberPlaceholder;
    private String mCardDocType;

    public IdentificationCardView(Context context) {
        mContext = context;
    }

    public View inflateInParent(final ViewGroup parent, final boolean attachToRoot) {
        // When attachToRoot is true and parent is not null, LayoutInflater returns the parent, so
        // mView is then the parent and later lookups search all of it.
        mView = LayoutInflater.from(mContext).inflate(R.layout.identification_layout, parent, attachToRoot);
        return mView;
    }

    public void initializeControls() {
        mCardContainer = mView.findViewById(R.id.mpsdkIdentificationCardContainer);
        mCardNameTextView = mView.findViewById(R.id.identification_name);
        mCardDocNumberTextView = mView.findViewById(R.id.identification_number);

        nameTextWatcher = new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(final Editable editable) {
                super.afterTextChanged(editable);
                // The non-empty check also prevents endless recursion, because setting an empty
                // placeholder would call this watcher again with length 0.
                if (editable.length() == 0 && StringUtils.isNotEmpty(cardNamePlaceholder)) {
                    mCardNameTextView.setText(cardNamePlaceholder);
                }
            }
        };

        numberTextWatcher = new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(final Editable editable) {
                super.afterTextChanged(editable);
                if (editable.length() == 0 && StringUtils.isNotEmpty(cardNumberPlaceholder)) {
                    mCardDocNumberTextView.setText(cardNumberPlaceholder);
                }
            }
        };

        mCardNameTextView.addTextChangedListener(nameTextWatcher);
        mCardDocNumberTextView.addTextChangedListener(numberTextWatcher);
    }

    public void show() {
        mCardContainer.setVisibility(View.VISIBLE);
    }

    public void hide() {
        mCardContainer.setVisibility(View.GONE);
    }

    public View getView() {
        return mView;
    }

    public TextView getCardName() {
        return mCardNameTextView;
    }

    public TextView getCardNumber() {
        return mCardDocNumberTextView;
    }

    public String getCardDocType() {
        return mCardDocType;
    }

    public void setCardName(String label) {
        // The text is set before the placeholder is updated, so the watcher still sees the old
        // one: passing "" restores the previous label, then stores "" as the new placeholder.
        mCardNameTextView.setText(label);
        cardNamePlaceholder = label;
    }

    public void setCardNumber(String label) {
        mCardDocNumberTextView.setText(label);
        cardNumberPlaceholder = label;
    }

    public void setCardDocType(String label) {
        mCardDocType = label;
    }

    public void setInput(String key, String label) {
        // Only an exact "holder_name_label" key routes to the name; every other key, including
        // unknown ones, sets the document number.
        if (key.contentEquals("holder_name_label")) {
            setCardName(label);
        } else {
            setCardNumber(label);
        }
    }

    public void removeTextWatchers() {
        // After this, clearing either view no longer brings its placeholder back.
        mCardNameTextView.removeTextChangedListener(nameTextWatcher);
        mCardDocNumberTextView.removeTextChangedListener(numberTextWatcher);
    }

    public void setCardDocSubType(String mCardDocSubType) {
        this.mCardDocSubType = mCardDocSubType;
    }

    public String getCardDocSubType(){
        return mCardDocSubType;
    }
}
