package com.quanerex.android.flox.networking.factory;

import com.google.gson.Gson;
import com.quanerex.android.flox.engine.flox_models.FloxBrick;
import com.quanerex.android.flox.engine.flox_models.FloxEvent;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import retrofit2.G;
import retrofit2.K;
import retrofit2.converter.gson.a;
import retrofit2.j;
import retrofit2.k;

/**
 * Delegates to the Gson converter only for {@link FloxEvent} and {@link FloxBrick} types.
 */
public final class FloxGsonConverterFactory extends j {
    public final a gsonConverterFactory;

    private FloxGsonConverterFactory(a gsonConverterFactory) {
        this.gsonConverterFactory = gsonConverterFactory;
    }

    public static FloxGsonConverterFactory create(Gson gson) {
        return new FloxGsonConverterFactory(a.d(gson));
    }

    @Override // retrofit2.j
    public final k a(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, G retrofit) {
        // Only FloxEvent and FloxBrick get a converter here; any other type returns null. The same
        // check appears in both methods, so a new type must be added to both.
        if (!K.f(type).equals(FloxEvent.class) && !K.f(type).equals(FloxBrick.class)) {
            return null;
        }
        return this.gsonConverterFactory.a(type, parameterAnnotations, methodAnnotations, retrofit);
    }

    @Override // retrofit2.j
    public final k b(Type type, Annotation[] annotations, G retrofit) {
        // Same type filter as the other method; a type missing from either check is handled by one
        // direction only.
        if (!K.f(type).equals(FloxEvent.class) && !K.f(type).equals(FloxBrick.class)) {
            return null;
        }
        return this.gsonConverterFactory.b(type, annotations, retrofit);
    }
}
