/*
 * Runs a step-by-step form for registering a bank account while a preview card mirrors what the
 * user types. The presenter loads a form description, and showAccountDetails turns it into one
 * page per input inside a pager the user cannot swipe. The identification card is shown first and
 * is swapped for a bank card at the account steps. Next, back, keyboard actions and the back key
 * move currentPosition through inputOrder; forward moves go through presenter.validateInput, while
 * goToNextInput and showValidationError are the view calls that advance the form or report an
 * error. Typing an account number sends its leading digits to the presenter for a bank lookup,
 * whose answer arrives in showBankInfo; a list input opens a bank-picker dialog, and an
 * account-type selector shown after the last page creates the account.
 */
package com.mercadopago.withdraw.activities;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.OvershootInterpolator;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quanerex.android.commons.core.f.f;
import com.mercadopago.core.app.R;
import com.mercadopago.design.utils.InputTextWatcher;
import com.mercadopago.design.views.text.BackListenerEditText;
import com.mercadopago.mvp.presenter.MvpBasePresenter;
import com.mercadopago.mvp.view.BaseMvpActivity;
import com.mercadopago.mvp.view.MvpBaseView;
import com.mercadopago.sdk.shield.ShieldHelper;
import com.mercadopago.sdk.tracking.Tracker2;
import com.mercadopago.sdk.utils.CollectionUtils;
import com.mercadopago.sdk.utils.JsonMapper;
import com.mercadopago.withdraw.adapters.BankListAdapter;
import com.mercadopago.withdraw.components.BankCardView;
import com.mercadopago.withdraw.components.HorizontalInput;
import com.mercadopago.withdraw.components.HorizontalSelector;
import com.mercadopago.withdraw.components.IdentificationCardView;
import com.mercadopago.withdraw.components.NonScrollableViewPager;
import com.mercadopago.withdraw.components.ViewGroupPagerAdapter;
import com.mercadopago.withdraw.dto.AddBankAccountDetails;
import com.mercadopago.withdraw.dto.BankAccountCreation;
import com.mercadopago.withdraw.dto.BankCreationErrorResponse;
import com.mercadopago.withdraw.dto.BankInfo;
import com.mercadopago.withdraw.dto.BankInput;
import com.mercadopago.withdraw.dto.BasicInput;
import com.mercadopago.withdraw.dto.CardInput;
import com.mercadopago.withdraw.dto.Cards;
import com.mercadopago.withdraw.dto.ComplexInput;
import com.mercadopago.withdraw.dto.DropdownInput;
import com.mercadopago.withdraw.dto.Input;
import com.mercadopago.withdraw.dto.InputFactory;
import com.mercadopago.withdraw.dto.InputField;
import com.mercadopago.withdraw.dto.InputFieldFactory;
import com.mercadopago.withdraw.dto.ListInput;
import com.mercadopago.withdraw.dto.OptionalInputField;
import com.mercadopago.withdraw.dto.ParticularValue;
import com.mercadopago.withdraw.dto.PrimaryAction;
import com.mercadopago.withdraw.dto.SelectorInput;
import com.mercadopago.withdraw.dto.Validation;
import com.mercadopago.withdraw.dto.WithdrawFlowData;
import com.mercadopago.withdraw.interactors.AddBankAccountInteractor;
import com.mercadopago.withdraw.presenters.AddBankAccountPresenter;
import com.mercadopago.withdraw.services.WithdrawService;
import com.mercadopago.withdraw.utils.IdentificationUtils;
import com.mercadopago.withdraw.views.AddBankAccountView;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.regex.Pattern;
import timber.log.Timber;

/**
 * One instance serves as the presenter's view and as the listener for editor actions, the back key
 * inside edit texts, bank picks from the dialog, dropdown picks and account-type picks, so every
 * callback shares the same step state.
 */
