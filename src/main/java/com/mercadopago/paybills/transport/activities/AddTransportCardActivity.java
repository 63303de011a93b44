/*
 * Two-step screen for adding a transit card for a given Company. A ViewSwitcher shows the card
 * number input first and the holder name input second. The continue button drives the flow: on the
 * first step it checks the length and asks CardPresenter to validate; on the second step, with
 * both fields filled, it saves the card in TransportManager and opens PackageActivity. The
 * TransportView methods below are the hooks the presenter receives through getMvpView. Back and
 * the info menu move within the steps, and button states 0, 2 and 5 are set directly on the
 * MultiStateButton.
 */
package com.mercadopago.paybills.transport.activities;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ViewSwitcher;

import com.quanerex.android.ui.widgets.MeliSnackbar;
import com.mercadopago.design.widgets.MultiStateButton;
import com.mercadopago.mvp.presenter.MvpBasePresenter;
import com.mercadopago.mvp.view.MvpBaseView;
import com.mercadopago.paybills.PaybillsResources;
import com.mercadopago.paybills.listeners.AdditionalInfoListener;
import com.mercadopago.paybills.tracking.ScreenTracker;
import com.mercadopago.paybills.transport.dialogs.TransportDialog;
import com.mercadopago.paybills.transport.presenters.CardPresenter;
import com.mercadopago.paybills.transport.dto.Company;
import com.mercadopago.paybills.transport.manager.TransportManager;
import com.mercadopago.paybills.transport.utils.CompanyNames;
import com.mercadopago.paybills.transport.views.TransportView;
import com.mercadopago.paybills.transport.widgets.AdditionalInfoLiteralView;
import com.mercadopago.paybills.transport.widgets.AdditionalInfoNumericView;
import com.mercadopago.sdk.utils.IntentUtils;
import com.mercadopago.sdk.utils.PreferenceHelper;
import com.mercadopago.sdk.utils.StringUtils;

