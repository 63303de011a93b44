/*
 * MvpView contract for the shortcuts section, listing the display operations a caller drives:
 * showing shortcuts with two survey flags, switching among loading, empty, retry, error and
 * default states, toggling the list, title, subtitle and action button, and showing or hiding the
 * navigation menu.
 */
package com.quanerex.android.wallet.home.sections.shortcuts;

import com.quanerex.android.uicomponents.mvp.MvpView;

import java.util.List;

public interface ShortcutsView extends MvpView {

    void showShortcuts(List navigationActions, boolean c2pTutorialSurveyActionEnabled, boolean showAllMoneyTransactionsSurvey);

    void showLoading();

    void hideLoading();

    void showEmptyState();

    void showRetry();

    /**
     * Parameters named resId here take a String, not an integer resource id.
     */
    void showMessage(String resId);

    void showShortcutsList();

    void hideShortcutsList();

    void showErrorMessage(String resId);

    void setActionEnabled(boolean isEnabled);

    void showActionLabel(String resId);

    void showSubtitle(String resId);

    void showDefaultState();

    void setTitle(String resId);

    void showTitleLabel(String titleLabel);

    void hideSubtitle();

    void hideActionButton();

    /**
     * Shows the nav menu view.
     *
     * @param listener the {@link ShortcutsActionMarker} listener
     */
    void showNavigationMenu(ShortcutsActionMarker listener);

    /**
     * Hides the nav menu view.
     */
    void hideNavigationMenu();
}
