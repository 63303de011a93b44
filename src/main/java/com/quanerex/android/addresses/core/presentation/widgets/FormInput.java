/*
 * Contract for form fields that carry a value, an error text with a map of messages, and a
 * ConstraintSet; ValidationCallable reads getConstraints and getValue, and applyConstraints takes
 * the Flox, a show-error flag and a TimedExecutor and returns a boolean.
 */
package com.quanerex.android.addresses.core.presentation.widgets;

import com.quanerex.android.addresses.core.core.utils.TimedExecutor;
import com.quanerex.android.addresses.core.framework.flox.bricks.data.constraints.core.ConstraintSet;
import com.quanerex.android.flox.engine.Flox;

import java.util.Map;

public interface FormInput {
    String getError();

    Map getErrorMessages();

    ConstraintSet getConstraints();

    Object getValue();

    void setError(String str);

    void setErrorText(String str);

    void setErrorMessages(Map map);

    boolean applyConstraints(Flox flox, boolean showError, TimedExecutor timedExecutor);

    boolean isLoading();

    void revalidate();

    void setConstraints(ConstraintSet constraintSet);
}