public class AddBankAccountActivity extends BaseMvpActivity implements
    TextView.OnEditorActionListener,
    BackListenerEditText.BackListener,
    BankListAdapter.BankSelectedListener,
    HorizontalInput.OnSpinnerSelected, HorizontalSelector.OnAccountTypeSelected, AddBankAccountView {

    /**
     * Holds the account-type selector; navigation code always reads its last child as that
     * selector.
     */
    private LinearLayout accountTypeContainer;
    /**
     * Holds one HorizontalInput page for each basic, complex or list input, in inputOrder order,
     * so currentPosition doubles as the pager index for those steps.
     */
    NonScrollableViewPager inputPager;
    private FrameLayout cardBackground;
    /**
     * Holds the identification card and, after a swap-in, a bank card stacked on top of it. It is
     * GONE on small screens, and then bank names go into the input hint instead of onto a card.
     */
    FrameLayout cardViewContainer;
    private FrameLayout nextButton;
    private FrameLayout backButton;
    LinearLayout horizontalInputLayout;
    TextView nextButtonText;
    TextView backButtonText;
    private TextView validationErrorText;
    IdentificationCardView identificationCardView;
    BankCardView bankCardView;
    /**
     * One watcher is shared by every edit text, so it always works on the page at currentPosition
     * rather than on the view that fired.
     */
    private InputTextWatcher inputTextWatcher;
    AddBankAccountPresenter presenter;
    /**
     * A LinkedHashMap, so iterating values in buildInputViews follows the step order that
     * inputOrder gives.
     */
    private Map<String, Input> inputsById;
    /**
     * Flattened card field descriptions. Each is tagged with nameKey, the card field it fills, and
     * orderKey, the input id of the step that feeds it.
     */
    List<CardInput> cardInputs;
    /**
     * Input ids in step order; currentPosition indexes into it, and goToPreviousInput finishes the
     * screen once the index drops to -1.
     */
    List<String> inputOrder;
    HorizontalSelector accountTypeSelector;
    private SelectorInput selectorInput;
    int currentPosition;
    /**
     * Created lazily on the first arrival at a list input and then reused for every later visit.
     */
    Dialog bankListDialog;
    /**
     * Set to true when going back reopens the dialog, so onShow slides it in from the left instead
     * of from the right; onDismiss resets it to false.
     */
    boolean dialogDismissedByUser;

    /**
     * True once a lookup has been requested for the current prefix. Shrinking the text below the
     * prefix length then fades out the bank logo or name and clears the flag.
     */
    boolean hasBankPrefix = false;
    /**
     * While true, the watcher skips its updateNextButton call; shortening the account number below
     * the prefix length resets it to false.
     */
    boolean bankIdFromInput = false;
    /**
     * Set by updateBankPrefix for MLA numbers that start with "000" when the presenter enables the
     * feature. It lets goToNextInput create the account straight from the account number step and
     * keeps the selector's primary action enabled.
     */
    boolean isSpecialBankPrefix = false;
    //save prefix to avoid multiple calls to endpoint
    private String currentBankPrefix = "";

    private List<BankInput> bankList;
    /**
     * Only used in the focusInput error log, to record the step that showCreationError last moved
     * back to.
     */
    private int lastFailedPosition = 0;


    /**
     * Delegates to buildPresenter, which also stores the presenter in the typed field that the
     * rest of the class calls.
     */
    @Override
    protected MvpBasePresenter createPresenter() {
        return buildPresenter();
    }

    @Override
    public MvpBaseView getMvpView() {
        return asView();
    }

    public AddBankAccountActivity() {
        super(4);
    }

    /**
     * initViews must run before loadAccountDetails, because the details land in
     * showAccountDetails, which needs the pager, buttons and watcher already in place.
     */
    @Override
    protected void onCreateActivity(final Bundle savedInstanceState) {
        super.onCreateActivity(savedInstanceState);
        // The slide-up entry pairs with the slide-up-out transition used every time this screen
        // finishes.
        overridePendingTransition(R.anim.design_trans_slide_up_in, R.anim.design_trans_no_move);
        if (getSupportActionBar() != null) {
            getSupportActionBar().b(R.drawable.ui_ic_clear);
        }
        initViews();
        presenter.loadAccountDetails();
    }

    /**
     * A subclass can override this protected method to supply a different presenter;
     * createPresenter returns whatever it builds.
     */
    protected AddBankAccountPresenter buildPresenter() {
        presenter = new AddBankAccountPresenter(new AddBankAccountInteractor(),
            new WithdrawService());
        return presenter;
    }

    private void initViews() {
        setTitle("");
        // The progress view stays up until buildInputViews calls showRegularLayout after the
        // details arrive.
        showProgress();

        accountTypeContainer = (LinearLayout) findViewById(R.id.add_bank_view_layout);
        horizontalInputLayout = (LinearLayout) findViewById(R.id.horizontal_input_layout);

        cardBackground = (FrameLayout) findViewById(R.id.mpsdkCardBackground);
        cardViewContainer = (FrameLayout) findViewById(R.id.mpsdkCardViewContainer);
        nextButton = (FrameLayout) findViewById(R.id.mpsdkNextButton);
        backButton = (FrameLayout) findViewById(R.id.mpsdkBackButton);
        nextButtonText = (TextView) findViewById(R.id.mpsdkNextButtonText);
        backButtonText = (TextView) findViewById(R.id.mpsdkBackButtonText);
        validationErrorText = (TextView) findViewById(R.id.validation_error_text);

        inputPager = (NonScrollableViewPager) findViewById(R.id.horizontal_input);
        // Swiping is disabled, so pages change only through focusInput's setCurrentItem.
        inputPager.setEnabled(false); //no swipe allowed
        inputPager.setScrollDuration(400);

        // Screens 800 px tall or shorter get both cards built here with their text watchers
        // removed, and the preview container is hidden. bankCardView is therefore non-null from
        // the start, so account number values and bank ids are still recorded without a visible
        // card. showAccountDetails later builds a fresh identificationCardView regardless.
        int smallPhoneMaxSize = 800;
        int screenHeight = getResources().getDisplayMetrics().heightPixels;
        if (screenHeight <= smallPhoneMaxSize) { //little phone
            identificationCardView = new IdentificationCardView(this);
            identificationCardView.inflateInParent(cardViewContainer, true);
            identificationCardView.initializeControls();
            bankCardView = new BankCardView(this);
            bankCardView.inflateInParent(cardViewContainer, true);
            bankCardView.initializeControls();
            bankCardView.removeTextWatcher();
            identificationCardView.removeTextWatchers();
            cardViewContainer.setVisibility(View.GONE);
        }
        inputTextWatcher = new InputTextWatcher() {

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

                super.onTextChanged(charSequence, start, before, count);

                // The child is null when the pager has no page at currentPosition, for example
                // before showAccountDetails has built the pages.
                HorizontalInput input = (HorizontalInput) inputPager.getChildAt(currentPosition);

                if (input == null) {
                    return;
                }

                EditText editText = input.getEditText();

                // When the whole text fails the page's realtime regex, the single character at
                // start is deleted and the cursor is put back there. For example, with regex
                // "[0-9]*", typing "12a" (start 2) leaves "12" with the cursor at 2. setText fires
                // this watcher again with the corrected text.
                if (!TextUtils.isEmpty(input.getRegex()) && !TextUtils.isEmpty(charSequence) &&
                    !Pattern.compile(input.getRegex()).matcher(charSequence).matches()) {
                    charSequence = new StringBuilder(charSequence);
                    ((StringBuilder) charSequence).replace(start, start + 1, "");
                    editText.setText(charSequence.toString());
                    editText.setSelection(start);
                }

                Editable text = editText.getEditableText();
                if (!bankIdFromInput) {
                    updateNextButton(text);
                }

                // bankCardView is non-null only on small screens or after animateCardSwapIn has
                // built the bank card.
                if (bankCardView != null) {
                    CardInput accountCard = null;
                    // Finds the card field that shows the account number and is fed by the current
                    // step; other steps leave accountCard null and skip the bank logic.
                    for (CardInput cardInput : cardInputs) {
                        if ((cardInput.getOrderKey().contentEquals(
                            inputOrder.get(currentPosition))) && (cardInput.getNameKey()
                            .contentEquals("account_number_label"))) {
                            //Account number card input of the current position
                            accountCard = cardInput;
                            break;
                        }
                    }

                    if (accountCard != null &&
                        (accountCard.getNameKey()
                            .contentEquals("account_number_label"))) {
                        // Stores the typed number under the step's order key, so the back and next
                        // handlers can restore it through getNumberValues.
                        bankCardView.setNumberValues(accountCard.getOrderKey(), text.toString());

                        int prefixLenght = 0;

                        // The prefix length depends on the site: 3 for MLA, 4 for MLV. Other sites
                        // keep 0, so no lookup runs there, and only an empty field reaches the
                        // equality branch, which sets the bank id to an empty string.
                        if ("MLA".equalsIgnoreCase(getSiteId())) {
                            prefixLenght = 3;
                            updateBankPrefix(text, prefixLenght);

                        } else if ("MLV".equalsIgnoreCase(getSiteId())) {
                            prefixLenght = 4;
                            updateBankPrefix(text, prefixLenght);
                        }

                        // MLA example: "072" (length 3) sets bank id "072"; deleting back to "07"
                        // clears the bank id, re-runs updateNextButton and resets bankIdFromInput.
                        if (text.length() == prefixLenght) {
                            bankCardView.setBankId(text.toString());
                        } else if (text.length() < prefixLenght) {
                            updateNextButton(text);
                            bankCardView.setBankId(null);
                            bankIdFromInput = false;
                        }
                    }
                }
            }
        };
    }

    /**
     * Enables next only when the field has text, and undoes showValidationError by restoring both
     * buttons and hiding the error text.
     */
    void updateNextButton(Editable text) {
        nextButtonText.setEnabled(text.length() > 0);
        backButtonText.setVisibility(View.VISIBLE);
        nextButtonText.setVisibility(View.VISIBLE);
        validationErrorText.setVisibility(View.GONE);
    }

    /**
     * Requests a bank lookup whenever the leading digits change, and currentBankPrefix caches the
     * last prefix sent so retyping the same digits makes no repeat call. By default the prefix is
     * the first three characters.
     */
    void updateBankPrefix(Editable text, int prefixLength) {
        if (text.length() >= prefixLength) {
            String bankPrefix = text.toString().substring(0, 3);
            // Special MLA case: text starting with "000" sets isSpecialBankPrefix, and from seven
            // characters on the prefix becomes characters 2 to 6. For example "0001234" gives
            // "01234", while "00012" still gives "000" and triggers no new fetch.
            if (text.toString().startsWith("000") &&
                "MLA".equalsIgnoreCase(getSiteId()) && presenter.isSpecialBankPrefixEnabled()) {
                isSpecialBankPrefix = true;
                if (text.toString().length() >= 7) {
                    bankPrefix = text.toString().substring(2, 7);
                }
            } else {
                isSpecialBankPrefix = false;
            }
            if (!bankPrefix.equalsIgnoreCase(currentBankPrefix)) {
                // On MLV the typed prefix becomes the bank id at once, before any lookup result
                // arrives.
                if ("MLV".equalsIgnoreCase(getSiteId())) {
                    bankCardView.setBankId(bankPrefix);
                }
                presenter.fetchBankInfo(bankPrefix);
                hasBankPrefix = true;
                currentBankPrefix = bankPrefix;
            }
        } else if (text.length() < prefixLength && hasBankPrefix) {
            currentBankPrefix = "";
            if (cardViewContainer.getVisibility() == View.VISIBLE) {
                Animation fadeOutAnimation = AnimationUtils.loadAnimation(this,
                    R.anim.view_fade_out);
                fadeOutAnimation.setFillAfter(true);
                if (bankCardView.getBankImage().getVisibility() ==
                    View.VISIBLE) {
                    bankCardView.getBankImage().startAnimation(fadeOutAnimation);
                } else {
                    bankCardView.getBankName().startAnimation(fadeOutAnimation);
                }
            }
            hasBankPrefix = false;
        }
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.add_bank_layout;
    }

    @Override
    protected int getMenuLayoutResourceId() {
        return 0;
    }

    @Override
    protected String getScreenName() {
        return "WITHDRAW/ADD_ACCOUNT";
    }

    /**
     * The annotation silences the lint warning for String.format without a Locale in the log call
     * below.
     */
    @SuppressLint("DefaultLocale")
    void focusInput(final int position) {
        int childCount = inputPager.getChildCount();
        try {
            final HorizontalInput input = (HorizontalInput) inputPager.getChildAt(position);
            inputPager.setCurrentItem(position);

            //Enable only the focused input
            for (int i = 0; i < childCount; i++) {
                if (i != position) {
                    inputPager.getChildAt(i).setEnabled(false);
                }
            }

            inputPager.getChildAt(position).setEnabled(true);
            backButtonText.setEnabled(position != 0);
            nextButtonText.setEnabled(input.getEditText().length() > 0);
            input.getEditText().requestFocus();

            showKeyBoard(input.getEditText());
        } catch (final Exception ex) {
            Timber.e((String.format(
                "Keyboard focus error. [child count:%d] [position:%d] [last index fail:%d]",
                childCount, position, lastFailedPosition)), ex);
        }
    }

    /**
     * Passes the retry to the presenter, cast from the base class's untyped getPresenter.
     */
    @Override
    public void onRetry() {
        ((AddBankAccountPresenter) getPresenter()).retry();
    }

    /**
     * Builds the form only once: a non-null adapter means the pages already exist, so later calls
     * only update the title.
     */
    @Override
    public void showAccountDetails(final AddBankAccountDetails accountBankDetails) {
        setTitle(accountBankDetails.getTitle());

        if (inputPager.getAdapter() == null) {
            final Cards cards = accountBankDetails.getCards();
            //Fetch fields
            inputOrder = accountBankDetails.getOrder();
            cardInputs = new ArrayList<>();
            for (final String inputKey : inputOrder) {
                for (final Map.Entry<String, Map<String, CardInput>> entry : cards.getHolder()
                    .entrySet()) {
                    if (entry.getValue().containsKey(inputKey)) {
                        final CardInput input = entry.getValue().get(inputKey);
                        input.setNameKey(entry.getKey());
                        input.setOrderKey(inputKey);
                        cardInputs.add(input);
                    }
                }
                for (final Map.Entry<String, Map<String, CardInput>> entry : cards.getBank()
                    .entrySet()) {
                    if (entry.getValue().containsKey(inputKey)) {
                        final CardInput input = entry.getValue().get(inputKey);
                        input.setNameKey(entry.getKey());
                        input.setOrderKey(inputKey);
                        cardInputs.add(input);
                    }
                }
            }
            // Builds the identification card in the container and fills placeholders only for
            // fields whose nameKey contains "holder".
            identificationCardView = new IdentificationCardView(this);
            identificationCardView.inflateInParent(cardViewContainer, true);
            identificationCardView.initializeControls();
            for (final CardInput input : cardInputs) {
                if (input.getNameKey().contains("holder")) {
                    identificationCardView.setInput(input.getNameKey(), input.getPlaceholder());
                }
            }
            // Converts each raw input into its typed subclass through InputFactory and stamps it
            // with its id; the insertion order is what buildInputViews follows.
            inputsById = new LinkedHashMap<>();
            for (int i = 0; i < inputOrder.size(); i++) {
                final Input input = InputFactory
                    .getInput(accountBankDetails.getInputs().get(inputOrder.get(i)));
                input.setInputId(inputOrder.get(i));
                inputsById.put(inputOrder.get(i), input);
            }
            buildInputViews(accountBankDetails.getPrimaryAction());
            // The click handlers check the inner texts' enabled state, because focusInput and
            // updateNextButton toggle those texts while the frame layouts stay clickable.
            nextButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View view) {
                    if (nextButtonText.isEnabled()) {
                        submitCurrentInput();
                    }
                }
            });
            backButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View view) {
                    if (backButtonText.isEnabled()) {
                        goToPreviousInput();
                    }
                }
            });

            // Every page after the first starts disabled, so only the first field takes input
            // until focusInput moves on.
            for (int i = 1; i < inputPager.getChildCount(); i++) {
                inputPager.getChildAt(i).setEnabled(false);
            }
            final ViewGroupPagerAdapter adapter = new ViewGroupPagerAdapter(inputPager);
            // An off-screen limit equal to the page count keeps every page alive, so typed values
            // survive moving between steps.
            inputPager.setOffscreenPageLimit(inputPager.getChildCount());
            inputPager.setPageMargin(
                getResources().getDimensionPixelSize(R.dimen._2m));
            inputPager.setAdapter(adapter);
            // Both buttons start disabled; typing or focusInput enables them.
            backButtonText.setEnabled(false);
            nextButtonText.setEnabled(false);
        }
    }

    @Override
    public void showRefreshView() {
        showRefreshLayout();
    }

    /**
     * Maps inputs to views and shows them to the user
     */
    private void buildInputViews(PrimaryAction primaryAction) {

        boolean hasInputsWithHints = false;

        for (Input item : inputsById.values()) {
            if (item instanceof BasicInput) {
                final BasicInput basicInput = (BasicInput) item;
                HorizontalInput horizontalInput = new HorizontalInput(this);
                horizontalInput.setTitle(basicInput.getLabel());
                if (!TextUtils.isEmpty(basicInput.getHint())) {
                    horizontalInput.getHint().setVisibility(View.VISIBLE);
                    horizontalInput.setHint(basicInput.getHint());
                    hasInputsWithHints = true;
                }
                horizontalInput.setMirrorTextView(identificationCardView.getCardName());
                // "numeric" keyboards get a number-only field; anything else gets a text field
                // with no suggestions and capitalised sentences.
                horizontalInput.getEditText().setInputType(
                    basicInput.getKeyboardType().contentEquals("numeric") ? InputType.TYPE_CLASS_NUMBER
                        : InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES |
                            InputType.TYPE_TEXT_VARIATION_PASSWORD);

                // max_length uses the largest allowed value from maxValueOf,
                // valid_identification_number uses IdentificationUtils' maximum, and
                // realtime_regex is stored for the watcher. Each setFilters call replaces earlier
                // filters, so the last length rule in the list wins.
                for (Validation validation : item.getValidations()) {
                    String id = validation.getId();
                    if (id.contentEquals("max_length") || id.contentEquals("valid_identification_number")) {
                        int maxValue = id.contentEquals("valid_identification_number") ?
                            IdentificationUtils.getMaxLength() : maxValueOf(validation);
                        horizontalInput.getEditText().setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxValue)});
                    } else if (id.contentEquals("realtime_regex")) {
                        horizontalInput.setRegex(validation.getValue());
                    }
                }

                horizontalInput.getEditText().setBackListener(this);
                horizontalInput.getEditText().setOnEditorActionListener(this);
                horizontalInput.getEditText().addTextChangedListener(inputTextWatcher);
                inputPager.addView(horizontalInput);
                // Only the first page gets this listener. After its first layout with a non-zero
                // height, the pager switches to height 0 and weight 1 to fill the remaining space,
                // and the listener removes itself so it runs once.
                if (inputPager.getChildCount() == 1) {
                    horizontalInput.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                        @Override
                        public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                            if (horizontalInput.getHeight() != 0) {
                                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) inputPager.getLayoutParams();
                                layoutParams.height = 0;
                                layoutParams.weight = 1;
                                inputPager.setLayoutParams(layoutParams);
                                horizontalInput.removeOnLayoutChangeListener(this);
                            }
                        }
                    });
                }
            } else if (item instanceof ComplexInput) {
                //Prepare Options if there is a dropdown linked input
                ComplexInput complexInput = (ComplexInput) item;
                List<Input> inputFields = new ArrayList<>();

                // Looks for a "dropdown_linked_input" field; its linkedOptions are copied onto
                // every "dropdown_input" field so the dropdown can show them.
                Input linkedInput = CollectionUtils.find(complexInput.getFields(), new f<Input>() {
                    @Override
                    public boolean apply(Input input) {
                        return "dropdown_linked_input".equalsIgnoreCase(input.getType());
                    }
                });

                for (Input input : complexInput.getFields()) {
                    // Fields are converted by InputFactory before the type checks, so the
                    // instanceof tests below see the typed subclasses.
                    input = InputFactory.getInput(input);
                    if ("dropdown_input".equalsIgnoreCase(input.getType())) {
                        if (linkedInput != null) {
                            input.linkedOptions = linkedInput.linkedOptions;
                        }
                    }
                    inputFields.add(input);
                }

                HorizontalInput complexInputView = new HorizontalInput(this);
                complexInputView.setTitle(item.getLabel());
                complexInputView.setMirrorTextView(identificationCardView.getCardNumber());
                if (!TextUtils.isEmpty(item.getHint())) {
                    complexInputView.getHint().setVisibility(View.VISIBLE);
                    complexInputView.setHint(item.getHint());
                    hasInputsWithHints = true;
                }
                for (Input input : inputFields) {
                    if (input instanceof DropdownInput) {
                        DropdownInput dropdownInput = (DropdownInput) input;
                        complexInputView.setDropdown(input.getLabel(), dropdownInput.getOptions(),
                            dropdownInput.linkedOptions);
                        complexInputView.setOnSpinnerSelected(this);
                    }
                    // All BasicInput fields of a complex input configure the page's single edit
                    // text, so a later field overrides the keyboard type and length filter of an
                    // earlier one.
                    if (input instanceof BasicInput) {
                        complexInputView.getEditText().setInputType(
                            input.getKeyboardType().contentEquals("numeric") ?
                                InputType.TYPE_CLASS_NUMBER :
                                (InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES |
                                    InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_TEXT_VARIATION_URI |
                                    InputType.TYPE_CLASS_TEXT));
                        for (Validation validation : input.getValidations()) {
                            String id = validation.getId();
                            if (id.contentEquals("max_length") || id.contentEquals("valid_identification_number")) {
                                int maxValue = id.contentEquals("valid_identification_number") ?
                                    IdentificationUtils.getMaxLength() : maxValueOf(validation);
                                complexInputView.getEditText().setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxValue)});
                            } else if (id.contentEquals("realtime_regex")) {
                                complexInputView.setRegex(validation.getValue());
                            }
                        }
                    }
                }
                inputPager.addView(complexInputView);
                complexInputView.getEditText().setBackListener(this);
                complexInputView.getEditText().setOnEditorActionListener(this);
                complexInputView.getEditText().addTextChangedListener(inputTextWatcher);
            } else if (item instanceof SelectorInput) {
                // The selector stays hidden until goToNextInput moves past the last pager page.
                selectorInput = ((SelectorInput) item);
                accountTypeSelector = new HorizontalSelector(this);
                accountTypeSelector.setTitle(item.getLabel());
                accountTypeSelector.setOnAccountTypeSelected(this);
                accountTypeContainer.addView(accountTypeSelector);
                accountTypeSelector.setVisibility(View.GONE);
                accountTypeSelector.getPrimaryAction().setText(primaryAction.getLabel());
                // The primary action shows progress, disables itself against repeat taps and
                // clears the radio choice before asking the presenter to create the account;
                // showCreationError re-enables it only on the special-prefix path.
                accountTypeSelector.getPrimaryAction().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        showProgress();
                        accountTypeSelector.getPrimaryAction().setEnabled(false);
                        accountTypeSelector.clearRadioButtons();
                        presenter.createBankAccount(identificationCardView, bankCardView);
                    }
                });
            } else if (item instanceof ListInput) {
                // The placeholder page holds the list's position in the pager, and the bank list
                // itself is kept for the dialog built in goToNextInput.
                bankList = ((ListInput) item).getBank();
                //Add empty view to simulate the bank list
                inputPager.addView(new HorizontalInput(this));
            }
        }
        // When no input has a hint, every page's hint view is hidden.
        if (!hasInputsWithHints) { //hide hints
            for (int i = 0; i < inputPager.getChildCount(); i++) {
                if (inputPager.getChildAt(i) instanceof HorizontalInput) {
                    ((HorizontalInput) inputPager.getChildAt(i)).getHint().setVisibility(View.GONE);
                }
            }
        }
        // Ends the progress view started in initViews, then focuses the current page and opens the
        // keyboard.
        showRegularLayout();
        inputPager.getChildAt(inputPager.getCurrentItem()).requestFocus();
        showKeyBoard(getCurrentFocus());
    }

    /**
     * Returns the largest of the base value and every particular value; for example base "10" with
     * particular values "8" and "12" gives 12. A non-numeric value throws NumberFormatException
     * from Integer.valueOf.
     */
    private int maxValueOf(final Validation validation) {
        int baseValue = Integer.valueOf(validation.getValue());
        if (validation.getParticularValues() != null && !validation.getParticularValues()
            .isEmpty()) {
            for (final ParticularValue particularValue : validation.getParticularValues()) {
                int value = Integer.valueOf(particularValue.value);
                baseValue = baseValue >= value ? baseValue : value;
            }
        }
        return baseValue;
    }

    /**
     * Refreshes the pager adapter, then, only when the preview is visible, slides the
     * identification card out to the left and builds a new bank card on top of it. Every call adds
     * another bank card view to the container, and animateCardSwapOut removes the topmost one.
     */
    public void animateCardSwapIn() {
        inputPager.getAdapter().notifyDataSetChanged();
        if (cardViewContainer.getVisibility() == View.VISIBLE) {
            final OvershootInterpolator overshootInterpolator = new OvershootInterpolator(1.5f);
            DecelerateInterpolator interpolatorOut = new DecelerateInterpolator(1.0f);
            final Animation
                outAnimation = AnimationUtils.loadAnimation(this, R.anim.design_trans_slide_out_to_left);
            outAnimation.setDuration(400L);
            outAnimation.setInterpolator(interpolatorOut);
            outAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    Animation
                        inAnimation = AnimationUtils.loadAnimation(AddBankAccountActivity.this, R.anim.design_trans_slide_in_from_right);
                    inAnimation.setDuration(400L);
                    inAnimation.setInterpolator(overshootInterpolator);
                    identificationCardView.hide();
                    bankCardView = new BankCardView(AddBankAccountActivity.this);
                    bankCardView.inflateInParent(cardViewContainer, true);
                    bankCardView.initializeControls();
                    // Fills the bank card from the current page. Card fields fed by steps whose id
                    // contains "account" get their placeholder, except the account number, which
                    // shows the typed text when there is any. Fields with a non-empty input link
                    // the page's mirror to the matching card view.
                    HorizontalInput input = (HorizontalInput) inputPager.getChildAt(currentPosition);
                    for (CardInput cardInput : cardInputs) {
                        for (String orderKey : inputOrder) {
                            if (orderKey.contains("account") &&
                                cardInput.getOrderKey().contentEquals(orderKey)) {
                                if (!cardInput.getNameKey()
                                    .equalsIgnoreCase("account_number_label")) {
                                    bankCardView.setInput(cardInput.getNameKey(),
                                        cardInput.getPlaceholder(), true);
                                } else {
                                    if (input.getEditText().getText().toString().isEmpty()) {
                                        bankCardView.setInput(cardInput.getNameKey(),
                                            cardInput.getPlaceholder(), true);
                                    } else {
                                        bankCardView.setInput(cardInput.getNameKey(),
                                            input.getEditText().getText().toString(), false);
                                    }
                                }
                                if (!TextUtils.isEmpty(cardInput.getInput())) {
                                    input.setMirrorTextView(bankCardView.getInput(cardInput.getNameKey()));
                                }
                            }
                        }
                    }

                    // When the account number already has text, hasBankPrefix is cleared so the
                    // lookup runs again for the new card.
                    CharSequence text = input.getEditText().getText();
                    if (text.length() > 0) {
                        bankCardView.getCardNumber().setText(input.getEditText().getText());
                        hasBankPrefix = false;
                        if ("MLA".equalsIgnoreCase(getSiteId())) {
                            updateBankPrefixFromText(text, 3);

                        } else if ("MLV".equalsIgnoreCase(getSiteId())) {
                            updateBankPrefixFromText(text, 4);

                        }
                    }
                    bankCardView.getView().startAnimation(inAnimation);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
            identificationCardView.getView().startAnimation(outAnimation);
        }
    }

    /**
     * Works like updateBankPrefix, except that it sends the whole current text and is gated only
     * by hasBankPrefix, not by the cached prefix. MLA example: text "0721234" with length 3
     * fetches "0721234" once, until the flag is cleared.
     */
    void updateBankPrefixFromText(CharSequence text, int prefixLength) {
        if (text.length() >= prefixLength && !hasBankPrefix) {
            if ("MLV".equalsIgnoreCase(getSiteId())) {
                bankCardView.setBankId(text.toString());
            }
            presenter.fetchBankInfo(text.toString());
            hasBankPrefix = true;
        } else if (text.length() < prefixLength && hasBankPrefix) {
            Animation fadeOutAnimation = AnimationUtils.loadAnimation(this,
                R.anim.view_fade_out);
            fadeOutAnimation.setFillAfter(true);
            if (bankCardView.getBankImage().getVisibility() ==
                View.VISIBLE) {
                bankCardView.getBankImage().startAnimation(fadeOutAnimation);
            } else {
                bankCardView.getBankName().startAnimation(fadeOutAnimation);
            }
            hasBankPrefix = false;
        }
    }

    /**
     * The reverse of animateCardSwapIn: slides the bank card out to the right, removes the
     * container's topmost child, then shows the identification card and slides it in from the
     * left.
     */
    public void animateCardSwapOut() {
        final OvershootInterpolator overshootInterpolator = new OvershootInterpolator(1.5f);
        DecelerateInterpolator interpolatorOut = new DecelerateInterpolator(1.0f);
        final Animation
            outAnimation = AnimationUtils.loadAnimation(this, R.anim.design_trans_slide_out_to_right);
        outAnimation.setDuration(400L);
        outAnimation.setInterpolator(interpolatorOut);
        outAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                cardViewContainer.removeViewAt(cardViewContainer.getChildCount() - 1);
                identificationCardView.show();
                Animation inAnimation = AnimationUtils
                    .loadAnimation(AddBankAccountActivity.this, R.anim.design_trans_slide_in_from_left);
                inAnimation.setDuration(400L);
                inAnimation.setInterpolator(overshootInterpolator);
                identificationCardView.getView().startAnimation(inAnimation);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        bankCardView.getView().startAnimation(outAnimation);
    }

    /**
     * Does nothing without the "withdraw_data" extra. With "withdraw_add_account" it returns the
     * new account id to the caller with RESULT_OK. Otherwise it continues to the check-and-confirm
     * screen, passing the flow data and the account id, and closes this screen in both cases.
     */
    @Override
    public void onBankAccountAdded(final String accountId) {
        if (getIntent().hasExtra("withdraw_data")) {
            if (getIntent().hasExtra("withdraw_add_account")) {
                Intent result = getIntent();
                result.putExtra("bank_account_id", accountId);
                setResult(RESULT_OK, result);
                finish();
                overridePendingTransition(R.anim.design_trans_no_move,
                    R.anim.design_trans_slide_up_out);
            } else {
                WithdrawFlowData withdrawData = (WithdrawFlowData) getIntent()
                    .getSerializableExtra("withdraw_data");
                Intent checkAndConfirmIntent = CheckAndConfirmActivity
                    .createIntent(this, withdrawData);
                checkAndConfirmIntent.putExtra("bank_account_id", accountId);
                startActivity(checkAndConfirmIntent);
                finish();
                overridePendingTransition(R.anim.design_trans_no_move,
                    R.anim.design_trans_slide_up_out);
            }
        }
    }

    @Override
    public void showCreationError(final BankCreationErrorResponse error) {
        // Moves back to the step that the error names. An id missing from inputOrder gives -1, and
        // then only the regular layout is restored, without focusing or showing the message.
        currentPosition = inputOrder.indexOf(error.getInput());
        lastFailedPosition = currentPosition;

        if (isSpecialBankPrefix) {
            accountTypeSelector.getPrimaryAction().setEnabled(true);
        }

        showRegularLayout();

        if (currentPosition != -1) {
            focusInput(currentPosition);
            // Returning to position 1 also swaps the card back to the identification side.
            if (currentPosition == 1) {
                animateCardSwapOut();
            }
            showValidationError(error.getErrorDescription());
        }
    }

    /**
     * Serialises the creation body to JSON and sends it as the event data, along with a flag
     * asking the tracker to forward it.
     */
    @Override
    public void trackAccountCreation(final BankAccountCreation body) {
        final String jsonString = JsonMapper.getInstance().toJson(body);
        final Map<String, String> melidataMap = new HashMap<>();
        melidataMap.put("track_to_melidata", Boolean.TRUE.toString());
        melidataMap.put("data", jsonString);
        Tracker2.trackEventWithData("WITHDRAW", "ADD_ACCOUNT", "CREATE_ACCOUNT", melidataMap);
    }

    @Override
    public boolean showShield() {
        return ShieldHelper.shouldShowShield(null, "account");
    }

    /**
     * Stores the looked-up bank id on the card. With the preview visible it shows the name when
     * there is no image URL, or loads the logo with Picasso and falls back to the name if loading
     * fails. With the preview hidden, the name goes into the current page's hint.
     */
    @Override
    public void showBankInfo(BankInfo bankInfo) {
        bankCardView.setBankId(bankInfo.getId());

        if (cardViewContainer.getVisibility() == View.VISIBLE) {
            final Animation fadeInAnimation = AnimationUtils.loadAnimation(this,
                R.anim.view_fade_in);
            fadeInAnimation.setFillAfter(true);
            if (TextUtils.isEmpty(bankInfo.getImage())) {
                bankCardView.getBankImage().setImageDrawable(null);
                bankCardView.getBankImage().setVisibility(View.GONE);
                bankCardView.getBankName().setVisibility(View.VISIBLE);
                bankCardView.getBankName().setText(bankInfo.getName());
                bankCardView.getBankName().startAnimation(fadeInAnimation);
            } else {
                Picasso.with(this).load(bankInfo.getImage()).b(bankCardView.getMaxLogoSizes()[0],
                    bankCardView.getMaxLogoSizes()[1]).e()
                    .into(bankCardView.getBankImage(), new Callback() {
                        @Override
                        public void onSuccess() {
                            bankCardView.getBankImage().setVisibility(View.VISIBLE);
                            bankCardView.getBankName().setText("");
                            bankCardView.getBankName().setVisibility(View.GONE);
                            bankCardView.getBankImage().startAnimation(fadeInAnimation);
                        }

                        @Override
                        public void onError() {
                            bankCardView.getBankImage().setImageDrawable(null);
                            bankCardView.getBankImage().setVisibility(View.GONE);
                            bankCardView.getBankName().setVisibility(View.VISIBLE);
                            bankCardView.getBankName().setText(bankInfo.getName());
                            bankCardView.getBankName().startAnimation(fadeInAnimation);
                        }
                    });
            }
        } else {
            HorizontalInput input = (HorizontalInput) inputPager.getChildAt(currentPosition);
            input.setHint(bankInfo.getName());
            input.getHint().setVisibility(View.VISIBLE);
        }
    }

    /**
     * Reads the current page's text and dropdown value and hands them, with that step's input
     * description, to the presenter. Moving on happens only when the presenter later calls
     * goToNextInput.
     */
    void submitCurrentInput() {
        HorizontalInput input = (HorizontalInput) inputPager.getChildAt(currentPosition);
        //get value
        String value = input.getEditText().getText().toString();
        String dropdown = input.getDropDownValue();
        presenter.validateInput(inputsById.get(inputOrder.get(currentPosition)), value, dropdown);
    }

    /**
     * Steps back one input. Going back past the first step closes the screen with the slide-down
     * transition; on the first step the toolbar gets the clear icon back.
     */
    void goToPreviousInput() {
        backButtonText.setVisibility(View.VISIBLE);
        nextButtonText.setVisibility(View.VISIBLE);
        validationErrorText.setVisibility(View.GONE);
        currentPosition--;
        if (currentPosition <= -1) {
            finish();
            overridePendingTransition(R.anim.design_trans_no_move,
                R.anim.design_trans_slide_up_out);
        } else {
            if (currentPosition == 0 && getSupportActionBar() != null) {
                getSupportActionBar().b(R.drawable.ui_ic_clear);
            }
            // Swaps back to the identification card when the step now shown has no card type, or
            // when the step just left has a different card type. For example, with card types
            // "holder", "holder", "bank", going from step 2 to step 1 compares "bank" with
            // "holder" and swaps.
            if (TextUtils.isEmpty(inputsById.get(inputOrder.get(currentPosition)).getCardType())
                ||
                (!TextUtils.isEmpty(inputsById.get(inputOrder.get(currentPosition + 1)).getCardType())
                    && !inputsById.get(inputOrder.get(currentPosition + 1)).getCardType()
                    .contentEquals(inputsById.get(inputOrder.get(currentPosition)).getCardType()))) {
                animateCardSwapOut();
            }

            HorizontalInput inputToBackFocus = ((HorizontalInput) inputPager.getChildAt(
                currentPosition));
            // An empty page, such as the bank list placeholder, reopens the existing bank dialog,
            // which then slides in from the left.
            if (TextUtils.isEmpty(inputToBackFocus.getEditText().getText())) {
                if (bankListDialog != null) {
                    dialogDismissedByUser = true;
                    bankListDialog.show();
                }
            } else if (currentPosition + 1 > inputPager.getChildCount() - 1) {
                String currentOrderKey = null;
                final HorizontalSelector accountTypeSelectorInDialog = (HorizontalSelector) accountTypeContainer
                    .getChildAt(accountTypeContainer.getChildCount() - 1);
                if (bankCardView != null) {
                    for (CardInput input : cardInputs) {
                        if (input.getNameKey()
                            .contentEquals("account_type_label")) {
                            bankCardView.getInput(input.getNameKey()).setText(input.getPlaceholder());
                        }
                    }
                    currentOrderKey = inputOrder.get(currentPosition);
                    for (CardInput input : cardInputs) {
                        if (input.getOrderKey().contentEquals(currentOrderKey)) {
                            String tempFieldValue = null;
                            if (input.getNameKey().contentEquals("account_number_label")) {
                                tempFieldValue = bankCardView.getNumberValues(currentOrderKey);
                                inputToBackFocus.setMirrorTextView(bankCardView.getInput(input.getNameKey()));
                            }
                            // Account number fields get their saved value from getNumberValues;
                            // other fields, or an empty saved value, fall back to the placeholder.
                            bankCardView.getInput(input.getNameKey()).setText(TextUtils.isEmpty(tempFieldValue) ? input.getPlaceholder() : tempFieldValue);
                        }
                    }
                }
                accountTypeSelectorInDialog.changeMirrorStyle(false);
                Animation fadeOutAnimation = AnimationUtils.loadAnimation(
                    AddBankAccountActivity.this, R.anim.design_trans_slide_out_to_right);
                fadeOutAnimation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        accountTypeSelectorInDialog.setVisibility(View.GONE);
                        horizontalInputLayout.setVisibility(View.VISIBLE);
                        int indexToGo = inputPager.getChildCount() - 1;
                        focusInput(indexToGo);
                        showKeyBoard(getCurrentFocus());
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {
                    }
                });
                accountTypeSelectorInDialog.startAnimation(fadeOutAnimation);
            } else {
                focusInput(currentPosition);
                showKeyBoard(getCurrentFocus());

                if (bankCardView != null) {
                    String currentOrderKey = inputOrder.get(currentPosition);
                    for (CardInput input : cardInputs) {
                        if (input.getOrderKey().contentEquals(currentOrderKey)) {
                            String tempFieldValue = null;
                            if (input.getNameKey().contentEquals("account_number_label")) {
                                tempFieldValue = bankCardView.getNumberValues(currentOrderKey);
                                inputToBackFocus.setMirrorTextView(bankCardView.getInput(input.getNameKey()));
                            }
                            bankCardView.getInput(input.getNameKey()).setText(TextUtils.isEmpty(tempFieldValue) ? input.getPlaceholder() : tempFieldValue);
                        }
                    }
                }
            }
        }
    }

    /**
     * Both the edit-text back key and the system back key step back one input; the screen only
     * closes when goToPreviousInput passes the first step.
     */
    @Override
    public void onEditTextBackPressed() {
        goToPreviousInput();
    }

    @Override
    public void onBackPressed() {
        onEditTextBackPressed();
    }

    /**
     * Swaps the navigation buttons for the error text until the next keystroke calls
     * updateNextButton. It tracks position + 1, so a failure on position 0 sends
     * "NEXT_FROM_NAME_INTENT", matching the 1-based step numbers that goToNextInput tracks after
     * incrementing.
     */
    @Override
    public void showValidationError(final String errorMessage) {
        backButtonText.setVisibility(View.GONE);
        nextButtonText.setVisibility(View.GONE);
        validationErrorText.setVisibility(View.VISIBLE);
        validationErrorText.setText(errorMessage);
        horizontalInputLayout.setVisibility(View.VISIBLE);
        trackStep(currentPosition + 1, false);
    }

    @Override
    public void goToNextInput() {
        // On the special-prefix path, the account number step creates the account directly instead
        // of advancing to the later steps.
        if (isSpecialBankPrefix && "MLA".equalsIgnoreCase(getSiteId()) && (presenter.isSpecialBankPrefixEnabled())) {
            if (inputsById != null && inputsById.get(inputOrder.get(currentPosition)) != null &&
                "bank_account_number".equals(Objects.requireNonNull(inputsById.get(inputOrder.get(currentPosition)))
                    .getInputId())) {
                presenter.createBankAccount(identificationCardView, bankCardView);
                return;
            }
        }
        // The index is incremented before tracking, so leaving position 0 tracks step 1 as
        // "NEXT_FROM_NAME_SUCCEED".
        currentPosition++;
        trackStep(currentPosition, true);
        if (currentPosition == 1 && getSupportActionBar() != null) {
            getSupportActionBar().b(R.drawable.ic_arrow_back);
        }
        // A list step shows the bank dialog instead of a field; the keyboard is hidden first.
        if (inputsById.get(inputOrder.get(currentPosition)) instanceof ListInput) {
            hideKeyBoard(inputPager.getChildAt(currentPosition));
            if (bankListDialog == null) {
                // The position captured on first creation is the list step. On dismissal, if
                // currentPosition has not moved past it, meaning no bank selection advanced the
                // form, the user is sent back one step. 200 ms later the current page is focused
                // and the keyboard is shown.
                final int initialPosition = currentPosition;
                bankListDialog = new Dialog(this, R.style.AppTheme);
                bankListDialog.setContentView(R.layout.bank_account_dialog);
                final Animation slideInFromRight = AnimationUtils
                    .loadAnimation(this, R.anim.design_trans_slide_in_from_right);
                final Animation slideInFromLeft = AnimationUtils
                    .loadAnimation(this, R.anim.design_trans_slide_in_from_left);
                final Animation slideOutToRight = AnimationUtils
                    .loadAnimation(this, R.anim.design_trans_slide_out_to_right);
                slideOutToRight.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(final Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(final Animation animation) {
                        bankListDialog.dismiss();
                    }

                    @Override
                    public void onAnimationRepeat(final Animation animation) {

                    }
                });
                final LinearLayout dialogLayout = (LinearLayout) bankListDialog
                    .findViewById(R.id.bank_list_dialog);
                final RecyclerView bankRecycler = (RecyclerView) bankListDialog
                    .findViewById(R.id.bank_list);
                final TextView bankListTitle = (TextView) bankListDialog
                    .findViewById(R.id.bank_list_title);
                bankListTitle.setText(inputsById.get(inputOrder.get(currentPosition)).getLabel());
                final LinearLayoutManager llm = new LinearLayoutManager(this);
                llm.b(LinearLayoutManager.VERTICAL);
                bankRecycler.setLayoutManager(llm);
                bankRecycler.setAdapter(new BankListAdapter(this, bankList, this));
                final Toolbar listToolbar = (Toolbar) bankListDialog
                    .findViewById(R.id.dialog_toolbar);
                // The toolbar's back arrow slides the list out to the right, and the animation's
                // end listener dismisses the dialog, which runs onDismiss.
                listToolbar.setTitle(getTitle());
                listToolbar.setNavigationIcon(R.drawable.abc_ic_ab_back_material);
                listToolbar.setNavigationOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialogLayout.startAnimation(slideOutToRight);
                    }
                });
                bankListDialog.setOnDismissListener(new Dialog.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        if (currentPosition <= initialPosition) {
                            goToPreviousInput();
                        }
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                //focus
                                focusInput(currentPosition);
                                showKeyBoard(getCurrentFocus());
                            }
                        }, 200);
                        dialogDismissedByUser = false;
                    }
                });

                bankListDialog.setOnShowListener(new DialogInterface.OnShowListener() {
                    @Override
                    public void onShow(DialogInterface dialog) {
                        if (dialogDismissedByUser) {
                            dialogLayout.startAnimation(slideInFromLeft);
                        } else {
                            dialogLayout.startAnimation(slideInFromRight);
                        }
                    }
                });
            }
            bankListDialog.show();
        } else {
            // Swaps to the bank card when the previous step has no card type, or when its type
            // differs from the new step's type, which mirrors the check in goToPreviousInput.
            if (TextUtils.isEmpty(inputsById.get(inputOrder.get(currentPosition - 1)).getCardType())
                ||
                (!TextUtils.isEmpty(inputsById.get(inputOrder.get(currentPosition - 1)).getCardType())
                    && !inputsById.get(inputOrder.get(currentPosition - 1)).getCardType()
                    .contentEquals(inputsById.get(inputOrder.get(currentPosition)).getCardType()))) {
                animateCardSwapIn();
            }
            // Steps that have a page get focus and have their bank card fields restored; once the
            // index passes the last page, the account-type selector takes over.
            if (currentPosition < inputPager.getChildCount()) {
                if (inputPager.getChildAt(currentPosition) instanceof HorizontalInput) {
                    HorizontalInput input = (HorizontalInput) inputPager.getChildAt(currentPosition);
                    focusInput(currentPosition);
                    if (bankCardView != null) {
                        String currentOrderKey = inputOrder.get(currentPosition);
                        for (CardInput cardInput : cardInputs) {
                            if (cardInput.getOrderKey().contentEquals(currentOrderKey)) {
                                String tempFieldValue = null;
                                if (cardInput.getNameKey()
                                    .contentEquals(
                                        "account_number_label")) {
                                    tempFieldValue = bankCardView.getNumberValues(currentOrderKey);
                                    input.setMirrorTextView(
                                        bankCardView.getInput(cardInput.getNameKey()));
                                }
                                bankCardView.getInput(cardInput.getNameKey())
                                    .setText(
                                        TextUtils.isEmpty(tempFieldValue) ?
                                            cardInput.getPlaceholder() :
                                            tempFieldValue);
                            }
                        }
                    }

                    showKeyBoard(getCurrentFocus());
                }
            } else {
                //keep the card background at its current height
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) cardBackground
                    .getLayoutParams();
                // Freezing the height through weight 0 and a minimum height of the current height
                // is what keeps the card steady while the input area is hidden.
                params.weight = 0;
                cardBackground.setMinimumHeight(cardBackground.getHeight());
                cardBackground.setLayoutParams(params);
                hideKeyBoard(getCurrentFocus());
                horizontalInputLayout.setVisibility(View.GONE);
                final HorizontalSelector accountTypeSelectorInput = (HorizontalSelector) accountTypeContainer
                    .getChildAt(accountTypeContainer.getChildCount() - 1);
                accountTypeSelectorInput.setVisibility(View.VISIBLE);
                accountTypeSelectorInput.setMirrorTextView(bankCardView.getCardAccountType());
                Animation fadeInAnim = AnimationUtils
                    .loadAnimation(AddBankAccountActivity.this, R.anim.design_trans_slide_in_from_right);
                accountTypeSelectorInput.startAnimation(fadeInAnim);
                // The primary action stays disabled until a type is picked, except on the
                // special-prefix path below.
                accountTypeSelector.getPrimaryAction().setEnabled(false);
                accountTypeSelector.removeRadioButtons();
                //show account type selector in native layout
                List optionsToShow = new ArrayList<>();
                // Additional options apply only to the bank on the card, and within them only to
                // fields whose doc id matches the identification card's document type. If
                // getBankId returns null, no additional option matches and the default options are
                // still added.
                List<OptionalInputField> additionalOptions = selectorInput.getAdditionalOptions();
                if (additionalOptions != null && !additionalOptions.isEmpty()) {
                    for (OptionalInputField additionalOption : additionalOptions) {
                        if (additionalOption.getBankId()
                            .equalsIgnoreCase(bankCardView.getBankId())) {
                            List<InputField> inputFields = new ArrayList<>();
                            for (InputField inputField : additionalOption.getOptions()) {
                                if (inputField.getDocId()
                                    .equalsIgnoreCase(identificationCardView.getCardDocType())) {
                                    inputFields.add(inputField);
                                }
                            }
                            optionsToShow.addAll(InputFieldFactory.getInputFields(inputFields));
                        }
                    }
                }

                // Default options are added unless the card's bank is listed as having no default.
                List<String> banksWithoutDefault = selectorInput.getBanksWithoutDefault();
                if (banksWithoutDefault == null || !banksWithoutDefault
                    .contains(bankCardView.getBankId())) {
                    optionsToShow.addAll(selectorInput.getOptions());
                }

                if (isSpecialBankPrefix && "MLA".equalsIgnoreCase(getSiteId()) && presenter.isSpecialBankPrefixEnabled()) {
                    accountTypeSelector.setRadioOptions(optionsToShow, true);
                    accountTypeSelector.getPrimaryAction().setEnabled(true);
                } else {
                    accountTypeSelector.setRadioOptions(optionsToShow, false);
                }
            }
        }
    }

    /**
     * Pick from the bank dialog. With the preview visible, the dialog slides out to the left and
     * is dismissed, and 400 ms later the bank id is set and the logo or name fades in, as in
     * showBankInfo. Otherwise the dialog is dismissed at once and the name goes into the page
     * hint.
     */
    @Override
    public void onBankSelected(final BankInput input) {
        //finish current input first for integrity of values
        submitCurrentInput();
        //Update bank label and card
        if (cardViewContainer.getVisibility() == View.VISIBLE) {
            LinearLayout dialogLayout = (LinearLayout) bankListDialog
                .findViewById(R.id.bank_list_dialog);
            Animation fadeInAnim = AnimationUtils
                .loadAnimation(this, R.anim.design_trans_slide_out_to_left);
            fadeInAnim.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(final Animation animation) {

                }

                @Override
                public void onAnimationEnd(final Animation animation) {
                    bankListDialog.dismiss();
                    showKeyBoard(getCurrentFocus());

                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            showKeyBoard(getCurrentFocus());
                            final Animation fadeInAnimation = AnimationUtils
                                .loadAnimation(AddBankAccountActivity.this, R.anim.view_fade_in);
                            fadeInAnimation.setFillAfter(true);
                            if (bankCardView != null) {
                                bankCardView.setBankId(input.getId());
                                if (TextUtils.isEmpty(input.getImage())) {
                                    bankCardView.getBankImage().setImageDrawable(null);
                                    bankCardView.getBankImage().setVisibility(View.GONE);
                                    bankCardView.getBankName().setVisibility(View.VISIBLE);
                                    bankCardView.getBankName().setText(input.getName());
                                    bankCardView.getBankName().startAnimation(fadeInAnimation);
                                } else {
                                    Picasso.with(AddBankAccountActivity.this).load(input.getImage())
                                        .b(bankCardView.getMaxLogoSizes()[0], bankCardView.getMaxLogoSizes()[1]).e()
                                        .into(bankCardView.getBankImage(), new Callback() {
                                            @Override
                                            public void onSuccess() {
                                                bankCardView.getBankImage().setVisibility(View.VISIBLE);
                                                bankCardView.getBankName().setText("");
                                                bankCardView.getBankName().setVisibility(View.GONE);
                                                bankCardView.getBankImage()
                                                    .startAnimation(fadeInAnimation);
                                            }

                                            @Override
                                            public void onError() {
                                                bankCardView.getBankImage().setImageDrawable(null);
                                                bankCardView.getBankImage().setVisibility(View.GONE);
                                                bankCardView.getBankName().setVisibility(View.VISIBLE);
                                                bankCardView.getBankName().setText(input.getName());
                                                bankCardView.getBankName()
                                                    .startAnimation(fadeInAnimation);
                                            }
                                        });
                                }
                            }
                        }
                    }, 400L);
                }

                @Override
                public void onAnimationRepeat(final Animation animation) {

                }
            });
            dialogLayout.startAnimation(fadeInAnim);
        } else {
            bankListDialog.dismiss();
            bankCardView.setBankId(input.getId());
            HorizontalInput horizontalInput = ((HorizontalInput) inputPager.getChildAt(
                currentPosition));
            horizontalInput.setHint(input.getName());
            horizontalInput.getHint().setVisibility(View.VISIBLE);
            showKeyBoard(getCurrentFocus());
        }
    }

    /**
     * The dropdown choice sets the identification card's document type and subtype; the type later
     * filters the additional account-type options.
     */
    @Override
    public void itemSelected(final String cardName, final String cardLabel) {
        identificationCardView.setCardDocType(cardName);
        identificationCardView.setCardDocSubType(cardLabel);
    }

    @Override
    public void onAccountTypeSelected(final String accountType) {
        // Updates the bank card's account type from the chosen radio option.
        bankCardView.setAccountType(accountType);
    }

    /**
     * Any editor action, such as the keyboard's done or enter key, submits the current step.
     * Returning true consumes the action so the keyboard's default handling does not run.
     */
    @Override
    public boolean onEditorAction(final TextView textView, final int i, final KeyEvent keyEvent) {
        submitCurrentInput();
        return true;
    }

    /**
     * Track every step that user gives in the process.
     *
     * @param position the step gone
     * @param success validation status to know if pass or not.
     */
    private void trackStep(int position, boolean success) {
        String event = "CREATE_ACCOUNT";
        switch (position) {
            case 1:
                event = success ? "NEXT_FROM_NAME_SUCCEED" :
                    "NEXT_FROM_NAME_INTENT";
                break;
            case 2:
                if ("MLM".equals(com.quanerex.android.authentication.f.d())) {
                    event = success ? "NEXT_FROM_BANK_SUCCEED" :
                        "NEXT_FROM_BANK_INTENT";
                } else {
                    event = success ? "NEXT_FROM_ID_SUCCEED" :
                        "NEXT_FROM_ID_INTENT";
                }

                break;
            case 3:
                if ("MLB".equals(com.quanerex.android.authentication.f.d())) {
                    event = success ? "NEXT_FROM_BANK_SUCCEED" :
                        "NEXT_FROM_BANK_INTENT";
                } else {
                    event = success ? "NEXT_FROM_ACCOUNT_ID_SUCCEED" :
                        "NEXT_FROM_ACCOUNT_ID_INTENT";
                }

                break;
            case 4:
                if ("MLB".equals(com.quanerex.android.authentication.f.d())) {
                    event = !success ?
                        "NEXT_FROM_ACCOUNT_ID_INTENT" :
                        "NEXT_FROM_ACCOUNT_ID_SUCCEED";
                }
                break;
            case 5:
                event = success ? "NEXT_FROM_AGENCY_SUCCEED" :
                    "NEXT_FROM_AGENCY_INTENT";
                break;
            case 6:
                break;
            default:
                event = "";
                break;
        }
        Tracker2.trackEvent("WITHDRAW", "ADD_ACCOUNT",
            event);
    }

    @Override
    public void onAccountAdded() {
    }

    /**
     * Returns this activity typed as the presenter's view interface; getMvpView uses it.
     */
    public AddBankAccountView asView() {
        return this;
    }
}
