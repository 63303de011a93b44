/*
 * Deserialized status and title of the message returned with a quick-action result.
 */
package com.quanerex.android.discounts.sellers.detail.repository.response;

import com.quanerex.android.commons.serialization.annotations.Model;

@Model
public class SnackbarResponse {

    public String status;
    public String title;
}
