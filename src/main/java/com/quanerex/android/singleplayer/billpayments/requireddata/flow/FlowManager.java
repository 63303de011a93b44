/*
 * Tracks which screens of a flow remain. lifo holds the pending screens with the next one first,
 * and each step saves a copy of the previous pending list on stack so that rollback can restore
 * it. startFlow resets all state and must be called before completeStep.
 */
package com.quanerex.android.singleplayer.billpayments.requireddata.flow;

import com.quanerex.android.singleplayer.billpayments.requireddata.common.dto.RequiredDataScreen;

import java.io.Serializable;
import java.util.LinkedList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class FlowManager implements Serializable {

    private static final long serialVersionUID = 7988198822185536875L;

    private LinkedList<RequiredDataScreen> lifo = new LinkedList<>();

    private LinkedList<LinkedList<RequiredDataScreen>> stack = new LinkedList<>();

    private LinkedList<RequiredDataScreen> currentLifo;

    private boolean initialized;

    public final RequiredDataScreen popNextScreen(final List<RequiredDataScreen> nextScreens) {
        if (nextScreens != null) {
            // New screens go in front of those already pending, in their given order: pending [C]
            // plus [A, B] becomes [A, B, C], then A is returned and [B, C] remain.
            lifo.addAll(0, nextScreens);
        }

        if (lifo.isEmpty()) {
            return null;
        }

        final RequiredDataScreen nextScreen = lifo.pop();

        // currentLifo is null only right after startFlow, so the first screen pushes no snapshot;
        // the empty base entry from startFlow takes its place.
        if (currentLifo != null) {
            stack.push(new LinkedList<>(currentLifo));
        }

        currentLifo = new LinkedList<>(lifo);

        return nextScreen;
    }

    public RequiredDataScreen completeStep(final List<RequiredDataScreen> screensList) throws FlowNotStartedException {
        if (!initialized) {
            throw new FlowNotStartedException("Complete step can not be called before start the flow");
        }

        return popNextScreen(screensList);
    }

    /**
     * Restores the pending list saved before the last step, so the next completeStep returns that
     * step's screen again. With screens [A, B], a rollback after B is shown makes B pending once
     * more.
     */
    public void rollback() {
        if (!stack.isEmpty()) {
            lifo = stack.pop();
            currentLifo = new LinkedList<>(lifo);
        }
    }

    public RequiredDataScreen startFlow(final List<RequiredDataScreen> screens) {
        lifo = new LinkedList<>();
        stack = new LinkedList<>();
        currentLifo = null;

        stack.push(new LinkedList<>());

        initialized = true;

        return popNextScreen(screens);
    }

    @NotNull
    @Override
    public String toString() {
        final StringBuilder builder = new StringBuilder();
        builder.append("FlowManager{");
        builder.append("lifo=").append(lifo);
        builder.append(", stack=").append(stack);
        builder.append(", currentLifo=").append(currentLifo);
        builder.append(", initialized=");
        return builder.append(initialized).append('}').toString();
    }
}
