/*
 * Builds the parameter map for the question flow from two sources: the item id comes from the deep
 * link path, and the question text comes from the JSON payload read into a Message.
 */
package com.quanerex.android.registration.core.deeplink.strategies;

import com.quanerex.android.commons.serialization.Serializer;
import com.quanerex.android.commons.serialization.annotations.Model;

import java.util.HashMap;
import java.util.Map;

public class QuestionParserStrategy implements ParserStrategy {

    @Override
    public Map<String, String> parse(String deepLink, String payload) {
        String itemUrl = deepLink.split("/")[2];
        Message message = (Message) Serializer.getInstance().deserialize(payload, Message.class);
        Map<String, String> parsed = new HashMap<>();
        parsed.put("item_id", itemUrl);
        parsed.put("question", message.text);
        parsed.put("flow", "question");
        return parsed;
    }

    @Model
    static class Message {
        String text;

        @Override
        public String toString() {
            return "Message{" +
                    "text='" + text + '\'' +
                    '}';
        }
    }
}
