/*
 * Pairs a history operation outcome with the entry it concerns, as a mutable serializable value
 * whose type and entry can both be replaced after construction. Serializing it succeeds only when
 * the entry is null or is itself serializable.
 */
package com.quanerex.android.history.base.event;

import com.quanerex.android.history.base.HistoryEntry;

import java.io.Serializable;

public class HistoryEvent<T extends HistoryEntry> implements Serializable {

    /**
     * Each constant names an operation together with its outcome; updates have only a success
     * constant.
     */
    public enum Type {
        UPDATE_SUCCESS,
        DELETE_SUCCESS,
        DELETE_FAIL,
        DELETE_ALL_SUCCESS,
        DELETE_ALL_FAIL;
    }

    private Type type;
    private T entry;

    /**
     * Leaves entry null until setEntry is called.
     */
    public HistoryEvent(final Type type) {
        this.type = type;
    }


    public HistoryEvent(final Type type, final T historyEntry) {
        this.type = type;
        this.entry = historyEntry;
    }

    public T getEntry() {
        return entry;
    }

    public Type getEventType() {
        return type;
    }

    public void setEntry(T entry) {
        this.entry = entry;
    }

    public void setEventType(Type type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return "HistoryEvent{" + "type=" + type + ", entry=" + entry + '}';
    }
}
