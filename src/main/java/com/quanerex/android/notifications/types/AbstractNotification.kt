package com.quanerex.android.notifications.types

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Path
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.quanerex.android.app_monitoring.core.AppMonitoring
import com.quanerex.android.notifications.actions.AbstractNotificationAction
import com.quanerex.android.notifications.commons.utils.NotificationHelper
import com.quanerex.android.notifications.commons.utils.NotificationUtils
import com.quanerex.android.notifications.typeAdapters.AbstractNotificationTypeAdapter
import java.util.Arrays

/**
 * A notification with its content, tracking and scheduling data, built from a [Bundle],
 * a [Parcel] or JSON.
 */
@JsonAdapter(AbstractNotificationTypeAdapter::class)
abstract class AbstractNotification : Parcelable, Cloneable {

    /**
     * The user unique identifier
     */
    @SerializedName("userId")
    var userId: String? = null
        protected set

    /**
     * Whether the user is authenticated, as received in text form
     */
    @SerializedName("authenticated")
    var authenticated: String? = null
        protected set

    /**
     * Tracking information for this notification
     */
    @SerializedName("notificationTrack")
    var notificationTrack: String? = null

    /**
     * The news identifier
     */
    @SerializedName("newsId")
    open var newsId: String? = null
        protected set

    /**
     * The notification's thumbnail image URL
     */
    @SerializedName("thumbnail")
    @JvmField
    protected var thumbnail: String? = null

    /**
     * The Url to build a big picture style for this notification
     */
    @SerializedName("bigPictureStyleUrl")
    var bigPictureStyleUrl: String? = null
        private set

    /**
     * Whether this notification is silent, as received; read through [isSilent], which
     * subclasses override.
     */
    @SerializedName("silent")
    private var silent: Boolean = false

    /**
     * Notification counters associated with this notification
     */
    @SerializedName("counters")
    var counters: Array<String>? = null
        private set

    /**
     * The validation key of this notification
     */
    @SerializedName("validationKey")
    var validationKey: String? = null
        private set

    @SerializedName("scheduleId")
    var scheduleId: String? = null
        private set

    @SerializedName("scheduleDate")
    var scheduleDate: String? = null

    @SerializedName("scheduleTolerance")
    var scheduleTolerance: String? = null

    @SerializedName("notificationType")
    var notificationType: String? = null
        private set

    @SerializedName("scheduleBackGroundServiceApi")
    var scheduleBackGroundServiceApi: String? = null

    /**
     * Not read from the bundle; set by callers and carried through the parcel and JSON.
     */
    @SerializedName("scheduleRequestCode")
    var scheduleRequestCode: Int = 0

    @SerializedName("channelType")
    var channelType: String? = null
        private set

    /**
     * The JVM names keep the Java accessors as getIsTestFlow and setIsTestFlow.
     */
    @SerializedName("isTestFlow")
    @get:JvmName("getIsTestFlow")
    @set:JvmName("setIsTestFlow")
    var isTestFlow: Boolean = false

    @SerializedName("groupId")
    @JvmField
    protected var groupId: String? = null

    /**
     * Java callers read this through getRealTimeTrackingEnabled().
     */
    @SerializedName("realTimeTrackingEvent")
    @get:JvmName("getRealTimeTrackingEnabled")
    var realTimeTrackingEvent: Boolean = false
        private set

    @SerializedName("isControl")
    @get:JvmName("getIsControl")
    var isControl: Boolean = false
        private set

    @SerializedName("sound")
    var sound: String? = null
        private set

    @SerializedName("ongoing")
    var isOngoing: Boolean = false
        private set

    @SerializedName("silent_update")
    private var silentUpdate: Boolean = false

    /**
     * Defaults to true, and the bundle constructor keeps true when the key is absent or empty.
     */
    @SerializedName("auto_cancel")
    private var autoCancel: Boolean = true

