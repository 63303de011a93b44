/*
 * Extends RelativeLayout so it can hold a section id, component id and raw-typed event data map
 * through ActionableComponent. Each getter hands back its public field and each setter replaces
 * it, accepting null; the Map is kept as the same reference passed in, so edits made to it
 * afterwards are seen by getEventData. Constructors only delegate, so all fields start null.
 */
package com.quanerex.android.wallet.home.api.actionablecomponents;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import java.util.Map;

public class ActionableRelativeLayout extends RelativeLayout implements ActionableComponent {

    public String sectionId;
    public String componentId;
    public Map eventData;

    public ActionableRelativeLayout(Context context) {
        super(context);
    }

    public ActionableRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ActionableRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public ActionableRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr,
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
