/*
 * Supplies the Logger2 that hosts hand to managers and codecs.
 */
package com.gallavik.ccmmexicanspecialization;

public interface LoggerProvider2 {
    Logger2 getLogger();
}
