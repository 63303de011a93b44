/*
 * Eager singleton reached through INSTANCE. The private constructor stops any other instance, and
 * there are no other members.
 */
package com.quanerex.android.instore.framework.ui.utils.mapper;

public final class ResponseMapper {
    public static final ResponseMapper INSTANCE = new ResponseMapper();

    private ResponseMapper() {
    }
}
