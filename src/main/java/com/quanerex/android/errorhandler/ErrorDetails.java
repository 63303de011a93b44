/*
 * An immutable ErrorModel2 carrying a title and a description, both set once by the constructor.
 */
package com.quanerex.android.errorhandler;

public class ErrorDetails implements ErrorModel2 {

    public final String title;
    public final String description;

    public ErrorDetails(String title, String description) {
        this.title = title;
        this.description = description;
    }
}
