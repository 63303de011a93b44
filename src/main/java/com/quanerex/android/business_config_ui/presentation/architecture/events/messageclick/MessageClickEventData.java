package com.quanerex.android.business_config_ui.presentation.architecture.events.messageclick;

import com.quanerex.android.business_config_ui.presentation.architecture.events.BaseEvent2;

/**
 * The message click being handled: which message (its component id), which button (type) and
 * where it sits (card and row ids, empty when the message is not inside one), with the url of an
 * action button. The click handlers fill it in before calling MessageClickEvent.onMessageClick.
 */
public class MessageClickEventData extends BaseEvent2 {

    /** The message button that was clicked. */
    public enum Type {
        DISMISS,
        PRIMARY,
        SECONDARY
    }

    private String messageId = "";
    private Type type;
    private String cardId = "";
    private String rowId = "";
    private String url = "";

    public MessageClickEventData() {
        super(-1, -1);
    }

    public String getMessageId() {
        return messageId;
    }

    /** The clicked message's component id; read back as messageId. */
    public void setComponentId(String componentId) {
        this.messageId = componentId;
    }

    public Type getType() {
        return type;
    }

    public void setType(Type type) {
        this.type = type;
    }

    public String getCardId() {
        return cardId;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public String getRowId() {
        return rowId;
    }

    public void setRowId(String rowId) {
        this.rowId = rowId;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
