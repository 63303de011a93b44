package com.quanerex.android.in_app_report.core.presentation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * State holder with the initial values of a report dialog.
 * Each button action first dismisses the dialog when {@link #dismissOnAction} is true,
 * which is the default.
 */
public final class ReportDialogState {

    public String title = "";

    public String message = "";

    public String primaryButtonText = "";

    public String secondaryButtonText = "";

    /**
     * The listener reads this on each click, so later changes still take effect.
     */
    public boolean dismissOnAction = true;

    /**
     * Defaults return Unit and do nothing, so an unset action is invoked without a null check.
     */
    public Function0<Unit> onPrimaryAction = () -> Unit.INSTANCE;

    public Function0<Unit> onSecondaryAction = () -> Unit.INSTANCE;

    public Function0<Unit> onCloseAction = () -> Unit.INSTANCE;

}
