/*
 * Shows a full-width, transparent AndesButton used as a text link. setData takes the title, an
 * optional add icon and the listener from an InputModel. Clicks are handed to a
 * DispatchingClickListener built from this view and the model.
 */
package com.quanerex.android.remedy.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.quanerex.android.andesui.button.AndesButton;
import com.quanerex.android.andesui.button.hierarchy.AndesButtonHierarchy;
import com.quanerex.android.andesui.button.hierarchy.AndesButtonIconOrientation;
import com.quanerex.android.personvalidation.onboarding.presentation.DispatchingClickListener;
import com.quanerex.android.remedy.R;
import com.quanerex.android.remedy.dtos.InputModel;

public class ActionLinkView extends FrameLayout {

    public static final int DEFAULT_INDEX = 0;
    public final AndesButton button;
    public ActionButtonListener listener;

    public ActionLinkView(Context context) {
        // The constructors chain down to the three-argument one, so the layout is inflated exactly
        // once whichever one is called.
        this(context, null);
    }

    public ActionLinkView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ActionLinkView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The button is looked up in the inflated layout, so remedy_input_form_action_link must
        // contain remedy_action_link_label.
        View.inflate(getContext(), R.layout.remedy_input_form_action_link, this);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        this.button = (AndesButton) findViewById(R.id.remedy_action_link_label);
    }

    public void setData(InputModel model, ActionButtonListener listener) {
        this.listener = listener;
        String title = model.getTitle();
        this.button.setText(title);
        this.button.setHierarchy(AndesButtonHierarchy.TRANSPARENT);
        // The add icon is set on the left only when the icon name is "add", in any letter case.
        // Otherwise the button keeps whatever icon it already had.
        if (model.getIcon() != null && model.getIcon().equalsIgnoreCase("add")) {
            this.button.setIconDrawable(getContext().getResources().getDrawable(R.drawable.remedy_ic_add), AndesButtonIconOrientation.LEFT);
        }
        this.button.setOnClickListener(new DispatchingClickListener(this, model, 22));
    }
}
