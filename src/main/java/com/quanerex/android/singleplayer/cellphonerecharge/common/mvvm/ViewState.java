/*
 * Immutable value that says what a screen should show: one of four State constants plus an
 * optional status code. It is built only through the two static factories, since the constructor
 * is private.
 */
package com.quanerex.android.singleplayer.cellphonerecharge.common.mvvm;

public final class ViewState {

    public enum State {
        IDLE,
        LAYOUT,
        LOADING,
        ERROR
    }

    private final State state;
    private final Integer statusCode;

    private ViewState(State state, Integer statusCode) {
        this.state = state;
        this.statusCode = statusCode;
    }

    public static ViewState forState(State state) {
        return new ViewState(state, null);
    }

    /**
     * Always yields ERROR: forStatusCode(404) gives state ERROR with code 404, whereas forState
     * leaves the code null.
     */
    public static ViewState forStatusCode(Integer statusCode) {
        return new ViewState(State.ERROR, statusCode);
    }

    public State getState() {
        return state;
    }

    public Integer getStatusCode() {
        return statusCode;
    }

    @Override
    public String toString() {
        return "ViewState{" +
                "state=" + state +
                ", statusCode=" + statusCode +
                '}';
    }
}
