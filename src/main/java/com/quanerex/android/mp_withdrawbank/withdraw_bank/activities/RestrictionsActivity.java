/*
 * Shows why a withdrawal is restricted and what the user can do, with the content filled in by a
 * RestrictionsPresenter. onCreate binds the views, sets the title from a string resource and shows
 * progress. onRetry shows progress again and asks the presenter to reload the restrictions.
 * addReasonViews turns each reason string into a centered TextView, converting markdown-style bold
 * and link markup into HTML so the links can be tapped.
 */
package com.quanerex.android.mp_withdrawbank.withdraw_bank.activities;

import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.quanerex.android.andesui.font.Font;
import com.quanerex.android.mp_withdrawbank.withdraw_bank.ColorResources;
import com.quanerex.android.mp_withdrawbank.withdraw_bank.DimenResources;
import com.quanerex.android.mp_withdrawbank.withdraw_bank.LayoutIds;
import com.quanerex.android.mp_withdrawbank.withdraw_bank.StringResourceIds;
import com.quanerex.android.mp_withdrawbank.withdraw_bank.WithdrawBankViewIds;
import com.quanerex.android.mp_withdrawbank.withdraw_bank.mvp.WithdrawBaseActivity;
import com.quanerex.android.mp_withdrawbank.withdraw_bank.presenters.RestrictionsPresenter;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class RestrictionsActivity
        extends WithdrawBaseActivity<RestrictionsActivity, RestrictionsPresenter>
        implements com.quanerex.android.uicomponents.mvp.c {

    public TextView errorTitle;
    public TextView remedyTitle;
    public LinearLayout remedyLayout;
    public LinearLayout reasonLayout;
    public TextView reasonTitle;
    public Button restrictionsButton;

    @Override
    public final int getLayoutResourceId() {
        return LayoutIds.mp_withdrawbank_withdraw_bank_activity_restrictions;
    }

    @Override
    public final com.quanerex.android.uicomponents.mvp.b createPresenter() {
        return new RestrictionsPresenter();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        errorTitle = (TextView) findViewById(WithdrawBankViewIds.textview_error_title);

        remedyTitle = (TextView) findViewById(WithdrawBankViewIds.remedy_title);
        remedyLayout = (LinearLayout) findViewById(WithdrawBankViewIds.layout_remedy);
        reasonTitle = (TextView) findViewById(WithdrawBankViewIds.title_reason);
        reasonLayout = (LinearLayout) findViewById(WithdrawBankViewIds.layout_reason);
        restrictionsButton = (Button) findViewById(WithdrawBankViewIds.restrictions_button);

        setTitle(getString(StringResourceIds.mp_withdrawbank_withdraw_bank_withdraw_mp_activity_restrictions));
        showProgress();
    }

    @Override
    public final void onRetry() {
        showProgress();
        getPresenter().loadRestrictions();
    }

    /**
     * Appends one TextView per reason to the given layout, in list order. An empty list adds
     * nothing. Every view shares one LayoutParams with a 10 dp top margin, and each gets 2 dp of
     * extra line spacing.
     */
    public final void addReasonViews(LinearLayout reasonLayout, ArrayList<String> reasons) {
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(0, Math.round(10 * getResources().getDisplayMetrics().density), 0, 0);
        for (String reason : reasons) {
            TextView reasonView = new TextView(this);
            reasonView.setLayoutParams(layoutParams);
            reasonView.setGravity(Gravity.CENTER);
            reasonView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(DimenResources.ui_fontsize_small));
            reasonView.setLineSpacing(Math.round(2 * getResources().getDisplayMetrics().density), 1);

            // LinkMovementMethod makes the anchors built below respond to taps.
            reasonView.setMovementMethod(LinkMovementMethod.getInstance());
            reasonView.setClickable(true);
            // Each **x** is wrapped as <b>**x**</b>, since $0 keeps the asterisks, and then every
            // "**" is removed. Example: "Pay **now**" becomes "Pay <b>**now**</b>" and then "Pay
            // <b>now</b>". An unpaired "**" is also removed, with no bold.
            reason = reason.replaceAll("\\*\\*([^\\*]*)\\*\\*", "<b>$0</b>").replace("**", "");

            // Turns a markdown-style [text](link) into an HTML anchor
            Pattern pattern = Pattern.compile("(.*)\\[([^\\]]+)\\]\\(([^\\)]+)\\)(.*)$");
            // The whole string must match, and group 1 is greedy, so only the last [text](link)
            // pair becomes an anchor. A reason containing a line break does not match at all.
            // Example: "See [help](url) now" gives "See <a href='url'>help</a> now".
            Matcher matcher = pattern.matcher(reason);

            if (matcher.matches()) {
                String linkRaw = matcher.group(3);
                String linkText = matcher.group(2);
                String text1 = matcher.group(1);
                String text2 = matcher.group(4);
                reason = text1 + "<a href='" + linkRaw + "'>" + linkText + "</a>" + text2;
            }

            // Below API 24, the one-argument Html.fromHtml parses the markup.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                reasonView.setText(com.quanerex.android.cardscomponents.utils.h.i(reason));
            } else {
                reasonView.setText(Html.fromHtml(reason));
            }
            com.quanerex.android.andesui.font.a.b(reasonView, Font.REGULAR);
            reasonView.setTextColor(ContextCompat.getColor(this, ColorResources.ui_meli_grey));
            reasonLayout.addView(reasonView);
        }
    }

    @Override
    public final com.quanerex.android.uicomponents.mvp.c getMvpView() {
        return this;
    }
}
