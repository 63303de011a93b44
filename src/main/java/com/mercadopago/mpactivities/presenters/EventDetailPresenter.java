/*
 * Drives the event detail screen: getEventDetail shows progress and asks EventsModel to load the
 * event with this presenter as listener, so the result arrives in success or failure. success
 * fills the header, the menu actions and, for open requests, the payment list; failure picks a
 * refresh layout by error kind. updateEventStatus sends a status change through an Observable and,
 * on success, clears the menu and refreshes the view. At most one update subscription is held at a
 * time.
 */
package com.mercadopago.mpactivities.presenters;

import com.quanerex.android.commons.core.functions.Predicate;
import com.mercadopago.mpactivities.dto.Event;
import com.mercadopago.mpactivities.model.EventsModel;
import com.mercadopago.mpactivities.views.EventDetailView;
import com.mercadopago.sdk.utils.CollectionUtils;
import com.mercadopago.sdk.dto.ApiError;
import com.mercadopago.sdk.dto.Formatted;
import com.mercadopago.sdk.dto.WrapperResponse;
import com.mercadopago.sdk.listeners.AbstractListener;
import com.mercadopago.sdk.rx.subscribers.ApiSubscriber;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

public class EventDetailPresenter implements AbstractListener<Formatted> {

    private final EventDetailView eventDetailView;
    private final EventsModel eventsModel;
    private Subscription updateEventSubscription;

    /**
     * Lets a caller supply the model; the other constructor creates its own EventsModel.
     */
    public EventDetailPresenter(final EventDetailView eventDetailView, final EventsModel eventsModel) {
        this.eventDetailView = eventDetailView;
        this.eventsModel = eventsModel;
    }

    public EventDetailPresenter(final EventDetailView eventDetailView) {
        this.eventDetailView = eventDetailView;
        this.eventsModel = new EventsModel();
    }

    public void getEventDetail(final String eventId) {
        this.eventDetailView.showProgress();
        this.eventsModel.getEventDetail(eventId, this);
    }

    @Override
    public void success(final Formatted formattedEvent) {
        this.eventDetailView.showRegularLayout();
        this.eventDetailView.setHeader(formattedEvent);
        if (formattedEvent.actions != null) {
            this.eventDetailView.setMenuActions(formattedEvent.actions);
        }
        // detailList must be non-null here; the payments header appears only when there are two or
        // more detail entries.
        if (formattedEvent.detailList.size() > 1) {
            this.eventDetailView.setPaymentsHeader();
        }
        if ("open_request".equalsIgnoreCase(formattedEvent.type)) {
            // Drops entries whose type is "total", ignoring case: detail types payment, payment,
            // total give a list of the two payment entries.
            List payments = CollectionUtils.filter(formattedEvent.detailList, new Predicate<Formatted>() {
                @Override
                public boolean apply(final Formatted formattedEvent) {
                    return !"total".equalsIgnoreCase(formattedEvent.type);
                }
            });
            this.eventDetailView.setPayments(payments);
        }
    }

    @Override
    public void failure(final ApiError error) {
        this.eventDetailView.showRegularLayout();
        // Network errors get the network-specific refresh layout; any other kind gets the plain
        // refresh layout.
        if (error.kind == ApiError.Kind.NETWORK) {
            this.eventDetailView.showNetworkErrorRefreshLayout();
        } else {
            this.eventDetailView.showRefreshLayout();
        }
    }

    public void updateEventStatus(final String eventId, final Event event) {
        // Cancels any pending update first, so an earlier request cannot deliver into the view
        // after a newer one is started.
        removeUpdateEventSubscription();
        Observable<WrapperResponse<Event>> observable = eventsModel.updateEventStatus(eventId, event);
        ApiSubscriber<WrapperResponse<Event>> apiSubscriber = new ApiSubscriber<WrapperResponse<Event>>() {

            @Override
            public void onNext(final WrapperResponse<Event> response) {
                // An empty list removes all menu actions before the layout is refreshed.
                eventDetailView.setMenuActions(new ArrayList<>());
                eventDetailView.refreshLayout();
            }

            @Override
            public void onError(final ApiError apiError) {
                eventDetailView.showRegularLayout();
                eventDetailView.showErrorMessage(apiError.message);
            }
        };

        // Only delivery is moved to the main thread; the request runs on whatever scheduler the
        // model's Observable already uses.
        updateEventSubscription = observable
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(apiSubscriber);
    }

    /**
     * Does nothing when no update was started or it has already finished, so it can be called
     * repeatedly.
     */
    public void removeUpdateEventSubscription() {
        if (updateEventSubscription != null && !updateEventSubscription.isUnsubscribed()) {
            updateEventSubscription.unsubscribe();
        }
    }

}
