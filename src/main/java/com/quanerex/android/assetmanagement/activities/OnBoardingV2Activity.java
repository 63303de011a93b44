/*
 * Builds an onboarding screen from data the view model delivers: an icon, a title, body and footer
 * section lists, an optional text box with tappable highlighted phrases, and up to two action
 * buttons. onCreate wires the views and adapters, starts a separate warm-up request, and then
 * registers an observer that is given this activity as its view. Taps on buttons and on
 * highlighted phrases both build an action URL from the action's type and link and pass it to
 * openUrl. When the box is a checkbox, one of the two buttons stays disabled until the box is
 * ticked.
 */
package com.quanerex.android.assetmanagement.activities;

import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.quanerex.android.assetmanagement.R2;
import com.quanerex.android.assetmanagement.adapters.FooterAdapter;
import com.quanerex.android.assetmanagement.adapters.SectionAdapter;
import com.quanerex.android.assetmanagement.views.OnBoardingView;
import com.quanerex.android.assetmanagement.core.activities.BaseActivity2;
import com.quanerex.android.assetmanagement.core.dtos.Action;
import com.quanerex.android.assetmanagement.core.mvvm.viewmodel.BaseViewModel;
import com.quanerex.android.assetmanagement.core.utils.ActionUrlBuilder;
import com.quanerex.android.assetmanagement.core.utils.IconResolver;
import com.quanerex.android.assetmanagement.dtos.onboarding.Box;
import com.quanerex.android.assetmanagement.dtos.onboarding.Icon;
import com.quanerex.android.assetmanagement.dtos.onboarding.Section;
import com.quanerex.android.assetmanagement.observers.OnBoardingObserver;
import com.quanerex.android.assetmanagement.viewmodel.OnBoardingV2ViewModel;
import com.quanerex.android.assetmanagement.viewmodel.WarmUpViewModel;
import com.quanerex.android.ui.widgets.MeliButton;

import java.util.List;

public class OnBoardingV2Activity extends BaseActivity2<OnBoardingV2ViewModel> implements OnBoardingView {

    /**
     * Created once in onCreate and reused, so each showBodySections or showFooterSections call
     * replaces the items of the same adapter.
     */
    private SectionAdapter sectionAdapter;
    private FooterAdapter footerAdapter;
    /**
     * Looked up once in onCreate; the show button methods configure these, and showBox may tie one
     * of them to the terms checkbox.
     */
    private MeliButton topButton;
    private MeliButton bottomButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initToolbar();
        // Puts the screen in its loading state before anything is requested; onRetry does the same
        // before fetching again.
        startLoading();
        sectionAdapter = new SectionAdapter();
        footerAdapter = new FooterAdapter();
        topButton = findViewById(R2.id.topButton);
        bottomButton = findViewById(R2.id.bottomButton);
        findViewById(R2.id.am_onboarding_back_button).setOnClickListener(this::onBackButtonClick);

        //Request warmUp
        ViewModelProviders.of(this).get(WarmUpViewModel.class).requestWarmUp();

