/*
 * Supplies the activity feed. It polls the activity endpoint, enriches each result with a local
 * contact and a counterpart name, and updates the notification counter and the polling interval
 * from response headers. Each polled response passes through ProcessActivityOperator into
 * processActivity, which sorts the list newest first and rewrites titles through
 * resolveCounterpart. pollingInterval is shared state: a header on any response changes it, and
 * each later response applies it to the transformer. The class also offers contact lookups through
 * ContactDao, a login check and a call that marks a notification.
 */
package com.mercadopago.mpactivities.model;

import timber.log.Timber;

import com.quanerex.android.authentication.AuthSession;
import com.quanerex.android.commons.core.utils.Predicate;
import com.mercadopago.android.multiplayer.contacts.dao.ContactDao;
import com.mercadopago.android.multiplayer.contacts.model.Contact;
import com.mercadopago.android.multiplayer.contacts.utils.ContactAvatar;
import com.mercadopago.commons.notifications.NotificationCounter;
import com.mercadopago.mpactivities.dto.Activity;
import com.mercadopago.mpactivities.dto.MarkNotifications;
import com.mercadopago.mpactivities.dto.Notification;
import com.mercadopago.mpactivities.services.ActivityService;
import com.mercadopago.mpactivities.services.PollingService;
import com.mercadopago.sdk.utils.CollectionUtils;
import com.mercadopago.sdk.utils.StringUtils;
import com.mercadopago.sdk.dto.Search;
import com.mercadopago.sdk.networking.ApiClient;
import com.mercadopago.sdk.rx.transformers.PollingTransformer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Set;

import retrofit2.Response;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Action1;

public class BaseModel {

    private final PollingService mPollingService;
    private final ContactDao mContactDao;
    protected static final String MAX_AGE_0 = "max-age=0";
    /**
     * Seconds between polls. It starts at 60 and is replaced by X-Polling-Interval, and the value
     * stays for later responses and for later calls on this instance.
     */
    Integer pollingInterval = 60;

    public BaseModel(ContactDao contactDao, PollingService pollingService) {
        mContactDao = contactDao;
        mPollingService = pollingService;
    }

    /**
     * The request carries MAX_AGE_0 plus the caller's cacheHeader, and the polling transformer
     * starts from fallbackPollingInterval. The operators run in order: polling, then activity
     * processing, then header handling, so subscribers receive responses that are already
     * processed.
     */
    public Observable<Response<Search<Activity>>> getPollingObservable(int limit, int fallbackPollingInterval,
                                                                String typeActivities, String cacheHeader) {

        final PollingTransformer<Response<Search<Activity>>> pollingTransformer = new PollingTransformer<>(fallbackPollingInterval);

        return mPollingService
            .call(0 , limit, typeActivities, MAX_AGE_0, cacheHeader)
            .compose(pollingTransformer)
            .lift(new ProcessActivityOperator(typeActivities))
            .doOnNext(new Action1<Response<Search<Activity>>>() {
                @Override
                public void call(Response<Search<Activity>> result) {
                    Set<String> headers = result.headers().names();
                    if (headers.contains("X-Notifications-Count")) {
                        NotificationCounter.getInstance().setCount(result.headers().get("X-Notifications-Count"));
                    }
                    if (headers.contains("X-Polling-Interval")) {
                        // Integer.valueOf throws NumberFormatException for a non-numeric header,
                        // and that reaches the subscriber as an error.
                        pollingInterval = Integer.valueOf(result.headers().get("X-Polling-Interval"));
                    }
                    // This runs on every response, so a response without the header still sets the
                    // stored value, which is 60 on the first response, rather than keeping
                    // fallbackPollingInterval.
                    pollingTransformer.setIntervalSeconds(pollingInterval);
                }
            });

    }

    public Contact getUserById(Long userId) {
        return mContactDao.getContactById(userId);
    }

    public Contact getUserById(String mpId) {
        return mContactDao.getContactByMpId(mpId);
    }

    public Contact getUserByNormalizedPhoneNumber(String phoneNumber) {
        return mContactDao.getContactByNormalizedValue(phoneNumber);
    }

    public boolean isUserLogged() {
        return AuthSession.isLogged();
    }

