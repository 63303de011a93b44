package com.quanerex.android.navigation_manager.commons.contracts;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Marks the tab-bar home activity; web pages show or hide its tab bar through it.
 */
public interface CommonsContract {

    void hideTabBarForFlow(String integrationFlow, boolean visible, boolean hideElements, Function0<Unit> completion);
}
