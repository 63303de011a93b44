/*
 * Error-logging callback taking a tag, the originating class and an exception.
 */
package com.gallavik.ccmmexicanspecialization;

public interface Logger2 {
    void logError(String tag, Class origin, Exception e);
}