public class AddTransportCardActivity extends TransportBaseActivity implements View.OnKeyListener,
        AdditionalInfoListener, TransportView {

    /**
     * Set once in onCreateActivity from the intent extra. The menu and the error messages read it,
     * so it must not be null.
     */
    private Company company;
    /**
     * Child 0 holds the card number input and child 1 the holder name input. getDisplayedChild
     * serves as the step indicator throughout.
     */
    private ViewSwitcher viewSwitcher;
    private AdditionalInfoNumericView numericInfoView;
    private AdditionalInfoLiteralView literalInfoView;
    private MultiStateButton continueButton;

    @Override
    protected MvpBasePresenter createPresenter() {
        return newPresenter();
    }

    @Override
    public MvpBaseView getMvpView() {
        return getTransportView();
    }

    /**
     * The company travels as a Parcelable extra under extra_company, which onCreateActivity
     * requires.
     */
    public static Intent createIntent(final Context context, final Company company) {
        final Intent intent = new Intent(context, AddTransportCardActivity.class);
        return IntentUtils.addDefaultFlags(context, intent).putExtra("extra_company", company);
    }

    @Override
    protected void onCreateActivity(final Bundle savedInstanceState) {
        super.onCreateActivity(savedInstanceState);
        final Bundle extras = getIntent().getExtras();
        // A missing company is a programming error, so the screen fails at once instead of running
        // with a null company.
        if (extras == null || !extras.containsKey("extra_company")) {
            throw new AssertionError("Company is required");
        }

        company = extras.getParcelable("extra_company");
        setTitle(getString(PaybillsResources.String.transport_title_activity));
        final long companyId = company.getId();
        final int compantIconResId = CompanyNames.getCardIcon(companyId);

        // When TransportManager reports that onboarding has not been seen, shows the
        // company-specific dialog and then stores FIRST_TIME=true in the shared preferences.
        if (!TransportManager.getInstance().hasSeenOnboarding(this)) {
            new TransportDialog.Builder()
                    .setTitle(getString(CompanyNames.getOnboardingTitle(companyId)))
                    .setMessage(getString(CompanyNames.getOnboardingMessage(companyId)))
                    .setIcon(CompanyNames.getOnboardingIcon(companyId))
                    .show(getSupportFragmentManager(), "", getTracking(), getApplicationContext());

            final SharedPreferences preferences = PreferenceHelper.getPreferences(this);
            final SharedPreferences.Editor editor = preferences.edit();
            editor.putBoolean("FIRST_TIME", true);
            editor.commit();
        }

        viewSwitcher = (ViewSwitcher) findViewById(PaybillsResources.Id.add_card_switcher);
        numericInfoView =
                (AdditionalInfoNumericView) findViewById(PaybillsResources.Id.additional_info_numeric);
        literalInfoView =
                (AdditionalInfoLiteralView) findViewById(PaybillsResources.Id.additional_info_literal);
        continueButton = (MultiStateButton) findViewById(PaybillsResources.Id.button_continue);

        // Both inputs swallow the enter key through onKey, so pressing enter does not act on the
        // field.
        literalInfoView.setOnKeyListener(this);
        numericInfoView.setOnKeyListener(this);

        numericInfoView.setAdditionalInfoListener(this);
        numericInfoView.setLabel(getString(CompanyNames.getCardNumberLabel(companyId)));
        // Limit of 30 digits. The continue handler treats 30 or more characters as invalid, so at
        // most 29 reach the presenter.
        numericInfoView.setMaxNumbers(30);
        numericInfoView.setIcon(compantIconResId);

        literalInfoView.setAdditionalInfoListener(this);
        literalInfoView.setIcon(compantIconResId);

        ScreenTracker.trackScreen(getApplicationContext(), "CARD_NUMBER", getTracking().getFlow(),
                new ScreenTracker.TrackingBuilder()
                        .addData("flow", getTracking().getFlow().toLowerCase())
                        .addData("from", getTracking().getFrom().toLowerCase()).build());

        continueButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {

                TransportManager.getInstance().resetState();

                // Any empty field, or the first step being shown, keeps the user in validation;
                // only step two with both values filled reaches the save branch. Example: on step
                // one with a number typed, the displayed child is 0, so this branch runs.
                if (numericInfoView.isValueEmpty() || literalInfoView.isValueEmpty()
                        || viewSwitcher.getDisplayedChild() != 1) {

                    // Rebuilds the menu so that onCreateOptionsMenu can hide it on the name step.
                    invalidateOptionsMenu();

                    ScreenTracker.trackScreen(getApplicationContext(), "CARD_NAME",
                            getTracking().getFlow(),
                            new ScreenTracker.TrackingBuilder()
                                    .addData("flow",
                                            getTracking().getFlow().toLowerCase())
                                    .addData("from",
                                            getTracking().getFrom().toLowerCase()).build());
                    // The button follows the name field: an empty name sets state 5, and a
                    // non-empty one enables the button with state 0.
                    updateContinueState(literalInfoView.getValue());

                    // A 12-digit number goes to validateCard. A 30-digit one skips the presenter
                    // and shows the invalid-card error.
                    if (numericInfoView.getValue().length() < 30) {
                        ((CardPresenter) getPresenter()).validateCard(numericInfoView.getValue(), company);
                    } else {
                        showInvalidCard();
                    }
                } else {
                    // Step two with both fields filled: stores the number, the holder name and the
                    // company in TransportManager, then starts PackageActivity.
                    TransportManager.getInstance().saveCard(numericInfoView.getValue(),
                            literalInfoView.getValue(),
                            company);

                    final Intent nextIntent = PackageActivity.createIntent(
                            AddTransportCardActivity.this);
                    startActivity(nextIntent);
                }
            }
        });
    }

    protected CardPresenter newPresenter() {
        return new CardPresenter();
    }

    @Override
    protected void onDestroy() {
        hideKeyBoard(getCurrentFocus());
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // On the name step, Back returns to the number step, redraws the menu and recomputes the
        // button from the number field instead of leaving the screen.
        if (viewSwitcher.getDisplayedChild() > 0) {
            invalidateOptionsMenu();
            viewSwitcher.showPrevious();
            updateContinueState(numericInfoView.getValue());
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void showProgress() {
        super.showProgress();
    }

    @Override
    public void showRegularLayout() {
        super.showRegularLayout();
    }

    @Override
    protected int getLayoutResourceId() {
        return PaybillsResources.Layout2.activity_add_transport_card;
    }

    @Override
    protected int getMenuLayoutResourceId() {
        return CompanyNames.getMenu(company.getId());
    }

    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {

        // Returns false on the name step, so no menu is shown there. viewSwitcher is checked for
        // null because it is only assigned in onCreateActivity.
        if (viewSwitcher != null && viewSwitcher.getDisplayedChild() > 0) {
            return false;
        }

        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Used when the name step opens: disables continue, switches the literal input to letters and
     * relabels it.
     */
    private void disableWithLabel(final String label) {
        continueButton.setEnabled(false);
        literalInfoView.setAlphabeticInput();
        literalInfoView.setLabel(label);
    }

    /**
     * An empty value puts the button in state 5. A non-empty one clears the number field's error,
     * enables the button and sets state 0.
     */
    private void updateContinueState(final String value) {
        if (StringUtils.isEmpty(value)) {
            continueButton.setState(5);
        } else {
            numericInfoView.clearError();
            continueButton.setEnabled(true);
            continueButton.setState(0);
        }
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        if (item.getItemId() == PaybillsResources.Id.action_info) {
            startActivityForResult(CardHelperActivity.newIntent(this), 1);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode,
            final Intent data) {

        super.onActivityResult(requestCode, resultCode, data);

        // After returning from the helper screen, whatever the result code, refocuses the number
        // input and recomputes the button.
        if (1 == requestCode) {
            numericInfoView.showKeyboard();
            updateContinueState(numericInfoView.getValue());
        }
    }

    @Override
    public boolean onKey(final View v, final int keyCode, final KeyEvent keyEvent) {
        // Consume the enter key
        return KeyEvent.KEYCODE_ENTER == keyCode;
    }

    @Override
    public void showInvalidCard() {
        numericInfoView.showError(getString(CompanyNames.getInvalidCardMessage(company.getId())));
        continueButton.setState(5);
        numericInfoView.requestFocus();
    }

    @Override
    public void submitCard() {
        continueButton.setState(2);
        ((CardPresenter) getPresenter()).checkCard(numericInfoView.getValue());
    }

    @Override
    public void showNameInput() {
        // Moves to child 1, the holder name step. The button stays disabled in state 5 until an
        // input listener callback passes a non-empty value.
        viewSwitcher.showNext();
        disableWithLabel(getString(PaybillsResources.String.transport_titular_name));
        continueButton.setState(5);
    }

    @Override
    public void showInvalidName() {
        // The error appears on the number field, not the name field, and uses the generic
        // check-input text.
        numericInfoView.showError(getString(PaybillsResources.String.transport_check_card_input));
        continueButton.setState(5);
        numericInfoView.requestFocus();
    }

    @Override
    public void onAdditionalInfo(final String value) {
        // Both inputs report here, so the button follows whichever field reported last.
        updateContinueState(value.toString());
    }

    @Override
    public void showError(final String message) {
        // Blocks the button with state 5 and shows the message in an error snackbar whose close
        // action dismisses it.
        continueButton.setState(5);
        final MeliSnackbar snackbar =
                MeliSnackbar.make(findViewById(PaybillsResources.Id.root_view), message,
                        -2,
                        MeliSnackbar.Type.ERROR);
        snackbar.setAction(PaybillsResources.String.snackbar_close, new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                snackbar.dismiss();
            }
        });
        snackbar.show();
    }

    public TransportView getTransportView() {
        return this;
    }

    @Override
    public String getScreenName() {
        return null;
    }

    @Override
    public void onRetry() {
        // do nothing
    }
}
