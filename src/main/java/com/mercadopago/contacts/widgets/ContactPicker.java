/*
 * Contact chooser widget: a text field with an avatar slot above a suggestions list, with
 * searching and selection delegated to a ContactPickerPresenter that is given this view as its
 * ContactView. Typed text goes to presenter.searchContacts, and the presenter answers through the
 * overridden ContactView methods: adapter, empty state, mail, selection and focus. A selection
 * turns the field into a non-focusable chip with an avatar and tells the OnContactChangedListener
 * the current mail. Clicking the chip clears it. Callers attach a suggestions adapter, call
 * initContactPicker and set the change listener before user input arrives. The mail and display
 * name survive recreation through SavedState.
 */
package com.mercadopago.contacts.widgets;

import android.Manifest;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.database.Cursor;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quanerex.android.authentication.core.AuthenticationManager;
import com.mercadopago.commons.util.validators.TextValidator;
import com.mercadopago.contacts.R;
import com.mercadopago.contacts.presenters.ContactPickerPresenter;
import com.mercadopago.contacts.adapters.SuggestionsAdapter;
import com.mercadopago.contacts.images.AvatarImageLoader;
import com.mercadopago.contacts.views.ContactView;
import com.mercadopago.contacts.dao.ContactDao;
import com.mercadopago.contacts.model.Contact;
import com.mercadopago.sdk.dto.User;
import com.mercadopago.sdk.permissions.PermissionChecker;
import com.mercadopago.sdk.utils.CountryUtils2;
import com.mercadopago.sdk.utils.StringUtils;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

@SuppressWarnings("unused")
public class ContactPicker extends RelativeLayout implements ContactView {

  /**
   * Shown by toggleEmptyView instead of the suggestions list.
   */
  private final View mEmptyView;
  /**
   * Read by the presenter through isShowingContacts; it starts from the showContactsPhone
   * attribute and can be changed with setShowingContacts.
   */
  private boolean showingContacts;
  /**
   * Set only at the end of initContactPicker, so alreadyInitialized lets callers avoid registering
   * a second text watcher.
   */
  private boolean initialized;
  private boolean mShowNonExistContactRow;
  private boolean mShowMPCheck;
  //Text hint to show in the contact input view
  private String mHint;

  //Data
  private String mail;
  /**
   * Unformatted value last passed to setContactImage; invalidPhoneNumber puts it back into the
   * field.
   */
  private String rawSearchCriteria;
  /**
   * Account of the current selection. It stays null for contacts without an account id, and then
   * the avatar request falls back to the contact id.
   */
  private User user;

  //Views
  private ImageView contactImageView;
  private EditText contactEditText;
  private RecyclerView contactList;
  private View nextFocusView;

  //Int that defines the values for the CellPhone format
  private int mFormattedCellphoneValue;

  //Listeners
  private OnContactChangedListener onContactChangedListener;

  /**
   * Created in the constructor with the attribute values, so it holds their values from inflation
   * time.
   */
  private ContactPickerPresenter presenter;

  public ContactPicker(final Context context) {
    this(context, null);
  }

  public ContactPicker(final Context context, final AttributeSet attrs) {
    this(context, attrs, 0);
  }

  /**
   * initAttrs must run before the presenter is built, because the presenter receives the row,
   * format and check flags read from the attributes.
   */
  public ContactPicker(final Context context, final AttributeSet attrs, final int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    this.initAttrs(attrs);
    LayoutInflater.from(context).inflate(R.layout.contact_picker, this);
    this.contactImageView = (ImageView) findViewById(R.id.contact_image_view);
    this.contactEditText = (EditText) findViewById(R.id.contact_edit);
    // With no hint attribute, the layout's own hint is kept so that clearContact can restore it
    // after a selection has nulled it.
    if (this.mHint == null) {
      this.mHint = this.contactEditText.getHint().toString();
    }
    this.contactList = (RecyclerView) findViewById(R.id.suggestions_list);
    final LinearLayoutManager lm = new LinearLayoutManager(context);
    lm.setOrientation(LinearLayoutManager.VERTICAL);
    contactList.setLayoutManager(lm);
    this.contactList.setHasFixedSize(true);
    // The fixed size and white background apply to whichever adapter is attached later.
    this.contactList.setBackgroundColor(ContextCompat.getColor(context, R.color.design_mp_white));

    //We're initializing the empty suggestion view state.
    mEmptyView = findViewById(R.id.contacts_no_match);
    this.presenter =
        new ContactPickerPresenter(this, getContext(), mShowNonExistContactRow, mFormattedCellphoneValue, mShowMPCheck);
  }