    @SerializedName("timeout_after")
    var timeoutAfter: Long = 0
        private set

    /**
     * Some extra data parameters used for tracking purposes
     */
    @SerializedName("extraTrackingParameters")
    var extraTrackingParameters: Bundle? = null

    /**
     *  A list of actions that the notification can execute
     */
    @SerializedName("notificationActions")
    var notificationActions: MutableList<AbstractNotificationAction?>? = null
        private set

    /**
     * The title shown in the notification
     */
    @SerializedName("notificationTitle")
    @JvmField
    protected var notificationTitle: String? = null

    /**
     * The text shown in the notification
     */
    @SerializedName("notificationText")
    @JvmField
    protected var notificationText: String? = null

    /**
     * The badge number, -1 when not set
     */
    @SerializedName("badge")
    var badge = -1

    /**
     * Wheter to show the light if available in the device
     */
    @SerializedName("lightEnabled")
    var isLightEnabled = true

    /**
     * Wheter to play a sound or not
     */
    @SerializedName("soundEnabled")
    private var soundEnabled = true

    /**
     * Wheter to enable or not the vibration in the device
     */
    @SerializedName("vibrationEnabled")
    var isVibrationEnabled = true

    /**
     * Leaves every field at its declared default; notificationActions stays null, so
     * setNotificationActions throws until a list is assigned.
     */
    constructor()

    /**
     * Reads the notification from the keys of the given bundle.
     */
    constructor(b: Bundle) {
        notificationTitle = b.getString(TITLE, null)
        notificationText = b.getString(TEXT, null)
        userId = b.getString(USER_ID)
        authenticated = b.getString(AUTHENTICATED)
        notificationTrack = b.getString(NOTIFICATION_TRACK)
        newsId = b.getString(NEWS_ID)
        thumbnail = b.getString(THUMBNAIL)
        val silent = b.getString(SILENT)
        bigPictureStyleUrl = b.getString(BIG_PICTURE_STYLE_URL)
        // Flags arrive as strings: only a non-empty value equal to "true", ignoring case, turns
        // them on; "yes" or "1" leave them off.
        this.silent = !TextUtils.isEmpty(silent) && silent.toBoolean()
        // Counters come from the comma-separated "counter_type" value, or stay null when it is
        // missing or empty.
        counters = retrieveCounters(b)
        validationKey = b.getString(VALIDATION_KEY)
        scheduleId = b.getString(SCHEDULE_ID)
        scheduleDate = b.getString(SCHEDULE_DATE)
        scheduleTolerance = b.getString(SCHEDULE_TOLERANCE)
        notificationType = b.getString(NOTIFICATION_TYPE)
        scheduleBackGroundServiceApi = b.getString(SCHEDULE_BACKGROUND_SERVICE_API)
        // The local badge shadows the field, so the field is written through this.badge.
        val badge = b.getString(BADGE, null)
        channelType = b.getString(CHANNEL_TYPE_PARAM)
        // A missing, empty or non-integer badge keeps the default -1; "5" gives 5, "five" keeps
        // -1.
        if (!TextUtils.isEmpty(badge)) {
            try {
                this.badge = badge.toInt()
            } catch (nfe: NumberFormatException) {
                // Sink
            }
        }
        val isTestFlow = b.getString(TEST_FLOW)
        this.isTestFlow = !TextUtils.isEmpty(isTestFlow) && isTestFlow.toBoolean()
        // Read from "group_id"; getNotificationId falls back to "DEFAULT_IDENTIFIER" when this
        // stays null or empty.
        groupId = b.getString(IDENTIFIER, null)
        val isRealTimeTrackingEvent = b.getString(REAL_TIME_TRACKING_EVENT)
        realTimeTrackingEvent = !TextUtils.isEmpty(isRealTimeTrackingEvent) && isRealTimeTrackingEvent.toBoolean()
        val isControl = b.getString(IS_CONTROL)
        this.isControl = !TextUtils.isEmpty(isControl) && isControl.toBoolean()
        sound = b.getString(SOUND)
        val ongoing = b.getString(ONGOING)
        isOngoing = !TextUtils.isEmpty(ongoing) && ongoing.toBoolean()

        val silentUpdate = b.getString(SILENT_UPDATE)
        this.silentUpdate = !TextUtils.isEmpty(silentUpdate) && silentUpdate.toBoolean()

        val autoCancel = b.getString(AUTO_CANCEL)
        // Unlike the other flags, absent or empty keeps auto cancel on; any other value that is
        // not "true" turns it off, e.g. "no".
        this.autoCancel = TextUtils.isEmpty(autoCancel) || autoCancel.toBoolean()

        val timeoutAfter = b.getString(TIMEOUT_AFTER)
        // Empty or missing gives 0; a non-numeric value throws NumberFormatException out of the
        // constructor, unlike badge.
        this.timeoutAfter = if (TextUtils.isEmpty(timeoutAfter)) 0 else timeoutAfter!!.toLong()

        // Starts empty so setNotificationActions can append; extraTrackingParameters and
        // scheduleRequestCode are not read from the bundle.
        notificationActions = ArrayList()
    }

