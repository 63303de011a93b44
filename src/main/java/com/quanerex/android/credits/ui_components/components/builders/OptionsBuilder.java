/*
 * Holds an options list, the selected option and an enabled flag that starts at FALSE rather than
 * null, plus a lazy value from DeferredFactory(16) computed once, on first access.
 */
package com.quanerex.android.credits.ui_components.components.builders;

import com.quanerex.android.congrats.v2.presentation.components.DeferredFactory;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The builder class to set the Options component model.
 */
public final class OptionsBuilder {

    public List options;

    public String selectedOption;

    public Boolean enabled = Boolean.FALSE;

    public final Lazy lazyValue = LazyKt.lazy(new DeferredFactory(16));

}
