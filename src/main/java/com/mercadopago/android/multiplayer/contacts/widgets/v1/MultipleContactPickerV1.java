/*
 * Extends the single contact picker into a multi-select. Chosen contacts are stored in the
 * presenter's list, and SelectedContactsListV1 shows that same list object. The picker registers
 * itself as its own OnContactSelectedListener, so each presenter pick arrives at
 * onContactSelected(User). There it is toggled off if already selected, sent to the hosting
 * listener if it is a manual entry, or else added. The continue button turns on with the first
 * contact and off when the list empties. The invite button shows only when enabled, with an empty
 * query and no selection.
 */
package com.mercadopago.android.multiplayer.contacts.widgets.v1;

import android.content.Context;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;

import com.google.android.gms.common.annotation.KeepName;
import com.quanerex.android.ui.widgets.MeliButton;
import com.mercadopago.android.multiplayer.contacts.R;
import com.mercadopago.android.multiplayer.contacts.dto.ContactType;
import com.mercadopago.android.multiplayer.contacts.dto.User;
import com.mercadopago.android.multiplayer.contacts.utils.ContactMatcher;
import com.mercadopago.android.multiplayer.contacts.utils.EmailValidator;
import com.mercadopago.android.multiplayer.contacts.utils.PhoneValidator;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

