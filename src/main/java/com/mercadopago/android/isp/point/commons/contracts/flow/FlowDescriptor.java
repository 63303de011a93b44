/*
 * Describes a selectable flow through several methods: its id, tag and name; the entry and flow
 * classes it exposes; its primary and secondary item lists; an active flag; and setters that bind
 * a router and a loader status handler.
 */
package com.mercadopago.android.isp.point.commons.contracts.flow;

import com.mercadopago.android.isp.point.entrypoint.domain.usecase.router.ContactAccountClearSemanticsAction;
import com.mercadopago.android.isp.point.entrypoint.presentation.features.loader.LoaderStatusHandler;

public interface FlowDescriptor extends FlowIdentifiable, FlowItemsProvider {
    String getTag();

    String getName();

    Class getEntryClass();
    Class getFlowClass();
    void setRouter(ContactAccountClearSemanticsAction carouselRouter);

    boolean isActive();

    void bindLoader(LoaderStatusHandler loader_status_handler);
}
