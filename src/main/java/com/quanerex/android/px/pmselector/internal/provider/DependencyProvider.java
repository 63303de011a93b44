/*
 * Holds two lazily created values, each built on first getValue by a LambdaDispatcher with its own
 * selector and then cached, plus a mutable CardForm that stays null until assigned.
 */
package com.quanerex.android.px.pmselector.internal.provider;

import com.quanerex.android.cardform.CardForm;
import com.quanerex.android.personvalidation.onboarding.presentation.compose.components.LambdaDispatcher;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class DependencyProvider {

    public final Lazy lazyFirst = LazyKt.lazy(new LambdaDispatcher(11));

    public final Lazy lazySecond = LazyKt.lazy(new LambdaDispatcher(12));

    public CardForm cardForm;
}
