/*
 * Exposes one shared Compose Saver for UI state.
 */
package com.quanerex.android.one_experience.simpleinput.ui.helpers;

import androidx.compose.runtime.saveable.Saver;
import androidx.compose.runtime.saveable.SaverKt;

import com.quanerex.android.congrats.di.modules.MultiActionLambda;
import com.quanerex.android.one_experience.simpleinput.di.SimpleInputModuleDispatcher;

/**
 * Compose Saver used to persist UI state.
 */
public abstract class SaverHelpers {

    /**
     * Saver takes the save function first and the restore function second, and both must agree on
     * the saved form.
     */
    public static final Saver stateSaver = SaverKt.Saver(
            new MultiActionLambda(18),
            new SimpleInputModuleDispatcher(19));
}
