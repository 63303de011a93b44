/*
 * Keeps a JSON object in a file under the app's files directory, inside
 * StringTable.STORE_DIRECTORY, and gives string and integer access to it. The constructor either
 * decodes a starting JSON text when the file is absent or reads and parses the existing file. If
 * that fails, json stays null: hasKey then returns false, getString returns null, and putInt and
 * save leave the file untouched. putInt stores numbers as strings, and getInt parses them back
 * through parseIntOr. Changes live only in memory until save rewrites the whole file, and the
 * static counters are shared by all instances.
 */
package util.store2;

import android.content.Context;
import android.view.KeyEvent;
import android.widget.ExpandableListView;


import java.io.BufferedReader;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;

import org.json.JSONException;
import org.json.JSONObject;

import util.card2.AppFileUtils;
import util.codec.StringTable;
import util.codec6.BitPermuter;

public class JsonStore {

    // Key used by decode().
    public static long decodeKey;
    // Obfuscation state counters.
    public static int flowCounter;
    public static int decodeState;
    public static int storeVersion;
    public static int flowSeed;

    public final String filePath;
    public final JSONObject json;

    static {
        flowSeed = 1;
        decodeState = 1;
        initKey();
        storeVersion = 607000;
        // Runs after initKey while flowCounter still holds its default 0, so flowSeed becomes 111.
        flowSeed = (flowCounter + 111) % 128;
    }

    public static void initKey() {
        decodeKey = 4635360297209028839L;
    }

    // Decodes an obfuscated string into out[0].
    public static void decode(String val, int variant, Object[] out) {
        // The first four decoded characters act as a repeating key. Each later character i is
        // XORed with decoded[i % 4] and with (i - 4) times the mixed key, and only the characters
        // from index 4 onward are returned.
        char[] chars = val.toCharArray();
        BitPermuter permuter = new BitPermuter();
        // permute reorders the input using the mixed key and the variant before the XOR pass.
        char[] decoded = BitPermuter.permute(decodeKey ^ 0x6c7d4c259ae5f828L, chars, variant);
        permuter.index = 4;
        while (true) {
            int i = permuter.index;
            if (i >= decoded.length) {
                break;
            }
            int state = (decodeState + 43) % 128;
            int position = permuter.offset = i - 4;
            decoded[i] = (char) (decoded[i] ^ decoded[i % 4] ^ position * (decodeKey ^ 0x6c7d4c259ae5f828L));
            i++;
            permuter.index = i;
            decodeState = (state + 19) % 128;
        }
        out[0] = new String(decoded, 4, decoded.length - 4);
    }

    /**
     * Returns the fallback i when s is null or not a valid int, so "42" gives 42 while "4x" or ""
     * gives i.
     */
    public static int parseIntOr(String s, int i) {
        int seed = flowSeed;
        flowCounter = (seed + 51) % 128;
        if (s == null) {
            seed += 85;
            flowCounter = seed % 128;
            return i;
        }
        int parseInt;
        try {
            parseInt = Integer.parseInt(s);
        } catch (Exception e) {
            return i;
        }
        int state = flowSeed + 13;
        flowCounter = state % 128;
        if (state % 2 != 0) {
            int ignored = 10 / 0;
        }
        return parseInt;
    }

    /**
     * ensureDirectory is called first so the folder exists before the path is built and used.
     */
    public JsonStore(Context mCtx, String filename) {
        AppFileUtils.ensureDirectory(mCtx, StringTable.STORE_DIRECTORY);
        File filesDir = mCtx.getFilesDir();
        StringBuilder builder = new StringBuilder().append(filesDir.getAbsolutePath());
        String separator = File.separator;
        // The resulting path is filesDir/STORE_DIRECTORY/filename.
        this.filePath = unnamed.StringConcat.concat(builder.append(separator), StringTable.STORE_DIRECTORY, separator, filename);
        // Existence is checked only once here, so a file that save creates later is read only by a
        // new instance.
        boolean createNew = !new File(filePath).exists();
        JSONObject jObj = null;
        try {
            if (createNew) {
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                // variant is the sign of the packed position plus one, giving 0, 1 or 2.
                int variant = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 1;
                Object[] out2 = new Object[1];
                decode("", variant, out2);
                // The starting object is parsed from decoded text and is not written to disk until
                // save is called.
                jObj = new JSONObject(((String) out2[0]).intern());
            } else {
                String filedata = readFile();
                jObj = new JSONObject(filedata);
            }
        } catch (JSONException | IOException e) {
            // json stays null when the file can't be read or parsed.
        }
        this.json = jObj;
    }

