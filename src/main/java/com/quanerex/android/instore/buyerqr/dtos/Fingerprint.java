/*
 * Gathers device details for the Device in a card token request: the model and release from Build,
 * a fixed "android" os string, and a list of named vendor ids built in the constructor. The vendor
 * list always starts with android_id, adds serial only when Build.SERIAL is usable, and adds
 * fsuuid from SecureRandomId, which keeps one cached value per process in a static field behind a
 * lock. The Context is transient, so Java serialization leaves it out.
 */
package com.quanerex.android.instore.buyerqr.dtos;

import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;

import com.quanerex.android.commons.serialization.annotations.Model;
import com.quanerex.android.devices_sdk.devices.BdmReader;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.math.BigInteger;
import java.security.SecureRandom;
import java.util.ArrayList;

@Model
public class Fingerprint {

    public static final String FSUUID = "fsuuid";
    private final transient Context context;

    public String model;
    public String os;
    public String systemVersion;
    public ArrayList<VendorId> vendorIds;

    /**
     * context must be assigned before getVendorIds runs, because SecureRandomId uses it to build
     * the storage path.
     */
    public Fingerprint(final Context context) {
        this.context = context;
        this.model = getModel();
        this.os = getOs();
        this.systemVersion = getSystemVersion();
        this.vendorIds = getVendorIds();
    }

    private String getAndroidId() {
        return BdmReader.Companion.getInstance().syncAndroidId();
    }

    public final String getModel() {
        return Build.MODEL;
    }

    public final String getOs() {
        return "android";
    }

    private String getSystemVersion() {
        return Build.VERSION.RELEASE;
    }

    private ArrayList<VendorId> getVendorIds() {

        final ArrayList<VendorId> vendorIds = new ArrayList<>();

        final String androidId = getAndroidId();
        // Added even when the returned id is null or empty, unlike serial and fsuuid, which are
        // filtered.
        vendorIds.add(new VendorId("android_id", androidId));

        final String serial = Build.SERIAL;
        // Skips an empty serial and the literal "unknown". For example, a serial of "unknown"
        // leaves the list with android_id and at most fsuuid.
        if (!TextUtils.isEmpty(serial) && !"unknown".equals(serial)) {
            vendorIds.add(new VendorId("serial", serial));
        }

        final String fsuuid = SecureRandomId.getFsuuid(context);
        if (!TextUtils.isEmpty(fsuuid)) {
            vendorIds.add(new VendorId(FSUUID, fsuuid));
        }

        return vendorIds;
    }

    @Model
    public class VendorId {

        private final String name;
        private final String value;

        public VendorId(final String name, final String value) {
            this.name = name;
            this.value = value;
        }
    }

    public static class SecureRandomId {

        private static String mFSUUID;

        private SecureRandomId() {
        }

        public static String getFsuuid(final Context context) {
            return getValue(context);
        }

        // Reads a random id kept on external storage, creating it on first use; cached after the first read.
        private static String getValue(final Context context) {
            // One lock covers both the null check and the file steps, so two threads cannot both
            // see an empty cache and work on the file at the same time.
            synchronized (String.class) {
                if (mFSUUID == null) {
                    final String path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + context.getPackageName();
                    final File dir = new File(path);
                    final File id = new File(dir, FSUUID);
                    // Any IOException from creating or reading the file is swallowed and leaves
                    // mFSUUID null. getValue then returns null, getVendorIds skips it as empty,
                    // and the next call tries the file again.
                    try {
                        if (!id.exists() && id.getParentFile().mkdirs()) {
                            writeFile(id);
                        }
                        mFSUUID = readFile(id);
                    } catch (final IOException ignored) {
                    }
                }
                return mFSUUID;
            }
        }

        private static String readFile(final File id) throws IOException {
            final RandomAccessFile f = new RandomAccessFile(id, "r");
            final byte[] bytes = new byte[(int) f.length()];
            f.readFully(bytes);
            f.close();
            return new String(bytes);
        }

        private static void writeFile(final File id) throws IOException {
            final FileOutputStream out = new FileOutputStream(id);
            final SecureRandom random = new SecureRandom();

            // Writes a random non-negative 64-bit number as lowercase hex of at most 16 characters
            // with no leading zeros; for example, the value 255 would be stored as "ff".
            out.write(new BigInteger(64, random).toString(16).getBytes());
            out.close();
        }
    }
}
