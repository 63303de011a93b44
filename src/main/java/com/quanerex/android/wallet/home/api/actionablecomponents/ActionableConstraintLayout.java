/*
 * Extends ConstraintLayout to carry a section id, component id and event data map. Each
 * ActionableComponent getter returns its public field and each setter overwrites it, with no null
 * checks. The setter keeps the given Map reference itself, so later edits to that map show through
 * getEventData.
 */
package com.quanerex.android.wallet.home.api.actionablecomponents;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.Map;

public class ActionableConstraintLayout extends ConstraintLayout implements ActionableComponent {

    public String sectionId;
    public String componentId;
    /**
     * All three fields stay null until set, since the constructors only forward to
     * ConstraintLayout.
     */
    public Map eventData;

    public ActionableConstraintLayout(Context context) {
        super(context);
    }

    public ActionableConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ActionableConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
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
