package com.quanerex.android.commons.utils.logging;

import com.quanerex.android.commons.utils.file.FileDeletionService;

import java.util.Formatter;
import java.util.IllegalFormatException;

/**
 * Util Class to {@link Log} information using different Log Levels.
 */
public class Log {

    /**
     * Enumeration which represents the different levels that can be used by the {@link Log} facility.
     */
    public enum LogLevel {
        /**
         * Lowest level.
         */
        VERBOSE,
        /**
         * Level used to log Debug messages.
         */
        DEBUG,
        /**
         * Level designed for general logging.
         */
        INFO,
        /**
         * Level used to log Warning messages.
         */
        WARNING,
        /**
         * Level used to log Error messages.
         */
        ERROR,
        /**
         * Disables logging completely.
         */
        NONE
    }

    public static Log instance;
    public LogLevel logLevel;

    public Log() {
        logLevel = LogLevel.INFO;
    }

    /**
     * Logs if the level is DEBUG.
     *
     * @param message message to Log.
     */
    public static void debug(final Object message) {
        if (isLoggable(LogLevel.DEBUG)) {
            logTag(message);
        }
    }

    /**
     * Logs if the Error level is used.
     *
     * @param format format String
     * @param args   arguments formatted into the given string
     */
    public static void errorWithFormat(final FileDeletionService tag, final String format, final Object... args) {
        if (isLoggable(LogLevel.ERROR)) {
            logTag(tag);
            format(format, args);
        }
    }

    /**
     * Logs if the Error level is used.
     *
     * @param message message to Log.
     */
    public static void errorWithTag(final Object message) {
        if (isLoggable(LogLevel.ERROR)) {
            logTag(message);
        }
    }
    public static void error(String message){
        if (isLoggable(LogLevel.ERROR)) {
            logTag(message);
        }
    }

    /**
     * Creates a String with the format passed.
     *
     * @param format format String
     * @param args   arguments formatted into the given string
     */
    public static void format(final String format, final Object[] args) {
        try (Formatter formatter = new Formatter()) {
            formatter.format(format, args).toString();
        } catch (IllegalFormatException | IllegalStateException e) {
            e.getMessage();
        }
    }

    /**
     * Limit the Tag of Log.
     *
     * @param message message to Log.
     */
    public static void logTag(final Object message) {
        String tag;
        if (message instanceof String) {
            tag = (String) message;
        } else {
            tag = message.getClass().getSimpleName();
        }

        if (tag.length() > 23) {
            tag = tag.substring(0, 23);
        }
    }

    /**
     * Logs the message under the given tag if the INFO level is used.
     *
     * @param tag     the log tag
     * @param message format String, may be null
     */
    public static void infoMessage(final String tag, final String message) {
        Object[] args = new Object[0];
        if (isLoggable(LogLevel.INFO)) {
            logTag(tag);
            if (message != null) {
                format(message, args);
            }
        }
    }

    public static boolean isLoggable(final LogLevel loggable) {
        final int levelToOrder = loggable.ordinal();

        if (instance == null) {
            instance = new Log();
        }

        return levelToOrder >= instance.logLevel.ordinal();
    }

    @Override
    public String toString() {
        return "Log{" +
            "logLevel=" + logLevel +
            '}';
    }
}
