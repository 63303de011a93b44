/*
 * Exposes fixed singleton objects for the icon API. Each nested set class builds its own instance
 * eagerly, and the outer static initializer creates the outer instance and points defaultSet at
 * the default set's instance.
 */
package com.quanerex.android.andes.icons;

public final class AndesIcons {
    public static final AndesIcons instance;
    public static final DefaultIconsSet defaultSet;

    private AndesIcons() {
    }

    public static final class AlternateIconsSet {
        public static final AlternateIconsSet instance = new AlternateIconsSet();

        private AlternateIconsSet() {
        }
    }

    public static final class DefaultIconsSet {
        public static final DefaultIconsSet instance = new DefaultIconsSet();

        private DefaultIconsSet() {
        }
    }

    static {
        instance = new AndesIcons();
        defaultSet = DefaultIconsSet.instance;
    }
}