        // Registered last, after the adapters and buttons above are set, because the show methods
        // the observer can trigger use those fields.
        getViewModel().getLiveData().observe(this, new OnBoardingObserver(this));
    }

    /**
     * Sends the on-screen back control down the same path as the system back key.
     */
    private void onBackButtonClick(View view) {
        onBackPressed();
    }

    @Override
    protected int getLayoutResId() {
        return R2.layout.am_activity_onboarding_v2;
    }

    @Override
    protected Class<? extends BaseViewModel> getViewModelClass() {
        return OnBoardingV2ViewModel.class;
    }

    @Override
    protected String getScreenName() {
        return "ONBOARDING_BCRA";
    }

    @Override
    protected int getTitleResId() {
        return 0;
    }

    @Override
    public void onRetry() {
        startLoading();
        getViewModel().fetchOnBoardingV2();
    }

    @Override
    public void onLoadError() {
        showError();
    }

    @Override
    public void showIcon(Icon icon) {
        SimpleDraweeView simpleDraweeView = findViewById(R2.id.am_onboarding_icon);

        // A named icon wins over a URL: the name is mapped to a local image through IconResolver,
        // and the URL is used only when no name is given.
        if (!TextUtils.isEmpty(icon.name)) {
            simpleDraweeView.setImageResource(IconResolver.resolve(this, icon.name));
        } else if (!TextUtils.isEmpty(icon.url)) {
            simpleDraweeView.setImageURI(icon.url);
        } else {
            simpleDraweeView.setVisibility(View.GONE);
        }
        simpleDraweeView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showTitle(String title) {
        TextView titleView = findViewById(R2.id.am_onboarding_title);
        titleView.setText(title);
    }

    @Override
    public void showBodySections(List<Section> sectionList) {
        // Items are set before the adapter is attached, and a new vertical LinearLayoutManager is
        // set on each call.
        RecyclerView recyclerView = findViewById(R2.id.am_onboarding_body_section);
        sectionAdapter.setItems(sectionList);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(sectionAdapter);
    }

    @Override
    public void showFooterSections(List<String> sectionList) {
        RecyclerView recyclerView = findViewById(R2.id.am_onboarding_footer_section);
        footerAdapter.setItems(sectionList);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(footerAdapter);
    }

    /**
     * Colours and makes tappable the first occurrence of each action's label in the text, because
     * indexOf finds only the first match. For example, with text "Accept the terms" and label
     * "terms", the start is 11 and the end is 11 + 5 = 16. A null list returns the plain text.
     * Null actions, null labels and labels not found in the text are skipped. An empty label
     * matches at index 0 and gives a zero-length span.
     */
    private Spannable linkifyText(String text, List<Action> links) {
        Spannable spannable = new SpannableString(text);
        if (links == null) return spannable;

        for (final Action action : links) {

            // -1 stays when the action or its label is null, so the check below skips that action.
            int startIndexOfLink = -1;
            if(action != null && action.label != null) startIndexOfLink = text.indexOf(action.label);
            if(startIndexOfLink >= 0) {
                int endIndexOfLink = startIndexOfLink + action.label.length();
                spannable.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R2.color.am_tyc_link)), startIndexOfLink, endIndexOfLink,
                        18);
                ClickableSpan clickableSpan = createLinkSpan(action);
                // The span covers the same range as the colour span; taps reach it only because
                // showBox sets LinkMovementMethod on the text view.
                spannable.setSpan(clickableSpan, startIndexOfLink, endIndexOfLink, 0);
            }
        }
        return spannable;
    }

    /**
     * updateDrawState is overridden without calling the superclass method. This skips the default
     * link colour and underline, so the colour comes only from the ForegroundColorSpan in
     * linkifyText.
     */
    private ClickableSpan createLinkSpan(final Action action) {
        return new ClickableSpan() {
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);
            }

            public void onClick(View view) {
                ActionUrlBuilder url = new ActionUrlBuilder.Builder(action.type, action.link).build();
                openUrl(url);
            }
        };
    }

    @Override
    public void showBox(Box box, Action topButtonAction, Action bottomButtonAction) {
        findViewById(R2.id.am_onboarding_box).setVisibility(View.VISIBLE);

        if (box.title != null) {
            TextView boxText = findViewById(R2.id.am_onboarding_box_text);
            boxText.setText(linkifyText(box.title, box.highlights));
            // Without this movement method, the ClickableSpans would be drawn but would not react
            // to taps.
            boxText.setMovementMethod(LinkMovementMethod.getInstance());
        }


        // Any other viewType, including null, ends here once the text is shown, and no button is
        // gated.
        if (!"checkbox".equals(box.viewType)) return;

        MeliButton button = topButtonAction != null && "button".equals(topButtonAction.viewType) ?
                topButton :
                bottomButton;

        if (button != null) {
            button.setEnabled(false);
            CheckBox checkBox = findViewById(R2.id.am_onboarding_tyc_checkbox);
            checkBox.setChecked(false);
            // A click listener reads isChecked after the toggle has happened, so each tap enables
            // or disables the button to match.
            checkBox.setOnClickListener(view -> syncButtonWithCheckbox(button, checkBox, view));
        }
    }

    /**
     * Enables the button exactly when the box is checked, so unticking disables it again.
     */
    private static void syncButtonWithCheckbox(MeliButton button, CheckBox checkBox, View view) {
        button.setEnabled(checkBox.isChecked());
    }

    @Override
    public void showTopButton(Action action) {
        configureButton(topButton, action);
    }

    @Override
    public void showBottomButton(Action action) {
        configureButton(bottomButton, action);
    }

    /**
     * Shows the button, sets its label and a style derived from the action's viewType, and binds a
     * click that opens the action. The action is captured when the button is configured, so
     * calling this again replaces the listener.
     */
    private void configureButton(MeliButton button, Action button1) {
        button.setVisibility(View.VISIBLE);
        button.setText(button1.label);
        button.setType(getButtonType(button1.viewType));
        button.setOnClickListener(view -> onButtonClick(button1, view));
    }

    private void onButtonClick(Action button, View view) {
        // Builds the URL the same way as the link spans, from the action's type and link.
        ActionUrlBuilder url = new ActionUrlBuilder.Builder(button.type, button.link).build();
        openUrl(url);
    }

}
