/*
 * Static helpers that drawer rows use to act on their Flox events and to show their icons and
 * selection state. Event lists are scanned for deeplink ids or URLs, or checked for any deeplink.
 * They can also be run through Flox, with a deferred tap track after each event that runs. Icons
 * are set to a placeholder, or decoded from an okio Source with a fallback drawable when decoding
 * yields nothing, and they are tinted when the view is selected. A row counts as selected when its
 * deeplink intent matches the current activity and that activity's launch URI.
 */
package com.quanerex.android.navigation.menu;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.google.android.gms.internal.mlkit_vision_common.y;
import com.quanerex.android.app_monitoring.core.AppMonitoring;
import com.quanerex.android.app_monitoring.core.services.logs.LogEntry;
import com.quanerex.android.app_monitoring.core.services.logs.LogSeverityLevel;
import com.quanerex.android.commons.utils.intent.SafeIntent;
import com.quanerex.android.discounts.payers.detail.view.sections.e;
import com.quanerex.android.flox.engine.Flox;
import com.quanerex.android.flox.engine.event_data_models.deeplink.DeeplinkEventData;
import com.quanerex.android.flox.engine.flox_models.FloxEvent;
import com.quanerex.android.melidata.TrackBuilder;
import com.quanerex.android.melidata.TrackMode;
import com.quanerex.android.melidata.TrackType;
import com.quanerex.android.on.demand.resources.core.support.ImageLoader;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import okio.BufferedSource;
import okio.Source;

/**
 * Helpers for drawer rows: flox events, tracking, icons and selection state.
 */
public final class RowActionUtils {

    /**
     * The event type that marks navigation; the id and URL lookups and the runner that skips
     * deeplinks all key on it.
     */
    private static final String DEEPLINK_EVENT = "deeplink";

    /**
     * Key under which the event id is sent in each tap track.
     */
    private static final String TRACK_DRAWER_PARAM = "id";

    private RowActionUtils() {
        //This class is not instantiable
    }

    /**
     * Returns the id of the first deeplink event with a non-empty id. Deeplinks with empty ids are
     * skipped, and the result is an empty string when nothing matches or the list is empty.
     */
    public static String getRowEventId(final List<FloxEvent<Object>> events) {
        String id = "";
        for (final FloxEvent<Object> event : events) {
            if ((!event.getId().isEmpty()) && (DEEPLINK_EVENT.equals(event.getType()))) {
                id = event.getId();
                break;
            }
        }
        return id;
    }

    /**
     * Same scan as getRowEventId, but the id must also equal pictureAction, so the result is
     * either pictureAction or an empty string. For example, deeplink ids ["", "a", "b"] with
     * pictureAction "b" give "b".
     */
    public static String getPictureEventId(final List<FloxEvent<Object>> events, final String pictureAction) {
        String id = "";
        for (final FloxEvent<Object> event : events) {
            if ((!event.getId().isEmpty()) && (DEEPLINK_EVENT.equals(event.getType())) && event.getId()
                .equals(pictureAction)) {
                id = event.getId();
                break;
            }
        }
        return id;
    }

    /**
     * Runs every event in list order and tracks each one right after it runs. The track uses
     * Flox's current context, read after the event runs, and falls back to fragmentContext.
     */
    public static void performFloxEvents(final Flox flox, final List<FloxEvent<Object>> events, final Context fragmentContext) {
        for (final FloxEvent<Object> event : events) {
            flox.performEvent(event);
            trackEvents(event, flox.getCurrentContext(), fragmentContext);
        }
    }

    /**
     * Same as performFloxEvents, except that deeplink events are neither run nor tracked.
     */
    public static void performFloxEventsExceptDeeplink(final Flox flox, final List<FloxEvent<Object>> events, final Context fragmentContext) {
        for (final FloxEvent<Object> event : events) {
            if (!DEEPLINK_EVENT.equals(event.getType())) {
                flox.performEvent(event);
                trackEvents(event, flox.getCurrentContext(), fragmentContext);
            }
        }
    }

    /**
     * Returns true as soon as any event has the deeplink type, whatever its id. An empty list
     * gives false.
     */
    public static boolean existDeeplinkEvent(List<FloxEvent<Object>> events) {
        for (final FloxEvent<Object> event : events) {
            if (DEEPLINK_EVENT.equals(event.getType())) {
                return true;
            }
        }
        return false;
    }

