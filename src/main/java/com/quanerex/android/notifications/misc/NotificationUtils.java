/*
 * Collects helpers used while building and showing notifications: a bare foreground-service
 * notification and parsing of an actions JSON array from a payload Bundle. It also does a blocking
 * image fetch through the Fresco pipeline and builds big-picture and big-text styles. Other
 * helpers check whether an intent can be handled or a package is installed, and choose a
 * notification id from payload extras. Instance methods use the Context wrapped by with(), while
 * the static methods need no instance. The image fetch shares the public btm field between the
 * calling thread and the pipeline callback, and a CountDownLatch decides how long the caller
 * waits.
 */
package com.quanerex.android.notifications.misc;

import android.annotation.TargetApi;
import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.NotificationCompat;
import android.text.TextUtils;

import com.facebook.common.references.CloseableReference;
import com.facebook.datasource.BaseDataSubscriber;
import com.facebook.datasource.DataSource;
import com.facebook.datasource.DataSubscriber;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;
import com.quanerex.android.commons.serialization.ObjectSerializer;
import com.quanerex.android.commons.serialization.Serializers;
import com.quanerex.android.notifications.types.AbstractNotification;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

@SuppressFBWarnings(value = {"DLS_DEAD_LOCAL_STORE", "FCBL_FIELD_COULD_BE_LOCAL", "IMC_IMMATURE_CLASS_PRINTSTACKTRACE",
        "LII_LIST_INDEXED_ITERATING", "UC_USELESS_OBJECT", "UC_USELESS_VOID_METHOD",
        "WOC_WRITE_ONLY_COLLECTION_LOCAL"}, justification = "...")
public class NotificationUtils {

    private static final String EXCEPTION = "exception";
    // Default number of seconds getBitmapForNotification waits before returning without an image.
    public static final int DEFAULT_TIMEOUT_IN_SECONDS = 1;
    private final Context context;
    // Holds the last fetched bitmap. It is reset at the start of each fetch and written from the
    // pipeline callback, so two fetches on one instance share it.
    public Bitmap btm;

    private NotificationUtils(final Context context) {
        this.context = context;
    }

    public static NotificationUtils with(final Context context) {
        return new NotificationUtils(context);
    }

    // Sends the close-system-dialogs broadcast on the context passed in, not the stored one.
    public void closeNotificationDrawer(final Context context) {
        final Intent intent = new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
        context.sendBroadcast(intent);
    }

    /**
     * Creates a new Notification with the minimum config needed for Foreground Service
     */
    @TargetApi(26)
    public static Notification getForegroundServiceNotification(final Context context) {
        return getForegroundServiceNotification(context, null, null);
    }

    /**
     * Creates a new Notification with the minimum config needed for Foreground Service.
     * The returned notification does not use the given title and description.
     */
    @TargetApi(26)
    @Deprecated
    public static Notification getForegroundServiceNotification(final Context context, final CharSequence title, final CharSequence description) {
        final NotificationCompat.Builder builder = new NotificationCompat.Builder(context, NotificationConstants.NOTIFICATIONS.CHANNELS.DEFAULT);
        // -2 is the minimum notification priority
        builder.b(-2).b();

        if (!TextUtils.isEmpty(description) && !TextUtils.isEmpty(title)) {
            builder.a(description);
            builder.b(title);
        }

        return new NotificationCompat.Builder(context, NotificationConstants.NOTIFICATIONS.CHANNELS.DEFAULT).b();
    }

    // True from API level 26, the first release that requires notification channels.
    public static boolean isAndroidOSystemVersionOrLater() {
        return android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O;
    }

    public List<Map<String, Object>> parseActionListFromBundle(final Bundle data) {
        final List<Map<String, Object>> actions = new ArrayList<>();
        final String actionsJSON = data.getString(NotificationConstants.NOTIFICATION_ACTIONS);
        // A missing or empty actions string gives an empty list, never null.
        if (TextUtils.isEmpty(actionsJSON)) {
            return actions;
        }

        final ObjectSerializer serializer = Serializers.getSerializer();
        try {
            final JsonArray array = serializer.fromJson(actionsJSON, JsonArray.class);
            // Elements are read in array order, so the returned actions keep the payload's order.
            for (int i = 0; i < array.a(); i++) {
                final JsonElement element = array.a(i);

                try {
                    // Only actions with a label are kept
                    if (element.getAsJsonObject().b("label") != null) {
                        actions.add(serializer.fromJsonTree(element, new TypeToken<Map<String, Object>>() {
                        }.getType()));
                    }
                } catch (final IllegalArgumentException e) {
                    // An element rejected with IllegalArgumentException is skipped, and the loop
                    // goes on to the next one.
                    continue;
                }
            }
        } catch (final Exception e) {
            // Any other failure, including an unparsable string, ends parsing, but actions
            // collected before it are still returned.
            e.printStackTrace();
        }

        return actions;
    }

    public Bitmap getBitmapForNotification(final String key, final String urlBigPicture) {
        // Uses DEFAULT_TIMEOUT_IN_SECONDS, so a caller waits at most about one second.
        return getBitmapForNotification(key, urlBigPicture, DEFAULT_TIMEOUT_IN_SECONDS);
    }

