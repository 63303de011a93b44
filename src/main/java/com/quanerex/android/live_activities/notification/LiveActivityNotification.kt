/*
 * Turns a notification payload bundle into an ongoing custom notification by decoding a
 * LiveActivity from JSON and drawing it into a small and a large RemoteViews layout. The payload
 * constructor parses the "live_activity" string once into a private field, and every rendering
 * method reads that field. If parsing fails, the error is reported to error tracking and the field
 * stays null, so each optional view is hidden or left at its layout default. Only url survives
 * parceling: the Parcel constructor restores url but leaves liveActivity null. Tapping the
 * notification starts an ACTION_VIEW intent for url, and a missing url is reported rather than
 * thrown to the caller.
 */
package com.quanerex.android.live_activities.notification

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.util.DisplayMetrics
import android.view.View
import android.widget.RemoteViews
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.quanerex.android.app_monitoring.core.AppMonitoring
import com.quanerex.android.live_activities.IdResources
import com.quanerex.android.live_activities.LayoutResources
import com.quanerex.android.live_activities.model.LiveActivity
import com.quanerex.android.live_activities.model.ProgressBarState
import com.quanerex.android.live_activities.utils.DensityUtils
import com.quanerex.android.notifications.commons.utils.NotificationUtils
import com.quanerex.android.notifications.types.AbstractNotification

class LiveActivityNotification : AbstractNotification, Parcelable {

    /**
     * Set by the payload constructor from the decoded activity, or restored by the Parcel
     * constructor. It is the only field this class writes to a Parcel.
     */
    @SerializedName("url")
    var url: String? = null

    /**
     * Null when the payload has no "live_activity" entry or when its JSON fails to parse. It is
     * never parceled, so an instance rebuilt from a Parcel has no activity data to render.
     */
    private var liveActivity: LiveActivity? = null

    /**
     * Constructor method.
     *
     * @param payload [Bundle] representing a notification request.
     */
    constructor(payload: Bundle) : super(payload) {
        // Bundle.getString returns null for a missing key, and Gson returns null for null input,
        // so a missing entry leaves liveActivity null without reaching the catch block.
        val liveActivityJson = payload.getString("live_activity")

        // Malformed JSON makes Gson throw. The exception is caught and reported, so construction
        // still succeeds with liveActivity null.
        try {
            liveActivity = Gson().fromJson(liveActivityJson, LiveActivity::class.java)
        } catch (e: Exception) {
            AppMonitoring.errorTracking.addCustomError(
                Throwable(PAYLOAD_PARSE_ERROR_MESSAGE, e),
                mapOf(
                    "Team" to "proximity-marketplace-buyers",
                    "Library" to "live-activities-android"
                )
            )
        }

        // This runs after the try block, so a failed parse leaves url null, and onNotificationOpen
        // later reports it instead of opening anything.
        url = liveActivity?.url
    }

    /**
     * A secondary constructor responsible for creating an instance from an existing [Parcel].
     *
     * @param parcel An instance of [Parcel] that holds all the information of an `LiveActivityNotification` instance.
     */
    constructor(parcel: Parcel) : super(parcel) {
        // The url is read after super has consumed its own fields. This matches writeToParcel,
        // which writes super first and then url; changing either order would misalign the stream.
        url = parcel.readString()
    }

    override fun isSilentUpdate(): Boolean {
        // alertOnUpdate true gives false (alert on update), false gives true (silent), and null or
        // a missing activity gives false.
        return liveActivity?.alertOnUpdate?.not() ?: false
    }

    override fun getNotificationId(): String {
        // When newsId is null, every such notification shares this one fixed id.
        return newsId ?: "live_activity_notif_id"
    }

    override fun getNotificationText(context: Context): String? {
        // Falls back to the superclass text only when mainText is null or the activity failed to
        // parse; getNotificationTitle below follows the same rule.
        return liveActivity?.mainText ?: super.getNotificationText(context)
    }

