/*
 * Menu row that runs ProfileRowInitializer.initialize each time an instance is constructed.
 */
package com.quanerex.android.navigation.menu.row.loyalty;

import com.quanerex.android.navigation.menu.row.MenuRow;

public class ProfileRow implements MenuRow {
    public ProfileRow(){
        ProfileRowInitializer.initialize();
    }

}
