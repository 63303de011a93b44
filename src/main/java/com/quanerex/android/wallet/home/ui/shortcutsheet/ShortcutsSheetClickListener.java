/*
 * Handles the two buttons of the favorites modal on the shortcuts sheet, chosen by the action code
 * given at construction. Action 0 reports a save action to the fragment, marks it loading, tracks
 * the click and saves the action ids of the first adapter section. Any other code reports a
 * cancel, sends the dismiss tracking through the presenter and clears tooltips. Both paths close
 * the modal last, after the fragment state is updated.
 */
package com.quanerex.android.wallet.home.ui.shortcutsheet;

import android.view.View;

import com.quanerex.android.wallet.home.sections.shortcuts.ShortcutsSheetAdapter;
import com.quanerex.android.wallet.home.sections.shortcuts.model.CollectionsSheet;

public final class ShortcutsSheetClickListener implements View.OnClickListener {
    // 0 saves the favorites, any other value cancels
    public final int action;
    public final ShortcutsSheetFragment fragment;
    public final com.quanerex.android.andesui.modal.common.b modal;

    public ShortcutsSheetClickListener(ShortcutsSheetFragment fragment, com.quanerex.android.andesui.modal.common.b andesModal, int i) {
        this.action = i;
        this.fragment = fragment;
        this.modal = andesModal;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        com.quanerex.android.andesui.modal.common.b andesModal = this.modal;
        ShortcutsSheetFragment fragment = this.fragment;
        switch (this.action) {
            case 0:
                int i = ShortcutsSheetFragment.$stable;
                fragment.onSectionAction("WALLET_HOME_SHORTCUTS_MODAL", "SAVE_FAVORITES_MODAL");
                // The fragment is marked loading and its dismiss origin is set before the save
                // starts, so code that reacts to the save or to the dismiss sees both values
                // already set.
                fragment.isLoading = true;
                fragment.dismissOrigin = "modal";
                fragment.getShortcutsAdapter().trackSaveClick();
                ShortcutsSheetAdapter shortcutsAdapter = fragment.getShortcutsAdapter();
                // Section 0 is read as the collections sheet; if that entry is null, null is
                // passed to collectActionIds instead of a shortcut list.
                CollectionsSheet collectionsSheet = (CollectionsSheet) shortcutsAdapter.sections.get(0);
                shortcutsAdapter.saveFavorites(ShortcutsSheetAdapter.collectActionIds(collectionsSheet != null ? collectionsSheet.getShortcuts() : null));
                andesModal.dismiss();
                return;
            default:
                int i2 = ShortcutsSheetFragment.$stable;
                fragment.onSectionAction("WALLET_HOME_SHORTCUTS_MODAL", "CANCEL_FAVORITES_MODAL");
                ((ShortcutSheetPresenterImpl) fragment.getPresenter()).trackView("shortcuts_sheet/modal/dismiss", "event");
                ((ShortcutSheetPresenterImpl) fragment.getPresenter()).trackDismiss("modal");
                fragment.dismissTooltips();
                andesModal.dismiss();
                return;
        }
    }
}