    /**
     * Reads the whole file with the default charset. readLine strips line terminators, and each
     * line is appended after the decoded prefix instead.
     */
    public final String readFile() throws IOException {
        String str;

        FileInputStream in = null;
        try {
            in = new FileInputStream(filePath);
            InputStreamReader inputStreamReader = new InputStreamReader(in);
            BufferedReader reader = new BufferedReader(inputStreamReader);
            StringBuilder sb = new StringBuilder();
            flowCounter = (flowSeed + 51) % 128;
            String line;

            while ((line = reader.readLine()) != null) {
                Object[] out = new Object[1];
                // The prefix is decoded again on each pass of the loop, and getDeadChar(0,0) plus
                // one sets its variant.
                decode("", KeyEvent.getDeadChar(0,0) + 1, out);
                String prefix = ((String) out[0]).intern();
                sb.append(prefix);
                sb.append(line);
            }

            // Closing the reader also closes in, and closing a FileInputStream a second time in
            // closeQuietly has no effect.
            inputStreamReader.close();
            str = sb.toString();
        } catch (Throwable e) {
            // On any failure the stream is closed before the exception is rethrown.
            if (in != null) {
                closeQuietly(in);
            }
            throw e;
        }
        int state = flowSeed + 71;
        flowCounter = state % 128;
        if (state % 2 != 0) {
            closeQuietly(in);
            throw null;
        }
        closeQuietly(in);
        return str;
    }

    /**
     * Returns null when json is null, the key is absent or get fails. Values written by putInt are
     * strings, so the cast holds for them.
     */
    public final String getString(String key) {
        flowSeed = (flowCounter + 59) % 128;
        JSONObject obj = this.json;

        if (obj == null) {
            return null;
        }
        else if (!hasKey(key)) {
            int state = flowCounter + 97;
            flowSeed = state % 128;
            if (state % 2 == 0) {
                throw null;
            }
            return null;
        }
        else {
            String value;
            try {
                value = (String) obj.get(key);
            } catch (JSONException e) {
                value = null;
            }
            return value;
        }
    }

    /**
     * Replaces the whole file with json.toString() and returns without touching the file when json
     * is null.
     */
    public void save() throws IOException {
        int seed = flowSeed;
        flowCounter = (seed + 65) % 128;
        JSONObject jObj = json;
        if (jObj == null) {
            seed += 95;
            flowCounter = seed % 128;
            return;
        }

        FileOutputStream out = null;
        try {
            out = new FileOutputStream(filePath);
            OutputStreamWriter outputWriter = new OutputStreamWriter(out);
            outputWriter.write(jObj.toString());
            // Closing the writer flushes its buffer, and without this the written text could be
            // lost.
            outputWriter.close();
        } catch (Throwable e) {
            if (out != null) {
                closeQuietly(out);
                flowCounter = (flowSeed + 91) % 128;
            }
            throw e;
        }
        closeQuietly(out);
        flowCounter = (flowSeed + 75) % 128;
    }

    /**
     * Stores the number as its decimal string, so 7 becomes "7" and getInt is needed to read it
     * back as an int.
     */
    public void putInt(String key, int value) throws JSONException {
        String withVal = ("" + value + "");
        int counter = flowCounter;
        flowSeed = (counter + 57) % 128;
        JSONObject obj = this.json;
        if (obj == null) {
            counter += 15;
            flowSeed = counter % 128;
            if (counter % 2 == 0) {
                int ignored = 65 / 0;
            }
        } else {
            // put replaces any existing value stored under the same key.
            obj.put(key, withVal);
        }
        flowSeed = (flowCounter + 107) % 128;
    }

    /**
     * Returns false rather than throwing when json is null.
     */
    public boolean hasKey(String key) {
        int seed = flowSeed;
        flowCounter = (seed + 79) % 128;
        JSONObject obj = json;

        if (obj == null) {
            seed += 69;
            flowCounter = seed % 128;
            return false;
        }
        else {
            boolean hk;

            hk = obj.has(key);
            return hk;
        }
    }

    /**
     * Gets the text through getString and parses it with parseIntOr, so a missing key or a
     * non-numeric value yields defaultValue.
     */
    public int getInt(String key, int defaultValue) {
        int state = flowCounter + 19;
        flowSeed = state % 128;
        int parity = state % 2;
        String value = getString(key);
        if (parity == 0) {
            parseIntOr(value, defaultValue);
            throw null;
        }
        int result = parseIntOr(value, defaultValue);
        int next = flowCounter + 103;
        flowSeed = next % 128;
        if (next % 2 == 0) {
            int ignored = 46 / 0;
        }
        return result;
    }

    /**
     * A null argument skips close, and an IOException from close is caught and not rethrown.
     */
    public static void closeQuietly(Closeable closeable) {
        int state = flowSeed + 85;
        flowCounter = state % 128;
        if (state % 2 != 0) {
            throw null;
        }
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ex) {
                ex.getMessage();
                return;
            }
            flowSeed = (flowCounter + 1) % 128;
        }
    }
}
