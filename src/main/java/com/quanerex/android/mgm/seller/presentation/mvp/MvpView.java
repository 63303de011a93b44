package com.quanerex.android.mgm.seller.presentation.mvp;

/**
 * MvpView interface
 * <p>
 * Responsibilities:
 * - Contains the supported operations for managing the view.
 * </p>
 */

public interface MvpView {
}
