/*
 * Runs a step-by-step form for adding a bank account, showing one field at a time as a page of a
 * pager that the user cannot swipe. The presenter loads the form definition and later validates
 * each submitted value; goToNextInput and showValidationError then move the form forward or show
 * the error, and goToPreviousInput steps back. currentIndex is the shared cursor: it indexes
 * orderKeys, the inputs map and the pager's children at once. A bank list dialog covers list
 * steps, and an account-type selector follows the last text field. On screens at most 800 pixels
 * tall, a card preview mirrors the typed values and shows a bank logo fetched from the
 * account-number prefix. The new account id is then returned to the caller or passed on to a
 * confirmation screen.
 */
package com.quanerex.android.mp_withdrawbank.withdraw_bank.activities;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.OvershootInterpolator;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quanerex.android.authentication.AuthenticationFacade;
import com.quanerex.android.commons.logging.Log;
import com.quanerex.android.everest_canvas.core.base.size.CanvasScale;
import com.quanerex.android.everest_canvas.core.custom.CanvasImageOptions;
import com.quanerex.android.everest_canvas.core.custom.CanvasOptions;
import com.quanerex.android.everest_canvas.core.manager.CanvasManager;
import com.quanerex.android.melidata.MeliDataTracker;
import com.quanerex.android.mp_withdrawbank.withdraw_bank.R;
import com.quanerex.android.mp_withdrawbank.withdraw_bank.adapters.AddBankAccountContract;
import com.quanerex.android.mp_withdrawbank.withdraw_bank.adapters.BankInputListAdapter;
import com.quanerex.android.mp_withdrawbank.withdraw_bank.components.BankAccountCardView;
import com.quanerex.android.mp_withdrawbank.withdraw_bank.components.HorizontalInput;
import com.quanerex.android.mp_withdrawbank.withdraw_bank.components.HorizontalSelector;
import com.quanerex.android.mp_withdrawbank.withdraw_bank.components.IdentificationFormHolder;
import com.quanerex.android.mp_withdrawbank.withdraw_bank.components.NonScrollableViewPager;
import com.quanerex.android.mp_withdrawbank.withdraw_bank.components.ValueChangeListener;
import com.quanerex.android.mp_withdrawbank.withdraw_bank.components.WithdrawBankComponent;
import com.quanerex.android.mp_withdrawbank.withdraw_bank.components.ui.BackPressListener;
import com.quanerex.android.mp_withdrawbank.withdraw_bank.dto.BankInfo;
import com.quanerex.android.mp_withdrawbank.withdraw_bank.dto.CardInput;
import com.quanerex.android.mp_withdrawbank.withdraw_bank.dto.Input;
import com.quanerex.android.mp_withdrawbank.withdraw_bank.dto.InputField;
import com.quanerex.android.mp_withdrawbank.withdraw_bank.dto.InputMapper;
import com.quanerex.android.mp_withdrawbank.withdraw_bank.dto.ListInput;
import com.quanerex.android.mp_withdrawbank.withdraw_bank.dto.OptionalInputField;
import com.quanerex.android.mp_withdrawbank.withdraw_bank.dto.ParticularValue;
import com.quanerex.android.mp_withdrawbank.withdraw_bank.dto.SelectorInput;
import com.quanerex.android.mp_withdrawbank.withdraw_bank.dto.Validation;
import com.quanerex.android.mp_withdrawbank.withdraw_bank.dto.WithdrawFlowData;
import com.quanerex.android.mp_withdrawbank.withdraw_bank.mvp.WithdrawBaseActivity;
import com.quanerex.android.mp_withdrawbank.withdraw_bank.presenters.AddBankAccountPresenter;
import com.quanerex.android.uicomponents.mvp.MvpBasePresenter;
import com.quanerex.android.uicomponents.mvp.MvpView;

import j$.util.Objects;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * The flow relies on orderKeys, the inputs map and the pager children staying aligned, so that
 * position i in each refers to the same form step; every navigation method reads all three at
 * currentIndex.
 */
