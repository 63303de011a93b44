/*
 * Deserialized reply to a pause or resume call: a snackbar message and the updated campaign
 * detail.
 */
package com.quanerex.android.discounts.sellers.detail.repository.response;

import com.quanerex.android.commons.serialization.annotations.Model;

@Model
public class QuickActionResultResponse {
    public SnackbarResponse actionResult;
    public CampaignDetailResponse content;
}
