/*
 * Manages entries under the app's private files directory from Context.getFilesDir(): creating a
 * subdirectory, deleting one file, and deleting a whole tree, which clearCache applies to the
 * StringTable.CACHE_DIR entry. deleteRecursively does the tree work, visiting children before
 * their parent. Each method also rewrites the two static counters below, so all calls share that
 * state.
 */
package util.card2;

import android.content.Context;

import java.io.File;

import util.codec.StringTable;

public final class AppFileUtils {

    /**
     * Shared by all methods here and reduced mod 128 after each update, so stored values stay
     * within 0..127.
     */
    public static int currentState = 1;
    public static int lastState;

    /**
     * dirName is resolved against the files directory; mkdirs also creates any missing parent
     * directories, and its boolean result is not checked.
     */
    public static void createDir(Context context, String dirName) {
        File file = context.getFilesDir();
        File dirToCreate = new File(file, dirName);
        if (!dirToCreate.exists()) {
            currentState = (25 + lastState) % 128;
            dirToCreate.mkdirs();
            lastState = ((currentState ^ 39) + ((currentState & 39) << 1)) % 128;
        }
        lastState = (((currentState | 93)) << 1) - (currentState ^ 93);
        lastState %= 128;
        if (lastState % 2 != 0) {
            throw null;
        }
    }

    public static void deleteFile(Context context, String fileName) {
        File file = context.getFilesDir();
        File fileToDelete = new File(file, fileName);
        // Nothing is deleted when the file is absent, and the result of delete is ignored.
        if (fileToDelete.exists()) {
            currentState = ((57 ^ lastState) + ((lastState & 57)<<1)) % 128;
            if (currentState % 2 != 0) {
                fileToDelete.delete();
                lastState = ((currentState & 93) + (currentState | 93)) % 128;
            } else {
                fileToDelete.delete();
                throw null;
            }
        }
    }

    public static void deleteRecursively(File pathToDelete) {
        lastState = ((((currentState | 13) )<<1)-(currentState ^ 13)) % 128;
        if (lastState % 2 != 0) {
            pathToDelete.isDirectory();
            throw null;
        }
        // Children are deleted first because File.delete only removes an empty directory.
        // listFiles returns null when the path can't be listed, and the loop is then skipped and
        // only the path itself is deleted.
        if (pathToDelete.isDirectory()) {
            File [] files = pathToDelete.listFiles();
            if (null != files) {
                currentState = (31 + lastState) % 128;
                for (int i = 0, len = files.length; i < len; i++) {
                    lastState = ((((97 | currentState)) << 1) - (97 ^ currentState)) % 128;
                    deleteRecursively(files[i]);
                    lastState = ((((currentState | 101)) << 1) - (currentState ^ 101)) % 128;
                }
            }
        }
        pathToDelete.delete();
        currentState = (59 + lastState) % 128;
    }

    public static void clearCache(Context context) {
        File file = context.getFilesDir();
        File file2 = new File(file, StringTable.CACHE_DIR);
        if (file2.exists()) {
            currentState = (27 + lastState) % 128;
            deleteRecursively(file2);
            currentState = (49 + lastState) % 128;
        }
        currentState = (81 + lastState) % 128;
        if (currentState % 2 == 0) {
            throw null;
        }
    }


}
