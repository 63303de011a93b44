/*
 * Builds one option row from a layout whose ViewFlipper holds a link, an icon and a checkbox. Taps
 * on the link and the icon go through OptionClickListener to the TextFieldOptionListener set with
 * setListener. Checkbox changes go to a CheckedChangeHandler made with this view and the number 2.
 * getOption reports which flipper child is showing.
 */
package com.quanerex.android.remedy.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.quanerex.android.remedy.R;

public class RemedyTextFieldOption extends FrameLayout {

    public final ViewFlipper switcher;
    public final CheckBox checkBox;
    public TextFieldOptionListener listener;

    public RemedyTextFieldOption(Context context) {
        this(context, null);
    }

    public RemedyTextFieldOption(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RemedyTextFieldOption(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The layout must contain the switcher, checkbox, link and icon ids, because all four are
        // looked up and used at once.
        View.inflate(getContext(), R.layout.remedy_view_text_field_options, this);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        switcher = (ViewFlipper) findViewById(R.id.remedy_view_text_field_option_switcher);
        checkBox = (CheckBox) findViewById(R.id.remedy_view_text_field_option_checkbox);
        TextView link = (TextView) findViewById(R.id.remedy_view_text_field_option_link);
        ImageView icon = (ImageView) findViewById(R.id.remedy_view_text_field_option_icon);

        // The link and the icon get separate OptionClickListener indexes, 0 and 1.
        link.setOnClickListener(new OptionClickListener(this, 0));
        icon.setOnClickListener(new OptionClickListener(this, 1));

        checkBox.setOnCheckedChangeListener(new com.quanerex.android.discounts.payers.detail.view.sections.row.check.CheckedChangeHandler(this, 2));
    }

    public void setListener(final TextFieldOptionListener listener) {
        this.listener = listener;
    }

    public int getOption() {
        // Returns the index of the ViewFlipper child that is showing, starting at 0.
        return switcher.getDisplayedChild();
    }

    public void setChecked(boolean checked) {
        // setChecked fires the checked-change handler only when the state actually changes.
        // callOnClick then runs the checkbox's click listener, if it has one.
        checkBox.setChecked(checked);
        checkBox.callOnClick();
    }
}
