/*
 * Starts ShortcutInfo builders under fixed IDs, sets an EditorInfo's accepted content MIME types,
 * and forwards shortcut lists to ShortcutManager unchanged.
 */
package androidx.core.content.pm;

import android.content.Context;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.view.inputmethod.EditorInfo;

import com.quanerex.android.instore.scanner.ui.ScannerShortcutFlowActivity;

import java.util.List;

public abstract class ShortcutUtils {
    public static ShortcutInfo.Builder createNfcShortcutBuilder(Context context) {
        // ShortcutManager identifies shortcuts by this ID, so every builder from here describes
        // the same NFC shortcut and a later update replaces it.
        return new ShortcutInfo.Builder(context, "nfc_shortcut");
    }

    public static ShortcutInfo.Builder createScannerShortcutBuilder(ScannerShortcutFlowActivity scannerShortcutFlowActivity) {
        return new ShortcutInfo.Builder(scannerShortcutFlowActivity, "scannerShortcut");
    }

    public static void setContentMimeTypes(EditorInfo editorInfo, String[] strArr) {
        editorInfo.contentMimeTypes = strArr;
    }

    public static void addDynamicShortcuts(ShortcutManager shortcutManager, List list) {
        shortcutManager.addDynamicShortcuts(list);
    }

    public static void updateShortcuts(ShortcutManager shortcutManager, List list) {
        shortcutManager.updateShortcuts(list);
    }
}
