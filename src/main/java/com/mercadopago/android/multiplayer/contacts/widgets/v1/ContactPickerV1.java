/*
 * Provides a contact search field with a vertical suggestion list below it. The constructor reads
 * the styled attributes, inflates the layout and builds a ContactPickerPresenter, which runs the
 * query logic and calls back through the ContactPickerView methods. setupContactPicker must run
 * before typing, the IME action or suggestion taps do anything, and the presenter must have set
 * the suggestions adapter by the time its setup call returns. A chosen User or a typed mobile
 * number comes back through onUserSelected or onContactSelected(String). It is then passed on to
 * the one OnContactSelectedListener, if one is set.
 */
package com.mercadopago.android.multiplayer.contacts.widgets.v1;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.database.Cursor;
import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.common.annotation.KeepName;
import com.mercadopago.android.multiplayer.contacts.R;
import com.mercadopago.android.multiplayer.contacts.adapters.ContactAdapter;
import com.mercadopago.android.multiplayer.contacts.dao.ContactDao;
import com.mercadopago.android.multiplayer.contacts.dto.User;
import com.mercadopago.android.multiplayer.contacts.presenter.ContactPickerPresenter;
import com.mercadopago.android.multiplayer.contacts.utils.PhoneValidator;
import com.mercadopago.android.multiplayer.contacts.view.ContactPickerView;
import com.mercadopago.sdk.permissions.PermissionUtils;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

@SuppressWarnings("Annotator")
public class ContactPickerV1 extends RelativeLayout implements ContactPickerView {

  /**
   * Read from ContactPicker_showMPCheck (default true) and handed to the presenter in the
   * constructor.
   */
  protected boolean showMPCheck;

  /**
   * Read from ContactPicker_showNonExistContactRow (default true) and handed to the presenter.
   */
  protected boolean showNonExistContactRow;

  /**
   * Read from ContactPicker_formattedCellphoneValues with a default of 100, and passed to the
   * presenter unchanged.
   */
  protected int formattedCellphoneValues;

  private OnContactSelectedListener contactSelectedListener;

  protected ContactPickerPresenter presenter;

  protected EditText contactEditText;

  private RecyclerView suggestionsList;

  /**
   * Becomes true only at the end of setupContactPicker, so isInitialized reports whether the
   * listeners have been wired.
   */
  private boolean initialized;

  /**
   * Set from the ContactPicker_hint attribute, or from the layout's own hint when that attribute
   * is absent.
   */
  private String hint;

  /**
   * Set to true by MultipleContactPickerV1.loadContacts; nothing in this class assigns it.
   */
  protected boolean contactsLoaded;

  /**
   * Sentinel for "not found"; it matches the -1 that indexOfSelected returns when no contact
   * matches.
   */
  protected static int NO_POSITION = -1;

  private LinearLayout continueButtonContainer;

  /**
   * Receives either a picked User or a raw mobile number, depending on which presenter callback
   * fired.
   */
  @KeepName
  public interface OnContactSelectedListener {
    void onContactSelected(User user);

    void onContactSelected(String mobileNumber);
  }

  public ContactPickerV1(final Context context) {
    this(context, null);
  }

  public ContactPickerV1(final Context context, @Nullable final AttributeSet attrs) {
    this(context, attrs, 0);
  }

  /**
   * Attributes are read before anything else so the flags hold their values when the presenter is
   * built on the last line. The views must be inflated before the presenter because it is given
   * this view.
   */
  public ContactPickerV1(final Context context, @Nullable final AttributeSet attrs, final int defStyleAttr) {
    super(context, attrs, defStyleAttr);

    readAttributes(attrs);

    final LayoutInflater inflater = LayoutInflater.from(context);
    inflater.inflate(R.layout.contacts_contact_picker_v1_layout, this);

    contactEditText = (EditText) findViewById(R.id.contact_edit_text);
    continueButtonContainer = (LinearLayout) findViewById(R.id.continue_button_container);

    // Falls back to the hint declared in the inflated layout, so the layout's EditText is expected
    // to define one.
    if (hint == null) {
      hint = contactEditText.getHint().toString();
    }

    // Autofill only exists on API 26 and up, so the opt-out is applied only there.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      contactEditText.setImportantForAutofill(View.IMPORTANT_FOR_AUTOFILL_NO);
    }

