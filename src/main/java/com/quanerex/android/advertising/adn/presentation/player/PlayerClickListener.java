/*
 * Turns a view click into a callback call that carries the stored key and one of the player item's
 * url lists.
 */
package com.quanerex.android.advertising.adn.presentation.player;

import android.view.View;

import kotlin.jvm.functions.Function2;

/**
 * Forwards a click to the callback with one of the item's url lists, chosen by {@code variant}.
 */
public final class PlayerClickListener implements View.OnClickListener {
    public final int variant;
    public final Function2 callback;
    public final String key;
    public final PlayerItem item;

    public PlayerClickListener(Function2 function2, String str, PlayerItem playerItem, int variant) {
        this.variant = variant;
        this.callback = function2;
        this.key = str;
        this.item = playerItem;
    }

    @Override
    public final void onClick(View view) {
        String buttonKey = this.key;
        Function2 function2 = this.callback;
        PlayerItem playerItem = this.item;

        // Variant 0 sends buttonClickUrls, and any other value, such as 1, sends clickUrls.
        switch (this.variant) {
            case 0: {
                PlayerClickEvents playerClickEvents = PlayerClickEvents.instance;
                // The list is read from the item when the click happens, so changes to the item
                // before the click are seen.
                function2.invoke(buttonKey, playerItem.buttonClickUrls);
                return;
            }
            default: {
                PlayerClickEvents playerClickEvents = PlayerClickEvents.instance;
                // The callback's return value is discarded.
                function2.invoke(buttonKey, playerItem.clickUrls);
                return;
            }
        }
    }
}