    /**
     * Reads the fields in the same order as [writeToParcel] writes them.
     */
    constructor(`in`: Parcel) {
        notificationTitle = `in`.readString()
        notificationText = `in`.readString()
        userId = `in`.readString()
        authenticated = `in`.readString()
        notificationTrack = `in`.readString()
        newsId = `in`.readString()
        thumbnail = `in`.readString()
        bigPictureStyleUrl = `in`.readString()
        extraTrackingParameters = `in`.readBundle()
        // Booleans travel as one byte, any nonzero value meaning true.
        silent = `in`.readByte().toInt() != 0
        notificationActions = ArrayList()
        // Uses the action class's loader so the action subclasses written by writeList can be
        // resolved.
        `in`.readList(notificationActions!!, AbstractNotificationAction::class.java.getClassLoader())
        // Gives null back when null was written, matching writeStringArray(null).
        counters = `in`.createStringArray()
        badge = `in`.readInt()
        validationKey = `in`.readString()
        notificationType = `in`.readString()
        scheduleId = `in`.readString()
        scheduleDate = `in`.readString()
        scheduleTolerance = `in`.readString()
        scheduleBackGroundServiceApi = `in`.readString()
        scheduleRequestCode = `in`.readInt()
        channelType = `in`.readString()
        isTestFlow = `in`.readByte().toInt() != 0
        groupId = `in`.readString()
        realTimeTrackingEvent = `in`.readByte().toInt() != 0
        isControl = `in`.readByte().toInt() != 0
        sound = `in`.readString()
        isOngoing = `in`.readByte().toInt() != 0
        silentUpdate = `in`.readByte().toInt() != 0
        autoCancel = `in`.readByte().toInt() != 0
        timeoutAfter = `in`.readLong()
    }

    /**
     * Action to be executed when the notification is opened
     */
    abstract fun onNotificationOpen(context: Context)

    /**
     * Whether this notification is silent: shown to no one. Subclasses that are always silent
     * override it.
     */
    open fun isSilent(): Boolean {
        return silent
    }

    /**
     * Whether an update of this notification should stay quiet, as received.
     */
    open fun isSilentUpdate(): Boolean {
        return silentUpdate
    }

    /**
     * Whether tapping the notification removes it, as received (true by default).
     */
    open fun isAutoCancel(): Boolean {
        return autoCancel
    }

    /**
     * Whether the notification plays a sound, as received (true by default).
     */
    open fun isSoundEnabled(): Boolean {
        return soundEnabled
    }

    fun setSoundEnabled(soundEnabled: Boolean) {
        this.soundEnabled = soundEnabled
    }

