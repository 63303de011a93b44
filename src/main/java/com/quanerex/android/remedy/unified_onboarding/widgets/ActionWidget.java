/*
 * A button wrapper that lets an onboarding screen show an Action, expose it as an output value and
 * report taps for tracking. setData stores the Action, derives an ActionInput from its id, makes
 * the widget visible and puts the title on the button. setOnTapListener makes each button click
 * build a tracking request from the stored Action and hand it to the given TrackListener, so
 * setData must run before the first tap.
 */
package com.quanerex.android.remedy.unified_onboarding.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quanerex.android.andesui.button.AndesButton;
import com.quanerex.android.andesui.button.hierarchy.AndesButtonHierarchy;
import com.quanerex.android.remedy.R;
import com.quanerex.android.remedy.unified_onboarding.core.output.OutputValue;
import com.quanerex.android.remedy.unified_onboarding.dtos.Action;
import com.quanerex.android.remedy.unified_onboarding.tracking.TrackingEvent;
import com.quanerex.android.remedy.unified_onboarding.tracking.TrackingRequest;
import com.quanerex.android.remedy.unified_onboarding.validations.validables.inputs.ActionInput;

import java.util.HashMap;
import java.util.Map;

public class ActionWidget extends FrameLayout implements OnboardingWidget {
    public final AndesButton button;
    public Action action;
    public ActionInput inputValue;

    public ActionWidget(@NonNull final Context context) {
        this(context, null);
    }

    public ActionWidget(@NonNull final Context context, @Nullable final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ActionWidget(@NonNull final Context context, @Nullable final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(getContext(), R.layout.remedy_widget_ou_action, this);
        button = findViewById(R.id.remedy_ou_button);
    }

    public void setHierarchy(final AndesButtonHierarchy hierarchy) {
        button.setHierarchy(hierarchy);
    }

    @Override
    public void setError(final String error) {
        //Not implemented
    }

    /**
     * Always reports a value, because the button has nothing for the user to fill in. The output
     * is the ActionInput built in setData, or null before setData runs.
     */
    @Override
    public boolean hasValue() {
        return true;
    }

    @Override
    public void hide() {
        setVisibility(GONE);
    }

    @Override
    public void enable() {
        button.setEnabled(true);
    }

    @Override
    public OutputValue getOutputValue() {
        return inputValue;
    }

    @Override
    public void disable() {
        button.setEnabled(false);
    }

    @Override
    public void show() {
        setVisibility(VISIBLE);
    }

    public void setData(final Object data) {
        setData((Action) data);
    }

    /**
     * Each call rebuilds inputValue from the new id, so getOutputValue follows the latest Action.
     */
    public void setData(final Action data) {
        inputValue = new ActionInput(data.id);
        action = data;
        show();
        button.setText(action.title);
    }

    public void setText(final String title) {
        button.setText(title);
    }

    public static void track(final ActionWidget widget, final TrackListener listener) {
        listener.send(widget.getActionTrackable());
    }

    /**
     * Builds a component tap event with component_id from the action's track id, component_type
     * fixed to action, value from the title, path /component/tap and type tap. For example, an
     * Action titled Continue yields value Continue.
     */
    private TrackingRequest getActionTrackable() {
        final Action action1 = action;
        Map data = new HashMap<>();
        data.put("component_id", action1.getTrackId());
        data.put("component_type", "action");
        data.put("value", action1.getTitle());
        TrackingEvent event = new TrackingEvent("event", "component");
        event.path = "/component/tap";
        event.type = "tap";
        event.data = data;
        return new TrackingRequest(event);
    }

    public void setOnTapListener(final TrackListener listener) {
        // A new listener replaces any earlier click listener on the button; here the click only
        // sends tracking.
        button.setOnClickListener(v -> track(this, listener));
    }
}
