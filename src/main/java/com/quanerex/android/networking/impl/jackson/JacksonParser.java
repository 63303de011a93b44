/*
 * Converts between JSON text and Java objects through one configured Jackson ObjectMapper,
 * matching camelCase Java properties to snake_case JSON keys.
 */
package com.quanerex.android.networking.impl.jackson;

import com.quanerex.android.networking.common.Parser;
import com.quanerex.android.networking.common.ParsingException;

import java.io.IOException;
import java.text.SimpleDateFormat;

import org.codehaus.jackson.map.DeserializationConfig;
import org.codehaus.jackson.map.ObjectMapper;
import org.codehaus.jackson.map.PropertyNamingStrategy;
import org.codehaus.jackson.map.annotate.JsonSerialize;

public class JacksonParser implements Parser {
    ObjectMapper mapper = new ObjectMapper();

    public JacksonParser() {
        // For example, a property firstName is read from and written as "first_name".
        mapper.setPropertyNamingStrategy(new PropertyNamingStrategy.LowerCaseWithUnderscoresStrategy());
        // Extra JSON fields are ignored instead of failing the read.
        mapper.configure(DeserializationConfig.Feature.FAIL_ON_UNKNOWN_PROPERTIES, false);
        mapper.configure(DeserializationConfig.Feature.USE_ANNOTATIONS, true);
        // Null-valued properties are left out of written JSON.
        mapper.setSerializationInclusion(JsonSerialize.Inclusion.NON_NULL);
    }

    public JacksonParser(SimpleDateFormat sdf) {
        this();
        // Applies the given format to Date values on top of the default setup.
        mapper.setDateFormat(sdf);
    }

    @Override
    public Object fromString(String body, Class type) throws ParsingException {
        try {
            return mapper.readValue(body, type);
        } catch (IOException e) {
            throw new ParsingException(e);
        }
    }

    @Override
    public String toString(Object obj) {
        try {
            return mapper.writeValueAsString(obj);
        } catch (IOException e) {
            // Thrown here with no throws clause, so ParsingException is unchecked; both methods
            // report failures this way.
            throw new ParsingException(e);
        }
    }
}
