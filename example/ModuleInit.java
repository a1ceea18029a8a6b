import ballerina.protobuf_0046types_0046any._1.init;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.stdlib.protobuf.nativeimpl.ModuleUtils;

/**
 * Does the runtime's part: runs the module's init on a strand that yields, then resumes it.
 */
public class ModuleInit {

    public static void main(String[] args) {
        Strand strand = new Strand();
        strand.yielded = true;
        init.init(strand);
        System.out.println("frames saved on yield: " + strand.frames.size());
        strand.yielded = false;
        init.init(strand);
        System.out.println("frames left after resume: " + strand.frames.size());
        System.out.println("module registered: " + ModuleUtils.getProtoTypesAnyModule());
    }

}
