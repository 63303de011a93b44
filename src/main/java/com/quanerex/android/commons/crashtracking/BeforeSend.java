package com.quanerex.android.commons.crashtracking;

/**
 * Gives the module context for a class name before an error report is sent.
 */
public interface BeforeSend {
    /**
     * @param className the class name from the top stack frame of the reported error
     * @return the context written to the report
     */
    String run(String className);
}
