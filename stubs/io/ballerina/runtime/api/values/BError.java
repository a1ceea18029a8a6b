// Stand-in for the language runtime's BError, the error that a panic throws.
package io.ballerina.runtime.api.values;

public class BError extends RuntimeException {

    public BError(String message) {
        super(message);
    }

}
