/*
 * Stateless helper for the scanner activity's fragments. removeFragmentByTag gets a fragment for a
 * tag from the support fragment manager. Only when that fragment is attached and settled does it
 * open a transaction and apply it to the fragment.
 */
package com.quanerex.android.instore.scanner.ui;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

public final class ScannerFragmentHelper {
    public static final ScannerFragmentHelper INSTANCE = new ScannerFragmentHelper();

    private ScannerFragmentHelper() {
    }

    public static void removeFragmentByTag(ScannerActivity scannerActivity, String tag) {
        Fragment fragment = scannerActivity.getSupportFragmentManager().J(tag);
        // Returns early for a fragment that is absent, not added, being removed or detached, so a
        // transaction is built only for a currently attached fragment.
        if (fragment == null || !fragment.isAdded() || fragment.isRemoving() || fragment.isDetached()) {
            return;
        }
        FragmentManager supportFragmentManager = scannerActivity.getSupportFragmentManager();
        androidx.fragment.app.FragmentTransaction transaction = supportFragmentManager.beginTransaction();
        transaction.m(fragment);
        transaction.s(false);
    }
}
