/*
 * Mirrors four view ids of the chat action bar from the generated R class in static fields; unlike
 * the sibling holders these carry no resource-type annotation.
 */
package com.quanerex.android.melichat.melichat_android;

@SuppressWarnings("unused")
public final class ChatResourceIds {
    public static int ic_chat_close = R.id.ic_chat_close;
    public static int melichat_action_bar = R.id.melichat_action_bar;
    public static int melichat_action_bar_subtitle = R.id.melichat_action_bar_subtitle;
    public static int melichat_action_bar_title = R.id.melichat_action_bar_title;

    private ChatResourceIds() {
    }
}
