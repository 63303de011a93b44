/*
 * Mutable holder for a button row: a raw item list, an enabled flag, an event action and text,
 * plus a Kotlin lazy value built from DeferredFactory(17) on first access and then reused.
 */
package com.quanerex.android.credits.ui_components.components.builders;

import com.quanerex.android.cardsengagement.floxwrapper.widgets.linearbuttons.flox.FloxEventAction;
import com.quanerex.android.congrats.v2.presentation.components.DeferredFactory;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The builder class to set the LinearButtons component model.
 */
public final class LinearButtonsBuilder {

    public List items;

    public Boolean isEnabled;

    public FloxEventAction buttonsFlow;

    public String text;

    public final Lazy lazyDefault = LazyKt.lazy(new DeferredFactory(17));

}
