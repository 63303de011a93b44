/*
 * Lets Retrofit use Gson only for request and response bodies whose raw type is FloxEvent or
 * FloxBrick. For every other type, both converter methods return null, which makes Retrofit ask
 * the next factory in its list. The wrapped Gson factory is built once in create and does all the
 * actual conversion.
 */
package com.quanerex.android.flox.networking.factory;

import com.google.gson.Gson;
import com.quanerex.android.flox.engine.flox_models.FloxBrick;
import com.quanerex.android.flox.engine.flox_models.FloxEvent;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.Converter;

/**
 * Delegates to the Gson converter only for {@link FloxEvent} and {@link FloxBrick} types.
 */
public final class FloxGsonConverterFactory extends Converter.Factory {
    public final GsonConverterFactory gsonConverterFactory;

    private FloxGsonConverterFactory(GsonConverterFactory gsonConverterFactory) {
        this.gsonConverterFactory = gsonConverterFactory;
    }

    /**
     * Only way to construct the factory; the given Gson instance configures every conversion it
     * delegates.
     */
    public static FloxGsonConverterFactory create(Gson gson) {
        return new FloxGsonConverterFactory(GsonConverterFactory.create(gson));
    }

    @Override // retrofit2.Converter.Factory
    public final Converter requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        // The check uses the raw type, so a parameterized type such as a List of FloxEvent has raw
        // type List and is declined.
        if (!getRawType(type).equals(FloxEvent.class) && !getRawType(type).equals(FloxBrick.class)) {
            return null;
        }
        return this.gsonConverterFactory.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit);
    }

    @Override // retrofit2.Converter.Factory
    public final Converter responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        if (!getRawType(type).equals(FloxEvent.class) && !getRawType(type).equals(FloxBrick.class)) {
            return null;
        }
        return this.gsonConverterFactory.responseBodyConverter(type, annotations, retrofit);
    }
}