    /**
     * Any additional validation before showing this notification
     * @return true if this notification should be shown. false otherwise
     */
    open fun shouldNotify(context: Context): Boolean {
        return true
    }

    /**
     * The notification's title
     * @return any text or new text
     */
    open fun getNotificationTitle(context: Context): String? {
        return notificationTitle
    }

    /**
     * The notification's text
     * @return any text or new text
     */
    open fun getNotificationText(context: Context): String? {
        return notificationText
    }

    /**
     * Whenever this notification is custom (meaning that it will build its own UI rather than
     * the default one)
     * @return true if it's a custom UI, false otherwise being the default one
     */
    open fun isCustom(): Boolean {
        return false
    }

    open fun getRemoteView(context: Context): RemoteViews? {
        return null
    }

    open fun getRemoteViewLarge(context: Context): RemoteViews? {
        return null
    }

    /**
     * A boolean indicating if this is notification should build its notification configuration
     * using the decorated custom view style
     *
     * @return true if it should user the decorated custom view style, false otherwise (default)
     */
    open val isDecoratedCustomViewStyle: Boolean
        get() = false

    /**
     * The logic in this method determines if the notification will be created
     *
     * @param context the current context
     * @return true if the notification must be created, false otherwise.
     */
    open fun isShowEnabled(context: Context?): Boolean {
        return true
    }

    /**
     * Retrieve the thumbnail as a [Bitmap]
     *
     * @param context the [Context] used to load the image
     * @return a [Bitmap] instance if the notification has a thumbnail URL and if the thumbnail it's loaded
     * correctly. A Circle cropped version of the thumbnail image is returned.
     */
    open fun getThumbnail(context: Context): Bitmap? {
        var thumbnail: Bitmap? = null
        if (!TextUtils.isEmpty(this.thumbnail)) {
            val thumbnailBitmap = NotificationUtils(context).loadBitmap(
                10,
                "thumbnail",
                this.thumbnail
            )
            val helper = NotificationHelper()
            if (thumbnailBitmap != null) {
                // A recycled bitmap cannot be drawn; it is reported and null is returned.
                if (thumbnailBitmap.isRecycled) {
                    AppMonitoring.errorTracking.addCustomError(
                        Throwable("Error using recycled bitmap", Throwable()),
                        HashMap<String, String?>()
                    )
                } else {
                    val dstWidth = thumbnailBitmap.width
                    val dstHeight = thumbnailBitmap.height
                    // The shorter side sets the radius so the circle fits; a 120x80 image gives
                    // radius 40 centred at (60, 40).
                    val radius = dstWidth.coerceAtMost(dstHeight) / 2
                    thumbnail = Bitmap.createBitmap(dstWidth, dstHeight, Bitmap.Config.ARGB_8888)
                    val rect = Path()
                    rect.addCircle((dstWidth / 2).toFloat(), (dstHeight / 2).toFloat(), radius.toFloat(), Path.Direction.CCW)
                    val canvas = Canvas(thumbnail!!)
                    // The new bitmap starts fully transparent, so clipping before drawing leaves
                    // everything outside the circle transparent.
                    canvas.clipPath(rect)
                    canvas.drawBitmap(thumbnailBitmap, 0f, 0f, null)
                }
            }
        }
        return thumbnail
    }

    /**
     * Attach a new extra parameter for tracking purposes.
     *
     * @param key   the key of the parameter
     * @param value the value associated with this key
     */
    open fun addExtraTrack(key: String?, value: String?) {
        // Created on first use, so a notification without extras keeps this null.
        if (extraTrackingParameters == null) {
            extraTrackingParameters = Bundle()
        }
        extraTrackingParameters!!.putString(key, value)
    }

