// Stand-in for the language runtime's ErrorUtils: only what this project's files call.
package io.ballerina.runtime.internal;

import io.ballerina.runtime.api.values.BError;

public class ErrorUtils {

    private ErrorUtils() {
    }

    public static BError createCancelledFutureError() {
        return new BError("future is cancelled");
    }

}
