package com.quanerex.android.commons.logging;

import java.util.Formatter;
import java.util.IllegalFormatException;

/**
 * Logging facility
 */
public class Log {
    /**
     * Shared instance read by every static call. It is created lazily by isLoggable at INFO and
     * stays null until the first check.
     */
    public static Log instance;
    public LogLevel logLevel;

    /**
     * Creates a logger at {@link LogLevel#INFO} level.
     */
    public Log() {
        logLevel = LogLevel.INFO;
    }

    /**
     * Prepares the tag of a debug message when the debug level is loggable.
     *
     * @param message the tag to include on the log message.
     */
    public static void debug(Object message) {
        if (isLoggable(LogLevel.DEBUG)) {
            prepareTag(message);
        }
    }

    /**
     * Prepares the tag of a debug message when the debug level is loggable.
     *
     * @param tag     the tag to include on the log message.
     * @param message the message to log.
     */
    public static void debug(Object tag, Object message) {
        if (isLoggable(LogLevel.DEBUG)) {
            prepareTag(tag);
        }
    }

    /**
     * Prepares the tag of a debug message when the debug level is loggable.
     *
     * @param message the tag to include on the log message.
     */
    public static void debugSecondary(Object message) {
        if (isLoggable(LogLevel.DEBUG)) {
            prepareTag(message);
        }
    }

    /**
     * Prepares the tag of an error message when the error level is loggable.
     *
     * @param message the tag to include on the log message.
     */
    public static void error(Object message) {
        if (isLoggable(LogLevel.ERROR)) {
            prepareTag(message);
        }
    }

    /**
     * Prepares the tag of an error message when the error level is loggable.
     *
     * @param tag     the tag to include on the log message.
     * @param message the message of the error.
     */
    public static void error(Object tag, Object message) {
        if (isLoggable(LogLevel.ERROR)) {
            prepareTag(tag);
        }
    }

    /**
     * Prepares the tag of an error message when the error level is loggable.
     *
     * @param tag       the tag to include on the log message.
     * @param message   the message of the error.
     * @param throwable the error that was caught.
     */
    public static void error(Object tag, String message, Throwable throwable) {
        if (isLoggable(LogLevel.ERROR)) {
            prepareTag(tag);
        }
    }

    /**
     * Prepares the tag of an error message when the error level is loggable.
     *
     * @param message the tag to include on the log message.
     */
    public static void errorSecondary(Object message) {
        if (isLoggable(LogLevel.ERROR)) {
            prepareTag(message);
        }
    }

    /**
     * Formats the message as the formatter does with format strings.
     *
     * @param message the message containing the format placeholders.
     * @param args    the format placeholders to be filled by objects.
     */
    public static void format(String message, Object[] args) {
        // IllegalFormatException covers bad or unmatched placeholders. These and
        // IllegalStateException are swallowed, so a malformed message never escapes.
        try (Formatter formatter = new Formatter()) {
            formatter.format(message, args).toString();
        } catch (IllegalFormatException | IllegalStateException exception) {
            exception.getMessage();
        }
    }

    /**
     * Prepares the tag and formats the message of an information message when the info level is loggable.
     *
     * @param tag the tag to be included on the log message.
     * @param message the message with placeholders to better build it.
     */
    public static void info(Object tag, String message) {
        // Always empty, so any placeholder other than %% or %n fails with a missing argument,
        // which format catches.
        Object[] args = new Object[0];
        if (isLoggable(LogLevel.INFO)) {
            prepareTag(tag);

            // Formatter does not accept a null format string, so a null message is skipped here.
            if (message != null) {
                format(message, args);
            }
        }
    }

    /**
     * Checks if the current {@link com.quanerex.android.commons.logging.Log.LogLevel} is loggable.
     *
     * @param logLevel the level at which the message will be shown.
     * @return the boolean result of the check.
     */
    public static boolean isLoggable(LogLevel logLevel) {
        // Severity is the declaration order in LogLevel, so reordering its constants changes which
        // calls pass.
        final int loggerLevelInt = logLevel.ordinal();
        if (instance == null) {
            instance = new Log();
        }
        final int currentLevelInt = instance.logLevel.ordinal();
        // A call passes when its level is at or above the current one. With INFO (ordinal 2),
        // DEBUG (1) is dropped and WARNING (3) passes. With NONE (5), only a NONE check passes.
        return loggerLevelInt >= currentLevelInt;
    }

    /**
     * Prepares the tag: the string itself or the simple class name of the object.
     *
     * @param tag the tag to be transformed.
     */
    public static void prepareTag(Object tag) {
        String tagTmp;

        if(tag instanceof String) {
            tagTmp = (String)tag;
        } else {
            // A null tag is not a String, so it reaches this line and throws NullPointerException.
            tagTmp = tag.getClass().getSimpleName();
        }

        //Capped to 23 characters.
        if (tagTmp.length() > 23) {
            tagTmp = tagTmp.substring(0, 23);
        }
    }

    /**
     * Prepares the tag of a warning message when the warning level is loggable.
     *
     * @param message the tag to include on the log message.
     */
    public static void warning(Object message) {
        if (isLoggable(LogLevel.WARNING)) {
            prepareTag(message);
        }
    }

    /**
     * Prepares the tag of a warning message when the warning level is loggable.
     *
     * @param message the tag to include on the log message.
     */
    public static void warningSecondary(Object message) {
        if (isLoggable(LogLevel.WARNING)) {
            prepareTag(message);
        }
    }

    @Override
    public String toString() {
        return "Log{" +
                "logLevel=" + logLevel +
                '}';
    }

    /**
     * The ordinal order defines severity, from most verbose to silent.
     */
    public enum LogLevel {
        VERBOSE,
        DEBUG,
        INFO,
        WARNING,
        ERROR,
        NONE
    }
}
