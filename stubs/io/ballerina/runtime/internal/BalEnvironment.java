// Stand-in for the language runtime's BalEnvironment, handed to a native function.
package io.ballerina.runtime.internal;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.scheduling.Strand;

public class BalEnvironment {

    private final Module currentModule;

    public BalEnvironment(Strand strand, Module currentModule, String funcName, Parameter[] funcParams) {
        this.currentModule = currentModule;
    }

    public Module getCurrentModule() {
        return currentModule;
    }

}
