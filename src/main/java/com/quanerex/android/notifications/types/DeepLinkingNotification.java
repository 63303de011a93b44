/*
 * Models a notification that opens a URL when tapped, and carries that URL and an optional page id
 * through a Bundle, Gson or a Parcel. On open it builds a new-task intent for the URL and starts
 * it if an activity resolves. Otherwise, for URLs naming one of two apps that is not installed, it
 * sends the user to that app's store listing. shouldNotify lets the notification show only when
 * title, text and URL are present and the URL can be handled.
 */
package com.quanerex.android.notifications.types;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.quanerex.android.app_monitoring.core.AppMonitoring;
import com.quanerex.android.commons.core.intent.SafeIntent;
import com.quanerex.android.notifications.commons.utils.NotificationUtils;

import java.util.HashMap;

import unnamed.ToStringHelper;

public class DeepLinkingNotification extends AbstractNotification implements Parcelable {
    private static final String MERCADOLIBRE = "meli";
    private static final String MERCADOLIBRE_PACKAGE_NAME = "com.quanerex";
    private static final String MERCADOLIBRE_PLAYSTORE_APP_URL = "market://details?id=com.quanerex";
    private static final String MERCADOLIBRE_PLAYSTORE_WEB_URL = "https://play.google.com/store/apps/details?id=com.quanerex";
    private static final String MERCADOPAGO = "mercadopago";
    private static final String MERCADOPAGO_PACKAGE_NAME = "com.mercadopago.wallet";
    private static final String MERCADOPAGO_PLAYSTORE_APP_URL = "market://details?id=com.mercadopago.wallet";
    private static final String MERCADOPAGO_PLAYSTORE_WEB_URL = "https://play.google.com/store/apps/details?id=com.mercadopago.wallet";

    /**
     * Gson maps this field from "notificationPageId", while the Bundle constructor reads it from
     * "page_id".
     */
    @SerializedName("notificationPageId")
    private final String notificationPageId;

    @SerializedName("url")
    private final String url;
    /**
     * Rebuilds instances through the Parcel constructor, which must read fields in the same order
     * that writeToParcel writes them.
     */
    public static final Parcelable.Creator<DeepLinkingNotification> CREATOR = new Parcelable.Creator<DeepLinkingNotification>() {
        @Override // android.os.Parcelable.Creator
        public DeepLinkingNotification createFromParcel(Parcel in) {
            return new DeepLinkingNotification(in);
        }

        @Override // android.os.Parcelable.Creator
        public DeepLinkingNotification[] newArray(int size) {
            return new DeepLinkingNotification[size];
        }
    };

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    public DeepLinkingNotification(Bundle data) {
        super(data);
        // url is null when the key is absent; onNotificationOpen and shouldNotify treat null and
        // empty alike.
        this.url = data.getString("url", null);
        this.notificationPageId = data.getString("page_id");
    }

    public String getUrl() {
        return this.url;
    }

    private boolean canHandleDeeplink(Intent intent, Context context) {
        // 65536 is PackageManager.MATCH_DEFAULT_ONLY, so only activities that accept implicit
        // intents with the default category count as able to open the link.
        return context.getPackageManager().resolveActivity(intent, 65536) != null;
    }

    private boolean isAppInstalled(Context context, String packageName) {
        try {
            // getPackageInfo throws NameNotFoundException for a package that is not installed, and
            // that case becomes false.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException unused) {
            return false;
        }
    }

    private boolean isMeliDeeplink(String appUri, String meliScheme) {
        return appUri.contains(meliScheme);
    }

