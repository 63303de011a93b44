/*
 * Builds a single sample wrapper for previews from inline JSON. The JSON describes a secondary
 * card whose content is a container holding two text components and a badge pill. The parse runs
 * once at class initialization, so malformed JSON or a missing type field makes the class load
 * fail.
 */
package com.quanerex.android.mp_home.sections.fujisdui.fake;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.quanerex.android.mp_home.sections.fujisdui.data.FujiSDUIWrapper;

public abstract class FujiSampleData {
    public static final FujiSDUIWrapper secondaryCardComplex;

    static {
        JsonObject asJsonObject = JsonParser.parseString("{\n  \"type\": \"card\",\n  \"id\": \"secondary_card_complex\",\n  \"params\": {\n    \"type\": \"secondary\",\n    \"content\": {\n      \"type\": \"container\",\n      \"id\": \"container_1\",\n      \"params\": {\n        \"spacing\": \"spacing300\",\n        \"components\": [\n          {\n            \"type\": \"text\",\n            \"id\": \"text_secondary_title\",\n            \"params\": {\n              \"text\": \"Secondary Card with Content\",\n              \"typography\": \"headingSmall\"\n            }\n          },\n          {\n            \"type\": \"text\",\n            \"id\": \"text_secondary_description\",\n            \"params\": {\n              \"text\": \"This is a secondary card with multiple components inside to showcase the flexibility of the card component.\",\n              \"typography\": \"bodyMediumDefault\"\n            }\n          },\n          {\n            \"type\": \"badge_pill\",\n            \"id\": \"badge_1\",\n            \"params\": {\n              \"text\": \"New Feature\"\n            }\n          }\n        ]\n      }\n    }\n  }\n}").getAsJsonObject();
        // Only the top-level type string and the params element are kept. The JSON's own id is
        // dropped and a separate preview id is supplied instead, and the last wrapper argument is
        // left null.
        String asString = asJsonObject.get("type").getAsString();
        secondaryCardComplex = new FujiSDUIWrapper("secondary_card_complex_preview_id", asString, asJsonObject.get("params"), null);
    }
}
