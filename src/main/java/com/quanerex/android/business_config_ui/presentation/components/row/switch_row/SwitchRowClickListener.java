/*
 * Opens a link through the switch row's view holder when a view is clicked. The type value picks a
 * switch branch. Every branch, including the default, makes the same openUrl call with the same
 * link.
 */
package com.quanerex.android.business_config_ui.presentation.components.row.switch_row;

import android.view.View;

public final class SwitchRowClickListener implements View.OnClickListener {
   public final int type;
   public final RowSwitchViewHolder presenter;
   /**
    * Captured once at construction. The same string is passed on every click, whatever the type.
    */
   public final String onClickLink;

   public SwitchRowClickListener(RowSwitchViewHolder presenter, String onClickLink, int type) {
      this.type = type;
      this.presenter = presenter;
      this.onClickLink = onClickLink;
   }

   @Override
   public final void onClick(View v) {
      String onClickLink = this.onClickLink;
      RowSwitchViewHolder presenter = this.presenter;
      switch (this.type) {
         case 0: {
            presenter.openUrl(onClickLink);
            return;
         }
         case 1: {
            presenter.openUrl(onClickLink);
            return;
         }
         default: {
            presenter.openUrl(onClickLink);
            return;
         }
      }
   }
}
