package com.quanerex.android.remote.configuration.keepnite;

import android.content.Context;

import java.util.Map;

import kotlin.ReplaceWith;

import org.jetbrains.annotations.NotNull;

import com.quanerex.android.remote.configuration.keepnite.internal.FlagEvaluation;

/**
 * Evaluates feature flags.
 * <p>
 * It offers a simple method to check if a flag is enabled, and methods to retrieve
 * detailed evaluation results when needed.
 * <p>
 *
 * <h3>Example:</h3>
 * <pre>{@code
 * // Checking a simple boolean flag
 * KeepniteFeatureFlags multiFlagger = ...;
 * boolean isNewFeatureOn = multiFlagger.isFlagEnabled("new_feature_x", false);
 *
 * // Getting a full evaluation object
 * FlagEvaluation evaluation = multiFlagger.getEvaluation("new_feature_x", false);
 * }</pre>
 */
public interface KeepniteFeatureFlags {
    /**
     * The friendly name of this instance.
     *
     * @return the name of the instance
     */
    @NotNull
    public String getName();


    /**
     * Checks the enabled state of a flag, returning a default value if it cannot be evaluated.
     *
     * @param key          The key of the feature flag to evaluate.
     * @param defaultValue The value to return if the flag cannot be evaluated.
     * @return `true` if the flag is enabled, `false` otherwise.
     */
    public boolean isFlagEnabled(@NotNull final String key, final boolean defaultValue);


    /**
     * Retrieves the detailed evaluation object for a given feature flag.
     * <p>
     * Prefer use the getFlagResult
     *
     * @param key          The key of the feature flag to evaluate.
     * @param defaultValue The default value to be included in the `FlagEvaluation` result in case of failure.
     * @return A {@link FlagEvaluation} object containing the full context of the evaluation.
     */
    @NotNull
    public FlagEvaluation getEvaluation(@NotNull final String key, final boolean defaultValue);

    /**
     * Retrieves the result of an evaluation of a given feature flag
     *
     * @param key          The key of the feature flag to evaluate.
     * @param defaultValue The default value to be included in the `FlagResult` result in case of failure.
     * @return A {@link FlagResult} object with the result of the evaluation.
     */
    @NotNull
    public FlagResult getFlagResult(@NotNull final String key, final boolean defaultValue);


    /**
     * Deprecated: use {@link #isFlagEnabled(String, boolean)} instead.
     */
    @kotlin.Deprecated(message = "use get without context param",
            replaceWith = @ReplaceWith(expression = "isFlagEnabled(flag, defaultValue)", imports = {})
    )
    public boolean isFlagEnabled(
            @NotNull final Context context,
            @NotNull final String key,
            final boolean defaultValue
    );




    /**
     * Gets a map with all the flags known in this instance with their boolean value.
     *
     * @return A map with all the flags
     */
    @NotNull
    public Map<String, Boolean> getAllFeatureFlags();
}
