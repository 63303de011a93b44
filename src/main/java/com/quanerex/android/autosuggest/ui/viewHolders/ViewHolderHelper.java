/*
 * Exposes one shared, eagerly created instance of an otherwise empty class.
 */
package com.quanerex.android.autosuggest.ui.viewHolders;

public final class ViewHolderHelper {

    public static final ViewHolderHelper instance = new ViewHolderHelper();

    private ViewHolderHelper() {
        super();
    }
}
