/*
 * Walks a view tree and records each ActionableComponent whose full width is visible in the shared
 * PrintEventRegistry as a PrintableComponent. Plain view groups are searched recursively, while
 * actionable components are treated as leaves and never searched inside. The visibleRect field is
 * scratch space that each visibility check overwrites.
 */
package com.quanerex.android.wallet.home.tracking.events;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import com.quanerex.android.wallet.home.api.actionablecomponents.ActionableComponent;
import com.quanerex.android.wallet.home.tracking.printmodel.PrintEventRegistry;
import com.quanerex.android.wallet.home.tracking.printmodel.PrintableComponent;

public class VisibleComponentsTracker {
    public final Rect visibleRect;
    public final ViewGroup container;
    public final String trackingKey;

    public VisibleComponentsTracker(final Rect visibleRect, final ViewGroup container, final String trackingKey) {
        this.visibleRect = visibleRect;
        this.container = container;
        this.trackingKey = trackingKey;
    }

    public final void collectVisibleComponents(final ViewGroup targetContainer) {
        for (int i = 0; i < targetContainer.getChildCount(); i++) {
            View targetContainerChildView = targetContainer.getChildAt(i);
            // A ViewGroup that is also an ActionableComponent fails this test and goes to the
            // visibility branch instead.
            if (((targetContainerChildView instanceof ViewGroup)) && (!(targetContainerChildView instanceof ActionableComponent))) {
                collectVisibleComponents((ViewGroup) targetContainerChildView); // recursion, looking for ActionableComponents
            } else if (((targetContainerChildView instanceof ActionableComponent))
                    && targetContainerChildView.getLocalVisibleRect(visibleRect)
                    && visibleRect != null
                    && visibleRect.width() >= targetContainerChildView.getWidth() // Ensures complete View visibility
            ) {
                // Reached only when the clipped rect from getLocalVisibleRect is at least as wide
                // as the view. For example, a 300 px child showing all 300 px passes, while one
                // showing 200 px is skipped. Height is not checked.
                final ActionableComponent visibleComponent = (ActionableComponent) targetContainerChildView;
                final PrintEventRegistry registry = PrintEventRegistry.instance;
                final PrintableComponent printableComponent = new PrintableComponent(visibleComponent.getSectionId(),
                        visibleComponent.getComponentId(), visibleComponent.getEventData());
                // Holding the registry lock makes the contains-then-add pair atomic, and
                // PrintableComponent.equals makes equal section, component and data count as one
                // entry.
                synchronized (registry.lock) {
                    if (!registry.events.contains(printableComponent)) {
                        registry.events.add(printableComponent);
                    }
                }
            }
        }
    }
}
