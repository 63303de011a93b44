/*
 * Collects a device profile when constructed: OS, model, release, data partition size and free
 * space in MiB, total RAM, screen size, a list of device identifiers, vendor attributes and a
 * location JSON. NonceRepository sends this object as its request body. The nested SecureRandomId
 * keeps a random device ID, looking first in saveMechanism, then in a file on external storage,
 * and otherwise generating one. The static saveMechanism is shared by the constructor,
 * SecureRandomId and Location, so the constructor sets it before building IDs and location.
 */
package com.quanerex.android.security.device;

import android.Manifest;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Criteria;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.os.StatFs;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.Display;
import android.view.WindowManager;

import com.google.gson.JsonObject;
import com.quanerex.android.commons.crashtracking.CrashTracker;
import com.quanerex.android.commons.crashtracking.TrackableException;
import com.quanerex.android.commons.logging.Log;
import com.quanerex.android.commons.serialization.annotations.Model;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.io.Serializable;
import java.math.BigInteger;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

@Model
@SuppressFBWarnings
public class MobileDeviceProfileSession implements Serializable {

    /**
     * Used as the directory name on external storage, so the ID file lives at <external
     * storage>/com.quanerex/fsuuid.
     */
    private static final String DEFAULT_PACKAGE_NAME = "com.quanerex";
    private static final String READ_STRING = "r";
    /**
     * getSerialNumber returns this when it lacks permission, and buildVendorIds drops it.
     */
    private static final String UNKNOWN = "unknown";
    private static final String PATH_STRING = "/";
    private static final String FSUUID_STRING = "fsuuid";
    private static final String ADVERTISING_ID_STRING = "advertising_id";
    /**
     * 64 bits word.
     */
    private static final int NUM_BITS = 64;
    /**
     * IDs are written in base 16, so a 64-bit random value gives 1 to 16 hex digits; for example,
     * 255 becomes ff.
     */
    private static final int RADIX = 16;
    /**
     * This equals 2^20, so dividing a byte count by it gives MiB: 4096-byte blocks times 262144
     * blocks make 1073741824 bytes, which is 1024.
     */
    private static final long DISK_PROPERTY = 1048576L;
    /**
     * Static and shared: each constructor replaces it, SecureRandomId creates one only when none
     * exists yet, and Location reads through it.
     */
    private static SaveMechanism saveMechanism;
    /**
     * Transient fields are left out of Java serialization and out of Gson's default output, so
     * only the profile values are written.
     */
    private final transient Context context;
    private final transient LocationManager locationManager;
    private final transient LocationListener locationListener;
    private final String os = "android";
    private final String model = Build.MODEL;
    private final String systemVersion = Build.VERSION.RELEASE;
    private long diskSpace;
    private long freeDiskSpace;
    /**
     * Boxed so that it stays null when /proc/meminfo cannot be parsed.
     */
    private Long ram;
    private String resolution;
    private ArrayList<VendorId> vendorIds;
    private VendorSpecificAttributes vendorSpecificAttributes;
    /**
     * Holds a JSON object with timestamp, latitude and longitude, or whatever LocationReader
     * returned.
     */
    private JsonObject location;

    /**
     * Returns the same value as the fsuuid entry in vendorIds, without building a full profile.
     */
    public static String getDeviceId(final Context context) {
        return SecureRandomId.getValue(context);
    }

    public MobileDeviceProfileSession(final Context context) {
        this.context = context;
        // saveMechanism has to be set before buildVendorIds and fetchLocation, which both use it,
        // and locationListener before fetchLocation, which registers it.
        saveMechanism = new SaveMechanism(this.context);
        locationManager = (LocationManager)this.context.getSystemService(Context.LOCATION_SERVICE);
        this.locationListener = new FingerprintLocationListener();
        diskSpace = getTotalDiskSpace();
        freeDiskSpace = getFreeDiskSpace();
        ram = getTotalRam();
        resolution = getScreenResolution();
        vendorIds = buildVendorIds();
        vendorSpecificAttributes = createVendorSpecificAttributes();
        location = fetchLocation(context);
    }

