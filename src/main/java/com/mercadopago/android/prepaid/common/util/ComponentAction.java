/*
 * Wraps an activity, a component, an event tracker and a screen model as a no-argument Kotlin
 * function. When invoked, it passes them to one of two static PrepaidModalUtils handlers, chosen
 * by an integer action type. The two constructors differ only in parameter order, and both set all
 * five final fields, so invoke always reads fully set state. invoke always returns Unit.INSTANCE,
 * whichever handler runs.
 */
package com.mercadopago.android.prepaid.common.util;

import androidx.fragment.app.FragmentActivity;

import com.mercadopago.android.prepaid.common.dto.Component;
import com.mercadopago.android.prepaid.common.interfaces.ScreenModel2;
import com.mercadopago.android.prepaid.mvvm.genericlistview.EventTracker2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Action types 0 and 2 call {@link PrepaidModalUtils#onShowEvent}, all others
 * {@link PrepaidModalUtils#onDismissEvent}.
 */
public final class ComponentAction implements Function0 {
    public final FragmentActivity activity;
    public final Component component;
    public final EventTracker2 listView;
    public final ScreenModel2 callback;
    /**
     * Fixed at construction. Any value other than 0, 1 or 2 takes the default branch, so negative
     * or large values behave like 1.
     */
    public final int actionType;

    public ComponentAction(FragmentActivity fragmentActivity, Component component, EventTracker2 eventTracker2, ScreenModel2 screenModel2, int i) {
        this.actionType = i;
        this.activity = fragmentActivity;
        this.component = component;
        this.listView = eventTracker2;
        this.callback = screenModel2;
    }

    /**
     * Takes the component, the tracker and the activity in a different order from the first
     * constructor. All four parameter types are distinct, so passing arguments in the wrong order
     * fails to compile rather than misrouting them.
     */
    public ComponentAction(Component component, EventTracker2 eventTracker2, FragmentActivity fragmentActivity, ScreenModel2 screenModel2, int i) {
        this.actionType = i;
        this.component = component;
        this.listView = eventTracker2;
        this.activity = fragmentActivity;
        this.callback = screenModel2;
    }

    @Override
    public final Object invoke() {
        switch (this.actionType) {
            case 0:
                PrepaidModalUtils prepaidModalUtils = PrepaidModalUtils.INSTANCE;
                FragmentActivity fragmentActivity = this.activity;
                Component component = this.component;
                EventTracker2 eventTracker2 = this.listView;
                ScreenModel2 screenModel2 = this.callback;
                // getClass on the singleton only dereferences it. The handler call that follows is
                // static and does not use the instance.
                prepaidModalUtils.getClass();
                // Both handlers take the activity, the component, the ScreenModel2 and then the
                // EventTracker2. Note that the listView field holds the tracker and the callback
                // field holds the screen model.
                PrepaidModalUtils.onShowEvent(fragmentActivity, component, screenModel2, eventTracker2);
                return Unit.INSTANCE;
            case 1:
                PrepaidModalUtils prepaidModalUtils2 = PrepaidModalUtils.INSTANCE;
                Component component2 = this.component;
                EventTracker2 eventTracker22 = this.listView;
                FragmentActivity fragmentActivity2 = this.activity;
                ScreenModel2 screenModel22 = this.callback;
                prepaidModalUtils2.getClass();
                PrepaidModalUtils.onDismissEvent(fragmentActivity2, component2, screenModel22, eventTracker22);
                return Unit.INSTANCE;
            case 2:
                PrepaidModalUtils prepaidModalUtils3 = PrepaidModalUtils.INSTANCE;
                FragmentActivity fragmentActivity3 = this.activity;
                Component component3 = this.component;
                EventTracker2 eventTracker23 = this.listView;
                ScreenModel2 screenModel23 = this.callback;
                prepaidModalUtils3.getClass();
                PrepaidModalUtils.onShowEvent(fragmentActivity3, component3, screenModel23, eventTracker23);
                return Unit.INSTANCE;
            default:
                PrepaidModalUtils prepaidModalUtils4 = PrepaidModalUtils.INSTANCE;
                Component component4 = this.component;
                EventTracker2 eventTracker24 = this.listView;
                FragmentActivity fragmentActivity4 = this.activity;
                ScreenModel2 screenModel24 = this.callback;
                prepaidModalUtils4.getClass();
                PrepaidModalUtils.onDismissEvent(fragmentActivity4, component4, screenModel24, eventTracker24);
                return Unit.INSTANCE;
        }
    }
}