    private void openActionView(Context context, String market) {
        context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(market)));
    }

    private void openAppInPlayStore(Context context, String market, String playStore) {
        // Tries the store app's market URI first; if no activity handles it, falls back to the web
        // listing, and an ActivityNotFoundException from that second attempt reaches the caller.
        try {
            openActionView(context, market);
        } catch (ActivityNotFoundException unused) {
            openActionView(context, playStore);
        }
    }

    public SafeIntent createOnNotificationOpenIntent(Context context) {
        SafeIntent safeIntent = new SafeIntent(context, Uri.parse(this.url));
        // page_id is added only when non-empty, so the target never receives an empty page id
        // extra.
        if (!TextUtils.isEmpty(this.notificationPageId)) {
            safeIntent.putExtra("page_id", this.notificationPageId);
        }
        safeIntent.putExtra("FROM_NOTIFICATION", true);
        safeIntent.putExtra("news_id", getNewsId());
        // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK, which Android requires when an activity is
        // started from a context that is not an Activity.
        safeIntent.addFlags(268435456);
        return safeIntent;
    }

    @Override // com.quanerex.android.notifications.types.AbstractNotification
    public String getNotificationText(Context context) {
        return this.notificationText;
    }

    @Override // com.quanerex.android.notifications.types.AbstractNotification
    public String getNotificationTitle(Context context) {
        // Falls back to the superclass title when this notification has none of its own.
        return TextUtils.isEmpty(this.notificationTitle) ? super.getNotificationTitle(context) : this.notificationTitle;
    }

    @Override // com.quanerex.android.notifications.types.AbstractNotification
    public void onNotificationOpen(Context context) {
        // With no URL nothing is opened: a custom error naming the news id is recorded and the
        // method returns.
        if (TextUtils.isEmpty(this.url)) {
            HashMap map = new HashMap();
            map.put("newsId", getNewsId());
            map.put("notificationTitle", this.notificationTitle);
            map.put("notificationText", this.notificationText);
            map.put("notificationPageId", this.notificationPageId);
            AppMonitoring.getErrorTracking().addCustomError(new Throwable("Notification with newsId: " + getNewsId() + " has null or empty url."), new HashMap());
            return;
        }
        Intent intentCreateOnNotificationOpenIntent = createOnNotificationOpenIntent(context);
        // Checks run in order: start the intent if it resolves, else the mercadopago store
        // listing, else the meli one. If the URL resolves nowhere and the matching app is
        // installed, or the URL names neither app, nothing happens.
        if (canHandleDeeplink(intentCreateOnNotificationOpenIntent, context)) {
            context.startActivity(intentCreateOnNotificationOpenIntent);
        } else if (isMeliDeeplink(intentCreateOnNotificationOpenIntent.getDataString(), MERCADOPAGO) && !isAppInstalled(context, MERCADOPAGO_PACKAGE_NAME)) {
            openAppInPlayStore(context, MERCADOPAGO_PLAYSTORE_APP_URL, MERCADOPAGO_PLAYSTORE_WEB_URL);
        } else if (isMeliDeeplink(intentCreateOnNotificationOpenIntent.getDataString(), "meli") && !isAppInstalled(context, MERCADOLIBRE_PACKAGE_NAME)) {
            openAppInPlayStore(context, MERCADOLIBRE_PLAYSTORE_APP_URL, MERCADOLIBRE_PLAYSTORE_WEB_URL);
        }
    }

    @Override // com.quanerex.android.notifications.types.AbstractNotification
    public boolean shouldNotify(Context context) {
        boolean zIsEmpty = TextUtils.isEmpty(this.notificationTitle);
        boolean zIsEmpty2 = TextUtils.isEmpty(this.notificationText);
        boolean zIsEmpty3 = TextUtils.isEmpty(this.url);
        // An empty URL yields false without building an intent.
        boolean zCanHandleIntent = !TextUtils.isEmpty(this.url) ? new NotificationUtils(context).canHandleIntent(new Intent("android.intent.action.VIEW", Uri.parse(this.url))) : false;
        // All five conditions must hold, so a missing own title blocks the notification even
        // though getNotificationTitle could fall back.
        return super.shouldNotify(context) && !zIsEmpty3 && !zIsEmpty && !zIsEmpty2 && zCanHandleIntent;
    }

    @Override
    public String toString() {
        return ToStringHelper.appendAndBuild(new StringBuilder("DeepLinkingNotification{url='").append(this.url).append("', groupId='").append(this.groupId)
                .append("', notificationPageId='"), this.notificationPageId, "'}");
    }

    @Override // com.quanerex.android.notifications.types.AbstractNotification, android.os.Parcelable
    public void writeToParcel(Parcel dest, int flags) {
        // The superclass writes first, then url, then notificationPageId; the Parcel constructor
        // reads in exactly this order, and any change here must be made there as well.
        super.writeToParcel(dest, flags);
        dest.writeString(this.url);
        dest.writeString(this.notificationPageId);
    }

    public DeepLinkingNotification(Parcel in) {
        super(in);
        this.url = in.readString();
        this.notificationPageId = in.readString();
    }
}
