/*
 * Function0 callback that runs the supplied dismiss action and then reports a "dismiss" tracking
 * event carrying the modal domain's event data and experiments, with no fragment data.
 */
package com.quanerex.android.modalsengine.ui.composables;

import com.quanerex.android.modalsengine.model.FullModalDomain;
import com.quanerex.android.modalsengine.utils.ModalTracker;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DismissClickHandler implements Function0 {
    public final Function0<Unit> onDismiss;
    public final FullModalDomain domain;

    public DismissClickHandler(Function0<Unit> onDismiss, FullModalDomain domain) {
        this.onDismiss = onDismiss;
        this.domain = domain;
    }

    @Override
    public Object invoke() {
        // The dismiss action runs before tracking, so an exception from it means the event is
        // never sent.
        onDismiss.invoke();
        ModalTracker.trackEvent(
                "dismiss",
                null,
                domain.getEventData(),
                domain.getExperiments()
        );
        return Unit.INSTANCE;
    }
}
