/*
 * Immutable upload outcome: a SUCCESS or FAIL type plus an untyped payload that receivers cast
 * according to that type.
 */
package com.quanerex.android.remedies.events;

public class UploadEvent {

    private final Type type;
    private final Object data;

    public UploadEvent(Type type, Object result) {
        this.type = type;
        data = result;
    }

    public Type getType() {
        return type;
    }

    public Object getData() {
        return data;
    }

    public enum Type {
        SUCCESS, FAIL
    }

}
