package com.quanerex.android.security.security_ui.presentation.applock.interfaces;

/**
 * View data for the help button shown on the app lock screen.
 */

public interface HelpButtonViewData {
}
