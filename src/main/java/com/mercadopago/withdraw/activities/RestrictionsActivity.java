/*
 * Shows why a withdrawal is restricted and what the user can do about it. The presenter from
 * createPresenter pushes data back through the view callbacks: showErrorTitle, showReason and
 * showRemedy fill the screen, and showContent switches from the progress state to the regular
 * layout. Reason and remedy descriptions pass through formatMarkdown and toSpanned. That turns a
 * small Markdown subset into HTML spans inside generated TextViews. The remedy's primary action,
 * when complete, shows a button that opens its link in a browser through openUrl.
 */
package com.mercadopago.withdraw.activities;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.Html;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quanerex.android.ui.font.Font;
import com.quanerex.android.ui.font.FontHelper;
import com.mercadopago.app.resources.R;
import com.mercadopago.design.utils.DimensionUtils;
import com.mercadopago.mvp.view.BaseMvpActivity;
import com.mercadopago.sdk.shield.ShieldHelper;
import com.mercadopago.withdraw.dto.Reason;
import com.mercadopago.withdraw.dto.Remedy;
import com.mercadopago.withdraw.presenters.RestrictionsPresenter;
import com.mercadopago.withdraw.views.RestrictionsView;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class RestrictionsActivity extends BaseMvpActivity<RestrictionsView, RestrictionsPresenter> implements RestrictionsView {

    private TextView errorTitleView;
    private TextView remedyTitleView;
    private LinearLayout remedyLayout;
    private TextView reasonTitleView;
    private LinearLayout reasonLayout;
    private Button restrictionsButton;

    public RestrictionsActivity() {
        super(4);
    }

    @Override
    protected void onCreateActivity(Bundle savedInstanceState) {
        super.onCreateActivity(savedInstanceState);
        bindViews();
        setTitle(getString(R.string.withdraw_mp_activity_restrictions));
        // The screen starts in the progress state and stays there until showContent is called;
        // onRetry returns to this state before loading again.
        showProgress();
    }

    private void bindViews() {
        errorTitleView = (TextView) findViewById(R.id.textview_error_title);
        remedyTitleView = (TextView) findViewById(R.id.remedy_title);
        remedyLayout = (LinearLayout) findViewById(R.id.layout_remedy);
        reasonTitleView = (TextView) findViewById(R.id.title_reason);
        reasonLayout = (LinearLayout) findViewById(R.id.layout_reason);
        restrictionsButton = (Button) findViewById(R.id.restrictions_button);
    }

    @Override
    protected RestrictionsPresenter createPresenter() {
        return new RestrictionsPresenter();
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_restrictions;
    }

    @Override
    protected int getMenuLayoutResourceId() {
        return 0;
    }

    @Override
    public void showRefreshing() {
        showRefreshLayout();
    }

    @Override
    public void showErrorTitle(String errorTitle) {
        errorTitleView.setText(errorTitle);
    }

    @Override
    public void showRemedy(final Remedy remedy) {
        // Each part is optional: a null title or description list leaves that view untouched. The
        // button is only labelled, shown and wired when the primary action has both a link and a
        // label.
        if (remedy.getTitle() != null) {
            remedyTitleView.setText(remedy.getTitle());
        }
        if (remedy.getDescriptions() != null) {
            addDescriptions(remedyLayout, remedy.getDescriptions());
        }
        if (remedy.getPrimaryAction().getLink() != null && remedy.getPrimaryAction().getLabel() != null) {
            restrictionsButton.setText(remedy.getPrimaryAction().getLabel());
            restrictionsButton.setVisibility(View.VISIBLE);
            restrictionsButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openUrl(remedy.getPrimaryAction().getLink());
                }
            });
        }
    }

    @Override
    public void showReason(Reason reason) {
        if (reason.getTitle() != null) {
            reasonTitleView.setText(reason.getTitle());
        }
        if (reason.getDescriptions() != null) {
            addDescriptions(reasonLayout, reason.getDescriptions());
        }
    }

    @Override
    public void showContent() {
        showRegularLayout();
    }

    /**
     * Appends one centred, link-aware TextView per description to the given layout. Existing
     * children are kept, so each call adds to what is already shown.
     */
    private void addDescriptions(LinearLayout linearLayout, ArrayList<String> descriptions) {
        // One LayoutParams instance is shared by every generated TextView, giving each a 10dp top
        // margin.
        final LinearLayout.LayoutParams paragraph = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        paragraph.setMargins(0, DimensionUtils.dpToPx(10, this), 0, 0);

        for (String description : descriptions) {
            TextView textView = new TextView(this);
            textView.setLayoutParams(paragraph);
            textView.setGravity(Gravity.CENTER);
            // getDimension already returns pixels, so the size is applied in COMPLEX_UNIT_PX to
            // avoid scaling it a second time.
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.ui_fontsize_small));
            // Adds 2dp of extra space between lines and keeps the line-height multiplier at 1.
            textView.setLineSpacing(DimensionUtils.dpToPx(2, this), 1);
            // Without LinkMovementMethod, the anchor produced by formatMarkdown would render but
            // not respond to taps.
            textView.setMovementMethod(LinkMovementMethod.getInstance());
            textView.setClickable(true);
            textView.setText(toSpanned(formatMarkdown(description)));
            FontHelper.setTypeface(textView, Font.REGULAR);
            textView.setTextColor(ContextCompat.c(this, R.color.ui_meli_grey));
            linearLayout.addView(textView);
        }
    }

    /**
     * Will verify if the string has a link embedded in Markdown format, and function correctly if another in Html
     * will be accepted but not converted
     *
     * @param text Input text
     * @return Formatted text
     */
    private String formatMarkdown(String text) {
        // $0 wraps the whole match, asterisks included, and the replace then strips every "**".
        // For example, "pay **now**" becomes "pay <b>**now**</b>" and then "pay <b>now</b>".
        String boldMD = text.replaceAll("\\*\\*([^\\*]*)\\*\\*", "<b>$0</b>").replace("**", "");
        // The whole string must match, and "." does not cross line breaks. Because group 1 is
        // greedy, only the last [label](link) on a single line is converted.
        Pattern pattern = Pattern.compile("(.*)\\[([^\\]]+)\\]\\(([^\\)]+)\\)(.*)$");
        Matcher matcher = pattern.matcher(boldMD);
        if (matcher.matches()) {
            // Rebuilds the text with the link inlined; "See [help](/x) now" yields "See <a
            // href='/x'>help</a> now".
            return String.format("%s<a href='%s'>%s</a>%s", matcher.group(1), matcher.group(3), matcher.group(2), matcher.group(4));
        }
        return boldMD;
    }

    /**
     * Launches the URL in a new task, first pinned to one browser package. If no activity matches,
     * it clears the package so any handler can open it; a failure on the second start is not
     * caught.
     */
    void openUrl(String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setPackage("com.android.chrome");
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException ex) {
            // Chrome browser presumably not installed so allow user to choose instead
            intent.setPackage(null);
            startActivity(intent);
        }
    }

    public static Spanned toSpanned(String html) {
        // Android N and later take an explicit legacy mode flag, while older versions only offer
        // the single-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY);
        } else {
            return Html.fromHtml(html);
        }
    }

    @Override
    public void onRetry() {
        showProgress();
        // The results arrive again through the view callbacks, ending with showContent.
        getPresenter().loadRestrictions();
    }

    @Override
    protected String getScreenName() {
        return "RESTRICTIONS";
    }

    @Override
    public boolean showShield() {
        return ShieldHelper.shouldShowShield(null, "withdraw");
    }

    @Override
    public RestrictionsView getMvpView() {
        return this;
    }
}
