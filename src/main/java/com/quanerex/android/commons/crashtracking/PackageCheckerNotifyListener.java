package com.quanerex.android.commons.crashtracking;

import com.bugsnag.android.Event;
import com.bugsnag.android.OnErrorCallback;
import com.quanerex.android.commons.moduletracking.Initiative;
import com.quanerex.android.commons.moduletracking.ModuleTracking;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * This class is used to add custom information to Bugsnag Grouping algorithm
 * and send an initiative for module tracking
 */
public class PackageCheckerNotifyListener implements OnErrorCallback {


    private static final int NUMBER_OF_CAUSES_TO_CYCLE = 5;
    private static final String GROUPING_FILE = "group_file";
    private static final String GROUPING_CONTEXT = "group_context";
    private static final String GROUPING_CLASS_NAME = "group_class_name";
    private static final String GROUPING_ERROR_LINE = "group_error_line";
    private static final String GROUPING_METHOD = "group_method";
    private static final String GROUPING_EXCEPT_NAME = "group_except_name";
    private static final String GROUPING_VALID_PACKAGES = "group_valid_packages";
    private static final String INITIATIVE_INFORMATION = "initiative";
    private static final String DEFAULT_INITIATIVE = "all_else_mobile";
    private static final String DEFAULT_NULL_VALUE = "none";


    /**
     * Packages whose stack frames are never used to build the initiative metadata
     */
    private static final List<String> DENY_LIST = Arrays.asList(
        "com.quanerex.crashtracking_configurer",
        "com.quanerex.android.commons.core.abstractactivity");


    private final List<String> packageNames;
    private final BeforeSend callback;


    /**
     * Default Notify Listener
     * @param packageNames You should add everypackage that we must have crashes from this developeds
     * @param callback This callback can get your module from any classname
     */
    public PackageCheckerNotifyListener(final List<String> packageNames, final BeforeSend callback) {
        this.packageNames = packageNames;
        this.callback = callback;
    }




    /**
     *
     * Add a custom meta grouping data so every exception we have this information melted with
     * @param event This is mandatory for Bugsnag
     * @param detailedException This is used in order to grab initiative information
     */
    private void addInitiativeMetadataInErrorEvent(Event event,
        StackTraceElement detailedException) {
        String context = callback.run(detailedException.getClassName());
        Initiative initiative = ModuleTracking.getTrackingInitiative(detailedException.getClassName());

        // For the default initiative, an existing event context is kept rather than overwritten.
        if (DEFAULT_INITIATIVE.equals(context) && event.getContext() != null) {
            initiative.setBugsnagContext(event.getContext());
        } else {
            event.setContext(context);
            initiative.setBugsnagContext(context);
        }

        initiative.setErrorLine(detailedException.getLineNumber());
        initiative.setMethodName(detailedException.getMethodName());
        initiative.setClassName(detailedException.getClassName());
        initiative.setFileName(detailedException.getFileName());
        // The exception name always comes from the first error, even when the frame came from a
        // cause.
        initiative.setExceptionName(event.getErrors().get(0).getErrorClass());

        // The hash is built from the initiative after all its fields are set, so keep this after
        // the setters.
        event.setGroupingHash(String.valueOf(initiative.hashCode()));
        event.addMetadata("EXTRA", INITIATIVE_INFORMATION, initiative.getId());
        event.addMetadata("EXTRA", GROUPING_METHOD, initiative.getMethodName() == null ? DEFAULT_NULL_VALUE : initiative.getMethodName());
        event.addMetadata("EXTRA", GROUPING_FILE, initiative.getFileName() == null ? DEFAULT_NULL_VALUE : initiative.getFileName());
        event.addMetadata("EXTRA", GROUPING_CLASS_NAME, initiative.getClassName() == null ? DEFAULT_NULL_VALUE : initiative.getClassName());
        event.addMetadata("EXTRA", GROUPING_CONTEXT, initiative.getBugsnagContext() == null ? DEFAULT_NULL_VALUE : initiative.getBugsnagContext());
        event.addMetadata("EXTRA", GROUPING_ERROR_LINE, initiative.getErrorLine());
        event.addMetadata("EXTRA", GROUPING_EXCEPT_NAME, initiative.getExceptionName() != null ? initiative.getExceptionName() : DEFAULT_NULL_VALUE);
    }


    /**
     * Return a matcher with the accepted packages
     * @param detailedClass this is the class the exception happened and we have to know
     *                      if we have or not to create an initiative with ModuleTracking in order
     *                      to send data to our services
     * @return a boolean that gives us the flag we are looking for
     */
    private boolean isValidPackage(final String detailedClass) {
        // A null list accepts nothing.
        if (packageNames == null) {
            return false;
        }
        // The deny list overrides accepted packages, so a denied subpackage is skipped even under
        // an accepted prefix.
        return startsWithList(detailedClass, packageNames) && !startsWithList(detailedClass, DENY_LIST);
    }


    /**
     *
     * @param detailedClass that is the class that start the class
     * @param packageNames that is the list of accepted packages
     * @return If the given class starts with one of the package names
     */
    private boolean startsWithList(String detailedClass, final List<String> packageNames) {

        for (String item : packageNames) {
            if (detailedClass.startsWith(item)) {
                return true;
            }
        }

        return false;
    }



    @Override
    public boolean onError(Event event) {
        // This is added before the early return so every event carries the list or "none".
        event.addMetadata("EXTRA", GROUPING_VALID_PACKAGES, packageNames == null ? DEFAULT_NULL_VALUE : packageNames);

        // With no packages configured, the event is sent unchanged apart from that entry.
        // Returning true keeps the event.
        if (packageNames == null || packageNames.isEmpty()) {
            return true;
        }

        Throwable currentException = event.getOriginalError();
        int cycles = 0;
        // Follows at most five throwables, the original plus four causes. Each later match
        // overwrites the grouping hash and metadata, so the deepest matching cause in range wins.
        while (currentException != null && cycles < NUMBER_OF_CAUSES_TO_CYCLE) {

            for(StackTraceElement name : currentException.getStackTrace()) {
               // Class names are lowercased before matching, so package entries with capitals
               // never match.
               if (isValidPackage(name.getClassName().toLowerCase(Locale.getDefault()))) {
                    addInitiativeMetadataInErrorEvent(event, name);
                    // Only the topmost matching frame of each throwable is used.
                    break;
                }
            }

            currentException = currentException.getCause();
            cycles++;
        }

        return true;
    }
}
