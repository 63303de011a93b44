/*
 * Describes a cart item that shows a list of strings, a list of title fragments and one action
 * made of a title and a deeplink string. It extends CartItemModel and adds only getters and
 * setters that do no checks. Any field may be null, and each list is kept as the reference that
 * was passed in.
 */
package com.quanerex.android.cart.manager.model.item;

import com.quanerex.android.commons.serialization.annotations.Model;

import java.util.List;

@Model
public class RedirectItem extends CartItemModel {

    private List<String> items;
    private List<FragmentText> titles;
    private String actionTitle;
    private String actionDeeplink;

    public String getActionDeeplink() {
        return actionDeeplink;
    }

    public String getActionTitle() {
        return actionTitle;
    }

    public List<String> getItems() {
        return items;
    }

    public List<FragmentText> getTitles() {
        return titles;
    }

    public void setActionDeeplink(final String actionDeeplink) {
        this.actionDeeplink = actionDeeplink;
    }

    public void setActionTitle(final String actionTitle) {
        this.actionTitle = actionTitle;
    }

    public void setItems(final List<String> items) {
        this.items = items;
    }

    public void setTitles(final List<FragmentText> titles) {
        this.titles = titles;
    }
}
