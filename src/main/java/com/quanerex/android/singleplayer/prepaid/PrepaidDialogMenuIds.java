/*
 * Holds two mutable static int ids, named for a dialog and a delete menu action.
 */
package com.quanerex.android.singleplayer.prepaid;

public final class PrepaidDialogMenuIds {
    private PrepaidDialogMenuIds() {
    }

    public static int prepaid_dialog_type_1 = 2131689537;
    public static int prepaid_menu_action_delete = 2131689538;
}