public class AddBankAccountActivity extends WithdrawBaseActivity<AddBankAccountActivity, AddBankAccountPresenter>
        implements BackPressListener, AddBankAccountContract, WithdrawBankComponent,
        ValueChangeListener, TextView.OnEditorActionListener, MvpView {

    /**
     * Set once a logo request has been made for the current input, and cleared when the text drops
     * below the required length again; the prefix and number watchers use it to avoid repeated
     * requests and to know when to fade the logo out.
     */
    public boolean inputThresholdReached = false;
    /**
     * True only on site MLA when the account number starts with "000" and the presenter's domain
     * has lotericaEnabled; goToNextInput then skips the remaining steps, and the account-type
     * selector is built with its special flag.
     */
    public boolean isSpecialPrefix = false;

    public FrameLayout backButton;
    public FrameLayout nextButton;
    /**
     * Values are Input objects keyed by the entries of orderKeys, so lookups always go through
     * inputs.get(orderKeys.get(index)).
     */
    public LinkedHashMap inputs;
    /**
     * Built lazily on the first list step and then reused, both when moving forward and when
     * goToPreviousInput reopens it.
     */
    public Dialog bankListDialog;
    /**
     * Set when going back reopens the bank list dialog instead of focusing a text field.
     */
    public boolean dialogShownOnBack;
    /**
     * Assigned only in createPresenter, so onCreate can use it only after the presenter has been
     * created.
     */
    public AddBankAccountPresenter addBankAccountPresenter;
    /**
     * Zero-based position of the active step; it reaches -1 when backing out of the first step and
     * the child count of the pager once the account-type selector is shown.
     */
    public int currentIndex;
    public TextView validationErrorText;
    public TextView backButtonText;
    /**
     * Only read in the keyboard focus error message in focusInput.
     */
    public int lastIndex = 0;

    /**
     * CardInput entries that link an order key to a field of the card preview through its name
     * key; they are used to refresh placeholders whenever the step changes.
     */
    public ArrayList cardInputs;
    public List bankList;
    /**
     * Supplies the default account-type options, the per-bank additional options and the banks
     * that receive no default options.
     */
    public SelectorInput selectorInput;
    /**
     * String keys giving the order of the steps; each one is also a key of inputs.
     */
    public List orderKeys;
    public BankAccountCardView bankCardView;
    public IdentificationFormHolder identificationForm;
    public FrameLayout cardBackground;
    public FrameLayout cardContainer;
    public HorizontalSelector accountTypeSelector;
    public LinearLayout addBankViewLayout;
    public LinearLayout horizontalInputLayout;
    public NonScrollableViewPager horizontalInput;
    public AccountNumberWatcher accountNumberWatcher;
    public TextView nextButtonText;
    /**
     * Last prefix sent for a logo lookup, so the same prefix is not requested again while the user
     * keeps typing.
     */
    public String lastPrefix = "";

    /**
     * Returns the largest of the validation value and all of its particular values, each parsed as
     * an int. For example, a value "10" with particular values "8" and "12" gives 12. A null or
     * non-numeric string makes Integer.valueOf throw a NumberFormatException.
     */
    public static int maxValueOf(Validation validation) {
        int maxValue = Integer.valueOf(validation.getValue());
        // A missing or empty list of particular values leaves the base value as the result.
        if (validation.getParticularValues() != null && !validation.getParticularValues().isEmpty()) {
            for (ParticularValue particularValue : validation.getParticularValues()) {
                int particularValue1 = Integer.valueOf(particularValue.value);
                if (maxValue < particularValue1) {
                    maxValue = particularValue1;
                }
            }
        }
        return maxValue;
    }

    @Override
    public final void onRetry() {
        // Reloads the whole form definition, the same request that onCreate starts.
        getPresenter().getAddBankAccountDetails();
    }

    /**
     * Sends the add-account tracking event, choosing its label from the one-based step and whether
     * it passed validation. The mapping depends on the site: step 3 that passes on MLB gives
     * NEXT_FROM_BANK_SUCCEED, while on any other site it gives NEXT_FROM_ACCOUNT_ID_SUCCEED. A
     * step outside 1 to 6 still sends an event, with an empty label.
     */
    public static void trackAddAccountStep(int step, boolean isValid) {
        String label = "";
        switch (step) {
            case 1:
                label = isValid ? "NEXT_FROM_NAME_SUCCEED" : "NEXT_FROM_NAME_INTENT";
                break;
            case 2:
                if ("MLM".equals(AuthenticationFacade.getSiteId())) {
                    label = isValid ? "NEXT_FROM_BANK_SUCCEED" : "NEXT_FROM_BANK_INTENT";
                } else {
                    label = isValid ? "NEXT_FROM_ID_SUCCEED" : "NEXT_FROM_ID_INTENT";
                }
                break;
            case 3:
                if ("MLB".equals(AuthenticationFacade.getSiteId())) {
                    label = isValid ? "NEXT_FROM_BANK_SUCCEED" : "NEXT_FROM_BANK_INTENT";
                } else {
                    label = isValid ? "NEXT_FROM_ACCOUNT_ID_SUCCEED" : "NEXT_FROM_ACCOUNT_ID_INTENT";
                }
                break;
            case 4:
                if ("MLB".equals(AuthenticationFacade.getSiteId())) {
                    label = isValid ? "NEXT_FROM_ACCOUNT_ID_SUCCEED" : "NEXT_FROM_ACCOUNT_ID_INTENT";
                } else {
                    // Outside MLB, step 4 is the last one, so both outcomes are sent as
                    // CREATE_ACCOUNT.
                    label = "CREATE_ACCOUNT";
                }
                break;
            case 5:
                label = isValid ? "NEXT_FROM_AGENCY_SUCCEED" : "NEXT_FROM_AGENCY_INTENT";
                break;
            case 6:
                label = isValid ? "CREATE_ACCOUNT" : "CREATE_ACCOUNT";
                break;
        }
        MeliDataTracker.d("/WITHDRAW/ADD_ACCOUNT").withData("label", label).send();
    }

    @Override
    public final MvpBasePresenter createPresenter() {
        // Keeps the presenter in a field as well as returning it, so other methods can call
        // AddBankAccountPresenter methods without casting.
        return addBankAccountPresenter = new AddBankAccountPresenter();
    }

    @Override
    public final int getLayoutResourceId() {
        return R.layout.mp_withdrawbank_withdraw_bank_add_bank_layout;
    }

    @Override
    public final MvpView getMvpView() {
        return this;
    }

    /**
     * Override function CALL SUPER!!
     */
    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        // After the base handling, system back steps the form back one input, or closes the screen
        // from the first one.
        goToPreviousInput();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Slide-up entry; every exit path below uses the matching slide-up-out so the screen
        // leaves the way it came in.
        overridePendingTransition(R.anim.mp_withdrawbank_withdraw_bank_withdraw_bank_trans_slide_up_in, R.anim.mp_withdrawbank_withdraw_bank_withdraw_bank_trans_no_move);
        if (getSupportActionBar() != null) {
            getSupportActionBar().z(R.drawable.ui_ic_clear);
        }
        setTitle("");
        // The progress indicator shows until the details requested at the end of this method
        // arrive.
        showProgress();

        addBankViewLayout = (LinearLayout) findViewById(R.id.add_bank_view_layout);
        horizontalInputLayout = (LinearLayout) findViewById(R.id.horizontal_input_layout);
        cardBackground = (FrameLayout) findViewById(R.id.mpsdkCardBackground);
        cardContainer = (FrameLayout) findViewById(R.id.mpsdkCardViewContainer);
        nextButton = (FrameLayout) findViewById(R.id.mpsdkNextButton);
        backButton = (FrameLayout) findViewById(R.id.mpsdkBackButton);
        nextButtonText = (TextView) findViewById(R.id.mpsdkNextButtonText);
        backButtonText = (TextView) findViewById(R.id.mpsdkBackButtonText);
        validationErrorText = (TextView) findViewById(R.id.validation_error_text);
        horizontalInput = (NonScrollableViewPager) findViewById(R.id.horizontal_input);
        // Disabling the pager together with its non-scrollable type leaves navigation only to
        // focusInput and setCurrentItem.
        horizontalInput.setEnabled(false);
        horizontalInput.setScrollDuration(400);

        // The card preview is built only on screens no taller than 800 pixels; on taller screens
        // bankCardView and identificationForm stay null and bank names appear as input hints in
        // showBankLogo.
        if (getResources().getDisplayMetrics().heightPixels <= 800) {
            identificationForm = new IdentificationFormHolder(this);
            // Both layouts are attached into cardContainer, and bindViews must run after rootView
            // is set because it looks up the child views from it.
            identificationForm.rootView = LayoutInflater.from(identificationForm.context)
                    .inflate(R.layout.mp_withdrawbank_withdraw_bank_identification_layout, cardContainer, true);
            identificationForm.bindViews();

            bankCardView = new BankAccountCardView(this);
            bankCardView.rootView = LayoutInflater.from(bankCardView.context)
                    .inflate(R.layout.mp_withdrawbank_withdraw_bank_bank_card_layout, cardContainer, true);
            bankCardView.bindViews();

            // The preview's own text watchers are detached, so the card fields change only through
            // mirroring from the active input and through the placeholder updates in this class.
            bankCardView.accountNumberInput.removeTextChangedListener(bankCardView.accountNumberWatcher);
            identificationForm.nameView.removeTextChangedListener(identificationForm.nameWatcher);
            identificationForm.numberView.removeTextChangedListener(identificationForm.numberWatcher);
            // The preview starts hidden; the logo animations and card slides below run only while
            // the container is visible.
            cardContainer.setVisibility(View.GONE);
        }

        // Built here but not attached in this class.
        accountNumberWatcher = new AccountNumberWatcher(this);

        // Needs addBankAccountPresenter to be set already, which createPresenter does.
        addBankAccountPresenter.getAddBankAccountDetails();
    }

    @Override
    public final void onValueChanged(String value) {
        // Only stores the value on bankCardView, so this listener expects the preview to exist.
        bankCardView.selectedValue = value;
    }

    @Override
    public final void onEditTextBackPressed() {
        // A back key from the edit text behaves like system back and moves to the previous step.
        goToPreviousInput();
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
        // Every editor action, whatever its id, submits the current step, and returning true
        // consumes the event.
        submitInput();
        return true;
    }

    /**
     * Moves the pager to page i and makes it the only enabled child, then sets the buttons and
     * keyboard. Inside the try block the local horizontalInput is the child at i, while
     * this.horizontalInput is the pager itself. Any failure, such as a child that is not a
     * HorizontalInput, is logged and dropped, so focus and the buttons can then stay as they were.
     */
    public final void focusInput(int i) {
        int childCount = horizontalInput.getChildCount();
        try {
            HorizontalInput horizontalInput = (HorizontalInput) this.horizontalInput.getChildAt(i);
            this.horizontalInput.setCurrentItem(i);
            for (int j = 0; j < childCount; j++) {
                if (j != i) {
                    this.horizontalInput.getChildAt(j).setEnabled(false);
                }
            }
            this.horizontalInput.getChildAt(i).setEnabled(true);
            // Back is disabled only on the first step; next stays disabled until the field has
            // text, matching updateButtons.
            backButtonText.setEnabled(i != 0);
            nextButtonText.setEnabled(horizontalInput.getEditText().length() > 0);
            horizontalInput.getEditText().requestFocus();
            showKeyBoard(horizontalInput.getEditText());
        } catch (Exception e) {
            String.format("Keyboard focus error. [child count:%d] [position:%d] [last index fail:%d]", childCount, i, lastIndex);
            Log.c(e);
        }
    }

    /**
     * Reads the typed text and the dropdown value of the active page and hands them, with the
     * Input at the same index, to the presenter for validation. This works only because pager
     * children and orderKeys share one index.
     */
    public final void submitInput() {
        HorizontalInput currentInput = (HorizontalInput) this.horizontalInput.getChildAt(currentIndex);
        String inputText = currentInput.getEditText().getText().toString();
        String spinnerText = currentInput.getDropDownValue();
        addBankAccountPresenter.validateInput((Input) this.inputs.get(this.orderKeys.get(this.currentIndex)), inputText, spinnerText);
    }

    /**
     * Requests the bank logo when the account number prefix changes, and hides it again when the
     * input gets shorter than the threshold.
     * @param s current account number input
     * @param neededLengthForChange length at which the prefix is taken
     */
    public final void onPrefixTextChanged(Editable s, int neededLengthForChange) {
        // The prefix is the first three characters, so neededLengthForChange must be at least 3 or
        // substring throws.
        if (s.length() >= neededLengthForChange) {
            String newString = s.toString().substring(0, 3);
            // MLA special case: with "0001234" and lotericaEnabled, the prefix stays "000" up to
            // six characters, then becomes substring(2, 7), which is "01234".
            if (s.toString().startsWith("000") && "MLA".equalsIgnoreCase(AuthenticationFacade.getSiteId())) {
                if (addBankAccountPresenter.domain.lotericaEnabled) {
                    isSpecialPrefix = true;
                    if (s.toString().length() >= 7) {
                        newString = s.toString().substring(2, 7);
                    }
                } else {
                    isSpecialPrefix = false;
                }
            } else {
                isSpecialPrefix = false;
            }

            // A logo is requested only when the prefix changes, so typing past the threshold with
            // the same first characters sends no new request.
            if (!newString.equalsIgnoreCase(lastPrefix)) {
                // On MLV the card's bank name is set to the raw prefix at once; showBankLogo later
                // replaces it with the bank id.
                if ("MLV".equalsIgnoreCase(AuthenticationFacade.getSiteId())) {
                    bankCardView.bankName = newString;
                }
                addBankAccountPresenter.getBankLogo(newString);
                inputThresholdReached = true;
                lastPrefix = newString;
            }
        } else if (s.length() < neededLengthForChange) {
            if (inputThresholdReached) {
                // Clearing lastPrefix makes retyping the same prefix request the logo again.
                lastPrefix = "";
                // The length is smaller than threshold and the threshold has been reached, so the logo fades out
                if (cardContainer.getVisibility() == View.VISIBLE) {
                    Animation animation = AnimationUtils.loadAnimation(this, R.anim.mp_withdrawbank_withdraw_bank_view_fade_out);
                    // Fill-after keeps the faded-out state once the animation ends.
                    animation.setFillAfter(true);
                    // Whichever view currently shows the bank, the image or the name text, is the
                    // one that fades.
                    if (bankCardView.cardImage.getVisibility() == View.VISIBLE)
                        bankCardView.cardImage.startAnimation(animation);
                    else
                        bankCardView.cardNameView.startAnimation(animation);
                }
                inputThresholdReached = false;
            }
        }
    }

    /**
     * Listener for handling input change events. Used to display card logos.
     * @param s current input
     * @param neededLengthForChange length at which the logo is requested
     */
    public final void onNumberTextChanged(Editable s, int neededLengthForChange) {
        // The whole text is sent, not a prefix, and only once each time the threshold is crossed.
        // For example, with a length of 6, the sixth character sends the request, the seventh
        // sends nothing, and deleting back to five characters fades the logo and rearms the
        // request.
        if (s.length() >= neededLengthForChange && !inputThresholdReached) {
            //Display logo if the correct length is reached and the threshold flag is false
            if("MLV".equalsIgnoreCase(AuthenticationFacade.getSiteId())) {
                bankCardView.bankName = s.toString();
            }
            addBankAccountPresenter.getBankLogo(s.toString());
            inputThresholdReached = true;
        } else if (s.length() < neededLengthForChange) {
            if (inputThresholdReached) {
                // The length is smaller than threshold and the threshold has been reached, so the logo fades out
                Animation animation = AnimationUtils.loadAnimation(this, R.anim.mp_withdrawbank_withdraw_bank_view_fade_out);
                animation.setFillAfter(true);
                if (bankCardView.cardImage.getVisibility() == View.VISIBLE)
                    bankCardView.cardImage.startAnimation(animation);
                else
                    bankCardView.cardNameView.startAnimation(animation);
                inputThresholdReached = false;
            }
        }
    }

    /**
     * Handles the presenter's bank lookup result. The bank id replaces any earlier name on the
     * card, because goToNextInput matches additional account-type options against
     * bankCardView.bankName.
     */
    public final void showBankLogo(BankInfo bankInfo) {
        bankCardView.bankName = bankInfo.getId();
        if (cardContainer.getVisibility() == View.VISIBLE) {
            Animation animation = AnimationUtils.loadAnimation(this, R.anim.mp_withdrawbank_withdraw_bank_view_fade_in);
            animation.setFillAfter(true);

            // With no image URL, the bank name text takes the place of the logo and fades in.
            if (TextUtils.isEmpty(bankInfo.getImage())) {
                bankCardView.cardImage.setImageDrawable(null);
                bankCardView.cardImage.setVisibility(View.GONE);
                bankCardView.cardNameView.setVisibility(View.VISIBLE);
                bankCardView.cardNameView.setText(bankInfo.getName());
                bankCardView.cardNameView.startAnimation(animation);
            } else {
                // The logo is resized to fit the card's size; BankLogoLoadCallback receives the
                // fade-in animation and bank info to finish the display once loading completes.
                CanvasImageOptions canvasImageOptions = new CanvasImageOptions().withResizing(bankCardView.getCardSize()[0], bankCardView.getCardSize()[1], CanvasScale.FIT);
                CanvasOptions options = new CanvasOptions.Builder()
                        .withCustomization(canvasImageOptions)
                        .build();

                CanvasManager.getInstance().loadImage(this, bankInfo.getImage(), bankCardView.cardImage, options, new BankLogoLoadCallback(this, animation, bankInfo));
            }
        } else {
            // Without a visible card, the bank name is shown as the hint of the active input
            // instead.
            HorizontalInput currentInput = (HorizontalInput) horizontalInput.getChildAt(currentIndex);
            currentInput.setHint(bankInfo.getName());
            currentInput.getHint().setVisibility(View.VISIBLE);
        }
    }

    /**
     * Reverses showValidationError: the buttons come back in place of the error text, and next is
     * enabled only for non-empty text.
     */
    public final void updateButtons(Editable s) {
        nextButtonText.setEnabled(s.length() > 0);
        backButtonText.setVisibility(View.VISIBLE);
        nextButtonText.setVisibility(View.VISIBLE);
        validationErrorText.setVisibility(View.GONE);
    }

    public final void showValidationError(String errorMessage) {
        // The error text takes the place of both navigation buttons until updateButtons or
        // goToPreviousInput restores them.
        backButtonText.setVisibility(View.GONE);
        nextButtonText.setVisibility(View.GONE);
        validationErrorText.setVisibility(View.VISIBLE);
        validationErrorText.setText(errorMessage);
        horizontalInputLayout.setVisibility(View.VISIBLE);
        // currentIndex + 1 is the same step number that goToNextInput sends on success, so both
        // outcomes of a step share one label.
        trackAddAccountStep(currentIndex + 1, false);
    }

    /**
     * Advances one step. Depending on the new step it opens the bank list dialog, focuses the next
     * text field while refreshing card placeholders, or, past the last pager page, shows the
     * account-type selector with options filtered for the chosen bank.
     */
    public final void goToNextInput() {
        // On MLA with the special prefix and lotericaEnabled, submitting the bank account number
        // creates the account at once; currentIndex is not advanced and the account-type step is
        // skipped.
        if(isSpecialPrefix && "MLA".equalsIgnoreCase(AuthenticationFacade.getSiteId())) {
            if (addBankAccountPresenter.domain.lotericaEnabled) {
                if (inputs != null && inputs.get(orderKeys.get(currentIndex)) != null) {
                    Input lastInput = (Input) inputs.get(orderKeys.get(currentIndex));
                    Objects.requireNonNull(lastInput);
                    if ("bank_account_number".equals(lastInput.getInputId())) {
                        addBankAccountPresenter.createBankAccount(identificationForm, bankCardView);
                        return;
                    }
                }
            }
        }

        // The increment happens inside the call, so the step that was left is tracked, counted
        // from one, and currentIndex then points at the new step.
        trackAddAccountStep(++currentIndex, true);

        // The arrow-back drawable is handed over only when arriving at index 1; goToPreviousInput
        // hands back ui_ic_clear at index 0, so the two stay paired.
        if (currentIndex == 1 && getSupportActionBar() != null) {
            getSupportActionBar().z(R.drawable.mp_withdrawbank_withdraw_bank_ic_arrow_back);
        }

        if (inputs.get(orderKeys.get(currentIndex)) instanceof ListInput) {
            hideKeyBoard(horizontalInput.getChildAt(currentIndex));
            if (bankListDialog == null) {
                // The index is captured once, so the dismiss listener always refers to the step
                // where the dialog was first built, even though the dialog is reused.
                final int dialogIndex = currentIndex;
                bankListDialog = new Dialog(this, R.style.mp_withdrawbank_withdraw_bank_AppTheme);
                bankListDialog.setContentView(R.layout.mp_withdrawbank_withdraw_bank_bank_account_dialog);

                // Variable names do not follow the resources: slideDown and slideOut are the two
                // slide-in animations, and slideUp is the slide-out to the right that dismisses
                // the dialog when it ends.
                Animation slideDown = AnimationUtils.loadAnimation(this, R.anim.mp_withdrawbank_withdraw_bank_withdraw_bank_trans_slide_in_from_right);
                Animation slideOut = AnimationUtils.loadAnimation(this, R.anim.mp_withdrawbank_withdraw_bank_withdraw_bank_trans_slide_in_from_left);
                Animation slideUp = AnimationUtils.loadAnimation(this, R.anim.mp_withdrawbank_withdraw_bank_withdraw_bank_trans_slide_out_to_right);
                slideUp.setAnimationListener(new DismissAfterAnimationListener(this));

                final LinearLayout dialogLayout = (LinearLayout) bankListDialog.findViewById(R.id.bank_list_dialog);
                RecyclerView modelList = (RecyclerView) bankListDialog.findViewById(R.id.bank_list);
                TextView bankListTitle = (TextView) bankListDialog.findViewById(R.id.bank_list_title);
                bankListTitle.setText(((Input) inputs.get(orderKeys.get(currentIndex))).getLabel());
                LinearLayoutManager layoutManager = new LinearLayoutManager(this);
                layoutManager.A1(LinearLayoutManager.VERTICAL);

                modelList.setLayoutManager(layoutManager);
                // The activity is passed both as context and as the contract that receives the
                // chosen bank.
                modelList.setAdapter(new BankInputListAdapter(this, bankList, this));

                Toolbar toolbar = (Toolbar) bankListDialog.findViewById(R.id.dialog_toolbar);
                toolbar.setTitle(getTitle());
                toolbar.setNavigationIcon(R.drawable.abc_ic_ab_back_material);
                // The toolbar's back navigation plays slideUp on the dialog layout rather than
                // dismissing it at once.
                toolbar.setNavigationOnClickListener(new LayoutAnimationClickListener(this, dialogLayout, slideUp));

                bankListDialog.setOnDismissListener(new DialogDismissListener(this, dialogIndex));
                bankListDialog.setOnShowListener(new DialogShowAnimationListener(this, dialogLayout, slideOut, slideDown));

            }
            bankListDialog.show();

        } else {
            // The card changes when the step before has no card type or a different one; for
            // example, moving from a step of type "A" to one of type "B" refreshes the pager
            // adapter and, if the card is visible, slides the identification side out to the left.
            if (TextUtils.isEmpty(((Input) inputs.get(orderKeys.get(currentIndex - 1))).getCardType()) ||
                    !((Input) inputs.get(orderKeys.get(currentIndex - 1))).getCardType()
                            .contentEquals(((Input) inputs.get(orderKeys.get(currentIndex))).getCardType())) {
                this.horizontalInput.getAdapter().notifyDataSetChanged();
                if (cardContainer.getVisibility() == View.VISIBLE) {

                    // Physics for special effects
                    OvershootInterpolator overshootInterpolator = new OvershootInterpolator(1.5f);
                    DecelerateInterpolator interpolatorDec = new DecelerateInterpolator(1.0f);

                    Animation animation = AnimationUtils.loadAnimation(this, R.anim.mp_withdrawbank_withdraw_bank_withdraw_bank_trans_slide_out_to_left);
                    animation.setDuration(400);
                    animation.setInterpolator(interpolatorDec);
                    // The slide-out decelerates, and the listener receives an overshoot
                    // interpolator for the part of the card that comes in.
                    animation.setAnimationListener(new AddCardLayoutAnimationListener(this, overshootInterpolator));
                    identificationForm.rootView.startAnimation(animation);
                }
            }

            // A page for the new index means another text step; otherwise every page has been
            // filled and the account-type selector takes over.
            if (currentIndex < horizontalInput.getChildCount()) {
                if (horizontalInput.getChildAt(currentIndex) instanceof HorizontalInput) {
                    HorizontalInput nextInput = (HorizontalInput) horizontalInput.getChildAt(currentIndex);
                    focusInput(currentIndex);

                    //set hints for next options
                    if (bankCardView != null) {
                        String key = (String) orderKeys.get(currentIndex);
                        // Only card fields linked to the new step's order key are updated. The
                        // account number field takes bankCardView's own placeholder (one for the
                        // bank_account_number key, another for other keys) and becomes the input's
                        // mirror target; if that placeholder is empty, the CardInput placeholder
                        // is used.
                        for (Object input : cardInputs) {
                            CardInput cardInput = (CardInput) input;
                            if (cardInput.getOrderKey().contentEquals(key)) {
                                String sub = null;
                                if (cardInput.getNameKey().contentEquals("account_number_label")) {
                                    if (key.contentEquals("bank_account_number")) {
                                        sub = bankCardView.bankAccountNumberPlaceholder;
                                    } else {
                                        sub = bankCardView.accountNumberPlaceholder;
                                    }
                                    nextInput.setMirrorTextView(bankCardView.getFieldView(cardInput.getNameKey()));
                                }
                                TextView fieldView = bankCardView.getFieldView(cardInput.getNameKey());
                                String placeholder = TextUtils.isEmpty(sub) ? cardInput.getPlaceholder() : sub;
                                fieldView.setText(placeholder);
                            }
                        }
                    }
                    showKeyBoard(getCurrentFocus());
                }
            } else {
                // Weight 0 plus a minimum height equal to the current height keeps the card area
                // at its current size once the input row is hidden.
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) cardBackground.getLayoutParams();
                params.weight = 0;
                cardBackground.setMinimumHeight(cardBackground.getHeight());
                cardBackground.setLayoutParams(params);

                hideKeyBoard(getCurrentFocus());
                horizontalInputLayout.setVisibility(View.GONE);
                ViewGroup viewGroup = addBankViewLayout;
                // The selector must be the last child of addBankViewLayout; it mirrors the chosen
                // type into the card's account type label.
                HorizontalSelector horizontalSelector = (HorizontalSelector) viewGroup.getChildAt(viewGroup.getChildCount() - 1);
                horizontalSelector.setVisibility(View.VISIBLE);
                horizontalSelector.setMirrorTextView(bankCardView.accountTypeLabel);

                Animation animation = AnimationUtils.loadAnimation(this, R.anim.mp_withdrawbank_withdraw_bank_withdraw_bank_trans_slide_in_from_right);
                horizontalSelector.startAnimation(animation);

                // The confirm action starts disabled; the MLA special case below enables it at
                // once.
                accountTypeSelector.getPrimaryAction().setEnabled(false);
                accountTypeSelector.radioGroup = (RadioGroup) accountTypeSelector.findViewById(R.id.bank_radio_group);
                // The radio group is cleared first so that coming back to this step does not add
                // the options twice.
                accountTypeSelector.radioGroup.removeAllViews();

                List<OptionalInputField> optionalInputList = selectorInput.getAdditionalOptions();

                ArrayList fields = new ArrayList<>();
                // Extra options are taken only for the bank whose id matches
                // bankCardView.bankName, ignoring case, and within it only fields whose doc id
                // equals the identification form's name hint.
                if (optionalInputList != null && !optionalInputList.isEmpty()) {
                    for (OptionalInputField field : optionalInputList) {
                        if (field.getBankId().equalsIgnoreCase(bankCardView.bankName)) {
                            ArrayList<InputField> inputFields = new ArrayList<>();
                            for (InputField inputField : field.getOptions()) {
                                if (inputField.getDocId().equalsIgnoreCase(identificationForm.nameHint)){
                                    inputFields.add(inputField);
                                }
                            }
                            fields.addAll(InputMapper.mapFields(inputFields));
                        }
                    }
                }
                List<String> banksWithoutDefault = selectorInput.getBanksWithoutDefault();
                // A null exclusion list gives every bank the default options; a listed bank gets
                // only its matching extra options, which may leave the list empty.
                if (banksWithoutDefault == null || !banksWithoutDefault.contains(bankCardView.bankName)) {
                    fields.addAll(selectorInput.getOptions());
                }

                if(isSpecialPrefix && "MLA".equalsIgnoreCase(AuthenticationFacade.getSiteId())) {
                    if (addBankAccountPresenter.domain.lotericaEnabled) {
                        accountTypeSelector.setRadioOptions(fields, true);
                        accountTypeSelector.getPrimaryAction().setEnabled(true);
                    } else {
                        accountTypeSelector.setRadioOptions(fields, false);
                    }
                } else {
                    accountTypeSelector.setRadioOptions(fields, false);
                }
            }
        }
    }

    /**
     * @param bankAccountId id created
     */
    public final void finishWithBankAccount(String bankAccountId) {
        // Without the "withdraw_data" extra nothing happens and the screen stays open.
        if (getIntent().hasExtra("withdraw_data")) {
            // When started just to add an account, the id goes back to the caller on its own
            // intent with RESULT_OK; otherwise the withdraw data and the id are sent on to
            // CheckAndConfirmActivity.
            if (getIntent().hasExtra("withdraw_add_account")) {
                Intent intent = getIntent();
                intent.putExtra("bank_account_id", bankAccountId);
                setResult(RESULT_OK, intent);
                finish();

                overridePendingTransition(R.anim.mp_withdrawbank_withdraw_bank_withdraw_bank_trans_no_move, R.anim.mp_withdrawbank_withdraw_bank_withdraw_bank_trans_slide_up_out);
            } else {
                WithdrawFlowData withdrawFlowData = (WithdrawFlowData) getIntent().getSerializableExtra("withdraw_data");
                Intent i = new Intent(this, CheckAndConfirmActivity.class);
                i.putExtra("withdraw_data", withdrawFlowData);
                i.putExtra("bank_account_id", bankAccountId);
                startActivity(i);
                finish();

                overridePendingTransition(R.anim.mp_withdrawbank_withdraw_bank_withdraw_bank_trans_no_move, R.anim.mp_withdrawbank_withdraw_bank_withdraw_bank_trans_slide_up_out);
            }
        }
    }

    /**
     * Reverses the card slide of goToNextInput: the bank card side leaves to the right with
     * deceleration, and RemoveCardLayoutAnimationListener receives the overshoot interpolator for
     * what follows.
     */
    public final void animateCardOut() {
        // Physics for special effects
        OvershootInterpolator overshootInterpolator = new OvershootInterpolator(1.5f);
        DecelerateInterpolator interpolatorDec = new DecelerateInterpolator(1.0f);

        Animation animation = AnimationUtils.loadAnimation(this, R.anim.mp_withdrawbank_withdraw_bank_withdraw_bank_trans_slide_out_to_right);
        animation.setDuration(400);
        animation.setInterpolator(interpolatorDec);
        animation.setAnimationListener(new RemoveCardLayoutAnimationListener(this, overshootInterpolator));
        bankCardView.rootView.startAnimation(animation);
    }

    /**
     * Steps back to the previous input, or closes the screen when leaving the first one.
     */
    public final void goToPreviousInput() {
        // Any validation error is cleared and both buttons are shown again before moving back.
        backButtonText.setVisibility(View.VISIBLE);
        nextButtonText.setVisibility(View.VISIBLE);
        validationErrorText.setVisibility(View.GONE);
        currentIndex -= 1;

        if (currentIndex > -1) {
            if (currentIndex == 0 && getSupportActionBar() != null) {
                getSupportActionBar().z(R.drawable.ui_ic_clear);
            }

            // Read as A or (B and C): the card slides back when the step being returned to has no
            // card type, or when the step being left has one that differs from it.
            if (TextUtils.isEmpty(((Input) inputs.get(orderKeys.get(currentIndex))).getCardType()) ||
                    !TextUtils.isEmpty(((Input) inputs.get(orderKeys.get(currentIndex + 1))).getCardType())
                    && !((Input) inputs.get(orderKeys.get(currentIndex + 1))).getCardType()
                    .contentEquals(((Input) inputs.get(orderKeys.get(currentIndex))).getCardType())) {
                animateCardOut();
            }

            HorizontalInput input = (HorizontalInput) horizontalInput.getChildAt(currentIndex);
            // An empty text field marks the list step, whose value comes from the dialog, so the
            // dialog is shown again if it was built.
            if (TextUtils.isEmpty(input.getEditText().getText())) {//show spinner options
                if (bankListDialog != null) {
                    dialogShownOnBack = true;
                    bankListDialog.show();
                }

            } else if (currentIndex + 1 > horizontalInput.getChildCount() - 1) {//last option
                ViewGroup viewGroup = addBankViewLayout;
                HorizontalSelector horizontalSelector = (HorizontalSelector) viewGroup.getChildAt(viewGroup.getChildCount() - 1);

                if (bankCardView != null) {
                    // The account type field is reset to its placeholder first, since the selector
                    // that filled it is being removed.
                    for (Object input1 : cardInputs) {
                        CardInput cardInput = (CardInput) input1;
                        if (cardInput.getNameKey().contentEquals("account_type_label")) {
                            bankCardView.getFieldView(cardInput.getNameKey()).setText(cardInput.getPlaceholder());
                        }
                    }
                    String key = (String) orderKeys.get(currentIndex);
                    for (Object input1 : cardInputs) {
                        CardInput cardInput = (CardInput) input1;
                        if (cardInput.getOrderKey().contentEquals(key)) {
                            String sub = null;
                            if (cardInput.getNameKey().contentEquals("account_number_label")) {
                                if (key.contentEquals("bank_account_number")) {
                                    sub = bankCardView.bankAccountNumberPlaceholder;
                                } else {
                                    sub = bankCardView.accountNumberPlaceholder;
                                }
                                input.setMirrorTextView(bankCardView.getFieldView(cardInput.getNameKey()));
                            }
                            TextView fieldView = bankCardView.getFieldView(cardInput.getNameKey());
                            String placeholder = TextUtils.isEmpty(sub) ? cardInput.getPlaceholder() : sub;
                            fieldView.setText(placeholder);
                        }
                    }
                }

                // The selector is deactivated before it slides out, and
                // SelectorHideAnimationListener receives it to finish hiding it.
                horizontalSelector.setActive(false);
                Animation animation = AnimationUtils.loadAnimation(this, R.anim.mp_withdrawbank_withdraw_bank_withdraw_bank_trans_slide_out_to_right);
                animation.setAnimationListener(new SelectorHideAnimationListener(this, horizontalSelector));
                horizontalSelector.startAnimation(animation);

            } else {//set input on focus and hints for next options
                // This is the same focus and placeholder refresh that goToNextInput performs,
                // applied to the earlier step.
                focusInput(currentIndex);
                showKeyBoard(getCurrentFocus());
                if (bankCardView != null) {
                    String key = (String) orderKeys.get(currentIndex);
                    for (Object input1 : cardInputs) {
                        CardInput cardInput = (CardInput) input1;
                        if (cardInput.getOrderKey().contentEquals(key)) {
                            String sub = null;
                            if (cardInput.getNameKey().contentEquals("account_number_label")) {
                                if (key.contentEquals("bank_account_number")) {
                                    sub = bankCardView.bankAccountNumberPlaceholder;
                                } else {
                                    sub = bankCardView.accountNumberPlaceholder;
                                }
                                input.setMirrorTextView(bankCardView.getFieldView(cardInput.getNameKey()));
                            }
                            TextView fieldView = bankCardView.getFieldView(cardInput.getNameKey());
                            String placeholder = TextUtils.isEmpty(sub) ? cardInput.getPlaceholder() : sub;
                            fieldView.setText(placeholder);
                        }
                    }
                }
            }
        } else {
            // Backing out of the first step closes the screen with the same slide-up exit used
            // after success.
            finish();
            overridePendingTransition(R.anim.mp_withdrawbank_withdraw_bank_withdraw_bank_trans_no_move, R.anim.mp_withdrawbank_withdraw_bank_withdraw_bank_trans_slide_up_out);
        }
    }
}
