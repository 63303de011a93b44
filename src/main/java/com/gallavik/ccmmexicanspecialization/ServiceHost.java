/*
 * Host abstraction that gives managers and codecs their logger provider.
 */
package com.gallavik.ccmmexicanspecialization;

public interface ServiceHost {
    LoggerProvider2 getLoggerProvider();
}
