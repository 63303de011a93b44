/*
 * Binds a fragment and an integer id into a no-argument Kotlin function that, when invoked, emits
 * one recurrence UI event to that fragment. The id picks the event: 0 retry, 1 refresh, 2
 * initialize with the fragment's static initial attributes, 3 submit, and any other value cancel.
 * Each call returns Unit, and nothing is cached, so invoking the same action twice emits its event
 * twice.
 */
package com.mercadopago.android.moneyin.v2.recurrence.reviewandconfirmv2.presentation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RecurrenceRyCV2ClickAction implements Function0 {
    // Selects which event this action sends to the fragment.
    public final int actionId;
    public final RecurrenceRyCV2Fragment fragment;

    public RecurrenceRyCV2ClickAction(RecurrenceRyCV2Fragment recurrenceRyCV2Fragment, int i) {
        this.actionId = i;
        this.fragment = recurrenceRyCV2Fragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.actionId;
        RecurrenceRyCV2Fragment recurrenceRyCV2Fragment = this.fragment;
        switch (i) {
            case 0:
                RecurrenceUiEvent.Retry uiEvent = RecurrenceUiEvent.Retry.INSTANCE;
                RecurrenceRyCV2Fragment.Companion companion = RecurrenceRyCV2Fragment.Companion;
                recurrenceRyCV2Fragment.emitUiEvent(uiEvent);
                return Unit.INSTANCE;
            case 1:
                RecurrenceUiEvent.Refresh uiEvent2 = RecurrenceUiEvent.Refresh.INSTANCE;
                RecurrenceRyCV2Fragment.Companion companion2 = RecurrenceRyCV2Fragment.Companion;
                recurrenceRyCV2Fragment.emitUiEvent(uiEvent2);
                return Unit.INSTANCE;
            case 2:
                // Unlike the singleton events, Initialize is built anew on each call from
                // RecurrenceRyCV2Fragment.initialAttrs as it stands at that moment, not when the
                // action was created.
                recurrenceRyCV2Fragment.emitUiEvent(new RecurrenceUiEvent.Initialize(RecurrenceRyCV2Fragment.initialAttrs));
                return Unit.INSTANCE;
            case 3:
                RecurrenceUiEvent.Submit uiEvent3 = RecurrenceUiEvent.Submit.INSTANCE;
                RecurrenceRyCV2Fragment.Companion companion3 = RecurrenceRyCV2Fragment.Companion;
                recurrenceRyCV2Fragment.emitUiEvent(uiEvent3);
                return Unit.INSTANCE;
            // Any id outside 0 to 3, negative ones included, lands here and emits Cancel; an id of
            // 7 cancels just as 4 does.
            default:
                RecurrenceUiEvent.Cancel uiEvent4 = RecurrenceUiEvent.Cancel.INSTANCE;
                RecurrenceRyCV2Fragment.Companion companion4 = RecurrenceRyCV2Fragment.Companion;
                recurrenceRyCV2Fragment.emitUiEvent(uiEvent4);
                return Unit.INSTANCE;
        }
    }
}