    // Blocks the calling thread until the image arrives, the request fails or timeOutInSeconds
    // passes, whichever comes first. It returns the bitmap or null, and returns null at once for
    // an empty URL.
    public Bitmap getBitmapForNotification(final String key, final String urlBigPicture, final int timeOutInSeconds) {
        if (TextUtils.isEmpty(urlBigPicture)) {
            return null;
        }

        // Cleared so that a result from an earlier call on this instance is not returned.
        btm = null;

        // Counted down once, either by a usable bitmap or by a failure. If neither happens, the
        // await below runs to its timeout.
        final CountDownLatch countDownLatch = new CountDownLatch(1);

        final BaseDataSubscriber dataSubscriber = new BaseDataSubscriber<CloseableReference<com.facebook.imagepipeline.g.a_2>>() {
            @Override
            public void onNewResultImpl(final DataSource<CloseableReference<com.facebook.imagepipeline.g.a_2>> dataSource) {
                if (!dataSource.b()) {
                    return;
                }

                final CloseableReference<com.facebook.imagepipeline.g.a_2> imageReference = dataSource.getResult();
                if (imageReference != null) {
                    final CloseableReference<com.facebook.imagepipeline.g.a_2> closableStaticImageReference = imageReference.b();
                    try {
                        final Bitmap bitmapReference = closableStaticImageReference.get().a();
                        // The latch is released only for a non-null, non-recycled bitmap.
                        // Otherwise the caller waits out the timeout and gets null.
                        if (bitmapReference != null && !bitmapReference.isRecycled()) {
                            btm = bitmapReference;
                            countDownLatch.countDown();
                        }
                    } finally {
                        // Both references are closed whether or not the bitmap was usable,
                        // releasing them back to the pipeline.
                        imageReference.close();
                        closableStaticImageReference.close();
                    }
                }
            }

            @Override
            public void onFailureImpl(final DataSource dataSource) {
                // Reports the failure, then releases the latch so the caller stops waiting at once
                // instead of after the full timeout.
                trackFailsFromGettingBitmap(key, urlBigPicture, dataSource.getFailureCause().getMessage());
                countDownLatch.countDown();
            }
        };

        // The request is started before waiting, and its callback may run on another thread and
        // set btm.
        getBitmap(context, Uri.parse(urlBigPicture), dataSubscriber);
        try {
            // The await result is ignored. On timeout, or if interrupted, the method returns
            // whatever btm holds at that moment, which is null unless the callback already ran.
            countDownLatch.await(timeOutInSeconds, TimeUnit.SECONDS);
        } catch (final InterruptedException e) {
            // Doesn't handled, it drops the thread with a null or a suceess bitmap
        }

        return btm;
    }


    // Builds an image request for the URL and subscribes the given subscriber to the pipeline's
    // data source. The call returns at once, and results arrive only through the subscriber.
    public void getBitmap(final Context context, final Uri url, final DataSubscriber dataSubscriber) {
        final ImageRequest imageRequest = ImageRequestBuilder.newBuilderWithSource(url).b(true).build();

        final com.facebook.datasource.DataSource<CloseableReference<com.facebook.imagepipeline.g.a_2>> dataSource = Fresco.c()
                .a(imageRequest, context);

        dataSource.a(dataSubscriber, com.facebook.common.b.a_2.a());
    }

    void trackFailsFromGettingBitmap(final String key, final String url, final String exception) {
        final Map<String, String> data = new HashMap<>();
        data.put(key, url);
        data.put(EXCEPTION, exception);
    }

    public NotificationCompat.Style createBigPictureStyle(final AbstractNotification instance, final Bitmap bitmap) {
        // Returns null when there is no notification or no image, so the caller can fall back to
        // another style.
        if (instance == null || bitmap == null) {
            return null;
        }

        return new NotificationCompat.BigPictureStyle()
                .a(instance.getNotificationTitle(context))
                .b(instance.getNotificationText(context))
                .a(bitmap);
    }

    public NotificationCompat.Style createBigTextStyle(final AbstractNotification instance) {
        // Returns null without an instance; otherwise the style carries the instance's title and
        // text.
        if (instance == null) {
            return null;
        }

        final NotificationCompat.BigTextStyle style = new NotificationCompat.BigTextStyle();
        style.b(instance.getNotificationText(context));
        style.a(instance.getNotificationTitle(context));
        return style;
    }

    public boolean existsHandlingActivityForIntent(final Intent intent) {
        final PackageManager packageManager = context.getPackageManager();
        final List<ResolveInfo> activities = packageManager.queryIntentActivities(intent, 0);
        // True when at least one activity resolves the intent. Checking first lets a caller avoid
        // an ActivityNotFoundException from startActivity.
        return (activities != null && !activities.isEmpty());
    }

    public boolean isGoogleMapsInstalled() {
        boolean isInstalled;
        try {
            // getApplicationInfo throws NameNotFoundException when the package named here is not
            // installed, and that case maps to false.
            context.getPackageManager().getApplicationInfo("com.google.android.apps.maps", 0);
            isInstalled = true;
        } catch (final PackageManager.NameNotFoundException e) {
            isInstalled = false;
        }

        return isInstalled;
    }

    public static String getNotificationIdentifier(final Bundle extras) {
        // Prefers news_id when it is present and non-empty, otherwise falls back to
        // notification_id. For example, with no news_id the notification_id value is returned, and
        // with neither key it returns null. extras must not be null.
        return (TextUtils.isEmpty(extras.getString(NotificationConstants.NOTIFICATION_NEWS_ID))) ? extras.getString(NotificationConstants.NOTIFICATION_ID_LOWER) : extras.getString(NotificationConstants.NOTIFICATION_NEWS_ID);
    }


}