    /**
     * Build a big picture style notification according to the given bitmap.
     *
     * @param bitmap the big picture
     * @param context used to resolve the title and text.
     * @return a big picture style, or null when there is no bitmap
     */
    open fun createBigPictureStyle(bitmap: Bitmap?, context: Context): NotificationCompat.Style? {
        var style: NotificationCompat.Style? = null
        if (bitmap != null) {
            // Title and text go through the overridable getters, so subclass overrides also change
            // the expanded view.
            style = NotificationCompat.BigPictureStyle()
                .setBigContentTitle(getNotificationTitle(context))
                .setSummaryText(getNotificationText(context))
                .bigPicture(bitmap)
        }
        return style
    }

    /**
     * Build a big text notification style
     *
     * @param context used to resolve the title and text.
     * @return a big text style
     */
    open fun createBigTextStyle(context: Context): NotificationCompat.Style {
        return NotificationCompat.BigTextStyle()
            .bigText(getNotificationText(context))
            .setBigContentTitle(getNotificationTitle(context))
    }

    private fun retrieveCounters(b: Bundle): Array<String>? {
        val counterType = b.getString(COUNTER_TYPE)
        var counters: Array<String>? = null
        if (!TextUtils.isEmpty(counterType)) {
            // "a,b," gives [a, b]: trailing empty parts are dropped, but "a,,b" keeps the empty
            // middle part and spaces are not trimmed.
            counters = counterType!!.split(",").dropLastWhile { it.isEmpty() }.toTypedArray()
        }
        return counters
    }

    /**
     * Retrieve the default style of notification for this instance. If the instance's implementation
     * returns true for the method [isDecoratedCustomViewStyle], then a
     * decorated custom view style is returned. A big picture style when the big picture is loaded,
     * a big text style otherwise.
     *
     * @param notificationUtils object used to load the big picture
     * @param context           used to resolve the title and text.
     * @return the style for this notification
     */
    open fun createNotificationStyle(notificationUtils: NotificationUtils, context: Context): NotificationCompat.Style? {
        val style: NotificationCompat.Style?
        style = if (isDecoratedCustomViewStyle) {
            NotificationCompat.DecoratedCustomViewStyle()
        } else {
            val bitmap = notificationUtils.loadBitmap(
                10,
                "big_picture",
                bigPictureStyleUrl
            )
            // The big picture style needs both a non-empty URL and a loaded bitmap; otherwise big
            // text is used.
            if (!TextUtils.isEmpty(bigPictureStyleUrl) && bitmap != null) {
                createBigPictureStyle(bitmap, context)
            } else {
                createBigTextStyle(context)
            }
        }
        // Records the chosen style's class name, e.g. "BigTextStyle", in the tracking extras,
        // creating them if absent.
        addExtraTrack("notification_style", style!!.javaClass.simpleName)
        return style
    }

    /**
     * Build the notification's style.
     *
     * @param context used to create the notification object.
     * @return the style for this notification
     */
    open fun createNotificationStyle(context: Context): NotificationCompat.Style? {
        return createNotificationStyle(NotificationUtils(context), context)
    }

    /**
     * Get the notification identifier.
     *
     * @return the identifier received in the push or the default "DEFAULT_IDENTIFIER"
     */
    open fun getNotificationId(): String? {
        return if (TextUtils.isEmpty(groupId)) "DEFAULT_IDENTIFIER" else groupId
    }

