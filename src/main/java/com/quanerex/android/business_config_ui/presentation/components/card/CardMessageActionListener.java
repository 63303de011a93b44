/*
 * Sends a click on a card message's action to one of two presenter callbacks, passing the message
 * id and the action's link. The linkType given at construction picks which callback is used.
 * Nothing is sent when the action has no link at click time.
 */
package com.quanerex.android.business_config_ui.presentation.components.card;

import android.view.View;

import com.quanerex.android.business_config_ui.model.Action;
import com.quanerex.android.business_config_ui.model.Message;

public final class CardMessageActionListener implements View.OnClickListener {
   // 0 handles the primary action, any other value the secondary one
   public final int linkType;
   /**
    * The link is read from here on each click, not copied at construction.
    */
   public final Action action;
   public final BusinessConfigCardPresenter presenter;
   public final Message message;

   public CardMessageActionListener(Action action, BusinessConfigCardPresenter presenter, Message message, int linkType) {
      this.linkType = linkType;
      this.action = action;
      this.presenter = presenter;
      this.message = message;
   }

   @Override
   public final void onClick(View v) {
      Message message = this.message;
      BusinessConfigCardPresenter presenter = this.presenter;
      Action action = this.action;
      switch (this.linkType) {
         case 0: {
            String link = action.getLink();
            // A null link skips the callback. A message whose action has no target then does
            // nothing when tapped, instead of passing null onward.
            if (link != null) {
               presenter.getOnCardMessagePrimaryActionClick().invoke(message.getId(), link);
            }
            return;
         }
         default: {
            String link = action.getLink();
            if (link != null) {
               // Same guard as the primary branch. Any linkType other than 0, such as 1 or -1,
               // ends up here.
               presenter.getOnCardMessageSecondaryActionClick().invoke(message.getId(), link);
            }
            return;
         }
      }
   }
}
