/*
 * Extends BaseDataComponent with two optional nested parts, a selector and an input, each a full
 * BaseDataComponent of its own. The constructor passes its first nine arguments to the base and
 * keeps the last two. getSubComponents collects whichever nested parts are present.
 */
package com.quanerex.android.registration.core.model;

import com.quanerex.android.commons.serialization.annotations.Model;
import com.quanerex.android.registration.core.model.constraints.Constraint;
import com.quanerex.android.registration.core.tracking.model.Track;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@Model
public class DataComponent extends BaseDataComponent implements Serializable {

    private static final long serialVersionUID = -5492131946927647880L;

    private final BaseDataComponent selector;
    private final BaseDataComponent input;

    public DataComponent(KeyboardConfiguration keyboardConfiguration, Map<String, String> messages,
                         List<Constraint> constraints, List<Value> values, Behavior behaviour,
                         Track track, Challenge challenge, Map<String, Object> configurations,
                         FeedbackConfiguration feedbackConfiguration, BaseDataComponent selector,
                         BaseDataComponent input) {
        super(keyboardConfiguration, messages, constraints, values, behaviour, track, challenge,
                configurations, feedbackConfiguration);
        this.selector = selector;
        this.input = input;
    }

    public BaseDataComponent getSelector() {
        return selector;
    }

    public BaseDataComponent getInput() {
        return input;
    }

    /**
     * Builds a new list on each call, selector before input, skipping nulls, so it holds zero, one
     * or two entries. For example, a component with only an input gives a one-element list.
     * Changing the returned list does not affect this object.
     */
    public List<BaseDataComponent> getSubComponents() {
        List<BaseDataComponent> subComponents = new ArrayList<>();
        if (selector != null) {
            subComponents.add(selector);
        }
        if (input != null) {
            subComponents.add(input);
        }
        return subComponents;
    }

    @Override
    public String toString() {
        // Prints the base fields, then a newline, then the two nested parts.
        return super.toString() + "\n"
                + "DataComponent{" +
                "selector=" + selector +
                ", input=" + input +
                '}';
    }
}
