package io.ballerina.stdlib.protobuf.nativeimpl;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.internal.BalEnvironment;

/**
 * Native side of the protobuf.types.any module: keeps the module that its init registered.
 */
public class ModuleUtils {

    private static Module protoTypesAnyModule;

    private ModuleUtils() {
    }

    public static void setProtoTypesAnyModule(BalEnvironment env) {
        protoTypesAnyModule = env.getCurrentModule();
    }

    public static Module getProtoTypesAnyModule() {
        return protoTypesAnyModule;
    }

}
