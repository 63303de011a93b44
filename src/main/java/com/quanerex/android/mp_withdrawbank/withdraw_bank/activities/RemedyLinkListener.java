/*
 * Opens a remedy's primary action link in a browser when its view is clicked, starting the intent
 * from the restrictions screen.
 */
package com.quanerex.android.mp_withdrawbank.withdraw_bank.activities;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.quanerex.android.mp_withdrawbank.withdraw_bank.dto.RemedyInfo;

public class RemedyLinkListener implements View.OnClickListener {

    public final RestrictionsActivity activity;
    public final RemedyInfo remedy;

    public RemedyLinkListener(RestrictionsActivity activity, RemedyInfo remedy) {
        this.activity = activity;
        this.remedy = remedy;
    }

    @Override
    public final void onClick(View v) {
        // The link is read at click time, so the remedy's current primary action is used.
        String link = remedy.getPrimaryAction().getLink();
        // Prefer Chrome, fall back to any browser
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
        // A fixed browser package is tried first. On ActivityNotFoundException, the package is
        // cleared and any handler may open the link.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setPackage("com.android.chrome");
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException ex) {
            intent.setPackage(null);
            activity.startActivity(intent);
        }
    }
}
