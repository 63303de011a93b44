/*
 * Carries the outcome of loading one card within one tab: a success flag, the tab and card ids
 * and, on failure, the Throwable. Both constructors are private, so instances come only from the
 * two static factories. createSuccessEvent leaves throwable null, while createErrorEvent sets
 * success to false and stores the cause. The public setters let a receiver change any field after
 * creation.
 */
package com.quanerex.android.mldashboard.presentation.screen.home.presenter.event;

public final class CardLoadedEvent {

    private boolean success;

    private String tabId;

    private String cardId;

    private Throwable throwable;

    /**
     * Used only by createSuccessEvent, so throwable keeps its default null and getThrowable
     * returns null on success.
     */
    private CardLoadedEvent(final boolean success, final String tabId, final String cardId) {
        this.success = success;
        this.tabId = tabId;
        this.cardId = cardId;
    }

    private CardLoadedEvent(final boolean success, final String tabId, final String cardId, final Throwable throwable) {
        this.success = success;
        this.tabId = tabId;
        this.cardId = cardId;
        this.throwable = throwable;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(final boolean success) {
        this.success = success;
    }

    public String getTabId() {
        return tabId;
    }

    public void setTabId(final String tabId) {
        this.tabId = tabId;
    }

    public String getCardId() {
        return cardId;
    }

    public void setCardId(final String cardId) {
        this.cardId = cardId;
    }

    public Throwable getThrowable() {
        return throwable;
    }

    public void setThrowable(final Throwable throwable) {
        this.throwable = throwable;
    }

    public static CardLoadedEvent createSuccessEvent(final String tabId, final String cardId) {
        return new CardLoadedEvent(true, tabId, cardId);
    }

    public static CardLoadedEvent createErrorEvent(final String tabId, final String cardId,
        final Throwable throwable) {
        return new CardLoadedEvent(false, tabId, cardId, throwable);
    }
}
