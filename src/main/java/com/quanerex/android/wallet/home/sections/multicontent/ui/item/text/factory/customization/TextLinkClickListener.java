/*
 * Adapts a TextClickListener into a View.OnClickListener that, on each click, casts the listener
 * to TextItemView and calls handleLink with the stored text. Every switch branch, including the
 * default, makes the same call, so the type value does not change the outcome. The cast happens
 * only at click time, so a listener that is not a TextItemView fails with ClassCastException on
 * tap rather than at construction, and a null listener fails with NullPointerException there.
 */
package com.quanerex.android.wallet.home.sections.multicontent.ui.item.text.factory.customization;

import android.view.View;

import com.quanerex.android.wallet.home.sections.multicontent.ui.item.text.TextClickListener;
import com.quanerex.android.wallet.home.sections.multicontent.ui.item.text.TextItemView;

public final class TextLinkClickListener implements View.OnClickListener {

    public final TextClickListener listener;

    public final String text;

    /**
     * Chooses a switch branch in onClick; values 0 to 9 and any other value all lead to the same
     * handleLink call.
     */
    public final int type;

    /**
     * Assignment order does not matter here; all three fields are final and set once.
     */
    public TextLinkClickListener(final TextClickListener listener, final String text, final int type) {
        this.type = type;
        this.listener = listener;
        this.text = text;
    }

    @Override
    public final void onClick(final View clicked) {
        // Passes the stored text, not the clicked View, to handleLink; the clicked view argument
        // is ignored.
        switch (type) {
            case 0:
                ((TextItemView) listener).handleLink(text);
                break;
            case 1:
                ((TextItemView) listener).handleLink(text);
                break;
            case 2:
                ((TextItemView) listener).handleLink(text);
                break;
            case 3:
                ((TextItemView) listener).handleLink(text);
                break;
            case 4:
                ((TextItemView) listener).handleLink(text);
                break;
            case 5:
                ((TextItemView) listener).handleLink(text);
                break;
            case 6:
                ((TextItemView) listener).handleLink(text);
                break;
            case 7:
                ((TextItemView) listener).handleLink(text);
                break;
            case 8:
                ((TextItemView) listener).handleLink(text);
                break;
            case 9:
                ((TextItemView) listener).handleLink(text);
                break;
            default:
                ((TextItemView) listener).handleLink(text);
        }
    }
}
