/*
 * Holds one analytics event as identifying fields plus string-keyed maps (device, user,
 * application, context, event data, experiments, platform, geo), and converts it to and from JSON
 * through a single shared Gson instance. The TrackType constructors call initialize, which seeds
 * an sdk_version map inside the application map and empty mobile and webview maps inside the
 * platform map. Several helpers cast those seeded entries, so they need initialize to have run
 * first. HTTP data nests one level deeper: click id, URL and a utm map all live in a map stored
 * under the platform map's http key.
 */
package com.quanerex.android.melidata

import com.google.gson.FieldNamingPolicy
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.melidata.experiments.Variant
import com.quanerex.android.melidata.utils.DateFormats
import com.quanerex.android.melidata.utils.deserializers.MapDeserializerDoubleAsIntFixForTrack
import java.io.Serializable
import java.util.Date
import java.util.Locale

/**
 * The maps are private and reachable only through the add and get methods. equals and hashCode are
 * overridden, so the data-class versions do not apply, while the generated copy() still shares the
 * same map instances between the copies.
 */
data class Track(
        @SerializedName("sequential_id")
        var databaseId: Int = 0,
        @SerializedName("id")
        var id: String? = null,
        @SerializedName("type")
        var type: String? = null,
        @SerializedName("path")
        var path: String? = null,
        @SerializedName("user_time")
        var userTimeMillis: Long = 0,
        @SerializedName("user_local_timestamp")
        var userTimestamp: String? = null,
        // Signals if this data has secure info
        @SerializedName("secure")
        var isSecure: Boolean = false,
        @SerializedName("priority")
        var priority: Priority = Priority.NORMAL,
        // Amount of retries for this track
        @SerializedName("retry")
        var retry: Int = 0,
        @SerializedName("device")
        private var deviceMap: MutableMap<String, Any?> = hashMapOf(),
        @SerializedName("user")
        private var userMap: MutableMap<String, Any?> = hashMapOf(),
        @SerializedName("application")
        private var applicationMap: MutableMap<String, Any?> = hashMapOf(),
        @SerializedName("context")
        private var contextMap: MutableMap<String, Any?> = hashMapOf(),
        @SerializedName("event_data")
        private var eventDataMap: MutableMap<String, Any?> = hashMapOf(),
        @SerializedName("experiments")
        private var experimentsMap: MutableMap<String, Any?> = hashMapOf(),
        @SerializedName("experiments_timestamp")
        private var experimentsTimestamp: String? = null,
        @SerializedName("platform")
        private var platformMap: MutableMap<String, Any?> = hashMapOf(),
        @SerializedName("stream_name")
        var streamName: String? = null,
        @SerializedName("geo")
        private var geoMap: MutableMap<String, Any?> = hashMapOf(),
        @SerializedName("server_id")
        var serverId: String? = null,
        @SerializedName("generates_session")
        var generatesSession: Boolean = true
) : Serializable {

    // Delegates with generatesSession set to true, though initialize can still force it to false
    // for some types.
    constructor(type: TrackType) : this() {
        initialize(type, true)
    }

    constructor(type: TrackType, generatesSession: Boolean) : this() {
        initialize(type, generatesSession)
    }

    // Calling this again replaces the sdk_version map and both platform maps with fresh ones,
    // which discards any SDK versions and mobile or webview data already added.
    fun initialize(type: TrackType, generatesSession: Boolean) {
        // APP, ERROR and SHOW never generate a session; any other type keeps the caller's flag, so
        // a type outside those three with true gives true.
        this.generatesSession = type != TrackType.APP && type != TrackType.ERROR && type != TrackType.SHOW && generatesSession
        setType(type)

        // By default a track will have an empty map for the sdk_version
        addApplicationInfo(SDK_VERSION_KEY, hashMapOf<String, Any?>())

        addSdkVersion("android_sdk", "25.1.0")
        // addMobileInfo, addWebViewInfo and their getters cast these entries without a null check,
        // so they fail on a Track whose maps were not seeded here.
        platformMap[PLATFORM_MOBILE] = hashMapOf<String, String?>()
        platformMap[PLATFORM_WEBVIEW] = hashMapOf<String, String?>()

        // Only CONTROL tracks get HIGH; every other type is reset to NORMAL, even if priority was
        // set earlier.
        priority = if (type == TrackType.CONTROL) Priority.HIGH else Priority.NORMAL
    }

    // Overwrites any value already stored under the key; a null value is stored as an entry rather
    // than removing the key.
    fun addApplicationInfo(key: String, value: Any?) {
        applicationMap[key] = value
    }

    fun addApplicationInfoAppId(value: Any?) {
        addApplicationInfo(APPLICATION_APP_ID, value)
    }

    fun addApplicationInfoAppName(value: Any?) {
        addApplicationInfo(APPLICATION_APP_NAME, value)
    }

    fun addApplicationInfoBusiness(value: Any?) {
        addApplicationInfo(APPLICATION_BUSINESS, value)
    }

    fun addApplicationInfoSiteId(value: Any?) {
        addApplicationInfo(APPLICATION_SITE_ID, value)
    }

    fun addApplicationInfoVersion(value: Any?) {
        addApplicationInfo(APPLICATION_VERSION, value)
    }

    fun addContextInfo(key: String, value: Any?) {
        contextMap[key] = value
    }

    fun addContextInfoFlowId(value: Any?) {
        addContextInfo(CONTEXT_FLOW_ID, value)
    }

    fun addDeviceInfo(key: String, value: Any?) {
        deviceMap[key] = value
    }

    fun addDeviceInfoAccessibility(value: Any?) {
        addDeviceInfo(DEVICE_ACCESSIBILITY, value)
    }

    fun addDeviceInfoAutoTime(value: Any?) {
        addDeviceInfo(DEVICE_AUTO_TIME, value)
    }

    fun addDeviceInfoConnectivityType(value: Any?) {
        addDeviceInfo(DEVICE_CONNECTIVITY_TYPE, value)
    }

    fun addDeviceInfoDeviceId(value: Any?) {
        addDeviceInfo(DEVICE_ID, value)
    }

    fun addDeviceInfoDeviceManufacturer(value: Any?) {
        addDeviceInfo(DEVICE_MANUFACTURER, value)
    }

    fun addDeviceInfoDeviceName(value: Any?) {
        addDeviceInfo(DEVICE_NAME, value)
    }

    fun addDeviceInfoOSName(value: Any?) {
        addDeviceInfo(DEVICE_OS_NAME, value)
    }

    fun addDeviceInfoOrientation(value: Any?) {
        addDeviceInfo(DEVICE_ORIENTATION, value)
    }

    fun addDeviceInfoOsVersion(value: Any?) {
        addDeviceInfo(DEVICE_OS_VERSION, value)
    }

    fun addDeviceInfoPlatform(value: Any?) {
        addDeviceInfo(DEVICE_PLATFORM, value)
    }

    fun addDeviceInfoResolutionHeight(value: Any?) {
        addDeviceInfo(DEVICE_RESOLUTION_HEIGHT, value)
    }

    fun addDeviceInfoResolutionWidth(value: Any?) {
        addDeviceInfo(DEVICE_RESOLUTION_WIDTH, value)
    }

    // Custom data is a nested map under a private key in the event data. If that entry is absent
    // or is not a map, a new HashMap replaces it; an existing map is written in place, so it must
    // be mutable.
    fun addEventCustomData(name: String, value: Any?) {
        var customData = eventDataMap[CUSTOM_DATA_KEY]
        if (customData !is Map<*, *>) {
            customData = hashMapOf<String, Any?>()
            eventDataMap[CUSTOM_DATA_KEY] = customData
        }
        (customData as MutableMap<String, Any?>)[name] = value
    }

    fun addEventData(name: String, value: Any?) {
        eventDataMap[name] = value
    }

    // The variant id may be null and is stored as a null entry. The timestamp is shared by all
    // experiments: the last non-null refreshDate wins, and a null date leaves the earlier
    // timestamp unchanged.
    fun addExperiment(experimentName: String, variantId: String?, refreshDate: Date?) {
        experimentsMap[experimentName] = variantId

        if (refreshDate != null) {
            experimentsTimestamp = DateFormats.format(refreshDate)
        }
    }

    fun addExperiment(experimentName: String, variant: Variant, refreshDate: Date?) {
        addExperiment(experimentName, variant.id, refreshDate)
    }

    fun addGeoInfo(key: String, value: Any?) {
        geoMap[key] = value
    }

    fun addGeoInfoLatitude(value: Any?) {
        addGeoInfo(GEO_LATITUDE, value)
    }

    fun addGeoInfoLongitude(value: Any?) {
        addGeoInfo(GEO_LONGITUDE, value)
    }

    fun addHttpClickIdData(value: String?) {
        addHttpEventData(PLATFORM_HTTP_CLICK_ID, value)
    }

    // getHttpEventData returns a detached new map when no http entry exists, so storing it back
    // here is what makes the first write stick. An existing http entry is modified in place.
    fun addHttpEventData(key: String, value: Any?) {
        val httpEventData = getHttpEventData()
        httpEventData[key] = value
        addPlatformInfo(PLATFORM_HTTP, httpEventData)
    }

    fun addHttpUrlData(value: String?) {
        addHttpEventData(PLATFORM_HTTP_URL, value)
    }

    // Requires the mobile map seeded by initialize; without it the cast fails.
    fun addMobileInfo(key: String, value: Any?) {
        val mobileEventData: MutableMap<String, Any?> = platformMap[PLATFORM_MOBILE] as MutableMap<String, Any?>
        mobileEventData[key] = value
    }

    fun addPlatformInfo(key: String, value: Any?) {
        platformMap[key] = value
    }

    // Requires the sdk_version entry to be a map, which initialize provides. Storing the map back
    // keeps the entry present under its key.
    fun addSdkVersion(key: String, value: String?) {
        val sdkVersionMap: MutableMap<String, String?> = applicationMap[SDK_VERSION_KEY] as MutableMap<String, String?>
        sdkVersionMap[key] = value
        addApplicationInfo(SDK_VERSION_KEY, sdkVersionMap)
    }

    // The merged list becomes a Set, so duplicates are dropped while first-seen order is kept. For
    // example, existing ["a"] plus ["a","b"] is stored as {"a","b"}. getTechnologies casts this
    // entry back to a Set.
    fun addTechnologies(technologies: List<String>) {
        val newTechnologyList = getTechnologies().toMutableList()
        newTechnologyList.addAll(technologies)
        applicationMap[TECHNOLOGIES] = newTechnologyList.toSet()
    }

    // The list passed on already contains the current technologies, and addTechnologies prepends
    // them again. The Set collapses the repeats, so existing ["a"] plus "b" ends up as {"a","b"}.
    fun addTechnologyToList(technology: String) {
        val newTechnologyList = getTechnologies().toMutableList()
        newTechnologyList.add(technology)

        addTechnologies(newTechnologyList)
    }

    fun addUserInfo(key: String, value: Any?) {
        userMap[key] = value
    }

    fun addUserInfoAdvertisingId(value: Any?) {
        addUserInfo(USER_ADVERTISING_ID, value)
    }

    fun addUserInfoAppSessionId(value: Any?) {
        addUserInfo(FRONTEND_SESSION_ID, value)
    }

    fun addUserInfoAppSetId(value: Any?) {
        addUserInfo(USER_APP_SET_ID, value)
    }

    fun addUserInfoAppSetScope(value: Any?) {
        addUserInfo(USER_APP_SET_SCOPE, value)
    }

    fun addUserInfoBusinessId(value: String) {
        addUserInfo(BUSINESS_ID, value)
    }

    fun addUserInfoFingerprint(value: Any?) {
        addUserInfo(USER_FINGERPRINT, value)
    }

    fun addUserInfoId(value: Any?) {
        addUserInfo(USER_ID, value)
    }

    fun addUserInfoRootId(value: Any?) {
        addUserInfo(USER_ROOT_ID, value)
    }

    fun addUserInfoSessionId(value: Any?) {
        addUserInfo(SESSION_ID, value)
    }

    fun addUserInfoTags(value: Any?) {
        addUserInfo(USER_TAGS, value)
    }

    fun addUserInfoUid(value: Any?) {
        addUserInfo(USER_UID, value)
    }

    // Starts from the current utm map, or a new one when none is stored or the stored value is not
    // a map. The result is stored under http.utm through addHttpEventData, which creates the http
    // map if needed.
    fun addUtmData(key: String, value: String?) {
        val utmMap = getUtmData() ?: hashMapOf()
        utmMap[key] = value

        addHttpEventData(PLATFORM_HTTP_UTM_DATA, utmMap)
    }

    fun addWebViewInfo(key: String, value: Any?) {
        val webViewEventData: MutableMap<String, Any?> = platformMap[PLATFORM_WEBVIEW] as MutableMap<String, Any?>
        webViewEventData[key] = value
    }

    // databaseId, userTimeMillis, serverId, generatesSession and the geo map are ignored here, so
    // two tracks that differ only in those fields are equal.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as Track

        if (retry != other.retry) return false
        if (isSecure != other.isSecure) return false
        if (applicationMap != other.getApplicationInfo()) return false
        if (contextMap != other.getContextInfo()) return false
        if (deviceMap != other.getDeviceInfo()) return false
        if (eventDataMap != other.getEventData()) return false
        if (experimentsMap != other.getExperiments()) return false
        if (experimentsTimestamp != other.experimentsTimestamp) return false
        if (id != other.id) return false
        if (path != other.path) return false
        if (streamName != other.streamName) return false
        if (priority != other.priority) return false
        if (type != other.type) return false
        if (userMap != other.getUserInfo()) return false
        if (userTimestamp != other.userTimestamp) return false
        if (platformMap != other.getPlatformInfo()) return false
        if (platformMap[PLATFORM_MOBILE] != other.platformMap[PLATFORM_MOBILE]) return false
        if (platformMap[PLATFORM_WEBVIEW] != other.platformMap[PLATFORM_WEBVIEW]) return false

        return true
    }

    fun getApplicationInfo(): Map<String, Any?> = applicationMap

    fun getApplicationInfoAppName(): Any? = getApplicationInfo()[APPLICATION_APP_NAME]

    fun getApplicationInfoSecured(): Any? = getApplicationInfo()[APPLICATION_SECURED]

    fun getApplicationInfoSiteId(): Any? = getApplicationInfo()[APPLICATION_SITE_ID]

    fun getContextInfo(): Map<String, Any?> = contextMap

    fun getDeviceInfo(): Map<String, Any?> = deviceMap

    fun getEventData(): Map<String, Any?> = eventDataMap

    fun getEventData(key: String): Any? = eventDataMap[key]

    fun getExperiments() = experimentsMap

    // A value stored under the key that is not a Double, such as a Float or Int, makes the cast
    // throw instead of returning null.
    fun getGeoInfo(key: String): Double? = if (geoMap.containsKey(key)) geoMap[key] as Double? else null

    // The key check and toString mean a stored null comes back as the string "null", not as null.
    fun getHttpClickIdData(): String? =
            if (getHttpEventData().containsKey(PLATFORM_HTTP_CLICK_ID)) getHttpEventData()[PLATFORM_HTTP_CLICK_ID].toString() else null

    // When no http entry exists, the returned map is not attached to this track. Writes to it are
    // lost unless it is stored back, as addHttpEventData does.
    fun getHttpEventData(): MutableMap<String, Any?> {
        if (!platformMap.containsKey(PLATFORM_HTTP)) {
            return hashMapOf<String, Any?>()
        }

        return platformMap[PLATFORM_HTTP] as MutableMap<String, Any?>
    }

    fun getHttpUrlData(): String? =
            if (getHttpEventData().containsKey(PLATFORM_HTTP_URL)) getHttpEventData()[PLATFORM_HTTP_URL].toString() else null

    fun getMobileEventData(): Map<String, Any?> {
        return platformMap[PLATFORM_MOBILE] as Map<String, Any?>
    }

    fun getPlatformInfo(): Map<String, Any?> = platformMap

    // Throws if the sdk_version entry is missing, so it depends on initialize; an absent key
    // returns null.
    fun getSdkVersion(key: String): String? {
        val sdkVersionMap: Map<String, String?> = applicationMap[SDK_VERSION_KEY] as Map<String, String?>
        return if (sdkVersionMap.containsKey(key)) sdkVersionMap[key] else null
    }

    // Returns a new list, so changing it does not affect the stored set.
    fun getTechnologies(): List<String> {
        val technologies = if (applicationMap.containsKey(TECHNOLOGIES)) (applicationMap[TECHNOLOGIES] as Set<String>) else setOf()
        return technologies.toList()
    }

    fun getUserInfo(): Map<String, Any?> = userMap

    fun getUserInfoId(): Any? = getUserInfo()[USER_ID]

    fun getUserInfoTags(): Any? = getUserInfo()[USER_TAGS]

    fun getUserInfoUid(): Any? = getUserInfo()[USER_UID]

    // The safe cast yields null both when utm is absent and when it holds something other than a
    // map.
    fun getUtmData(): MutableMap<String, String?>? = getHttpEventData()[PLATFORM_HTTP_UTM_DATA] as? MutableMap<String, String?>

    fun getWebViewEventData(): Map<String, Any?> {
        return platformMap[PLATFORM_WEBVIEW] as Map<String, Any?>

    }

    // Uses a subset of the fields that equals compares, so equal tracks always hash alike. Of the
    // platform map, only the mobile and webview entries are hashed.
    override fun hashCode(): Int {
        var result = 31 + (id?.hashCode() ?: 0)
        result = 31 * result + (type?.hashCode() ?: 0)
        result = 31 * result + (path?.hashCode() ?: 0)
        result = 31 * result + (userTimestamp?.hashCode() ?: 0)
        result = 31 * result + (if (isSecure) 1 else 0)
        result = 31 * result + priority.hashCode()
        result = 31 * result + retry
        result = 31 * result + deviceMap.hashCode()
        result = 31 * result + userMap.hashCode()
        result = 31 * result + applicationMap.hashCode()
        result = 31 * result + contextMap.hashCode()
        result = 31 * result + eventDataMap.hashCode()
        result = 31 * result + experimentsMap.hashCode()
        result = 31 * result + (if (platformMap.containsKey(PLATFORM_MOBILE)) platformMap[PLATFORM_MOBILE].hashCode() else 0)
        result = 31 * result + (if (platformMap.containsKey(PLATFORM_WEBVIEW)) platformMap[PLATFORM_WEBVIEW].hashCode() else 0)
        return result
    }

    fun platformInfoValue(key: String): Any? = platformMap[key]

    // Keeps the caller's map reference, so later addEventData or addEventCustomData calls write
    // into that same map.
    fun setEventData(values: MutableMap<String, Any?>) {
        eventDataMap = values
    }

    // Lowercasing follows the device's default locale, so the stored path can differ between
    // locales for the same input.
    fun setTrackPath(path: String?) {
        this.path = path?.lowercase(Locale.getDefault())
    }

    // Sets the raw millis and the formatted string together so both describe the same instant.
    fun setTrackUserTimestamp(time: Long) {
        Date(time).also { date ->
            userTimeMillis = time
            userTimestamp = DateFormats.format(date)
        }
    }

    // Stores the enum's toString result, which equals compares as a plain string.
    fun setType(type: TrackType) {
        this.type = type.toString()
    }

    // A null value stores a null utm entry; getUtmData then returns null, and the next addUtmData
    // starts a fresh map.
    fun setUtmData(value: Map<String, String?>?) {
        addHttpEventData(PLATFORM_HTTP_UTM_DATA, value)
    }

    // Every serialized field carries @SerializedName, which Gson uses in place of the
    // lowercase-with-underscores naming policy, so the JSON keys are the annotated names.
    fun toJson(): String = gson.toJson(this)

    companion object {
        // One Gson instance serves both toJson and fromJson, with a custom type adapter registered
        // for Track.
        private val gson: Gson =
                GsonBuilder()
                        .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
                        .registerTypeAdapter(Track::class.java, MapDeserializerDoubleAsIntFixForTrack())
                        .create()

        const val DEVICE_PLATFORM = "platform"
        const val DEVICE_CONNECTIVITY_TYPE = "connectivity_type"
        const val DEVICE_OS_NAME = "os_name"
        const val DEVICE_OS_VERSION = "os_version"
        const val DEVICE_ORIENTATION = "orientation"
        const val DEVICE_RESOLUTION_HEIGHT = "resolution_height"
        const val DEVICE_RESOLUTION_WIDTH = "resolution_width"
        const val DEVICE_AUTO_TIME = "auto_time"
        const val DEVICE_ACCESSIBILITY = "accessibility"
        const val DEVICE_ID = "device_id"
        const val DEVICE_MANUFACTURER = "device_manufacturer"
        const val DEVICE_NAME = "device_name"

        const val APPLICATION_APP_ID = "app_id"
        const val APPLICATION_APP_NAME = "app_name"
        const val APPLICATION_BUSINESS = "business"
        const val APPLICATION_SECURED = "secured"
        const val APPLICATION_SITE_ID = "site_id"
        const val APPLICATION_VERSION = "version"
        const val TECHNOLOGIES = "technologies"
        const val SDK_VERSION_KEY = "sdk_version"

        const val CONTEXT_FLOW_ID = "flow_id"

        const val GEO_LATITUDE = "latitude"
        const val GEO_LONGITUDE = "longitude"

        const val PLATFORM_MOBILE = "mobile"
        const val PLATFORM_WEBVIEW = "webview"
        const val PLATFORM_HTTP = "http"
        const val PLATFORM_HTTP_CLICK_ID = "external_click_id"
        const val PLATFORM_HTTP_UTM_DATA = "utm"
        const val PLATFORM_HTTP_URL = "http_url"

        const val BUSINESS_ID = "business_id"
        const val SESSION_ID = "melidata_session_id"
        const val FRONTEND_SESSION_ID = "frontend_session_id"
        const val USER_ADVERTISING_ID = "advertiser_id"
        const val USER_APP_SET_ID = "app_set_id"
        const val USER_APP_SET_SCOPE = "app_set_scope"
        const val USER_FINGERPRINT = "fingerprint"
        const val USER_ID = "user_id"
        const val USER_ROOT_ID = "root_user_id"
        const val USER_TAGS = "user_tags"
        const val USER_UID = "uid"

        // Private because the nested custom-data map is only reached through addEventCustomData.
        private const val CUSTOM_DATA_KEY = "custom_data"

        // Gson builds the object without the TrackType constructors, so initialize does not run.
        // The result holds only the maps present in the JSON, and the helpers that cast seeded
        // entries depend on those maps being there.
        @JvmStatic
        fun fromJson(jsonData: String?): Track = gson.fromJson(jsonData, Track::class.java)
    }

    // The numbers order the priorities LOW < NORMAL < HIGH through value(). Gson writes enum
    // constants by their declared name, so toString's lowercase form is not what appears in the
    // JSON.
    @Model
    enum class Priority(private val mValue: Int) {
        LOW(-10),
        NORMAL(0),
        HIGH(10);

        override fun toString() = name.lowercase(Locale.getDefault())

        fun value(): Int = mValue
    }
}
