package com.quanerex.android.security.security_ui.utils

/**
 * Helper object every security blocker flow and presenter is built with (SecurityBlockerFlow.utils).
 * No caller reads a member of it, so it holds none.
 */
class SecurityBlockerUtils
