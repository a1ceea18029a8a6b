/*
 * Holds three static Module descriptors, built once by a static initializer when the class loads;
 * $module0 and $module1 describe the same org, module and version, while $module2 describes the
 * protobuf module.
 */
package ballerina.protobuf_0046types_0046any._1.constants;

import io.ballerina.runtime.api.Module;

public class $_module_constants {

    static {
        moduleInit();
    }

    static void moduleInit() {
        $module1 = new Module("ballerina", "protobuf.types.any", "1", false);
        $module2 = new Module("ballerina", "protobuf", "1", false);
        $module0 = new Module("ballerina", "protobuf.types.any", "1", false);
    }

    private $_module_constants() {
    }

    public static Module $module1;

    public static Module $module2;

    public static Module $module0;

}
