/*
 * Holds a weakly referenced Context set by init and uses it to drive country configuration
 * classes, located through MockClasses, via Robolectric reflection. Both reflective calls do
 * nothing when those classes cannot be loaded. updateCountry requires init first, since it passes
 * the stored Context; clearInstance drops that Context and clears the current country config.
 */
package com.quanerex.android.commons.utils.generics;

import android.content.Context;

import java.util.Objects;

import java.lang.ref.WeakReference;

import org.robolectric.util.ReflectionHelpers;

@Deprecated
public final class CommonsCoreTestUtils {

    private static final String TAG = "CommonsCoreTestUtils";
    /**
     * A weak reference lets the Context be collected, after which getContext fails just as if init
     * had never been called.
     */
    private static WeakReference<Context> initializedContext;

    private CommonsCoreTestUtils() {
        throw new AssertionError("Can't instantiate an utility class");
    }

    private static Context getContext() {
        if (initializedContext != null && initializedContext.get() != null) {
            return Objects.requireNonNull(initializedContext.get());
        } else {
            throw new AssertionError("Trying to use RestClientTestUtils without calling init(Context) first!");
        }
    }

    public static void init(Context context) {
        initializedContext = new WeakReference<>(context);
    }

    public static void clearInstance() {
        initializedContext = null;
        try {
            ReflectionHelpers.callStaticMethod(MockClasses.getCountryConfigManagerClass(), "clearCurrentCountryConfig");
        } catch (ClassNotFoundException | NoClassDefFoundError e) {
            // do nothing: the mocked classes are not available
        }
    }

    public static void updateCountry(String country) {
        try {
            // Converts the country string with the site id class's static valueOf, then passes
            // that value and the Context to updateCountry.
            ReflectionHelpers.callStaticMethod(MockClasses.getCountryConfigManagerClass(), "updateCountry",
                    new ReflectionHelpers.ClassParameter<>(MockClasses.getSiteIdClass(),
                            ReflectionHelpers.callStaticMethod(MockClasses.getSiteIdClass(), "valueOf", new ReflectionHelpers.ClassParameter<>(String.class, country))),
                    new ReflectionHelpers.ClassParameter<>(Context.class, getContext()));
        } catch (ClassNotFoundException | NoClassDefFoundError e) {
            // do nothing: the mocked classes are not available
        }
    }
}
