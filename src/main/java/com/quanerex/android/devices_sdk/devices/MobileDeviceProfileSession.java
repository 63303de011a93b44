package com.quanerex.android.devices_sdk.devices;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import java.io.RandomAccessFile;
import java.io.Serializable;
import java.lang.reflect.Method;
import java.math.BigInteger;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The device profile that requests send to identify the device: the system, the hardware figures
 * and the device's ids. It is built from a Context and serialized as it stands (Gson or Java
 * serialization), so its fields are the profile. The device's own random id (the FSUUID) is kept
 * by SecureRandomId and stays the same across launches until it is cleaned up.
 */
public class MobileDeviceProfileSession implements Serializable {

    private static final long serialVersionUID = 1L;

    private static final String UNKNOWN = "unknown";
    private static final String READ_MODE = "r";
    private static final String ANDROID_ID = "android_id";
    private static final String FSUUID = "fsuuid";
    private static final long MEGABYTE = 1048576L;

    private final String os = "android";
    private final String model = Build.MODEL;
    private final String systemVersion = Build.VERSION.RELEASE;
    private long diskSpace;
    private long freeDiskSpace;
    private Long ram;
    private String resolution;
    private ArrayList<VendorId> vendorIds;

    public MobileDeviceProfileSession(final Context context) {
        diskSpace = readTotalDiskSpace();
        freeDiskSpace = readFreeDiskSpace();
        ram = readTotalRam();
        resolution = readScreenResolution(context);
        vendorIds = buildVendorIds(context);
    }

    /** The device's random id; the same value as getFSUUID. */
    public static String getDeviceId(final Context context) {
        return SecureRandomId.getValue(context);
    }

    /** The device's random id (FSUUID), created on first use and kept across launches. */
    public static String getFSUUID(final Context context) {
        return SecureRandomId.getValue(context);
    }

    /**
     * Reads a system property (for example "ro.product.cpu.abi") through android.os.SystemProperties.
     * Gives "unknown" when the property can't be read.
     */
    public static String getSystemProperty(final String key) {
        try {
            @SuppressLint("PrivateApi") final Class<?> systemProperties = Class.forName("android.os.SystemProperties");
            final Method get = systemProperties.getMethod("get", String.class);
            final Object value = get.invoke(null, key);
            return value == null || TextUtils.isEmpty(value.toString()) ? UNKNOWN : value.toString();
        } catch (final Exception e) {
            return UNKNOWN;
        }
    }

    public String getOs() {
        return os;
    }

    public String getModel() {
        return model;
    }

    public String getSystemVersion() {
        return systemVersion;
    }

    public long getDiskSpace() {
        return diskSpace;
    }

    public long getFreeDiskSpace() {
        return freeDiskSpace;
    }

    public Long getRam() {
        return ram;
    }

    public String getResolution() {
        return resolution;
    }

    public ArrayList<VendorId> getVendorIds() {
        return vendorIds;
    }

    private static ArrayList<VendorId> buildVendorIds(final Context context) {
        final ArrayList<VendorId> ids = new ArrayList<>();
        final String androidId = getAndroidId(context);
        if (!TextUtils.isEmpty(androidId)) {
            ids.add(new VendorId(ANDROID_ID, androidId));
        }
        final String fsuuid = SecureRandomId.getValue(context);
        if (!TextUtils.isEmpty(fsuuid)) {
            ids.add(new VendorId(FSUUID, fsuuid));
        }
        return ids;
    }

    @SuppressLint("HardwareIds")
    private static String getAndroidId(final Context context) {
        try {
            return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        } catch (final Exception e) {
            return null;
        }
    }

    private static String readScreenResolution(final Context context) {
        final DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.widthPixels + "x" + metrics.heightPixels;
    }