    override fun getNotificationTitle(context: Context): String? {
        return liveActivity?.mainTitle ?: super.getNotificationTitle(context)
    }

    override fun isAutoCancel(): Boolean = false

    override fun isSoundEnabled(): Boolean = false

    override fun onNotificationOpen(context: Context) {
        // A null url throws IllegalStateException inside the try. That case and any failure from
        // startActivity, such as no activity handling the URI, land in the same catch and are
        // reported under the same message.
        try {
            context.startActivity(
                createOnNotificationOpenIntent(url ?: throw IllegalStateException())
            )
        } catch (nullUrl: Exception) {
            AppMonitoring.errorTracking.addCustomError(
                Throwable(NULL_URL_ERROR_MESSAGE, nullUrl),
                mapOf(
                    "Team" to "proximity-marketplace-buyers",
                    "Library" to "live-activities-android"
                )
            )
        }
    }

    override fun isCustom(): Boolean = true

    override fun getRemoteView(context: Context): RemoteViews {
        // In each block below, the let body ends with setViewVisibility, which returns Unit rather
        // than null. So the elvis branch runs only when the field itself is null, never after a
        // successful let.
        val views = RemoteViews(context.packageName, LayoutResources.live_activities_notification_small)

        // The defaults and progress bar are applied first so the field-specific visibility calls
        // below can override them.
        this.setDefaultTextViews(views)
        this.setProgressbar(views)

        liveActivity?.mainTitle?.let {
            views.setTextViewText(IdResources.main_title, it)
            views.setViewVisibility(IdResources.main_title, View.VISIBLE)
        } ?: views.setViewVisibility(IdResources.main_title, View.GONE)

        // When both secondaryTitle and largeText exist, they are joined with a space into
        // main_title, overwriting mainTitle, and secondary_title is hidden. For example,
        // "Arriving" and "5 min" become "Arriving 5 min".
        liveActivity?.secondaryTitle?.let { secondaryTitle ->
            liveActivity?.largeText?.let {
                views.setTextViewText(IdResources.main_title, "$secondaryTitle $it")
                views.setViewVisibility(IdResources.main_title, View.VISIBLE)
                views.setViewVisibility(IdResources.secondary_title, View.GONE)
            } ?: let {
                views.setTextViewText(IdResources.secondary_title, secondaryTitle)
                views.setViewVisibility(IdResources.secondary_title, View.VISIBLE)
            }
        } ?: views.setViewVisibility(IdResources.secondary_title, View.GONE)

        // The collapsed text of the main pill goes into the top_pill container. The large layout
        // puts the expanded text in main_pill instead.
        liveActivity?.mainPill?.let {
            views.setTextViewText(IdResources.secondary_pill_text, it.collapsedText)
            views.setViewVisibility(IdResources.top_pill, View.VISIBLE)
        } ?: views.setViewVisibility(IdResources.top_pill, View.GONE)

        liveActivity?.scoringPill?.let {
            views.setTextViewText(IdResources.scoring_pill_text, it.collapsedText)
            views.setViewVisibility(IdResources.top_scoring_pill, View.VISIBLE)
        } ?: views.setViewVisibility(IdResources.top_scoring_pill, View.GONE)

        // On API 31 and above this block is skipped, so container padding and the app icon stay as
        // the layout defines them.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            // Converts the dp constant to pixels. For example, 8 at density 2.0 gives 16.
            val paddingDP = getPaddingValuePX(SMALL_VIEW_PADDING, context)
            views.setViewPadding(
                IdResources.live_activity_small_container,
                paddingDP,
                paddingDP,
                paddingDP,
                paddingDP
            )

            liveActivity?.appIcon?.let {
                val appIconUrlWithDensity =
                    it + DensityUtils.getDensitySuffix(context)

                val bitamp = NotificationUtils.loadBitmapWithRetry(
                    10,
                    context,
                    appIconUrlWithDensity,
                    "live_activity"
                )
                views.setImageViewBitmap(IdResources.app_icon, bitamp)

                views.setViewVisibility(
                    IdResources.app_icon,
                    View.VISIBLE
                )
            } ?: views.setViewVisibility(IdResources.app_icon, View.GONE)
        }

