/*
 * Reacts to a change of the clipboard's primary clip by firing a copy event on the text view it
 * was built with, then unregistering from that view's clipboard manager. The int given at
 * construction picks the branch and therefore the cast applied to the FrameLayout: 0 for
 * GenericTextView, anything else for ConfigurableTextView. The view must match that choice, or the
 * first callback throws ClassCastException. Both branches follow the same steps: fire the optional
 * event, then remove the registered listener.
 */
package com.quanerex.android.cardscomponents.components.generictext;

import android.content.ClipboardManager;
import android.widget.FrameLayout;

import com.quanerex.android.addresses.core.framework.flox.bricks.builders.EventsInvoker;
import com.quanerex.android.cardscomponents.flox.bricks.components.titleAndSubtitle.TitleAndSubtitleActions;
import com.quanerex.android.debit_credit_cards_eng.components.text.flox.TextFloxBricks;
import com.quanerex.android.debit_credit_cards_eng.components.text.nativeView.ConfigurableTextView;
import com.quanerex.android.debit_credit_cards_eng.components.text.nativeView.TextNativeView;

/** Fires the copy event once and unregisters itself; type 0 serves GenericTextView, any other ConfigurableTextView. */
public final class GenericTextClipListener implements ClipboardManager.OnPrimaryClipChangedListener {
    /**
     * 0 selects the GenericTextView branch; any other value, for example 1, selects the
     * ConfigurableTextView branch.
     */
    public final int listenerType;
    public final FrameLayout view;

    public GenericTextClipListener(FrameLayout frameLayout, int i) {
        this.listenerType = i;
        this.view = frameLayout;
    }

    @Override
    public final void onPrimaryClipChanged() {
        ClipboardManager clipboardManager;
        switch (this.listenerType) {
            case 0:
                GenericTextView genericTextView = (GenericTextView) this.view;
                // The listener is optional; when it is set it must be a TitleAndSubtitleActions,
                // and its copy action runs only if that is non-null too.
                GenericTextBehavior genericTextBehavior = genericTextView.listener;
                if (genericTextBehavior != null) {
                    EventsInvoker eventsInvoker = ((TitleAndSubtitleActions) genericTextBehavior).copyEventsAction;
                    if (eventsInvoker != null) {
                        eventsInvoker.invoke();
                    }
                }
                // Removes the listener held in the view's clipboardListener field; while that
                // stays registered, every later clip change fires the copy event again.
                clipboardManager = genericTextView.clipboardManager;
                // With no clipboard manager there is nothing to remove, and both paths simply
                // return.
                if (clipboardManager != null) {
                    clipboardManager.removePrimaryClipChangedListener(genericTextView.clipboardListener);
                    return;
                }
                return;
            default:
                // The same steps for ConfigurableTextView: its listener must be a TextFloxBricks,
                // and the field unregistered is delegate.
                ConfigurableTextView configurableTextView = (ConfigurableTextView) this.view;
                TextNativeView textNativeView = configurableTextView.listener;
                if (textNativeView != null) {
                    EventsInvoker eventsInvoker2 = ((TextFloxBricks) textNativeView).copyEventsBrick;
                    if (eventsInvoker2 != null) {
                        eventsInvoker2.invoke();
                    }
                }
                clipboardManager = configurableTextView.clipboardManager;
                if (clipboardManager != null) {
                    clipboardManager.removePrimaryClipChangedListener(configurableTextView.delegate);
                    return;
                }
                return;
        }
    }
}
