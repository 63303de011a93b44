/*
 * Wraps an action bar component in an object of the behaviour marker type, so the component can be
 * handed out wherever a behaviour is requested.
 */
package com.quanerex.android.action.bar.behavior.internal;

import com.quanerex.android.action.bar.ActionBarComponent;
import com.quanerex.android.action.bar.behavior.ActionBarBehavior;

public class ActionBarComponentBehavior implements ActionBarBehavior {

    public final ActionBarComponent component;

    public ActionBarComponentBehavior(final ActionBarComponent component) {
        this.component = component;
    }
}