    public static void setPlaceholderIcon(final ImageView imageView, final String url) {
        applyPlaceholder(url, imageView);
    }

    public static void highlight(final ImageView imageView) {
        applyHighlight(imageView);
    }

    /**
     * Any throwable from decoding, including a checked IOException from closing the source, is
     * rethrown unchanged through sneakyThrow, so callers need not declare it.
     */
    public static void loadIconFromSource(final @Nullable Runnable onLoad, final String url, final ImageView imageView,
                                    final Source source) {
        try {
            applyLoadedIcon(onLoad, url, imageView, source);
        } catch (final Throwable e) {
            // sneakyThrow never returns; the throw keyword only tells the compiler that this path
            // ends.
            throw sneakyThrow(e);
        }
    }

    private static void applyHighlight(final ImageView imageView) {
        setHighlight(imageView);
    }

    private static void applyPlaceholder(final String url, final ImageView imageView) {
        imageView.setImageResource(R.drawable.navigation_menu_placeholder);
    }

    private static void applyLoadedIcon(final @Nullable Runnable onLoad, final String url, final ImageView imageView,
                                        final Source source)
        throws IOException {

        // try-with-resources closes the buffered source once the icon is set, or when any step
        // throws.
        try (final BufferedSource bufferedSource = y.d(source)) {
            final Bitmap bitmap = decodeBitmap(bufferedSource);
            // Null means the bytes could not be decoded or reading failed; the fallback drawable
            // replaces whatever image was shown before.
            if (bitmap == null) {
                imageView.setImageDrawable(
                    ContextCompat.getDrawable(imageView.getContext(), R.drawable.navigation_menu_fallback));
            } else {
                imageView.setImageBitmap(bitmap);
            }
            // onLoad runs after either outcome, bitmap or fallback, but not when an exception
            // escapes.
            if (onLoad != null) {
                onLoad.run();
            }
        }
    }

    private static Bitmap decodeBitmap(final BufferedSource source) {
        try (final InputStream inputStream = source.inputStream()) {
            return BitmapFactory.decodeStream(inputStream);
        } catch (final IOException e) {
            LogEntry logEntry = new LogEntry(
                LogSeverityLevel.WARN,
                "DrawerIcon: Error decoding bitmap",
                e
            );
            AppMonitoring.logs.log(logEntry);
            return null;
        }
    }

    private static void setHighlight(final ImageView imageView) {
        // Only selected views get the selected tint and background. An unselected view is left
        // untouched, so a tint applied earlier is not removed here.
        if (imageView.isSelected()) {
            // SRC_IN paints every opaque pixel with the selected text color and keeps the icon's
            // shape from its alpha.
            imageView.setColorFilter(
                ContextCompat.getColor(imageView.getContext(), R.color.navigation_menu_drawer_rows_selected_text),
                PorterDuff.Mode.SRC_IN);
            imageView.setBackgroundColor(imageView.getContext().getColor(R.color.navigation_menu_drawer_rows_selected_background));
        }
    }

    public static boolean isRowSelected(final Context context, final String url) {
        return isRowSelected(context, url, null);
    }

    public static boolean isRowSelected(final Context context, final String url, final String mainActivityClassName) {
        // A null url gives false without looking at the current activity.
        if (url != null) {
            return isRowSelected(context, new SafeIntent(context, Uri.parse(url)), mainActivityClassName);
        }
        return false;
    }

