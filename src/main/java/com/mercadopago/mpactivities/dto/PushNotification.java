/*
 * Holds a notification id plus sender and recipient user ids, and classifies the notification by
 * the prefix of its id. Each classifier first requires StringUtils.isNotEmpty on the id and then
 * tests startsWith against one of the public prefix constants. None of the three prefixes starts
 * with another, so at most one classifier returns true for a given id.
 */
package com.mercadopago.mpactivities.dto;

import com.mercadopago.sdk.utils.StringUtils;

public class PushNotification {

    /**
     * These are matched only as prefixes, so an id such as "group-event-7" counts as a money
     * transfer to an open request, and "money-transfer_request_42" counts as a closed request.
     */
    public static final String CLOSED_REQUEST = "money-transfer_request";
    public static final String GROUP_EVENT = "group-event";
    public static final String GROUP_USER = "group-user";

    private String notificationId;
    private String userIdFrom;
    private String userIdTo;

    public PushNotification(String notificationId, String userIdFrom, String userIdTo) {
        this.notificationId = notificationId;
        this.userIdFrom = userIdFrom;
        this.userIdTo = userIdTo;
    }

    public String getNotificationId() {
        return notificationId;
    }

    public void setNotificationId(String notificationId) {
        this.notificationId = notificationId;
    }

    public String getUserIdFrom() {
        return userIdFrom;
    }

    public void setUserIdFrom(String userIdFrom) {
        this.userIdFrom = userIdFrom;
    }

    public String getUserIdTo() {
        return userIdTo;
    }

    public void setUserIdTo(String userIdTo) {
        this.userIdTo = userIdTo;
    }

    public boolean isClosedRequest() {
        return StringUtils.isNotEmpty(notificationId) && notificationId.startsWith(CLOSED_REQUEST);
    }

    public boolean isMoneyTransferToOpenRequest() {
        return StringUtils.isNotEmpty(notificationId) && notificationId.startsWith(GROUP_EVENT);
    }

    public boolean isMoneyTransferToUser() {
        return StringUtils.isNotEmpty(notificationId) && notificationId.startsWith(GROUP_USER);
    }
}