@SuppressWarnings("Annotator")
public class MultipleContactPickerV1 extends ContactPickerV1 implements ContactPickerV1.OnContactSelectedListener,
    SelectedContactsListV1.OnSelectedContactsChangedListener {

  /**
   * After setupSelectedContactsList it holds the same list as presenter.getSelectedContacts, so
   * both views of the selection stay in step.
   */
  protected SelectedContactsListV1 selectedContactsList;
  protected MeliButton continueButton;
  protected Animation slideUpAnimation;
  protected Animation slideDownAnimation;
  /**
   * Set through setListener. Manual contact picks in onContactSelected(User) call it without a
   * null check, so it must be set before the user picks such a contact.
   */
  protected MultipleContactPickerActivityListener listener;
  private RelativeLayout whatsappButtonContainer;
  private View whatsappDivider;

  /**
   * Starts false, so the invite button stays hidden until setWhatsappEnabled(true).
   */
  private boolean whatsappEnabled;

  public MultipleContactPickerV1(final Context context) {
    this(context, null);
  }

  public MultipleContactPickerV1(final Context context, @Nullable final AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public MultipleContactPickerV1(final Context context, @Nullable final AttributeSet attrs, final int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initViews();
  }

  /**
   * Runs after the superclass constructor has inflated the layout, which is why these findViewById
   * lookups succeed.
   */
  private void initViews() {
    continueButton = (MeliButton) findViewById(R.id.continue_button_contact_list);
    whatsappButtonContainer = (RelativeLayout) findViewById(R.id.whatsapp_button_container);
    whatsappDivider = findViewById(R.id.whatsapp_divider);
    selectedContactsList = (SelectedContactsListV1) findViewById(R.id.selected_contacts_list);
    setOnContactSelectedListener(this);
    slideUpAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.contacts_slide_up);
    slideDownAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.contacts_slide_down);
    setClickListeners();
  }

  private void setClickListeners() {
    findViewById(R.id.continue_button_contact_list).setOnClickListener(this::onContinueClicked);
    whatsappButtonContainer.setOnClickListener(this::onWhatsappClicked);
  }

  /**
   * The button is disabled before the callback, so a second tap cannot call onContinue again until
   * setButtonStatus(true) is called.
   */
  private void onContinueClicked(final View view) {
    if (listener != null) {
      setButtonStatus(false);
      listener.onContinue(getSelectedContacts());
    }
  }

  /**
   * This disables the continue button, not the invite button that was tapped.
   */
  private void onWhatsappClicked(final View view) {
    if (listener != null) {
      setButtonStatus(false);
      listener.onWhatsappInvite();
    }
  }

  public void setButtonStatus(final boolean isEnabled) {
    findViewById(R.id.continue_button_contact_list).setEnabled(isEnabled);
  }

  /**
   * Loads with withoutFilter set to true and then binds the selected list to the presenter's list.
   * It then adds a second TextWatcher, while the one from setupContactPicker stays active.
   */
  @Override
  public void loadContacts(final Context context) {
    contactsLoaded = true;
    super.loadContactsWithoutFilter(context);
    setupSelectedContactsList();
    setOnQueryTextListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {
        /* Unused */
      }

      @Override
      public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
        /* Unused */
      }

      @Override
      public void afterTextChanged(final Editable s) {
        // For example, an empty query with nothing selected calls showWhatsappButton (which still
        // checks the enabled flag), while typing "a" hides it.
        if (s.toString().isEmpty() && getSelectedContacts().isEmpty()) {
          showWhatsappButton();
        } else {
          hideWhatsappButton();
        }
      }
    });
  }

  /**
   * The presenter's list is passed by reference, so items added through getSelectedContacts show
   * up once the adapter is notified.
   */
  public void setupSelectedContactsList() {
    selectedContactsList.setSelectedContactsListChangedListener(this);
    selectedContactsList.setSelectedContacts(getSelectedContacts());
  }

  public void setListener(final MultipleContactPickerActivityListener listener) {
    this.listener = listener;
  }

  protected ArrayList<User> getSelectedContacts() {
    return presenter.getSelectedContacts();
  }

  @Override
  public void onContactSelected(final User user) {
    // Manual entries are checked for a valid email first, then for a valid phone. An entry that
    // passes neither is ignored.
    if (isAlreadySelected(user)) {
      removeContact(user);
    } else if (user.getContactType().equals(ContactType.MANUAL)) {
      if (EmailValidator.isValid(user.getEmail())) {
        listener.onEmailInvite(user.getEmail());
      } else if (PhoneValidator.isValid(user.getPhoneNumber())) {
        listener.onContactSelected(user);
      }
    } else {
      addContact(user);
    }
  }

  /**
   * Nothing happens when no selected contact has a matching phone number, because indexOfContact
   * then gives a negative index.
   */
  public void replaceContact(final User user) {
    // Matches the selected contacts by phone number only
    final int index = indexOfContact(user);
    if (index >= 0) {
      getSelectedContacts().set(index, user);
      selectedContactsList.notifyContactsChanged();
    }
  }

  protected int indexOfContact(final User user) {
    // The lambda compares phone numbers through samePhone. The position then comes from indexOf on
    // the selected list, which uses User.equals and yields -1 when nothing matches.
    final User find = Observable.a(getSelectedContacts())
        .d((User contact1) -> samePhone(user, contact1))
        .x()
        .a();
    return getSelectedContacts().indexOf(find);
  }

  private static Boolean samePhone(final User user1, final User user2) {
    return ContactMatcher.matchesPhone(user1.getPhoneNumber(), user2.getPhoneNumber());
  }

  /**
   * Appends at the end, which matches notifyContactAdded, since that reports an insert at size -
   * 1.
   */
  public void addContact(final User user) {
    getSelectedContacts().add(user);
    selectedContactsList.notifyContactAdded();
    refreshSelection();
    if (isWhatsappEnabled()) {
      hideWhatsappButton();
    }
  }

  /**
   * Clears the query, turns on continue if anything is selected, and redraws the suggestions so
   * their rows reflect the new selection.
   */
  protected void refreshSelection() {
    clearSearchText();
    updateContinueButton();
    getSuggestionsAdapter().notifyDataSetChanged();
  }

  protected void removeContact(final User user) {
    // The selected row is notified first and then the data entry is removed. Emptying the list
    // disables continue and may show the invite button again.
    final int index = indexOfSelected(user);
    if (index != NO_POSITION) {
      selectedContactsList.removeItemAt(index);
      getSelectedContacts().remove(index);
      getSuggestionsAdapter().notifyDataSetChanged();
      clearSearchText();
      if (getSelectedContacts().isEmpty()) {
        disableContinueButton();
        showWhatsappButton();
      }
    }
  }

  /**
   * For each contact in order it checks id, then phone, then email, and returns the first match.
   * For example, with [A(id 1), B(phone X)] and a user with phone X, A fails all three checks and
   * B matches on phone, giving 1. It returns -1 (NO_POSITION) when nothing matches.
   */
  protected int indexOfSelected(final User user) {
    final List<User> contacts = getSelectedContacts();
    int index = 0;
    for (User contact : contacts) {
      if (ContactMatcher.matchesId(contact.getId(), user.getId())) {
        return index;
      }
      if (ContactMatcher.matchesPhone(contact.getPhoneNumber(), user.getPhoneNumber())) {
        return index;
      }
      if (ContactMatcher.matchesEmail(contact.getEmail(), user.getEmail())) {
        return index;
      }
      index++;
    }
    return -1;
  }

  public void clearSearchText() {
    // Only non-blank text is reset, so a field holding just spaces is left as it is.
    if (!getContactEditText().getText().toString().trim().equals("")) {
      getContactEditText().setText("");
    }
  }

  public void disableContinueButton() {
    continueButton.setEnabled(false);
  }

  public void updateContinueButton() {
    // Never disables; callers use disableContinueButton when the list empties.
    if (!getSelectedContacts().isEmpty()) {
      continueButton.setEnabled(true);
    }
  }

  public void setWhatsappEnabled(final boolean whatsappEnabled) {
    // The new value is applied to the button at once, although showWhatsappButton still needs an
    // empty query.
    this.whatsappEnabled = whatsappEnabled;
    if (isWhatsappEnabled()) {
      showWhatsappButton();
    } else {
      hideWhatsappButton();
    }
  }

  public boolean isWhatsappEnabled() {
    return whatsappEnabled;
  }

  private void hideWhatsappButton() {
    whatsappButtonContainer.setVisibility(View.GONE);
    whatsappDivider.setVisibility(View.GONE);
  }

  private void showWhatsappButton() {
    // Checks the flag and an empty query, but not whether the selection is empty; callers check
    // that before calling.
    if (isWhatsappEnabled() && contactEditText.getText().toString().isEmpty()) {
      whatsappButtonContainer.setVisibility(View.VISIBLE);
      whatsappDivider.setVisibility(View.VISIBLE);
    }
  }

  @Override
  public void onContactRemoved(final int position) {
    getSelectedContacts().remove(position);
    if (getSelectedContacts().isEmpty()) {
      disableContinueButton();
      showWhatsappButton();
    }
    getSuggestionsAdapter().notifyDataSetChanged();
  }

  @Override
  public void onContactSelected(final String mobileNumber) {
    if (listener != null) {
      listener.onContactSelected(mobileNumber);
    }
  }

  public boolean isAlreadySelected(final User contact) {

    for (final User selectedContact : selectedContactsList.getSelectedContacts()) {
      if (ContactMatcher.matchesEmail(contact.getEmail(), selectedContact.getEmail())
          || ContactMatcher.matchesPhone(contact.getPhoneNumber(), selectedContact.getPhoneNumber())
          || ContactMatcher.matchesId(contact.getId(), selectedContact.getId())) {
        return true;
      }
    }
    return false;
  }

  /**
   * Callbacks from the picker to the hosting screen.
   */
  @KeepName
  public interface MultipleContactPickerActivityListener {
    /**
     * Called when the continue button is clicked.
     *
     * @param contacts selected contacts
     */
    void onContinue(ArrayList<User> contacts);

    /**
     * Called when a contact is selected.
     *
     * @param user user
     */
    void onContactSelected(User user);

    /**
     * Called when a contact is selected.
     *
     * @param mobileNumber mobile number
     */
    void onContactSelected(String mobileNumber);

    /**
     * Called for a manual contact whose email passes EmailValidator.
     */
    void onEmailInvite(String mail);

    /**
     * Called when the invite button is tapped, after the continue button has been disabled.
     */
    void onWhatsappInvite();

    /**
     * Called by GroupMultipleContactPicker when the selection drops below its minimum while
     * continue was enabled.
     */
    void onSelectionCleared();
  }
}