    /**
     * Only android_id is added unconditionally, even when null; serial, fsuuid and advertising_id
     * are added only when non-empty.
     */
    private ArrayList<VendorId> buildVendorIds() {
        final ArrayList<VendorId> vendorIds = new ArrayList<>();

        final String androidId = getAndroidId();
        vendorIds.add(new VendorId("android_id", androidId));

        // From Android O the serial needs READ_PHONE_STATE; without that permission
        // getSerialNumber yields unknown, which the next check drops.
        final String serial = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? getSerialNumber() : getLegacySerial();
        if (!TextUtils.isEmpty(serial) && !UNKNOWN.equals(serial)) {
            vendorIds.add(new VendorId("serial", serial));
        }

        final String fsuid = SecureRandomId.getValue(context);
        if (!TextUtils.isEmpty(fsuid)) {
            vendorIds.add(new VendorId(FSUUID_STRING, fsuid));
        }

        final String advertisingID = AdvertisingIdProvider.getInstance().getAdvertisingId();
        if (!TextUtils.isEmpty(advertisingID)) {
            vendorIds.add(new VendorId(ADVERTISING_ID_STRING, advertisingID));
        }

        return vendorIds;
    }

    @SuppressLint("HardwareIds")
    private String getAndroidId() {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
    @SuppressLint("MissingPermission")
    @TargetApi(Build.VERSION_CODES.O)
    private String getSerialNumber() {
        if (hasReadPhoneStatePermission()) {
            return Build.getSerial();
        }
        return UNKNOWN;
    }

    @SuppressLint("HardwareIds")
    private String getLegacySerial() {
            return Build.SERIAL;
    }

    /**
     * Returns false instead of throwing when the permission check rejects its arguments.
     */
    private Boolean hasReadPhoneStatePermission() {
        try {
            return android.support.v4.app.ActivityCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE)
                    == PackageManager.PERMISSION_GRANTED;
        } catch (final IllegalArgumentException e) {
            return false;
        }
    }

    @SuppressWarnings("deprecation")
    private String getScreenResolution() {
        final Display display = ((WindowManager)context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        final int width;
        final int height;

        width = display.getWidth();
        height = display.getHeight();

        // The result has the form 1080x1920, width first.
        return width + "x" + height;
    }

    /**
     * Takes the first run of digits on the first line of /proc/meminfo; on Linux that line is
     * MemTotal in kB, so "MemTotal: 3882048 kB" gives 3882048. Any failure, including an empty
     * file whose first line is null, leaves the result null.
     */
    private Long getTotalRam() {
        RandomAccessFile reader = null;
        String load;
        Long parsedRam = null;
        try {
            reader = new RandomAccessFile("/proc/meminfo", READ_STRING);
            load = reader.readLine();
            final String value = "(\\d+)";
            final Pattern pattern = Pattern.compile(value);
            final Matcher matcher = pattern.matcher(load);
            if (matcher.find()) {
                parsedRam = Long.valueOf(matcher.group(0));
            }
        } catch (final Exception ologObj) {
            if (reader == null) {
                return parsedRam;
            }
        } finally {
            // The reader is closed in finally on every path, and close errors are ignored.
            if (reader != null) {
                try {
                    reader.close();
                } catch (final Exception e) {
                    // Ignore
                }
            }
        }

        return parsedRam;
    }

    private long getTotalDiskSpace() {
        final StatFs stat = new StatFs(Environment.getDataDirectory().getPath());
        // Block size and count are widened to long before multiplying, so the product cannot
        // overflow int.
        final long bytesAvailable = (long)stat.getBlockSize() * (long)stat.getBlockCount();

        return bytesAvailable / DISK_PROPERTY;
    }

    private long getFreeDiskSpace() {
        final StatFs stat = new StatFs(Environment.getDataDirectory().getPath());
        // Counts only the blocks available to the app, which can be fewer than the free blocks.
        final long freeSpace = (long)stat.getBlockSize() * (long)stat.getAvailableBlocks();

        return freeSpace / DISK_PROPERTY;
    }

    private VendorSpecificAttributes createVendorSpecificAttributes() {
        return new VendorSpecificAttributes(context);
    }

    /**
     * Starts from the location LocationReader loads from saveMechanism, and returns it unchanged
     * when coarse location permission is missing. With the permission, a one-shot listener is
     * registered on the network provider with zero minimum time and distance, delivering on the
     * main looper. The last known network fix is used only when the loaded location has none, and
     * it is saved before being returned.
     */
    private JsonObject fetchLocation(final Context context) {
        Location location = new Location();
        if (android.support.v4.content.ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return location.location;
        }
        if (locationManager.getAllProviders().contains(LocationManager.NETWORK_PROVIDER)) {
            final Criteria criteria = new Criteria();
            criteria.setAccuracy(Criteria.ACCURACY_COARSE);
            locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 0, 0, locationListener, Looper.getMainLooper());
        }
        final android.location.Location networkLocation = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
        if (networkLocation != null && !location.hasLocation()) {
            location = new Location(networkLocation.getLatitude(), networkLocation.getLongitude());
            saveLocation(location);
        }

        return location.location;
    }

