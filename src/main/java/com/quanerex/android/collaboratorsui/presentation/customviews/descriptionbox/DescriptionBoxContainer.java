/*
 * A gray ConstraintLayout with 16 dp padding that turns a DescriptionBox into one child view,
 * chosen by the box's type string. All three constructors run setUp, so the padding and background
 * apply however the view is created. setDescriptionBox sends "title" and "warning" boxes to their
 * view factories. Each child gets the same layout params from getChildLayoutParams:
 * match-constraint width, wrap-content height, and its h, k, q and s fields set to the parent id.
 * Children are added without removing earlier ones.
 */
package com.quanerex.android.collaboratorsui.presentation.customviews.descriptionbox;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.ConstraintSet;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.quanerex.android.collaboratorsui.R;
import com.quanerex.android.collaboratorsui.application.utils.DensityUtils;
import com.quanerex.android.collaboratorsui.domain.model.DescriptionBox;

public class DescriptionBoxContainer extends ConstraintLayout {

    public DescriptionBoxContainer(Context context) {

        super(context);
        setUp();
    }

    public DescriptionBoxContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setUp();
    }

    public DescriptionBoxContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setUp();
    }

    private void setUp() {
        applyDefaultPadding();
        setBackgroundResource(R.color.collaboratorsui_mp_gray);
    }

    private void applyDefaultPadding() {
        // The float returned by DensityUtils is cut toward zero by the int cast, so a value of
        // 42.7 becomes 42 px, and that value is applied to all four sides.
        int defaultPadding = (int) DensityUtils.dpToPx(16.0F, getContext());
        setPadding(defaultPadding, defaultPadding, defaultPadding, defaultPadding);
    }

    /**
     * Any other type falls to the empty default and adds nothing. Each call with a known type adds
     * another child. Because the switch is on a String, a null type throws NullPointerException.
     */
    public void setDescriptionBox(DescriptionBox descriptionBox) {
        switch (descriptionBox.getType()) {
        case "title":
            addTitleBox(descriptionBox);
            break;
        case "warning":
            addWarningBox(descriptionBox);
            break;
        default:
        }
    }

    private void addTitleBox(DescriptionBox descriptionBox) {

        View titleDescriptionView = TitleDescriptionView.create(descriptionBox.getLabel(), getContext());
        ConstraintLayout.LayoutParams layoutParams = getChildLayoutParams();
        addView(titleDescriptionView, layoutParams);
    }

    private void addWarningBox(DescriptionBox descriptionBox) {

        // Built the same way as addTitleBox; only the view factory differs.
        View titleDescriptionView = WarningDescriptionView.create(descriptionBox.getLabel(), getContext());
        ConstraintLayout.LayoutParams layoutParams = getChildLayoutParams();
        addView(titleDescriptionView, layoutParams);
    }

    private LayoutParams getChildLayoutParams() {

        // A MATCH_CONSTRAINT width lets the constraints set below decide the child's width, while
        // the height follows its content.
        final LayoutParams layoutParams = new LayoutParams(ConstraintSet.MATCH_CONSTRAINT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // attach the child to the parent
        layoutParams.h = ConstraintSet.PARENT_ID;
        layoutParams.k = ConstraintSet.PARENT_ID;
        layoutParams.q = ConstraintSet.PARENT_ID;
        layoutParams.s = ConstraintSet.PARENT_ID;

        return layoutParams;
    }
}
