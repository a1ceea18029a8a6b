/*
 * Tests the module's init on a strand driven by hand. A plain call registers the module with the
 * native side. A yielded strand keeps two frames, and a later call resumes from them. A cancelled
 * strand raises an error. A panic left by a blocking native call is thrown once and then cleared.
 * Each test starts with the registration reset.
 */
package ballerina.protobuf_0046types_0046any._1;

import ballerina.protobuf_0046types_0046any._1.constants.$_module_constants;
import ballerina.protobuf_0046types_0046any._1.frames.$frame$init;
import ballerina.protobuf_0046types_0046any._1.frames.$frame$setProtoTypesAnyModule;

import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.internal.BalEnvironment;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.stdlib.protobuf.nativeimpl.ModuleUtils;

import org.junit.Before;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

public class InitTest {

    private final Strand strand = new Strand();

    @Before
    public void unregister() {
        // The environment carries a null module, so the getter reads null until init registers the
        // module again.
        ModuleUtils.setProtoTypesAnyModule(new BalEnvironment(null, null, null, null));
    }

    @Test
    public void initRegistersTheModule() {
        assertNull(init.init(strand));
        assertTrue(strand.frames.isEmpty());
        assertSame($_module_constants.$module0, ModuleUtils.getProtoTypesAnyModule());
    }

    @Test
    public void yieldSavesBothFramesAndResumeRestoresThem() {
        strand.yielded = true;
        init.init(strand);
        assertEquals(2, strand.frames.size());
        assertEquals(2, strand.resumeIndex);
        // The deque's head holds init's frame and its tail holds the nested registration call's
        // frame, with invocation counts 0 and 1.
        $frame$init outer = ($frame$init) strand.frames.peekFirst();
        $frame$setProtoTypesAnyModule inner = ($frame$setProtoTypesAnyModule) strand.frames.peekLast();
        assertEquals(1, outer.state);
        assertEquals(0, outer.functionInvocation);
        assertEquals("ballerina.protobuf.types.any.1.6.0:init(init.bal:20)", outer.yieldLocation);
        assertEquals(1, inner.state);
        assertEquals(1, inner.functionInvocation);
        assertEquals("ballerina.protobuf.types.any.1.6.0:setProtoTypesAnyModule(init.bal:23)", inner.yieldLocation);

        strand.yielded = false;
        // The registration is cleared before resuming, so the final assertion shows that the
        // resumed call itself sets the module.
        unregister();
        assertNull(init.init(strand));
        assertTrue(strand.frames.isEmpty());
        assertEquals(0, strand.resumeIndex);
        assertEquals(2, strand.functionInvocation);
        assertSame($_module_constants.$module0, ModuleUtils.getProtoTypesAnyModule());
    }

    @Test
    public void cancelledStrandThrowsOnFreshCallAndOnResume() {
        strand.cancel = true;
        // A fresh call on a cancelled strand fails, and its message comes from the
        // cancelled-future error.
        assertTrue(assertThrows(BError.class, () -> init.init(strand)).getMessage().contains("cancelled"));

        Strand yielded = new Strand();
        yielded.yielded = true;
        // This strand now holds saved frames, so the next call checks that cancelling before the
        // resume also throws.
        init.init(yielded);
        yielded.yielded = false;
        yielded.cancel = true;
        assertThrows(BError.class, () -> init.init(yielded));
    }

    @Test
    public void panicFromBlockingNativeCallIsRaisedOnce() {
        BError panic = new BError("native call failed");
        strand.blockedOnExtern = true;
        strand.panic = panic;
        // The strand's own panic object is thrown unchanged, not wrapped.
        assertSame(panic, assertThrows(BError.class, () -> init.init(strand)));
        assertFalse(strand.blockedOnExtern);
        assertNull(strand.panic);
        // Throwing cleared both the flag and the panic, so a second call runs normally and returns
        // null.
        assertNull(init.init(strand));
    }

}
