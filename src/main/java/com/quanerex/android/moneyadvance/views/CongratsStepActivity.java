/*
 * Screen for the congratulations step in a presenter-driven view: it creates a CongratsPresenter,
 * offers itself as the view, and exposes methods to show a header image and title, formatted
 * content and a primary button. onCreate must run first, because it inflates the layout and looks
 * up the four widgets these methods write into; calling them earlier fails on null fields. A
 * button click hands its Action back to the presenter together with this activity.
 */
package com.quanerex.android.moneyadvance.views;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.quanerex.android.moneyadvance.R;
import com.quanerex.android.moneyadvance.model.entities.Action;
import com.quanerex.android.moneyadvance.presenters.CongratsPresenter;
import com.quanerex.android.moneyadvance.utils.MoneyAdvanceUiUtils;
import com.quanerex.android.uicomponents.mvp.BasePresenter;
import com.quanerex.android.uicomponents.mvp.BaseView;

public class CongratsStepActivity extends BaseStepActivity implements CongratsStepView {


    private ImageView headerImage;

    private TextView titleText;

    private TextView contentText;

    private Button primaryButton;


    @Override
    protected BasePresenter createPresenter() {
        // Presenter creation goes through createCongratsPresenter so a subclass can supply its own
        // presenter; it must still be a CongratsPresenter, since the click handler casts to that
        // type.
        return createCongratsPresenter();
    }

    @Override
    public BaseView getView() {
        return getCongratsView();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.money_advance_activity_congrats);
        MoneyAdvanceUiUtils.setUpActionBar(getSupportActionBar(), this,
                R.color.money_advance_congrats_header_dark_green, getWindow(), true, null, 0);
        headerImage = (ImageView) findViewById(R.id.congrats_image_header);
        titleText = (TextView) findViewById(R.id.congrats_title_header);
        contentText = (TextView) findViewById(R.id.congrats_content);
        primaryButton = (Button) findViewById(R.id.congrats_primary_action);
    }

    protected CongratsPresenter createCongratsPresenter() {
        return new CongratsPresenter();
    }

    @Override
    public void showHeader(String image, String title) {
        // The image string is resolved to a drawable resource id and set as the view's background,
        // not as its image source.
        headerImage.setBackgroundResource(MoneyAdvanceUiUtils.getDrawableResource(image, this));
        titleText.setText(title);
    }

    @Override
    public void showContent(String content) {
        MoneyAdvanceUiUtils.setFormattedText(contentText, content);
    }

    @Override
    public void showPrimaryAction(String text, final Action action) {
        primaryButton.setText(MoneyAdvanceUiUtils.formatText(text));
        primaryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((CongratsPresenter) CongratsStepActivity.this.getPresenter())
                        .executeAction(action, CongratsStepActivity.this);
            }
        });
    }

    public CongratsStepView getCongratsView() {
        return this;
    }
}
