/*
 * Lazy-initializer callback bound to one ScheduledAdvanceView: invoke calls the static factory
 * chosen by selector, passing the owner view, and returns the created object.
 */
package com.quanerex.android.credits_mc_mia_scheduled_and.scheduled_advances.views;

import kotlin.jvm.functions.Function0;

/**
 * Dispatches to one of the lazy initializers of {@link ScheduledAdvanceView}, chosen by selector.
 */
public final class ViewCallback implements Function0 {
    /**
     * Set once; 0 to 7 pick title, subtitle, amount, date, status, icon, button and container, in
     * that order.
     */
    public final int selector;
    /**
     * The view passed to every factory.
     */
    public final ScheduledAdvanceView owner;

    public ViewCallback(ScheduledAdvanceView obj, int i) {
        this.selector = i;
        this.owner = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                return ScheduledAdvanceView.createTitle(this.owner);
            case 1:
                return ScheduledAdvanceView.createSubtitle(this.owner);
            case 2:
                return ScheduledAdvanceView.createAmount(this.owner);
            case 3:
                return ScheduledAdvanceView.createDate(this.owner);
            case 4:
                return ScheduledAdvanceView.createStatus(this.owner);
            case 5:
                return ScheduledAdvanceView.createIcon(this.owner);
            case 6:
                return ScheduledAdvanceView.createButton(this.owner);
            case 7:
                return ScheduledAdvanceView.createContainer(this.owner);
            // Any other selector, such as 8 or -1, builds the divider instead of failing.
            default:
                return ScheduledAdvanceView.createDivider(this.owner);
        }
    }
}
