// Stand-in for the language runtime's Parameter: only what this project's files call.
package io.ballerina.runtime.api.types;

public class Parameter {
}
