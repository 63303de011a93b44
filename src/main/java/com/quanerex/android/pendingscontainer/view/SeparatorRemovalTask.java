/*
 * Removes the SEPARATOR item directly before the presenter's own section in its SectionsAdapter,
 * then calls onSeparatorRemoved on the presenter. Mode 0 only runs a new task in mode 1 on the
 * same presenter, and every other mode does the work itself, so each mode ends in the same removal
 * and callback.
 */
package com.quanerex.android.pendingscontainer.view;

import com.quanerex.android.wallet.home.api.model.HomeModel2;
import com.quanerex.android.wallet.home.list.SectionsAdapter;

public final class SeparatorRemovalTask implements Runnable {
    public final int mode;
    public final PendingsSectionPresenter target;

    public SeparatorRemovalTask(PendingsSectionPresenter pendingsSectionPresenter, int i) {
        this.mode = i;
        this.target = pendingsSectionPresenter;
    }

    @Override
    public final void run() {
        PendingsSectionPresenter pendingsSectionPresenter = this.target;
        switch (this.mode) {
            case 0: {
                int viewType = PendingsSectionPresenter.DEFAULT_VIEW_TYPE;
                new SeparatorRemovalTask(pendingsSectionPresenter, 1).run();
                return;
            }
            default: {
                int viewType = PendingsSectionPresenter.DEFAULT_VIEW_TYPE;
                SectionsAdapter sectionsAdapter = pendingsSectionPresenter.itemAdapter;
                // A null adapter or model skips the search, but onSeparatorRemoved is still
                // called.
                if (sectionsAdapter != null) {
                    HomeModel2 homeModel2 = pendingsSectionPresenter.model;
                    if (homeModel2 != null) {
                        String id = homeModel2.getId();
                        // Drops the separator placed right before this section, if any.
                        for (int i = 1; i < sectionsAdapter.items.size(); i++) {
                            // Starting at 1 leaves a section at index 0 untouched, as nothing
                            // precedes it; the loop breaks at the first matching id whether or not
                            // a separator was removed. For items [A, SEPARATOR, P] matching P's
                            // id, i is 2, index 1 is removed and the list becomes [A, P].
                            if (((HomeModel2) sectionsAdapter.items.get(i)).getId().equals(id)) {
                                int previous = i - 1;
                                if (((HomeModel2) sectionsAdapter.items.get(previous)).getType().equals("SEPARATOR")) {
                                    sectionsAdapter.items.remove(previous);
                                    sectionsAdapter.notifyItemRemoved(previous);
                                }
                                break;
                            }
                        }
                    }
                }
                pendingsSectionPresenter.onSeparatorRemoved();
                return;
            }
        }
    }
}