    suggestionsList = (RecyclerView) findViewById(R.id.suggestions_list);
    final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
    linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
    suggestionsList.setLayoutManager(linearLayoutManager);
    suggestionsList.setHasFixedSize(true);
    suggestionsList.setBackgroundColor(ContextCompat.getColor(context, R.color.design_mp_white));
    suggestionsList.a(new RecyclerView.OnScrollListener() {
      @Override
      public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
      }

      @Override
      public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        if (dy != 0) {
          hideKeyboard();
        }
      }
    });

    // Built with the attribute values read above; subclasses may assign a different presenter
    // after this constructor returns.
    presenter = new ContactPickerPresenter<>(this, getContext(), showNonExistContactRow, formattedCellphoneValues,
    showMPCheck);
  }

  /**
   * Defaults are true, 100 and true, and the hint is null when the attribute is missing. recycle
   * runs in finally so the TypedArray is released even if a read throws.
   */
  private void readAttributes(@Nullable final AttributeSet attrs) {
    final TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.ContactPicker);
    if (a != null) {
      try {
        showNonExistContactRow = a.getBoolean(R.styleable.ContactPicker_showNonExistContactRow, true);
        formattedCellphoneValues = a.getInt(R.styleable.ContactPicker_formattedCellphoneValues, 100);
        showMPCheck = a.getBoolean(R.styleable.ContactPicker_showMPCheck, true);
        hint = a.getString(R.styleable.ContactPicker_hint);
      } finally {
        a.recycle();
      }
    }
  }

  /**
   * Uses the ALL filter with withoutFilter false; loadContactsWithoutFilter is the same call with
   * true.
   */
  public void loadContacts(final Context context) {
    setupContactPicker(context, ContactDao.ContactData.ALL, false);
  }

  protected void loadContactsWithoutFilter(final Context context) {
    setupContactPicker(context, ContactDao.ContactData.ALL, true);
  }

  /**
   * presenter.setup runs first because the text watcher and setOnSuggestionListener both go
   * through getSuggestionsAdapter. The filter is captured by the editor-action lambda, so later
   * Enter presses use the filter given here. Each call adds one more TextWatcher, so calling it
   * twice sends every keystroke to onQueryChanged twice.
   */
  public void setupContactPicker(final Context context, final ContactDao.ContactData filter, final boolean withoutFilter) {
    presenter.setup(filter, withoutFilter);
    contactEditText.setOnEditorActionListener((view, actionId, event) -> onEditorAction(filter, view, actionId, event));
    setOnQueryTextListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(final CharSequence charSequence, final int start, final int count, final int after) {
          /* Unused */
      }

      @Override
      public void onTextChanged(final CharSequence charSequence, final int start, final int before, final int count) {
        // Every text change sends the whole current query to the presenter, then updates the
        // adapter's selection state.
        presenter.onQueryChanged(charSequence.toString());
        getSuggestionsAdapter().selectPosition(R.color.design_pinkish_grey);
      }

      @Override
      public void afterTextChanged(final Editable editable) {
          /* Unused */
      }
    });
    setOnSuggestionListener(this::onSuggestionSelected);
    initialized = true;
  }

  /**
   * With an empty field the action is consumed (true) and nothing is selected. IME_ACTION_NEXT
   * tries to pick a suggestion, and any other action returns false so the default handling still
   * runs.
   */
  private boolean onEditorAction(final ContactDao.ContactData filter, final TextView view, final int actionId, final KeyEvent event) {
    if (contactEditText.getText().toString().isEmpty()) {
      return true;
    }
    if (EditorInfo.IME_ACTION_NEXT == actionId) {
      selectSuggestionOnEnter(filter);
      return true;
    } else {
      return false;
    }
  }

  private void onSuggestionSelected(final Cursor c) {
    presenter.onSuggestionSelected(c);
  }

  public void resetSearch() {
    presenter.reset();
  }

  public boolean isInitialized() {
    return initialized;
  }

  /**
   * Reads row 1 when the adapter holds two or more items and row 0 otherwise. For example, 3 items
   * give row 1, while 1 or 0 items give row 0; with no items the cursor may be null, which both
   * branches check. For PHONE_NUMBER the cursor must be non-empty and its column 9 value must pass
   * PhoneValidator. For other filters, column 3 must equal the typed text exactly.
   */
  private void selectSuggestionOnEnter(final ContactDao.ContactData filter) {
    final ContactAdapter adapter = getSuggestionsAdapter();

    int lookUp = 1;

    if (adapter.getItemCount() <= 1) {
      lookUp = 0;
    }

    final Cursor c = adapter.getCursorAt(lookUp);

    if (ContactDao.ContactData.PHONE_NUMBER == filter) {

      if (c != null
          && c.getCount() > 0
          && PhoneValidator.isValid(c.getString(9))) {
        presenter.onSuggestionSelected(c);
      }

    } else {

      final String text = contactEditText.getText().toString();
      if (c != null && c.getString(3).equals(text)) {
        presenter.onSuggestionSelected(c);
      }
    }
  }

  /**
   * Returns null until the presenter has called setSuggestionsAdapter, so callers that dereference
   * it need setup done first.
   */
  public ContactAdapter getSuggestionsAdapter() {
    return (ContactAdapter) suggestionsList.getAdapter();
  }

  public void setOnQueryTextListener(final TextWatcher listener) {
    contactEditText.addTextChangedListener(listener);
  }

  /**
   * Needs an adapter already on the list, because the click listener is stored on the adapter, not
   * on the RecyclerView.
   */
  public void setOnSuggestionListener(final ContactAdapter.OnClickListener listener) {
    getSuggestionsAdapter().setOnItemClickListener(listener);
  }

  public EditText getSearchPlateEditText() {
    return contactEditText;
  }

  public void setOnContactSelectedListener(final OnContactSelectedListener onContactSelectedListener) {
    contactSelectedListener = onContactSelectedListener;
  }

  @Override
  public void setSuggestionsAdapter(final ContactAdapter adapter) {
    suggestionsList.setAdapter(adapter);
  }

  @Override
  public void onUserSelected(final User user) {
    if (contactSelectedListener != null) {
      contactSelectedListener.onContactSelected(user);
    }
  }

  @Override
  protected void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    if (suggestionsList.getParent() != null) {
      post(this::removeSuggestionsList);
    }
  }

  private void removeSuggestionsList() {
    ((ViewGroup) suggestionsList.getParent()).removeView(suggestionsList);
  }

  @Override
  public Parcelable onSaveInstanceState() {
    final Parcelable superState = super.onSaveInstanceState();
    final SavedState savedState = new SavedState(superState);
    return savedState;
  }

  @Override
  protected void onRestoreInstanceState(final Parcelable state) {
    // Any state that is not a BaseSavedState goes straight to the superclass. Otherwise it is cast
    // to SavedState and its wrapped superclass state is restored.
    if (!(state instanceof BaseSavedState)) {
      super.onRestoreInstanceState(state);
      return;
    }

    final SavedState savedState = (SavedState) state;
    super.onRestoreInstanceState(savedState.getSuperState());
  }

  @Override
  public boolean hasContactsPermission() {
    return PermissionUtils.hasPermission(getContext(), Manifest.permission.READ_CONTACTS);
  }

  /**
   * The fields are written and read in the same order, email then name; changing either side alone
   * would swap or corrupt them when restored.
   */
  public static class SavedState extends BaseSavedState {

    private String email;
    private String name;

    SavedState(final Parcelable superState) {
      super(superState);
    }

    private SavedState(final Parcel in) {
      super(in);
      email = in.readString();
      name = in.readString();
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
      super.writeToParcel(dest, flags);
      dest.writeString(email);
      dest.writeString(name);
    }

    /**
     * Parcelable needs this static CREATOR to rebuild SavedState instances from a Parcel.
     */
    public static final Creator<SavedState> CREATOR = new Creator<SavedState>() {
      @Override
      public SavedState createFromParcel(final Parcel in) {
        return new SavedState(in);
      }

      @SuppressFBWarnings(value = "SUA_SUSPICIOUS_UNINITIALIZED_ARRAY", justification = "We want it as it is")
      @Override
      public SavedState[] newArray(final int size) {
        return new SavedState[size];
      }
    };

    @Override
    public String toString() {
      return "SavedState{" +
          ", mail='" + email + '\'' +
          ", name='" + name + '\'' +
          "} " + super.toString();
    }
  }

  @Override
  public void onContactSelected(final String mobileNumber) {
    if (contactSelectedListener != null) {
      contactSelectedListener.onContactSelected(mobileNumber);
    }
  }

  /**
   * Assumes the view's context is an Activity, since the cast throws otherwise. Nothing happens
   * when no view currently has focus.
   */
  public void hideKeyboard() {
    final Activity activity = (Activity) getContext();
    final View view = activity.getCurrentFocus();
    if (view != null) {
      final InputMethodManager inputManager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
      inputManager.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }
  }

  public EditText getContactEditText() {
    return contactEditText;
  }

  /**
   * Removes the continue area from layout entirely (GONE), not just from sight.
   */
  public void hideContinueButton() {
    continueButtonContainer.setVisibility(View.GONE);
  }
}
