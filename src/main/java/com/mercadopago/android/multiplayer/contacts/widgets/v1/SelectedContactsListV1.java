/*
 * Shows the selected contacts in a horizontal RecyclerView. It holds a reference to the caller's
 * list, given through setSelectedContacts, which also builds a SelectedContactsAdapter and
 * registers this view for item removals. The view only notifies its adapter and never changes the
 * list itself. A removal coming from the adapter is range-checked and then passed to
 * OnSelectedContactsChangedListener, which has to delete the data entry.
 */
package com.mercadopago.android.multiplayer.contacts.widgets.v1;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;

import com.mercadopago.android.multiplayer.contacts.adapters.SelectedContactsAdapter;
import com.mercadopago.android.multiplayer.contacts.dto.User;
import com.mercadopago.android.multiplayer.contacts.listener.SelectedContactsView;
import com.mercadopago.android.multiplayer.contacts.utils.ContactMatcher;

import java.util.ArrayList;
import java.util.List;

public class SelectedContactsListV1 extends RecyclerView implements SelectedContactsView {

  /**
   * An empty placeholder until setSelectedContacts replaces it with the shared list.
   */
  private List<User> selectedContacts = new ArrayList<>();
  private OnSelectedContactsChangedListener listener;
  /**
   * Uses a horizontal layout that is not reversed, so index 0 is the first item shown.
   */
  public SelectedContactsListV1(final Context context, final AttributeSet attrs, final int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
  }

  public SelectedContactsListV1(final Context context) {
    this(context, null, 0);
  }

  public SelectedContactsListV1(final Context context, @Nullable final AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public List<User> getSelectedContacts() {
    return selectedContacts;
  }

  public void setSelectedContactsListChangedListener(final OnSelectedContactsChangedListener listener) {
    this.listener = listener;
  }

  /**
   * Each call builds a new adapter over the given list and registers this view as its removal
   * listener.
   */
  public void setSelectedContacts(final List<User> selectedContacts) {
    this.selectedContacts = selectedContacts;

    final SelectedContactsAdapter adapter = new SelectedContactsAdapter(selectedContacts);
    adapter.setItemRemovedListener(this);
    setAdapter(adapter);
  }

  @Override
  public void onItemRemoved(final int position) {
    removeContactAt(position);
  }

  /**
   * Assumes the contact was appended. For example, a size of 3 after adding reports an insert at
   * position 2.
   */
  public void notifyContactAdded() {
    getAdapter().notifyItemInserted(selectedContacts.size() - 1);
    setVisibility(View.VISIBLE);
  }

  public void notifyContactsChanged() {
    getAdapter().notifyDataSetChanged();
    setVisibility(View.VISIBLE);
  }

  /**
   * Leaves the list untouched: it starts the delete animation, reports the removed item and the
   * range from position onward, then refreshes the adapter.
   */
  public void removeItemAt(final int position) {
    setDeleteAnimation(position);

    getAdapter().notifyItemRemoved(position);
    getAdapter().notifyItemRangeChanged(position, selectedContacts.size());

    getAdapter().refresh();

  }

  /**
   * Indices below 0 or at or beyond the size are ignored. The listener is called without a null
   * check, so it must be set first.
   */
  public void removeContactAt(final int index) {
    if (index < 0 || index >= selectedContacts.size()) {
      return;
    }
    removeItemAt(index);
    listener.onContactRemoved(index);
  }

  @Override
  public SelectedContactsAdapter getAdapter() {
    return (SelectedContactsAdapter) super.getAdapter();
  }

  public boolean containsContact(final User user) {
    // A null user is never contained; otherwise any email, phone or id match counts.
    if (user == null) {
      return false;
    }

    for (final User selectedContact : selectedContacts) {
      if (ContactMatcher.matchesEmail(user.getEmail(), selectedContact.getEmail()) ||
          ContactMatcher.matchesPhone(user.getPhoneNumber(), selectedContact.getPhoneNumber()) ||
          ContactMatcher.matchesId(user.getId(), selectedContact.getId())) {
        return true;
      }
    }

    return false;
  }

  /**
   * Positions at or beyond the list size are skipped, and when no view holder is returned for the
   * position no animation runs.
   */
  public void setDeleteAnimation(final int position) {
    if (position < selectedContacts.size()) {
      final ViewHolder holder = d(position);
      if (holder != null) {
        getAdapter().animateRemoval(holder);
      }
    }
  }

  /**
   * The implementer must remove the entry at index from the data list, because this view does not.
   */
  public interface OnSelectedContactsChangedListener {
    /**
     * Called when a selected contact is removed.
     */
    void onContactRemoved(int index);
  }

}