  public User getUser() {
    return this.user;
  }

  public void setUser(final User user) {
    this.user = user;
  }

  /**
   * Initialize values from attributes defined in the View
   */
  private void initAttrs(final AttributeSet attrs) {
    // Defaults when an attribute is absent: phone contacts off, non-existent-contact row on,
    // format value 100, check on, hint null.
    final TypedArray array = getContext().obtainStyledAttributes(attrs, R.styleable.ContactPicker);
    if (array != null) {
      try {
        this.showingContacts = array.getBoolean(R.styleable.ContactPicker_showContactsPhone, false);
        this.mShowNonExistContactRow = array.getBoolean(R.styleable.ContactPicker_showNonExistContactRow, true);
        this.mFormattedCellphoneValue =
            array.getInt(R.styleable.ContactPicker_formattedCellphoneValues, 100);
        this.mShowMPCheck = array.getBoolean(R.styleable.ContactPicker_showMPCheck, true);
        this.mHint = array.getString(R.styleable.ContactPicker_hint);
      } finally {
        // Recycled in finally so the TypedArray is released even if a read throws.
        array.recycle();
      }
    }
  }

  /**
   * Reverses the chip state set by setContactImage and showPlaceholderImage: the avatar is hidden,
   * the field is focusable again with its hint, padding and margin go back to zero, the stored
   * mail is emptied and the keyboard is offered.
   */
  public void clearContact() {
    this.contactImageView.setVisibility(INVISIBLE);
    this.contactEditText.setBackgroundResource(R.color.design_mp_white);
    setInputFocusable(true);
    this.contactEditText.setHint(this.mHint);
    this.contactEditText.setText("");
    setContactEditTextPaddingLeft(getResources().getDimension(R.dimen.zero));
    setContactEmail("");
    final InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
    imm.showSoftInput(this.contactEditText, InputMethodManager.SHOW_IMPLICIT);
  }

  public void initContactPicker(final Context context) {
    initContactPicker(context, ContactDao.ContactData.ALL);
  }

