/*
 * Answers a bottom sheet callback by returning the fragment's isSheetVisible flag; if the fragment
 * is in edit mode it first asks the presenter to show the modal. Any exception from that request
 * is swallowed, so it cannot change the returned value.
 */
package com.quanerex.android.wallet.home.ui.shortcutsheet;

public final class ShortcutsSheetDismissListener implements com.quanerex.android.andesui.bottomsheet.k {
    public final ShortcutsSheetFragment fragment;

    public ShortcutsSheetDismissListener(ShortcutsSheetFragment fragment) {
        this.fragment = fragment;
    }

    @Override // com.quanerex.android.andesui.bottomsheet.k
    public final boolean v() {
        ShortcutsSheetFragment fragment = this.fragment;
        try {
            if (fragment.isEditMode) {
                ((ShortcutSheetPresenterImpl) fragment.getPresenter()).showModal();
            }
        } catch (Exception e) {
            // ignored, the sheet visibility decides below
        }
        return fragment.isSheetVisible;
    }
}
