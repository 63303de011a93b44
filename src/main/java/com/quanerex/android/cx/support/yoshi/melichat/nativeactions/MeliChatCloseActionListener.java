/*
 * Publishes a close-pressed event on the web kit event bus when the toolbar's chat close item is
 * tapped. The page native action API and a menu variant are fixed at construction, and the variant
 * decides which resource id counts as the close item.
 */
package com.quanerex.android.cx.support.yoshi.melichat.nativeactions;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import com.quanerex.android.cx.support.yoshi.YoshiIds;
import com.quanerex.android.melichat.melichat_android.ChatResourceIds;
import com.quanerex.android.mlwebkit.pagenativeactions.WebKitPageNativeActionApi;
import com.quanerex.android.mlwebkit.pagenativeactions.context.component.WebKitComponentNativeActionApi;
import com.quanerex.android.mlwebkit.pagenativeactions.eventbus.WebKitEventBus;

public final class MeliChatCloseActionListener implements Toolbar.OnMenuItemClickListener {

    public final WebKitPageNativeActionApi pageNativeActionApi;
    /**
     * Fixed at construction; only 0 is matched specially, and every other value takes the default
     * branch.
     */
    public final int menuVariant;

    public MeliChatCloseActionListener(WebKitPageNativeActionApi webKitPageNativeActionApi, int menuVariant) {
        this.menuVariant = menuVariant;
        pageNativeActionApi = webKitPageNativeActionApi;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        WebKitComponentNativeActionApi pageNativeAction;
        // Variant 0 uses the support module's menu ids, any other the chat library's.
        switch (menuVariant) {
            case 0:
                pageNativeAction = pageNativeActionApi;
                // The API's event bus only gates the publish: the event itself goes through the
                // static publish call, and nothing is sent while the bus is null.
                if (item.getItemId() == YoshiIds.ic_chat_close && pageNativeAction.getEventBus() != null) {
                    WebKitEventBus.publish("mobile_melichat_close_pressed", null);
                }
                break;
            default:
                pageNativeAction = pageNativeActionApi;
                if (item.getItemId() == ChatResourceIds.ic_chat_close && pageNativeAction.getEventBus() != null) {
                    WebKitEventBus.publish("mobile_melichat_close_pressed", null);
                }
        }
        // True is returned for every item, close or not, so each click is reported as handled.
        return true;
    }
}
