/*
 * A vertical compound view with a label, a sub-label and an editable value, all exposed as public
 * final fields. setError shows the message in pink on the sub-label and gives the field a red
 * background. hideSubLabel hides the sub-label and restores the blue background.
 */
package com.mercadopago.paybills.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mercadopago.paybills.R;
import com.mercadopago.sdk.utils.StringUtils;

public class EditTextLabel extends LinearLayout {

    public final EditText valueView;
    public final TextView labelView;
    public final TextView subLabelView;

    public EditTextLabel(Context context) {
        this(context, null);
    }

    public EditTextLabel(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EditTextLabel(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        LayoutInflater.from(context).inflate(R.layout2.edit_text_label, this, true);
        setOrientation(VERTICAL);
        // Sets full width and content height.
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT));
        labelView = (TextView) findViewById(R.id2.label);
        subLabelView = (TextView) findViewById(R.id2.sub_label);
        valueView = (EditText) findViewById(R.id2.value);
    }

    public void setValue(String value) {
        valueView.setText(value);
        // The cursor moves to the end only when StringUtils.isEmpty rejects the value.
        if (!StringUtils.isEmpty(value)) {
            valueView.setSelection(value.length());
        }
    }

    public void setLabel(String text) {
        labelView.setText(text);
        labelView.setVisibility(VISIBLE);
    }

    public void setSubLabel(String text) {
        subLabelView.setText(text);
        subLabelView.setVisibility(VISIBLE);
    }

    public void setError(String error) {
        subLabelView.setText(error);
        // The pink colour stays after hideSubLabel, so a later setSubLabel also shows in pink.
        subLabelView.setTextColor(getResources().getColor(R.color.design_coral_pink));
        subLabelView.setVisibility(VISIBLE);
        valueView.setBackgroundResource(R.drawable2.textfield_background_red);
    }

    public void hideSubLabel() {
        subLabelView.setVisibility(GONE);
        valueView.setBackgroundResource(R.drawable2.textfield_background_blue);
    }

    public String getValue() {
        // Returned untrimmed.
        return valueView.getText().toString();
    }
}
