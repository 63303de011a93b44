/*
 * Adds no methods of its own. It joins order-carousel listening, actionable-component and
 * deep-link handling into one type that can be passed wherever any of the three is expected.
 */
package com.quanerex.android.instore.home.sections.oderStatus.view;

import com.quanerex.android.instore_ui_components.core.orderCarouselComponent.carousel.OrderCarouselListener;
import com.quanerex.android.wallet.home.api.actionablecomponents.ActionableComponent;
import com.quanerex.android.wallet.home.api.tracking.DeepLinkHandler;

public interface OrderStatusView extends OrderCarouselListener, ActionableComponent, DeepLinkHandler {
}
