/*
 * Describes a phone-number validation step: the phone with its country code and international and
 * national formats, the suggested, available and chosen delivery channels, the expected code
 * length, and a minimum and maximum animation duration.
 */
package com.quanerex.android.login.api.data;

import com.google.gson.annotations.SerializedName;
import com.quanerex.android.commons.serialization.annotations.Model;

import java.io.Serializable;
import java.util.List;

@Model
public class PhoneValidationResource extends Resource implements Serializable {

    @Model
    public static class Formatting {
        public String international;
        public String national;
    }

    @Model
    public static class Phone {
        public String number;
        @SerializedName("country_code")
        public String countryCode;
        public Formatting formatting;
    }

    @Model
    public static class Duration {
        /**
         * Primitive ints default to 0 when the JSON omits them; codeLength behaves the same way.
         */
        public int min;
        public int max;
    }

    @Model
    public static class Animation {
        public Duration duration;
    }

    public String id;
    @SerializedName("user_identifier")
    public String userIdentifier;
    public String flow;
    public Phone phone;
    @SerializedName("suggested_channel")
    public String suggestedChannel;
    @SerializedName("available_channels")
    public List<String> availableChannels;
    public String channel;
    @SerializedName("code_length")
    public int codeLength;
    public Animation animation;
}
