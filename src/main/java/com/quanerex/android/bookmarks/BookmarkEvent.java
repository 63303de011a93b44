/*
 * Serializable record of one bookmark outcome, so it can travel inside a Bundle under
 * BOOKMARK_EVENT_KEY on BOOKMARK_TOPIC.
 */
package com.quanerex.android.bookmarks;

import java.io.Serializable;

public class BookmarkEvent implements Serializable {

    public static final String BOOKMARK_TOPIC = "BookmarkTopic";
    public static final String BOOKMARK_EVENT_KEY = "BookmarkEvent";
    private final ErrorType errorType;
    private final EventType eventType;
    private final String itemId;

    /**
     * Events built this way carry no errorType; it stays null.
     */
    public BookmarkEvent(EventType eventType, String itemId) {
        this.eventType = eventType;
        this.itemId = itemId;
        this.errorType = null;
    }

    /**
     * Classifies the cause: a RuntimeException or any subclass gives SERVICE, while any other
     * Throwable, and also a null cause, gives NETWORK, since null fails instanceof.
     */
    public BookmarkEvent(EventType eventType, Throwable cause, String itemId) {

        this.eventType = eventType;
        this.itemId = itemId;

        if (cause instanceof RuntimeException) {

            this.errorType = ErrorType.SERVICE;

        } else {

            this.errorType = ErrorType.NETWORK;
        }
    }

    public ErrorType getErrorType() {
        return errorType;
    }

    public EventType getEventType() {
        return eventType;
    }

    public String getItemId() {
        return itemId;
    }

    @Override
    public String toString() {
        return "BookmarkEvent{" +
                "eventType=" + eventType +
                ", itemId='" + itemId + '\'' +
                ", errorType=" + errorType +
                '}';
    }

    /**
     * Outcome reported: the add or remove request and whether it succeeded.
     */
    public enum EventType {

        ADD_SUCCESS, ADD_FAIL, REMOVE_SUCCESS, REMOVE_FAIL
    }

    public enum ErrorType {

        NETWORK, SERVICE
    }
}
