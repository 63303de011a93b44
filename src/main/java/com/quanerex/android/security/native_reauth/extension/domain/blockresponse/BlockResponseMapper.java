/*
 * Turns a BlockResponse into an OperationResult: the redirect path is checked for null and
 * emptiness, then parsed with Android's Uri.parse. A good path becomes Success wrapping the Uri.
 * Every other case becomes Failure with a fixed code string, or with the exception's message if
 * parsing throws.
 */
package com.quanerex.android.security.native_reauth.extension.domain.blockresponse;

import android.net.Uri;

import com.quanerex.android.security.native_reauth.commons.OperationResult;
import com.quanerex.android.security.native_reauth.serverside.domain.model.BlockResponse;

/**
 * Static helper only; being abstract, it is never instantiated.
 */
public abstract class BlockResponseMapper {

    /**
     * Returns Failure for a null response, a null path or an empty path. Otherwise it returns
     * Success with the parsed Uri.
     */
    public static OperationResult map(BlockResponse blockResponse) {
        if (blockResponse == null) {
            return new OperationResult.Failure("failure_null_block_response");
        }

        // A null response returned early above, so reading the path here cannot hit a null
        // receiver.
        String redirectPathString = blockResponse.getRedirectPath();
        // Each branch below either returns directly or assigns result, so a null is never
        // returned.
        OperationResult result = null;

        if (redirectPathString != null) {
            if (redirectPathString.length() == 0) {
                // Redirect path is an empty String
                return new OperationResult.Failure("failure_redirect_path_empty");
            }
            try {
                Uri redirectPathUri = Uri.parse(redirectPathString);
                result = new OperationResult.Success<>(redirectPathUri);
            } catch (Exception ex) {
                // Exceptions may carry no message, so the generic failure_uri_parse code keeps
                // Failure from holding a null.
                String message = ex.getMessage();
                if (message == null) {
                    message = "failure_uri_parse";
                }
                result = new OperationResult.Failure(message);
            }
        } else {
            result = new OperationResult.Failure("failure_redirect_path_null");
        }

        return result;
    }

}
