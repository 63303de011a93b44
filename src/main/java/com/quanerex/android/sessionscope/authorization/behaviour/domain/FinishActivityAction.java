/*
 * Represents the action of finishing the activity as one shared, stateless value. Because the
 * constructor is private, callers use INSTANCE, and the equality methods treat every instance as
 * the same action.
 */
package com.quanerex.android.sessionscope.authorization.behaviour.domain;

import org.jetbrains.annotations.NotNull;

/**
 * Behaviour action that finishes the activity.
 */
public final class FinishActivityAction implements BehaviourAction {

    public static final FinishActivityAction INSTANCE = new FinishActivityAction();

    private FinishActivityAction() {
        // singleton
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Any instance of this class is equal to any other, since the class has no fields to
        // compare.
        if (!(o instanceof FinishActivityAction)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // A fixed hash keeps hashCode consistent with equals, which makes all instances equal.
        return 1071926885;
    }

    @NotNull
    @Override
    public String toString() {
        return "FinishActivity";
    }
}