    /**
     * Appends one action rather than replacing the list; throws when the list is null.
     */
    open fun setNotificationActions(action: AbstractNotificationAction?) {
        notificationActions!!.add(action)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Must match the Parcel constructor field for field and in order; any new field has to be
     * written and read at the same position. lightEnabled, soundEnabled and vibrationEnabled are
     * not written, so they come back as true.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(notificationTitle)
        dest.writeString(notificationText)
        dest.writeString(userId)
        dest.writeString(authenticated)
        dest.writeString(notificationTrack)
        dest.writeString(newsId)
        dest.writeString(thumbnail)
        dest.writeString(bigPictureStyleUrl)
        dest.writeBundle(extraTrackingParameters)
        dest.writeByte((if (silent) 1 else 0).toByte())
        dest.writeList(notificationActions)
        dest.writeStringArray(counters)
        dest.writeInt(badge)
        dest.writeString(validationKey)
        dest.writeString(notificationType)
        dest.writeString(scheduleId)
        dest.writeString(scheduleDate)
        dest.writeString(scheduleTolerance)
        dest.writeString(scheduleBackGroundServiceApi)
        dest.writeInt(scheduleRequestCode)
        dest.writeString(channelType)
        dest.writeByte((if (isTestFlow) 1 else 0).toByte())
        dest.writeString(groupId)
        dest.writeByte((if (realTimeTrackingEvent) 1 else 0).toByte())
        dest.writeByte((if (isControl) 1 else 0).toByte())
        dest.writeString(sound)
        dest.writeByte((if (isOngoing) 1 else 0).toByte())
        dest.writeByte((if (silentUpdate) 1 else 0).toByte())
        dest.writeByte((if (autoCancel) 1 else 0).toByte())
        dest.writeLong(timeoutAfter)
    }

    /**
     * Object.clone copies shallowly: the clone shares counters, extraTrackingParameters, the
     * actions list and the tracking bundle with the original.
     */
    @Throws(CloneNotSupportedException::class)
    public override fun clone(): AbstractNotification {
        return super.clone() as AbstractNotification
    }

    override fun toString(): String {
        return "AbstractNotification{" +
            "userId='" + userId + '\'' +
            "authenticated='" + authenticated + '\'' +
            ", notificationTrack='" + notificationTrack + '\'' +
            ", newsId='" + newsId + '\'' +
            ", thumbnail='" + thumbnail + '\'' +
            ", bigPictureStyleUrl='" + bigPictureStyleUrl + '\'' +
            ", counters=" + Arrays.toString(counters) +
            ", extraTrackingParameters=" + extraTrackingParameters +
            ", silent=" + silent +
            ", notificationActions=" + notificationActions +
            ", notificationTitle='" + notificationTitle + '\'' +
            ", notificationText='" + notificationText + '\'' +
            ", badge=" + badge +
            ", lightEnabled=" + isLightEnabled +
            ", soundEnabled=" + soundEnabled +
            ", vibrationEnabled=" + isVibrationEnabled +
            '}'
    }

    companion object {
        private const val USER_ID = "user_id"
        private const val AUTHENTICATED = "authenticated"
        private const val NOTIFICATION_TRACK = "track"
        private const val NEWS_ID = "news_id"
        private const val THUMBNAIL = "thumbnail"
        private const val SILENT = "silent"
        private const val TITLE = "title"
        private const val TEXT = "text"
        private const val BADGE = "badge"
        private const val BIG_PICTURE_STYLE_URL = "big_picture"
        private const val COUNTER_TYPE = "counter_type"
        private const val VALIDATION_KEY = "validation_key"
        private const val SCHEDULE_ID = "schedule_id"
        private const val SCHEDULE_TOLERANCE = "schedule_tolerance"
        private const val NOTIFICATION_TYPE = "notification_type"
        private const val SCHEDULE_BACKGROUND_SERVICE_API = "schedule_background_service_api"
        private const val CHANNEL_TYPE_PARAM = "channel_type"
        private const val TEST_FLOW = "is_test_flow"
        private const val SCHEDULE_DATE = "schedule_date"
        private const val IDENTIFIER = "group_id"
        private const val REAL_TIME_TRACKING_EVENT = "real_time_tracking_event"
        private const val IS_CONTROL = "is_control"
        private const val SOUND = "sound"
        private const val ONGOING = "ongoing"
        private const val SILENT_UPDATE = "silent_update"
        private const val AUTO_CANCEL = "auto_cancel"
        private const val TIMEOUT_AFTER = "timeout_after"
    }
}
