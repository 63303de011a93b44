/*
 * A service error entry with an item id, a type and display text.
 */
package com.quanerex.android.discounts.sellers.creation.repository.response;

import com.quanerex.android.commons.serialization.annotations.Model;

@Model
public class ErrorItemResponse {
    public String id;
    public String type;
    public String text;
}
