package com.quanerex.android.navigation.menu;

/**
 * Contract to link Drawer classes.
 */
public interface DrawerContract {

    /**
     * Interface used to handle the Drawer View
     */
    interface View {
        /**
         * Removes all content; DrawerView forwards this call to its inner view.
         */
        void clear();
    }
}
