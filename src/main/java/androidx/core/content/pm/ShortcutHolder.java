/*
 * Abstract base with one empty concrete subclass; neither declares members.
 */
package androidx.core.content.pm;

public abstract class ShortcutHolder {

    public static class Impl extends ShortcutHolder {
    }
}
