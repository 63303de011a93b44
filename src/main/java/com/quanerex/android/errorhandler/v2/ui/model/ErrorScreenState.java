/*
 * Describes an error screen as a dynamic error component with a mutable state flow, primary and
 * secondary actions, and a dismissible flag.
 */
package com.quanerex.android.errorhandler.v2.ui.model;

import com.quanerex.android.errorhandler.v2.core.model.ScreenAction;

import kotlinx.coroutines.flow.MutableStateFlow;

public interface ErrorScreenState extends DynamicErrorComponent {

    MutableStateFlow stateFlow();

    ScreenAction primaryAction();

    ScreenAction secondaryAction();

    boolean isDismissible();
}
