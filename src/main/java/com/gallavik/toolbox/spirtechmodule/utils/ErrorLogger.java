/*
 * Reports errors by printing the exception's stack trace; logError also builds a tag from the
 * class and method, and a message from the identity and exception text.
 */
package com.gallavik.toolbox.spirtechmodule.utils;

public class ErrorLogger {
    public static void appendSpaces(int spaces) {
        String  empty = "";
        if ((spaces < 100) && (spaces > 0)) {
            for (int i=0; i<spaces; i++) {
                empty += " ";
            }
        }
    }

    public ErrorLogger() {
    }

    /**
     * A null cls or xeption throws NullPointerException before anything is printed.
     */
    public static void logError(String method, Class cls, Exception xeption, String indentity) {
        String tag = "Xep{com}" +  cls.getSimpleName() + " " + method;

        String message = indentity;

        if (xeption.getMessage() != null) {
            message += (" " + xeption.getMessage());
        }
        else {
            message += " Xeption with no messages " + xeption;
        }

        xeption.printStackTrace();
    }
}