    /** Total RAM in kB, the first figure of /proc/meminfo; null when it can't be read. */
    private static Long readTotalRam() {
        try (RandomAccessFile reader = new RandomAccessFile("/proc/meminfo", READ_MODE)) {
            final String line = reader.readLine();
            if (line == null) {
                return null;
            }
            final Matcher matcher = Pattern.compile("(\\d+)").matcher(line);
            return matcher.find() ? Long.valueOf(matcher.group(1)) : null;
        } catch (final Exception e) {
            return null;
        }
    }

    /** Size of the data partition in MB. */
    private static long readTotalDiskSpace() {
        try {
            final StatFs stat = new StatFs(Environment.getDataDirectory().getPath());
            return stat.getBlockSizeLong() * stat.getBlockCountLong() / MEGABYTE;
        } catch (final Exception e) {
            return 0L;
        }
    }

    /** Free space on the data partition in MB. */
    private static long readFreeDiskSpace() {
        try {
            final StatFs stat = new StatFs(Environment.getDataDirectory().getPath());
            return stat.getBlockSizeLong() * stat.getAvailableBlocksLong() / MEGABYTE;
        } catch (final Exception e) {
            return 0L;
        }
    }

    /** One of the device's ids, by kind: "android_id" or "fsuuid". */
    public static class VendorId implements Serializable {

        private static final long serialVersionUID = 1L;

        private final String name;
        private final String value;

        public VendorId(final String name, final String value) {
            this.name = name;
            this.value = value;
        }

        public String getName() {
            return name;
        }

        public String getValue() {
            return value;
        }
    }

    /**
     * The device's random id: 64 random bits in hexadecimal, kept in the app's preferences.
     * SecureRandomIdValidator loads it, creates it when there is none and recreates it when the
     * stored one is malformed; create(Context) runs that check off the main thread at start-up.
     */
    public static class SecureRandomId implements Serializable {

        private static final long serialVersionUID = 1L;

        private static final String PREFERENCES = "devices_sdk_secure_random_id";
        private static final String KEY = "ksuuid";
        private static final int NUM_BITS = 64;
        private static final int RADIX = 16;

        /** A valid id: 1 to 32 letters, digits, '_' or '-'. */
        public static final Pattern ID_PATTERN = Pattern.compile("^[a-zA-Z0-9_-]{1,32}$");

        /** The id in use; empty until it is loaded or created. */
        public static volatile String id;

        private static Context appContext;
        private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();

        private SecureRandomId() {
        }

        /** Keeps the application context and checks the id off the main thread. */
        public static void create(final Context context) {
            setContext(context);
            EXECUTOR.execute(new SecureRandomIdValidator());
        }

        /** The id, loading or creating it first when needed. */
        public static String getValue(final Context context) {
            setContext(context);
            if (TextUtils.isEmpty(id) || !ID_PATTERN.matcher(id).matches()) {
                new SecureRandomIdValidator().run();
            }
            return id;
        }

        /** The stored id, or null when none is stored. */
        public static synchronized String loadId() {
            final SharedPreferences preferences = preferences();
            return preferences == null ? null : stripNewlines(preferences.getString(KEY, null));
        }

        /** Makes a new id, stores it and puts it in use. */
        public static synchronized void createId() {
            id = stripNewlines(new BigInteger(NUM_BITS, new SecureRandom()).toString(RADIX));
            final SharedPreferences preferences = preferences();
            if (preferences != null) {
                preferences.edit().putString(KEY, id).apply();
            }
        }

        /** Forgets the id in use and removes the stored one. */
        public static synchronized void cleanUpKSUUID() {
            id = null;
            final SharedPreferences preferences = preferences();
            if (preferences != null) {
                preferences.edit().remove(KEY).apply();
            }
        }

        /** Replaces the id with a new one. */
        public static synchronized void recreateId() {
            createId();
        }

        private static synchronized void setContext(final Context context) {
            if (appContext == null && context != null) {
                appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
            }
        }

        private static SharedPreferences preferences() {
            final Context context = appContext;
            return context == null ? null : context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
        }

        private static String stripNewlines(final String value) {
            return value == null ? null : value.replace("\n", "");
        }
    }
}
