/*
 * Adapts the multi-select picker for groups, where at least two selected contacts are needed
 * before continuing. When contacts load, the signed-in user is added as a "you" entry. New
 * selections are placed at the front of the shared selected list. onContactsSelected treats a
 * batch as a toggle: if the batch equals the current selection, each contact is removed; otherwise
 * only the missing contacts are added.
 */
package com.mercadopago.android.multiplayer.contacts.widgets.v1;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;

import com.quanerex.android.authentication.AuthSession;
import com.mercadopago.android.multiplayer.contacts.R;
import com.mercadopago.android.multiplayer.contacts.dto.User;
import com.mercadopago.android.multiplayer.contacts.presenter.GroupContactPickerPresenter;
import com.mercadopago.android.multiplayer.contacts.utils.ContactListComparator;
import com.mercadopago.android.multiplayer.contacts.utils.ContactListDeduplicator;
import com.mercadopago.android.multiplayer.contacts.view.GroupContactPickerView;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

public class GroupMultipleContactPicker extends MultipleContactPickerV1 implements GroupContactPickerView {

  public GroupMultipleContactPicker(final Context context) {
    super(context);
  }

  public GroupMultipleContactPicker(final Context context, @Nullable final AttributeSet attrs) {
    // Replaces the presenter built by the superclass with a GroupContactPickerPresenter, reusing
    // the attribute values the superclass constructor already read.
    super(context, attrs);
    presenter = new GroupContactPickerPresenter<>(this, getContext(), showNonExistContactRow, formattedCellphoneValues,
    showMPCheck);
  }

  public GroupMultipleContactPicker(final Context context, @Nullable final AttributeSet attrs, final int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    presenter = new GroupContactPickerPresenter<>(this, getContext(), showNonExistContactRow, formattedCellphoneValues,
    showMPCheck);
  }

  @Override
  public void loadContacts(final Context context) {
    // The current user is added after super.loadContacts, because that call binds the selected
    // list and its adapter that addContact notifies.
    super.loadContacts(context);
    addCurrentUser();
  }

  private void addCurrentUser() {
    // The entry carries the session user id and the localized "you" string as first name, with an
    // empty last name.
    final User user = new User();
    user.setId(AuthSession.getUserId());
    user.setFirstName(getResources().getString(R.string.contacts_you));
    user.setLastName("");
    addContact(user);
  }

  @Override
  public void updateContinueButton() {
    // Only enables, at two or more contacts; disabling happens in removeContact and
    // onContactRemoved once the count drops below 2.
    if (selectedContactsList.getSelectedContacts().size() >= 2) {
      continueButton.setEnabled(true);
    }
  }

  @Override
  protected void removeContact(final User user) {

    // Same steps as the superclass removal, but the continue button turns off below two contacts
    // and the invite button is not shown again.
    final int j = indexOfSelected(user);
    if (j != NO_POSITION) {

      selectedContactsList.removeItemAt(j);
      getSelectedContacts().remove(j);

      getSuggestionsAdapter().notifyDataSetChanged();
      clearSearchText();

      if (getSelectedContacts().size() < 2) {
        disableContinueButton();
      }
    }
  }

  @Override
  public void onContactRemoved(final int position) {
    getSelectedContacts().remove(position);

    if (getSelectedContacts().size() < 2) {
      disableContinueButton();
    }

    getSuggestionsAdapter().notifyDataSetChanged();
  }

  @Override
  public void disableContinueButton() {

    // onSelectionCleared fires only on the enabled-to-disabled change, so repeated calls below the
    // threshold notify the listener once.
    if (continueButton.isEnabled()) {
      listener.onSelectionCleared();
      continueButton.setEnabled(false);
    }
  }

  @Override
  public void addContact(final User user) {

    // Inserting at index 0 shifts every position, so the whole list is refreshed with
    // notifyContactsChanged rather than a single insert at the end. A contact that is already
    // selected only clears the search text.
    if (!isAlreadySelected(user)) {

      getSelectedContacts().add(0, user);
      selectedContactsList.notifyContactsChanged();
      refreshSelection();
    } else {
      clearSearchText();
    }
  }

  /**
   * Matches by id only, and entries with a null id never match.
   */
  private boolean containsContactId(final String contactId) {
    boolean isContainer = false;
    for (User user : selectedContactsList.getSelectedContacts()) {
      if (user.getId() != null && user.getId().equals(contactId)) {
        isContainer = true;
        break;
      }
    }
    return isContainer;
  }

  @Override
  public void onContactsSelected(final List<User> contacts) {

    // Both lists are copies, so the deduplication below does not change the caller's list or the
    // shared selection.
    List<User> newUsersList = new ArrayList<>((contacts));
    List<User> currentList = new ArrayList<>((selectedContactsList.getSelectedContacts()));

    // Deduplication runs only when the signed-in user is in the selection, and the result feeds
    // the equality check alone.
    if (containsContactId(AuthSession.getUserId())) {
      newUsersList = ContactListDeduplicator.deduplicate(contacts);
      currentList = ContactListDeduplicator.deduplicate(currentList);
    }

    if (ContactListComparator.areEqual(currentList, newUsersList)) {
      Observable.a(contacts).c(this::removeContact);
    } else {
      Observable.a(contacts).c(this::addIfAbsent);
    }
  }

  /**
   * Adds only when the contact matches no selected entry by email, phone or id, and no selected
   * entry by id alone.
   */
  private void addIfAbsent(final User user) {
    if (!selectedContactsList.containsContact(user)
        && !containsContactId(user.getId())) {
      addContact(user);
    }
  }
}