    /**
     * Stores the location's JSON text through the shared saveMechanism, the same object Location()
     * reads from.
     */
    private void saveLocation(final Location location) {
        saveMechanism.saveLocation(location.toString());
    }

    /**
     * Keeps one device ID per process in cachedId, with class-level synchronization. Lookup goes
     * to saveMechanism first, then the external storage file, and finally to a new random hex
     * value, which is saved and written to the file.
     */
    static class SecureRandomId implements Serializable {

        //noinspection IOResourceOpenedButNotSafelyClosed
        private static String readFileContents(final File file) throws IOException {
            //noinspection IOResourceOpenedButNotSafelyClosed
            final RandomAccessFile f = new RandomAccessFile(file, READ_STRING);
            // Reads at most MAX_ID_LENGTH + 1 = 33 bytes, so an over-long file yields a
            // 33-character ID that fails validIdPattern and triggers cleanup.
            final byte[] bytes = new byte[(int)Math.min(f.length(), MAX_ID_LENGTH + 1L)];
            f.readFully(bytes);
            f.close();
            return new String(bytes);
        }
        private static final int MAX_ID_LENGTH = 32;
        /**
         * A valid ID has 1 to 32 letters, digits, underscores or hyphens.
         */
        private static final Pattern validIdPattern = Pattern.compile("^[a-zA-Z0-9_-]{1,32}$");
        private static String cachedId = null;

        /**
         * The ID is loaded only when the cache is empty, then checked against validIdPattern. An
         * invalid ID clears the cache, stores null in its place and deletes the file, after which
         * an ID is loaded or created again.
         */
        static synchronized String getValue(final Context context) {
            ensureSaveMechanism(context);
            if (TextUtils.isEmpty(cachedId)) {
                loadOrCreateId(context);
            }
            if (isInvalidId()) {
                cleanUpDeviceId(context);
                loadOrCreateId(context);
            }
            return cachedId;
        }

        /**
         * Lets getDeviceId work before any profile has been constructed, since otherwise only the
         * constructor sets saveMechanism.
         */
        static void ensureSaveMechanism(final Context context) {
            if (saveMechanism == null) {
                saveMechanism = new SaveMechanism(context);
            }
        }

        private static synchronized void loadOrCreateId(final Context context) {
            try {
                cachedId = readSavedId();
                if (TextUtils.isEmpty(cachedId)) {
                    final File myDataFile = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + PATH_STRING + DEFAULT_PACKAGE_NAME, FSUUID_STRING);
                    if (myDataFile.exists()) {
                        // An ID found in the file is copied into saveMechanism, so later lookups
                        // find it there first.
                        cachedId = readFileContents(myDataFile);
                        persistId();
                    }
                    else {
                        generateNewId();
                        if (!TextUtils.isEmpty(cachedId)) {
                            writeIdToExternalStorage();
                        }
                    }
                }
            }
            catch (final Throwable t) {
                // Any error, including one from external storage, falls back to a fresh ID unless
                // an ID was already obtained.
                if (TextUtils.isEmpty(cachedId)) {
                    generateNewId();
                }
            }
        }

