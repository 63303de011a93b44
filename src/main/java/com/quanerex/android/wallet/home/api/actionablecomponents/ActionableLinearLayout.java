/*
 * Extends LinearLayout to carry a section id, component id and raw-typed event data map for
 * ActionableComponent callers. Getters return the public fields and setters overwrite them without
 * null checks; the event map is stored by reference, not copied, so changes to it stay visible.
 * Constructors only forward to LinearLayout, leaving every field null until set.
 */
package com.quanerex.android.wallet.home.api.actionablecomponents;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import java.util.Map;

public class ActionableLinearLayout extends LinearLayout implements ActionableComponent {

    public String sectionId;
    public String componentId;
    public Map eventData;

    public ActionableLinearLayout(Context context) {
        super(context);
    }

    public ActionableLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ActionableLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public ActionableLinearLayout(Context context, AttributeSet attrs, int defStyleAttr,
        int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public String getComponentId() {
        return componentId;
    }

    @Override
    public Map getEventData() {
        return eventData;
    }

    @Override
    public String getSectionId() {
        return sectionId;
    }

    @Override
    public void setComponentId(String componentId) {
        this.componentId = componentId;
    }

    @Override
    public void setEventData(Map values) {
        this.eventData = values;
    }

    @Override
    public void setSectionId(String sectionId) {
        this.sectionId = sectionId;
    }
}