    /**
     * Returns the same Response with its body's results replaced. A null body passes through
     * unchanged.
     */
    Response<Search<Activity>> processActivity(Response<Search<Activity>> response, String typeActivities) {
        List<Activity> activitiesToProcess = new ArrayList<>();
        List<Activity> processedActivities = new ArrayList<>();

        if (response.body() != null) {
            activitiesToProcess.addAll(response.body().getResults());
        }
        activitiesToProcess.addAll(processedActivities);

        if (response.body() != null) {
            List<Activity> filteredActivity = CollectionUtils.filter(activitiesToProcess, new Predicate<Activity>() {
                @Override
                public boolean apply(Activity actualActivity) {
                    return actualActivity.raw.dateCreated == null;
                }
            });
            // Sorting happens only when no activity lacks dateCreated, because the comparator
            // calls compareTo on both dates; otherwise the received order is kept. The comparator
            // compares the second argument against the first, giving descending order: a 10:00 and
            // a 09:00 activity end up with 10:00 first.
            if (filteredActivity.isEmpty()) {
                Collections.sort(activitiesToProcess, new Comparator<Activity>() {
                    @Override
                    public int compare(Activity actividadNueva, Activity actividadVieja) {
                        return actividadVieja.raw.dateCreated.compareTo(actividadNueva.raw.dateCreated);
                    }
                });
            }

            for (Activity activity : activitiesToProcess) {
                // Only entries flagged useCounterpart that have a counterpart are rewritten. All
                // others stay as received.
                if ((activity != null) && (activity.raw != null) && (activity.raw.useCounterpart)
                        && (activity.raw.counterpart != null)) {

                    Contact localUser = null;
                    try {
                        // userId takes precedence. normalizedValue is looked up only when userId
                        // is null, and with neither the contact stays null.
                        if (activity.raw.counterpart.userId != null) {
                            localUser = getUserById(activity.raw.counterpart.userId);
                        } else if (activity.raw.counterpart.normalizedValue != null) {
                            localUser = getUserByNormalizedPhoneNumber(activity.raw.counterpart.normalizedValue);
                        }

                        String counterpartName = resolveCounterpart(activity, localUser);

                        // Builds a new Activity with the resolved title, the original raw data and
                        // the contact, which may be null. set replaces the element in place
                        // without changing the list size, so the enhanced for loop keeps working.
                        // indexOf targets the first equal element.
                        activitiesToProcess.set(activitiesToProcess.indexOf(activity), new Activity.Builder().withFormatted(activity.formatted.newBuilder().withTitle(counterpartName).build()).withRaw(activity.raw).withContact(localUser).build());
                    } catch (Exception e) {
                        Timber.e(e, "Error processing activity");
                    }
                }
            }

            response.body().setResults(activitiesToProcess);
        }

        return response;
    }

    /**
     * Returns the formatted title with ##COUNTERPART## replaced. brandName wins. Next comes a
     * local contact whose full name is non-empty and not numeric, giving its sanitized name cut at
     * the first space; then firstName, lastName and normalizedValue; otherwise an empty string.
     * Example: with no brand, if sanitizing gives "Ana Lopez", the title gets "Ana".
     */
    private String resolveCounterpart(Activity activity, Contact localUser) {
        String counterpartName = "";
        if (StringUtils.isNotEmpty(activity.raw.counterpart.brandName)) {
            counterpartName = activity.raw.counterpart.brandName;
        } else {
            if ((localUser != null) && (StringUtils.isNotEmpty(localUser.getFullName())) && (!StringUtils.isNumeric(localUser.getFullName()))) {
                counterpartName = ContactAvatar.getSanitizedName(localUser.getFullName());
                if (StringUtils.isNotEmpty(counterpartName)) {
                    int espacioPosition = counterpartName.indexOf(" ");
                    // The test is greater than zero, so a name that begins with a space is kept
                    // whole.
                    if (espacioPosition > 0) {
                        counterpartName = counterpartName.substring(0, espacioPosition);
                    }
                    return activity.formatted.title.replace("##COUNTERPART##", counterpartName);
                }
            }
            if (StringUtils.isNotEmpty(activity.raw.counterpart.firstName)) {
                counterpartName = activity.raw.counterpart.firstName;
            } else if (StringUtils.isNotEmpty(activity.raw.counterpart.lastName)) {
                counterpartName = activity.raw.counterpart.lastName;
            } else if (StringUtils.isNotEmpty(activity.raw.counterpart.normalizedValue)) {
                counterpartName = activity.raw.counterpart.normalizedValue;
            }
        }

        return activity.formatted.title.replace("##COUNTERPART##", counterpartName);
    }

    public class ProcessActivityOperator implements Observable.Operator<Response<Search<Activity>>, Response<Search<Activity>>> {
        final String mTypeActivities;

        ProcessActivityOperator(String typeActivities) {
            mTypeActivities = typeActivities;
        }

        @Override
        public Subscriber<? super Response<Search<Activity>>> call(final Subscriber<? super Response<Search<Activity>>> subscriber) {
            // Passing subscriber to the constructor shares its subscription, so unsubscribing
            // downstream also detaches this wrapper from upstream, and each callback forwards only
            // while downstream is subscribed.
            return new Subscriber<Response<Search<Activity>>>(subscriber) {

                @Override
                public void onCompleted() {
                    if (!subscriber.isUnsubscribed()) {
                        subscriber.onCompleted();
                    }
                }

                @Override
                public void onError(Throwable e) {
                    if (!subscriber.isUnsubscribed()) {
                        subscriber.onError(e);
                        Timber.w(e, "Error fetching Activities: ");
                    }
                }

                @Override
                public void onNext(Response<Search<Activity>> response) {
                    if (!subscriber.isUnsubscribed()) {
                        subscriber.onNext(processActivity(response, mTypeActivities));
                    }
                }
            };
        }
    }

    public Observable<MarkNotifications> markActivityNotification(String notificationId) {
        Notification notification = new Notification(notificationId);

        // Creates the ActivityService on each call; the returned Observable carries the
        // notification id wrapped in a Notification.
        ActivityService activityService = ApiClient.getInstance().getRetrofit().create(ActivityService.class);
        return activityService.markActivityNotification(notification);
    }
}