        private static void generateNewId() {
            try {
                final SecureRandom sr = new SecureRandom();
                // BigInteger(64, random) lies in 0..2^64-1, so the hex string has 1 to 16
                // characters and always fits validIdPattern.
                cachedId = stripNewlines((new BigInteger(NUM_BITS, sr)).toString(RADIX));
                if (!TextUtils.isEmpty(cachedId)) {
                    persistId();
                }
            } catch (final Exception e) {
                // On failure, cachedId keeps its earlier value and the error is reported to
                // CrashTracker.
                CrashTracker.trackException(new TrackableException("Error generating deviceId: @SiteSec urgente", e));
            }
        }

        private static boolean isInvalidId() {
            return !validIdPattern.matcher(cachedId).matches();
        }

        /**
         * The cache is cleared first, so clearPersistedId stores the now-null cachedId; the
         * external file is then removed and any error is ignored.
         */
        static synchronized void cleanUpDeviceId(final Context context) {
            cachedId = null;

            clearPersistedId();

            try {
                final File myDataFile = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + PATH_STRING + DEFAULT_PACKAGE_NAME, FSUUID_STRING);
                if (myDataFile.exists()) {
                    myDataFile.delete();
                }
            }
            catch (final Throwable t) {
                //silent
            }
        }

        private static String stripNewlines(final String value) {
            // Turns null into the empty string, so readSavedId never returns null.
            return value != null ? value.replaceAll("\n", "") : "";
        }

        private static synchronized void writeIdToExternalStorage() throws IOException {
            final File myDataFile = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + PATH_STRING + DEFAULT_PACKAGE_NAME, FSUUID_STRING);
            if (!myDataFile.exists()) {
                // The file is written only when mkdirs reports that it created the directory; if
                // the directory already exists, nothing is written.
                if (myDataFile.getParentFile().mkdirs()) {
                    @SuppressWarnings("IOResourceOpenedButNotSafelyClosed") final FileOutputStream fos = new FileOutputStream(myDataFile);
                    fos.write(cachedId.getBytes());
                }
            }
        }

        private static synchronized String readSavedId() {
            return stripNewlines(saveMechanism.loadDeviceId());
        }

        private static synchronized void persistId() {
            saveMechanism.saveDeviceId(cachedId);
        }

        private static synchronized void clearPersistedId() {
            saveMechanism.saveDeviceId(cachedId);
        }

    }
    /**
     * Wraps a location JSON: the no-argument form loads one through LocationReader, and the
     * two-argument form builds a new one stamped in whole seconds.
     */
    private class Location implements Serializable {

        private JsonObject location;

        Location() {
            location = LocationReader.read(saveMechanism);
        }

        Location(final double latitude, final double longitude) {
            location = new JsonObject();
            // The conversion truncates, so 5500 ms gives 5 seconds.
            location.addProperty("timestamp", TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis()));
            location.addProperty("latitude", latitude);
            location.addProperty("longitude", longitude);
        }

        @Override
        public String toString() {
            return location.toString();
        }

        /**
         * A null JSON, or a coordinate of exactly 0, counts as no location.
         */
        boolean hasLocation() {
            return getLatitude() != 0 && getLongitude() != 0;
        }

        double getLatitude() {
            if (location != null) {
                return location.b("latitude").d();
            }
            return 0;
        }

        double getLongitude() {
            if (location != null) {
                return location.b("longitude").d();
            }
            return 0;
        }
    }

    /**
     * One-shot listener: the first update is saved through the shared saveMechanism, then the
     * listener unregisters itself; a SecurityException during removal is only logged.
     */
    private class FingerprintLocationListener implements LocationListener, Serializable {

        @Override
        public void onLocationChanged(final android.location.Location location) {
            saveLocation(new Location(location.getLatitude(), location.getLongitude()));
            try {
                locationManager.removeUpdates(locationListener);
            }
            catch (SecurityException e) {
                Log.log(this, "onLocationChanged: " + e.getMessage());
            }
        }

        @Override
        public void onStatusChanged(final String provider, final int status, final Bundle extras) {
            // Nothing
        }

        @Override
        public void onProviderEnabled(final String provider) {
            // Nothing
        }

        @Override
        public void onProviderDisabled(final String provider) {
            // Nothing
        }
    }
}