  /**
   * This needs a SuggestionsAdapter already attached to the list, because setOnSuggestionListener
   * dereferences getSuggestionsAdapter(). Each call adds one more text watcher.
   */
  public void initContactPicker(final Context context, final ContactDao.ContactData type) {
    presenter.setContactType(type);

    final OnClickListener clickListener = new OnClickListener() {
      @Override
      public void onClick(final View v) {
        // Clicks do nothing without READ_CONTACTS. With it, the list is hidden and, if a contact
        // chip is showing, it is cleared and the listener gets an empty mail, so a listener must
        // be set before that point.
        if (hasContactPermission()) {
          toggleContactList(false);
          if (contactImageView.getVisibility() == VISIBLE) {
            clearContact();
            onContactChangedListener.onContactChanged("");
          }

          final InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
          imm.showSoftInput(contactEditText, InputMethodManager.SHOW_IMPLICIT);
        }
      }
    };

    ((LinearLayout) findViewById(R.id.contact_picker_container)).setOnClickListener(clickListener);
    this.contactEditText.setOnClickListener(clickListener);
    this.contactEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(final TextView v, final int actionId, final KeyEvent event) {
        final boolean handled;
        final String text = ContactPicker.this.contactEditText.getText().toString();
        // On an empty field the action is consumed and nothing happens. With text, only
        // IME_ACTION_NEXT is handled and the other actions go to the default handling.
        if (!text.isEmpty()) {
          if (EditorInfo.IME_ACTION_NEXT == actionId) {
            onNextPressed(type);
            handled = true;
          } else {
            handled = false;
          }
        } else {
          handled = true;
        }
        return handled;
      }
    });

    setOnQueryTextListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(final CharSequence charSequence, final int i, final int i1, final int i2) {
      }

      @Override
      public void onTextChanged(final CharSequence charSequence, final int i, final int i1, final int i2) {
        // Every edit, including setText from setSearchViewQuery, clearContact or
        // invalidPhoneNumber, starts a new presenter search.
        presenter.searchContacts(charSequence.toString());
        // Resets the highlight to grey after invalidPhoneNumber has turned it coral.
        getSuggestionsAdapter().setHighlightColor(R.color.design_pinkish_grey);
      }

      @Override
      public void afterTextChanged(final Editable editable) {

      }
    });

    setOnSuggestionListener(new SuggestionsAdapter.SuggestionItemClickListener() {
      @Override
      public void onItemClick(final Cursor cursor) {
        // The adapter hands over the cursor for the tapped row, and the presenter resolves it into
        // one of the onSelectContact callbacks.
        presenter.selectContact(cursor);
      }
    });
    this.initialized = true;
  }

  public boolean alreadyInitialized() {
    return this.initialized;
  }

  /**
   * Passing null always takes the non-phone branch of the private overload, whatever type
   * initContactPicker was given.
   */
  public void onNextPressed() {
    onNextPressed(null);
  }

  private void onNextPressed(final ContactDao.ContactData type) {
    final SuggestionsAdapter adapter = getSuggestionsAdapter();
    int itemCount = adapter.getItemCount();
    // The candidate is row 1 when the adapter has more than one row, otherwise row 0. For example,
    // 3 rows give getItem(1) and 1 row gives getItem(0).
    Cursor cursor = adapter.getItem(itemCount > 1 ? 1 : 0);
    if (type != null && ContactDao.ContactData.PHONE_NUMBER == type) {
      // In phone mode the row is selected only if the cursor has rows and column 9 passes
      // isValidPhone. Otherwise the press is ignored.
      if (cursor != null && cursor.getCount() > 0 && TextValidator.isValidPhone(cursor.getString(9))) {
        presenter.selectContact(cursor);
      }
    } else {
      final String text = contactEditText.getText().toString();
      // The row is selected only when column 3 equals the typed text exactly. Otherwise the text
      // is stored as the mail and handed to the presenter as an address.
      if (cursor != null && cursor.getString(3).equals(text)) {
        presenter.selectContact(cursor);
      } else {
        mail = text;
        presenter.handleEmail(text);
      }
    }
  }

  /**
   * Each call replaces the edit text's key listener, so only the latest target and keypad flag
   * take effect.
   */
  public void setNextFocus(final View view, final boolean showKeypad) {
    this.nextFocusView = view;

    final View.OnKeyListener keyListener = new View.OnKeyListener() {
      @Override
      public boolean onKey(final View view, final int keyCode, final KeyEvent keyEvent) {
        if (keyEvent.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_ENTER) {
          ContactPicker.this.nextFocus(showKeypad);
        }
        // Returning false leaves the Enter event unconsumed, so the edit text and its editor
        // action listener still receive it.
        return false;
      }
    };

    contactEditText.setOnKeyListener(keyListener);
  }

  public void nextFocus(boolean showKeypad) {
    if (nextFocusView != null) {
      // The target is clicked before it is focused, so its own click handler runs first, then the
      // keyboard is optionally offered to it.
      nextFocusView.callOnClick();
      nextFocusView.requestFocus();

      if (showKeypad) {
        InputMethodManager inputMethodManager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.showSoftInput(nextFocusView, InputMethodManager.SHOW_IMPLICIT);
      }
    }
  }

  /**
   * Gives the same chip look as setContactImage, but with the generic avatar and no text.
   */
  public void showPlaceholderImage() {
    this.contactEditText.setHint(null);
    this.contactEditText.setBackgroundResource(R.drawable.contact_send_money_background);
    setInputFocusable(false);
    setContactEditTextPaddingLeft(getResources().getDimension(R.dimen.contact_name_padding_left));
    this.contactImageView.setVisibility(VISIBLE);
    this.contactImageView.setImageResource(R.drawable.avatar_nophoto_64);
  }

  public void setContactImage(final Contact contact, final String rawValue) {
    this.rawSearchCriteria = rawValue;
    final String value;
    // Blank input is shown as given. Input accepted by isValidPhone is shown with the country
    // prefix. Anything else goes through formatName.
    if (StringUtils.isBlank(rawValue)) {
      value = rawValue;
    } else if (TextValidator.isValidPhone(rawValue)) {
      value = getPhoneNumberComplete(contact, rawValue);
    } else {
      value = StringUtils.formatName(rawValue);
    }
    this.contactEditText.setHint(null);
    this.contactEditText.setText(value);
    this.contactEditText.setBackgroundResource(R.drawable.contact_send_money_background);
    setInputFocusable(false);
    setContactEditTextPaddingLeft(getResources().getDimension(R.dimen.contact_name_padding_left));

    this.contactImageView.setVisibility(VISIBLE);
    // The avatar is requested with the raw, unformatted value, not the text shown in the field.
    final AvatarImageLoader.AvatarImageRequest request = AvatarImageLoader.with(getContext()).load(rawValue);

    if (TextValidator.isValidPhoneSimple(rawValue)) {
      request.placeholder(R.drawable.avatar_phone_small);
    } else {
      request.placeholder(R.drawable.avatar_nophoto_64);
    }

    // The id comes from the user first, then the contact, and is 0 when both are null. A contact
    // with an account id therefore loads by its account id, because onSelectContact has built a
    // user from it.
    if (contact == null) {
      request.forId(user == null ? 0L : user.getId());
    } else {
      request.forId(user == null ? contact.getId() : user.getId());
    }

    request.into(this.contactImageView);
  }

  private String getPhoneNumberComplete(final Contact contact, final String rawValue) {
    String value;
    // The contact's normalized number takes priority over the typed value when it is not blank.
    if (contact != null && StringUtils.isNotBlank(contact.getNormalizedValue())) {
      value = contact.getNormalizedValue();
    } else {
      value = rawValue;
    }
    // The country code comes from the site id of the active authentication session, so a session
    // must be active whenever a valid phone is shown.
    return this.contactEditText.getContext().getString(R.string.country_phone_code_complete, CountryUtils2.getPhoneCode(AuthenticationManager.getInstance().getActiveSession().getSiteId()), StringUtils
        .formatPhone(value));
  }

  public void setContactImage(final String rawValue) {
    setContactImage(null, rawValue);
  }

  private void setContactEditTextPaddingLeft(final float padding) {
    this.contactEditText.setPadding((int) padding, contactEditText.getPaddingTop(), contactEditText.getPaddingRight(), contactEditText.getPaddingBottom());
    final ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) contactEditText.getLayoutParams();
    // The left margin follows the padding that was applied
    final Resources resources = getResources();
    // This is an exact float comparison with the chip padding dimension. Only that value gives the
    // chip margin, and every other padding, such as zero from clearContact, gives a zero margin.
    if (padding == resources.getDimension(R.dimen.contact_name_padding_left)) {
      layoutParams.setMargins((int) resources.getDimension(R.dimen.contact_name_padding_right), layoutParams.topMargin,
          layoutParams.rightMargin, layoutParams.bottomMargin);
    } else {
      layoutParams.setMargins((int) resources.getDimension(R.dimen.zero), layoutParams.topMargin,
          layoutParams.rightMargin, layoutParams.bottomMargin);
    }
  }

  /**
   * Returns null until setSuggestionsAdapter has run, and the cast fails if the list holds another
   * adapter type.
   */
  public SuggestionsAdapter getSuggestionsAdapter() {
    return (SuggestionsAdapter) this.contactList.getAdapter();
  }

  @Override
  public void setSearchViewQuery(final String query) {
    // setText triggers the text watcher, so this also starts a search.
    this.contactEditText.setText(query);
  }

  public void setOnQueryTextListener(final TextWatcher listener) {
    this.contactEditText.addTextChangedListener(listener);
  }

  public void setOnSuggestionListener(final SuggestionsAdapter.SuggestionItemClickListener listener) {
    getSuggestionsAdapter().setItemClickListener(listener);
  }

  public EditText getSearchPlateEditText() {
    return this.contactEditText;
  }

  @Override
  public void setContactEmail(final String mail) {
    this.mail = mail;
  }

  public String getContactMail() {
    return mail;
  }

  public void setOnContactChangedListener(final OnContactChangedListener listener) {
    this.onContactChangedListener = listener;
  }

  @Override
  public void setSuggestionsAdapter(final SuggestionsAdapter suggestionsAdapter) {
    // The notify forces the first bind of the rows already in the new adapter.
    this.contactList.setAdapter(suggestionsAdapter);
    suggestionsAdapter.notifyDataSetChanged();
  }

  @Override
  public boolean isShowingContacts() {
    return this.showingContacts;
  }

  /**
   * A null user is ignored. Otherwise the user's full name becomes the raw value shown in the
   * chip.
   */
  public void onSelectContact(final User user) {
    if (user != null) {
      onSelectContact(user, user.getFullName());
    }
  }

  @Override
  public void onSelectContact(final User user, final String raw) {
    // The list is hidden and the user stored before setContactImage, because the avatar request
    // reads the user id.
    toggleContactList(true);
    this.user = user;
    setContactImage(raw);
    if (onContactChangedListener != null) {
      // The mail sent is whatever was last stored by setContactEmail or onNextPressed. This method
      // does not change it.
      onContactChangedListener.onContactChanged(mail);
    }
  }

  @Override
  public void onSelectContact(final Contact contact, final String raw) {
    toggleContactList(true);
    // Only contacts with a positive account id get a User. For example, an id of 0 leaves user
    // null, so the avatar request uses contact.getId().
    if (contact != null && contact.getMpId() > 0) { // builds the user from the contact's account data
      final User user = new User();
      user.setId(contact.getMpId());
      user.setEmail(contact.getEmail());
      user.setPhoneNumber(contact.getNormalizedValue());
      user.setFirstName(contact.getFullName());
      user.setType(contact.getUserType());
      this.user = user;
    } else {
      this.user = null;
    }
    setContactImage(contact, raw);
    if (onContactChangedListener != null) {
      onContactChangedListener.onContactChanged(mail);
    }
  }

  @Override
  protected void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    if (this.contactList.getParent() != null) {
      // The list is removed on a later pass of the message loop, not during the detach callback.
      // It no longer belongs to this view when the view is attached again.
      post(new Runnable() {
        @Override
        public void run() {
          ((ViewGroup) ContactPicker.this.contactList.getParent()).removeView(ContactPicker.this.contactList);
        }
      });
    }
  }

  /**
   * The mail is stored before the query is set, and setting the query also runs a search through
   * the text watcher. The listener must already be set, because it is called without a null check.
   */
  public void setSelectedContact(final String selectedMail) {
    toggleContactList(true);
    setContactEmail(selectedMail);
    setSearchViewQuery(selectedMail);
    onContactChangedListener.onContactChanged(selectedMail);
  }

  public void toggleContactList(final boolean hide) {
    this.contactList.setVisibility(hide ? GONE : VISIBLE);
  }

  @Override
  public Parcelable onSaveInstanceState() {
    final Parcelable superState = super.onSaveInstanceState();
    final SavedState savedState = new SavedState(superState);
    savedState.mail = this.mail;
    // The name is saved only when the user has a first name. Otherwise it stays null in the
    // parcel.
    if (user != null && !TextUtils.isEmpty(user.getFirstName())) {
      savedState.name = user.getFullName();
    }
    return savedState;
  }

  @Override
  protected void onRestoreInstanceState(final Parcelable state) {
    // Any other state type is passed to the superclass untouched.
    if (!(state instanceof BaseSavedState)) {
      super.onRestoreInstanceState(state);
      return;
    }

    final SavedState savedState = (SavedState) state;
    super.onRestoreInstanceState(savedState.getSuperState());
    this.mail = savedState.mail;
    // Only the mail and the display text come back. The user is not restored, so the avatar
    // request uses id 0.
    setContactImage(savedState.name);
    toggleContactList(true);
  }

  @Override
  public boolean hasContactPermission() {
    // Also gates the click handler set in initContactPicker.
    return PermissionChecker.hasPermission(getContext(), Manifest.permission.READ_CONTACTS);
  }

  public void showSuggestions() {
    presenter.searchContacts(getSearchPlateEditText().getText().toString());
  }

  @Override
  public void setInputFocusable(final boolean focusable) {
    // Focus is requested only when the field becomes focusable. Making it non-focusable does not
    // take focus away.
    this.contactEditText.setFocusableInTouchMode(focusable);
    if (focusable) {
      this.contactEditText.requestFocus();
    }
  }

  public void setShowingContacts(final boolean showingContacts) {
    this.showingContacts = showingContacts;
  }

  /**
   * Called with the selected mail, or with an empty string when a chip is cleared by a click.
   */
  public interface OnContactChangedListener {
    void onContactChanged(final String mail);
  }

  public EditText getContactEditText() {
    return this.contactEditText;
  }

  public void destroy() {
    presenter.onDestroy();
  }

  /**
   * Runs the sender through the same address path as a typed value on Next.
   */
  public void onLoadWithReceiver(final String sender) {
    presenter.handleEmail(sender);
  }

  public void invalidPhoneNumber() {
    // This setText runs a new search through the watcher. The caret then goes to the end, and the
    // coral highlight is set after the watcher has reset it to grey.
    this.contactEditText.setText(this.rawSearchCriteria);
    if (this.rawSearchCriteria != null) {
      this.contactEditText.setSelection(this.rawSearchCriteria.length());
    }
    this.getSuggestionsAdapter().setHighlightColor(R.color.design_coral_pink);
  }

  /**
   * Only the click listeners are cleared. The editor action, key and text listeners stay
   * registered.
   */
  public void removeListeners() {
    this.setOnClickListener(null);
    ((LinearLayout) findViewById(R.id.contact_picker_container)).setOnClickListener(null);
    contactEditText.setOnClickListener(null);
  }

  @Override
  public void toggleEmptyView(final boolean hasContent) {
    // A true argument shows the empty view and hides the list, and false does the reverse.
    if (hasContent) {
      this.mEmptyView.setVisibility(VISIBLE);
      this.contactList.setVisibility(GONE);
    } else {
      this.mEmptyView.setVisibility(GONE);
      this.contactList.setVisibility(VISIBLE);
    }
  }

  public static class SavedState extends BaseSavedState {
    /**
     * The creator rebuilds the state from a parcel, reading fields in the order writeToParcel
     * wrote them.
     */
    public static final Parcelable.Creator<SavedState> CREATOR = new Parcelable.Creator<SavedState>() {
      @Override
      public SavedState createFromParcel(final Parcel parcel) {
        return new SavedState(parcel);
      }

      @Override
      @SuppressFBWarnings(value = "SUA_SUSPICIOUS_UNINITIALIZED_ARRAY", justification = "We want it as it is")
      public SavedState[] newArray(final int i) {
        return new SavedState[i];
      }
    };
    /**
     * Either field may be null, and writeString and readString carry null through the parcel.
     */
    private String mail;
    private String name;

    /* default */ SavedState(final Parcelable parcelable) {
      super(parcelable);
    }

    private SavedState(final Parcel parcel) {
      super(parcel);
      this.mail = parcel.readString();
      this.name = parcel.readString();
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
      super.writeToParcel(dest, flags);
      // The mail is written before the name, and the parcel constructor reads them in that order,
      // so the two must change together.
      dest.writeString(this.mail);
      dest.writeString(this.name);
    }

    @Override
    public String toString() {
      return "SavedState{" +
          ", mail='" + this.mail + '\'' +
          ", name='" + this.name + '\'' +
          "} " + super.toString();
    }
  }
}
