/*
 * Exposes the module's identity as a static constant, copied from the module constants class; the
 * class cannot be instantiated.
 */
package ballerina.protobuf_0046types_0046any._1;

import ballerina.protobuf_0046types_0046any._1.constants.$_module_constants;

import io.ballerina.runtime.api.Module;

public class $_init {

    public static final Module $moduleName = $_module_constants.$module0;

    private $_init() {
    }

}
