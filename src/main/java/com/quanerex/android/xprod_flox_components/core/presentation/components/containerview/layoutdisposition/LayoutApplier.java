/*
 * Declares a single void method taking a ContainerView, letting each implementation apply its own
 * layout to that view.
 */
package com.quanerex.android.xprod_flox_components.core.presentation.components.containerview.layoutdisposition;

import com.quanerex.android.xprod_flox_components.core.presentation.components.containerview.ContainerView;

public interface LayoutApplier {
    void apply(ContainerView containerView);
}