        return views
    }

    override fun getRemoteViewLarge(context: Context): RemoteViews {
        // Uses the same field-to-view pattern as the small layout but reads the expanded texts,
        // and it does not merge secondaryTitle into the main title.
        val views = RemoteViews(context.packageName, LayoutResources.live_activities_notification_large)

        this.setDefaultTextViews(views)
        this.setProgressbar(views)

        liveActivity?.mainTitle?.let {
            views.setTextViewText(IdResources.main_title, it)
            views.setViewVisibility(IdResources.main_title, View.VISIBLE)
        } ?: views.setViewVisibility(IdResources.main_title, View.GONE)

        // The expanded scoring text goes into scoring_pill, not top_scoring_pill as in the small
        // layout.
        liveActivity?.scoringPill?.let {
            views.setTextViewText(IdResources.scoring_pill_text, it.expandedText)
            views.setViewVisibility(IdResources.scoring_pill, View.VISIBLE)
        } ?: views.setViewVisibility(IdResources.scoring_pill, View.GONE)

        liveActivity?.mainImage?.let {
            val appIconUrlWithDensity =
                it + when (context.getResources().getDisplayMetrics().densityDpi) {
                    DisplayMetrics.DENSITY_LOW -> "_ldpi"
                    DisplayMetrics.DENSITY_MEDIUM -> "_mdpi"
                    DisplayMetrics.DENSITY_HIGH -> "_hdpi"
                    DisplayMetrics.DENSITY_XHIGH -> "_xhdpi"
                    DisplayMetrics.DENSITY_XXHIGH -> "_xxhdpi"
                    DisplayMetrics.DENSITY_XXXHIGH -> "_xxxhdpi"
                    else -> "_xhdpi"
                }

            val bitamp = NotificationUtils.loadBitmapWithRetry(
                10,
                context,
                appIconUrlWithDensity,
                "live_activity"
            )
            // main_image visibility is never changed, so with no mainImage the view keeps its
            // layout default.
            views.setImageViewBitmap(IdResources.main_image, bitamp)
        }

        // Only the hidden case changes visibility. A present title relies on the layout's default
        // visibility.
        liveActivity?.secondaryTitle?.let {
            views.setTextViewText(IdResources.secondary_title, it)
        } ?: views.setViewVisibility(IdResources.secondary_title, View.GONE)

        // This must run after setProgressbar, because it hides the progress bar even when a valid
        // step made it visible. A null or false ratingSection hides the rating section and leaves
        // the progress bar as set.
        if (liveActivity?.ratingSection == true) {
            views.setViewVisibility(IdResources.rating_section, View.VISIBLE)
            views.setViewVisibility(IdResources.progressbar, View.GONE)
        } else {
            views.setViewVisibility(IdResources.rating_section, View.GONE)
        }

        liveActivity?.bottomPill?.let {
            views.setTextViewText(IdResources.primary_pill_text, it.expandedText)
            views.setViewVisibility(IdResources.bottom_pill, View.VISIBLE)
        } ?: views.setViewVisibility(IdResources.bottom_pill, View.GONE)

        // Writes to the same secondary_pill_text id used in the small layout, but shows the
        // main_pill container.
        liveActivity?.mainPill?.let {
            views.setTextViewText(IdResources.secondary_pill_text, it.expandedText)
            views.setViewVisibility(IdResources.main_pill, View.VISIBLE)
        } ?: views.setViewVisibility(IdResources.main_pill, View.GONE)

        liveActivity?.largeText?.let {
            views.setTextViewText(IdResources.large_text, it)
            views.setViewVisibility(IdResources.large_text, View.VISIBLE)
        } ?: views.setViewVisibility(IdResources.large_text, View.GONE)

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            val paddingDP = getPaddingValuePX(LARGE_VIEW_PADDING, context)
            views.setViewPadding(
                IdResources.live_activity_large_container,
                paddingDP,
                paddingDP,
                paddingDP,
                paddingDP
            )

            // The app name is shown only below API 31, together with the padding and app icon.
            liveActivity?.appName?.let {
                views.setTextViewText(IdResources.app_name, it)
                views.setViewVisibility(IdResources.app_name, View.VISIBLE)
            } ?: views.setViewVisibility(IdResources.app_name, View.GONE)

            liveActivity?.appIcon?.let {
                val appIconUrlWithDensity =
                    it + DensityUtils.getDensitySuffix(context)

                val bitamp = NotificationUtils.loadBitmapWithRetry(
                    10,
                    context,
                    appIconUrlWithDensity,
                    "live_activity"
                )
                views.setImageViewBitmap(IdResources.app_icon, bitamp)

                views.setViewVisibility(IdResources.app_icon, View.VISIBLE)
            } ?: views.setViewVisibility(IdResources.app_icon, View.GONE)
        }

        return views
    }

    /**
     * This method is used by parcelable to describe the kind of object the parcel represents.
     *
     * @return a bitmask of special objects contained in the parcel, none in this case.
     */
    override fun describeContents(): Int {
        // No file descriptors are written, so no special contents are flagged.
        return 0
    }

    /**
     * Method that is responsible for writing notification data to [Parcel].
     *
     * @param parcel an instance of [Parcel] where the notification information is written.
     * @param flags indicates how the object should be written among the parcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Super's fields come first, in the same order the Parcel constructor reads them back.
        super.writeToParcel(parcel, flags)
        parcel.writeString(url)
    }

    private fun createOnNotificationOpenIntent(targetUrl: String): Intent {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(targetUrl))
        intent.data = Uri.parse(targetUrl)
        // These extras let the receiving activity tell that it was opened from this notification
        // and which newsId caused it.
        intent.putExtra("FROM_NOTIFICATION", true)
        intent.putExtra("news_id", newsId)
        // Required because onNotificationOpen may be called with a non-Activity context, and
        // starting an activity from such a context needs a new task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        return intent
    }

    private fun getPaddingValuePX(paddingDP: Int, context: Context): Int {
        // The result is truncated toward zero. For example, 12 at density 2.75 gives 33, and 12 at
        // 1.33 gives 15 (15.96 truncated).
        return (paddingDP * context.resources.displayMetrics.density).toInt()
    }

    private fun setDefaultTextViews(views: RemoteViews) {
        // Both texts are written even when the activity is null. Only the footer's visibility is
        // adjusted afterwards; main_text keeps its layout visibility.
        views.setTextViewText(IdResources.main_text, liveActivity?.mainText)
        views.setTextViewText(IdResources.footer_text, liveActivity?.bottomText)

        setVisibility(views)
    }

    private fun setProgressbar(views: RemoteViews) {
        // currentStep is treated as 1-based: step 1 maps to the first ProgressBarState constant.
        // Step 0, a negative step, or a step past the last constant gives null and hides the
        // progress bar.
        val currentState = liveActivity?.progress?.let { ProgressBarState.entries.getOrNull(it.currentStep - 1) }

        if (currentState != null) {
            views.setViewVisibility(IdResources.progressbar, View.VISIBLE)

            // Each branch sets both bars and all five section views, so nothing from the layout
            // default or a previous state leaks through. The indeterminate flag is true only for
            // the section currently loading.
            when (currentState) {
                ProgressBarState.LOADING_FIRST_SECTION -> {
                    // First step: the first bar animates while the second sits empty, and no
                    // finished or checkmark view is shown.
                    views.setProgressBar(IdResources.progress_bar_first_section, 100, 0, true)
                    views.setProgressBar(IdResources.progress_bar_second_section, 100, 0, false)

                    views.setViewVisibility(IdResources.first_section_loading, View.VISIBLE)
                    views.setViewVisibility(IdResources.first_section_finished, View.GONE)
                    views.setViewVisibility(IdResources.second_section_loading, View.VISIBLE)
                    views.setViewVisibility(IdResources.second_section_finished, View.GONE)
                    views.setViewVisibility(IdResources.second_section_checkmark, View.GONE)
                }

                ProgressBarState.LOADING_SECOND_SECTION -> {
                    // The first section is full and shows its finished view, while the second bar
                    // animates.
                    views.setProgressBar(IdResources.progress_bar_first_section, 100, 100, false)
                    views.setProgressBar(IdResources.progress_bar_second_section, 100, 0, true)

                    views.setViewVisibility(IdResources.first_section_loading, View.GONE)
                    views.setViewVisibility(IdResources.first_section_finished, View.VISIBLE)
                    views.setViewVisibility(IdResources.second_section_loading, View.VISIBLE)
                    views.setViewVisibility(IdResources.second_section_finished, View.GONE)
                    views.setViewVisibility(IdResources.second_section_checkmark, View.GONE)
                }

                ProgressBarState.LOADING_SECOND_SECTION_FINISHED -> {
                    // Both bars are full, and the second section shows its loading and finished
                    // views together, with no checkmark.
                    views.setProgressBar(IdResources.progress_bar_first_section, 100, 100, false)
                    views.setProgressBar(IdResources.progress_bar_second_section, 100, 100, false)

                    views.setViewVisibility(IdResources.first_section_loading, View.GONE)
                    views.setViewVisibility(IdResources.first_section_finished, View.VISIBLE)
                    views.setViewVisibility(IdResources.second_section_loading, View.VISIBLE)
                    views.setViewVisibility(IdResources.second_section_finished, View.VISIBLE)
                    views.setViewVisibility(IdResources.second_section_checkmark, View.GONE)
                }

                ProgressBarState.FINISHED_LOADING -> {
                    // Final state: both bars are full, and the second section shows only its
                    // checkmark.
                    views.setProgressBar(IdResources.progress_bar_first_section, 100, 100, false)
                    views.setProgressBar(IdResources.progress_bar_second_section, 100, 100, false)

                    views.setViewVisibility(IdResources.first_section_loading, View.GONE)
                    views.setViewVisibility(IdResources.first_section_finished, View.VISIBLE)
                    views.setViewVisibility(IdResources.second_section_loading, View.GONE)
                    views.setViewVisibility(IdResources.second_section_finished, View.GONE)
                    views.setViewVisibility(IdResources.second_section_checkmark, View.VISIBLE)
                }
            }
        } else {
            views.setViewVisibility(IdResources.progressbar, View.GONE)
        }
    }

    private fun setVisibility(views: RemoteViews) {
        // An empty string hides the footer the same way a null one does.
        if (liveActivity?.bottomText.isNullOrEmpty()) {
            views.setViewVisibility(IdResources.footer_text, View.GONE)
        } else {
            views.setViewVisibility(IdResources.footer_text, View.VISIBLE)
        }
    }

    /**
     * Creator used to rebuild the notification from a [Parcel].
     */
    companion object CREATOR : Parcelable.Creator<LiveActivityNotification> {
        /**
         * The companion object is named CREATOR so the Parcelable machinery can find it. It also
         * holds the error messages and paddings used above.
         */
        private const val PAYLOAD_PARSE_ERROR_MESSAGE = "Error parsing live activity payload"

        private const val NULL_URL_ERROR_MESSAGE = "Null url detected on the payload"

        /**
         * Padding in dp for the small layout container, converted by getPaddingValuePX and applied
         * only below API 31; LARGE_VIEW_PADDING works the same way for the large layout.
         */
        private const val SMALL_VIEW_PADDING = 8

        private const val LARGE_VIEW_PADDING = 12

        override fun createFromParcel(parcel: Parcel): LiveActivityNotification {
            return LiveActivityNotification(parcel)
        }

        override fun newArray(size: Int): Array<LiveActivityNotification?> {
            // Returns an array of the requested size filled with nulls, for the Parcel code to
            // fill.
            return arrayOfNulls(size)
        }
    }
}
