/*
 * While the fragment is in edit mode, a value below 0.29 passed to a expands the home adapter and
 * shows the modal.
 */
package com.quanerex.android.wallet.home.ui.shortcutsheet;

public final class ShortcutsSheetSlideListener implements com.quanerex.android.andesui.bottomsheet.j {
    public final ShortcutsSheetFragment fragment;

    public ShortcutsSheetSlideListener(ShortcutsSheetFragment fragment) {
        this.fragment = fragment;
    }

    @Override // com.quanerex.android.andesui.bottomsheet.j
    public final void a(float f) {
        // With edit mode on, 0.28 triggers both calls and 0.29 does not; each call below the
        // threshold repeats them.
        if (this.fragment.isEditMode && f < 0.29f) {
            this.fragment.getHomeAdapter().expand();
            ((ShortcutSheetPresenterImpl) this.fragment.getPresenter()).showModal();
        }
    }
}