    // A row is selected when the current activity is the main activity, or when the intent targets the
    // current activity with the same host and the same values for all of the intent's query parameters.
    public static boolean isRowSelected(final Context context, final Intent intent,
                                        final String mainActivityClassName) {
        // Null when the context is neither an Activity nor a wrapper directly around one; every
        // path then returns false.
        Activity activity = getActivity(context);

        if (mainActivityClassName != null && activity != null && activity.getComponentName() != null && mainActivityClassName
            .equals(activity.getComponentName().getClassName())) {
            return true;
        }

        if (intent != null) {
            ComponentName componentName = intent.getComponent();
            // With no explicit component, the package manager resolves which activity would handle
            // the intent. If none would, the row is not selected.
            if (componentName == null) {
                componentName = intent.resolveActivity(context.getPackageManager());
            }
            if (componentName != null && activity != null) {
                if (!componentName.equals(activity.getComponentName())) {
                    return false;
                }
                Uri url = intent.getData();
                Uri otherUrl = activity.getIntent().getData();
                if (otherUrl == null || url == null) {
                    return false;
                }
                // Hosts must match, but paths are never compared.
                if (!url.getHost().equals(otherUrl.getHost())) {
                    return false;
                }
                // Only the row URI's own query keys are checked. Row ?tab=1 against current
                // ?tab=1&from=menu gives true, while the reverse gives false because from is
                // missing from the current URI.
                for (final String key : url.getQueryParameterNames()) {
                    final String queryParameter = otherUrl.getQueryParameter(key);
                    if (queryParameter == null || !queryParameter.equals(
                        url.getQueryParameter(key))) {
                        return false;
                    }
                }
                return true;
            }
        }

        return false;
    }

    /**
     * Unwraps only one ContextWrapper level, so a wrapper around another wrapper around an
     * Activity gives null.
     */
    private static Activity getActivity(final Context context) {
        if (context instanceof Activity) {
            return (Activity) context;
        } else if (context instanceof ContextWrapper) {
            final Context baseContext = ((ContextWrapper) context).getBaseContext();
            return baseContext instanceof Activity ? (Activity) baseContext : null;
        } else {
            return null;
        }
    }

    /**
     * Takes the tracking path string from the Flox context's application context when that context
     * is non-null, and otherwise from fragmentContext. The track is deferred and carries only the
     * event id.
     */
    public static void trackEvents(final FloxEvent floxEvent, final Context context, final Context fragmentContext) {
        String drawerTrackPath = context != null ? context.getApplicationContext().getString(R.string.navigation_menu_drawer_tap_tracking_path) : fragmentContext.getApplicationContext().getString(R.string.navigation_menu_drawer_tap_tracking_path);
        new TrackBuilder(TrackType.EVENT)
            .setTrackMode(TrackMode.DEFERRED)
            .setPath(drawerTrackPath)
            .withData(TRACK_DRAWER_PARAM, floxEvent.getId())
            .send();
    }

    public static Integer getDrawableIdentifier(final String iconIdentifier) {
        return DrawerDrawableIcons.get(iconIdentifier);
    }

    private static void getDrawerIcon(final String url, final ImageView drawerIcon, final Runnable onLoad) {
        // The load url, the error callback and the completion callback are set on the loader
        // before into hands it the target view.
        ImageLoader imageBuilder = com.quanerex.android.on.demand.resources.core.OnDemandResources.createImageLoader();
        imageBuilder.load(url);
        imageBuilder.onError(new e(27));
        imageBuilder.into(drawerIcon, new com.quanerex.android.instore.calculator.ui.a(onLoad, 20));
    }

    public static void getDrawerIcon(final String url, final ImageView drawerIcon) {
        getDrawerIcon(url, drawerIcon, new com.quanerex.android.mlbusinesscomponents.components.row.b(drawerIcon, 7));
    }

    /**
     * With a non-empty id, the first event whose id matches supplies the URL, and its data is cast
     * to DeeplinkEventData. With a null or empty id, the first event whose data is
     * DeeplinkEventData supplies it. If nothing matches, the result is null.
     */
    public static String getRowURL(final String itemEventId, final List<FloxEvent<Object>> rowEvents) {
        DeeplinkEventData deeplinkEventData;
        if (!TextUtils.isEmpty(itemEventId)) {
            for (final FloxEvent<Object> rowEvent : rowEvents) {
                if (rowEvent.getId().equals(itemEventId)) {
                    deeplinkEventData = (DeeplinkEventData) rowEvent.getData();
                    return deeplinkEventData.getUrl();
                }
            }
        } else {
            for (final FloxEvent<Object> rowEvent : rowEvents) {
                if (rowEvent.getData() instanceof DeeplinkEventData) {
                    return ((DeeplinkEventData) rowEvent.getData()).getUrl();
                }
            }
        }
        return null;
    }

    /**
     * Rethrows any throwable without declaring it.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown as it is,
        // whether checked or not.
        throw (T) thrown;
    }
}
