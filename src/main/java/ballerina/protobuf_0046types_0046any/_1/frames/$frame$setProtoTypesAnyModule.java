/*
 * Holds the nested registration call's saved state, kept on the strand across a yield.
 */
package ballerina.protobuf_0046types_0046any._1.frames;

public class $frame$setProtoTypesAnyModule {

    public Object _0;

    public int state;

    public int functionInvocation;

    public String yieldLocation;

    public String yieldStatus;

}
