/*
 * Turns clicks on a reminder's controls into view model actions or learn-more dialogs, picking the
 * behaviour from an action index fixed at construction. Actions 0 and 1 serve the empty state and
 * differ only in the fallback: 0 calls clickActivate, 1 forwards the empty state button's deep
 * link. Any other action sends the footer's deep link. The reminder and activity are captured at
 * construction and their getters are read on each click.
 */
package com.quanerex.android.singleplayer.billpayments.home;

import android.view.View;

import com.quanerex.android.singleplayer.billpayments.dialog.genericalert.GenericAlertDialog;
import com.quanerex.android.singleplayer.billpayments.dialog.genericalert.GenericAlertDialogQueryParam;
import com.quanerex.android.singleplayer.billpayments.home.dto.HomeEmptyState;
import com.quanerex.android.singleplayer.billpayments.home.dto.Reminder;

/**
 * Handles clicks on a reminder's empty state button or footer.
 */
public final class ReminderClickListener implements View.OnClickListener {
    public final int action;
    public final Reminder reminder;
    public final HomeActivity activity;

    public ReminderClickListener(Reminder reminder, HomeActivity homeActivity, int i) {
        this.action = i;
        this.reminder = reminder;
        this.activity = homeActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        Reminder reminder = this.reminder;
        HomeActivity homeActivity = this.activity;
        switch (i) {
            case 0: {
                HomeEmptyState emptyState = reminder.getEmptyState();
                // When the empty state has a learn-more payload, the dialog branch runs and the
                // button is ignored; the button is considered only when learn-more is absent.
                if (emptyState == null || emptyState.getLearnMore() == null) {
                    emptyState = reminder.getEmptyState();
                    // Null-checks both the empty state and its button, so a missing one leaves
                    // this branch with no effect.
                    if ((emptyState != null ? emptyState.getButton() : null) != null) {
                        ((HomeViewModel) homeActivity.viewModel).clickActivate();
                    }
                } else {
                    GenericAlertDialogQueryParam learnMore = reminder.getEmptyState().getLearnMore();
                    // The dialog is shown through the activity's support fragment manager under
                    // the activity's dialogTag.
                    GenericAlertDialog.Companion.newInstance(learnMore).show(homeActivity.getSupportFragmentManager(), homeActivity.dialogTag);
                }
                emptyState = reminder.getEmptyState();
                if (emptyState != null) {
                    GenericAlertDialogQueryParam learnMore2 = emptyState.getLearnMore();
                    if (learnMore2 != null) {
                        GenericAlertDialog.Companion.newInstance(learnMore2).show(homeActivity.getSupportFragmentManager(), homeActivity.dialogTag);
                    }
                }
                return;
            }
            case 1: {
                HomeEmptyState emptyState2 = reminder.getEmptyState();
                if (emptyState2 == null || emptyState2.getLearnMore() == null) {
                    emptyState2 = reminder.getEmptyState();
                    if ((emptyState2 != null ? emptyState2.getButton() : null) != null) {
                        ((HomeViewModel) homeActivity.viewModel).clickButton(reminder.getEmptyState().getButton().getDeepLink());
                    }
                } else {
                    GenericAlertDialogQueryParam learnMore3 = reminder.getEmptyState().getLearnMore();
                    GenericAlertDialog.Companion.newInstance(learnMore3).show(homeActivity.getSupportFragmentManager(), homeActivity.dialogTag);
                }
                emptyState2 = reminder.getEmptyState();
                if (emptyState2 != null) {
                    GenericAlertDialogQueryParam learnMore4 = emptyState2.getLearnMore();
                    if (learnMore4 != null) {
                        GenericAlertDialog.Companion.newInstance(learnMore4).show(homeActivity.getSupportFragmentManager(), homeActivity.dialogTag);
                    }
                }
                return;
            }
            default: {
                // Requires a non-null footer; if getFooter returned null this line would throw.
                String deepLink = reminder.getFooter().getDeepLink();
                ((HomeViewModel) homeActivity.viewModel).clickButton(deepLink);
                return;
            }
        }
    }
}
