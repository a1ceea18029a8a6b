/*
 * Runs module initialization: init calls setProtoTypesAnyModule, which passes a BalEnvironment to
 * ModuleUtils.setProtoTypesAnyModule. Both functions are resumable state machines on a Strand.
 * When the strand yields, each pushes a frame holding its state and result and increments
 * resumeIndex. When re-entered with resumeIndex above zero, each pops that frame and continues
 * from the saved state. Frames come off in reverse order, so init's frame, pushed last, is
 * restored first, and then setProtoTypesAnyModule's frame is restored when init calls it again.
 */
package ballerina.protobuf_0046types_0046any._1;

import ballerina.protobuf_0046types_0046any._1.frames.$frame$init;
import ballerina.protobuf_0046types_0046any._1.frames.$frame$setProtoTypesAnyModule;

import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.internal.BalEnvironment;
import io.ballerina.runtime.internal.ErrorUtils;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.stdlib.protobuf.nativeimpl.ModuleUtils;

public class init {

    public static Object init(Strand strand) {
        Object res = null;
        int state = 0;
        boolean running = true;
        String yieldLocation = null;
        String yieldStatus = null;
        int invocation;
        // Restore the saved frame when resuming after a yield
        if (strand.resumeIndex <= 0) {
            // A fresh call takes the strand's next invocation number; the counter is
            // post-incremented, so the first call gets 0.
            invocation = strand.functionInvocation++;
        } else {
            // Decrementing before popping leaves the remaining count for the nested callee, which
            // pops its own frame next (for example, 2 becomes 1 here and 0 in the callee).
            strand.resumeIndex--;
            $frame$init frame = ($frame$init) strand.frames.pop();
            res = frame._0;
            state = frame.state;
            invocation = frame.functionInvocation;
        }
        // Cancellation is checked on both fresh entry and resume, before any work is done.
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        // The body runs at most once: running is cleared at once, so the continue after saving a
        // frame exits the loop.
        while (running) {
            running = false;
            switch (state) {
                case 0:
                case 1:
                    // Setting state 1 makes a saved frame resume at the callee call, which lets
                    // the callee pick up its own frame.
                    state = 1;
                    setProtoTypesAnyModule(strand);
                    if (!strand.isYielded()) {
                        res = null;
                        break;
                    }
                    // Falls through into default so that the frame is saved before returning to
                    // the scheduler.
                    yieldLocation = "ballerina.protobuf.types.any.1.6.0:init(init.bal:20)";
                    yieldStatus = "BLOCKED";
                default: {
                    // Save the current state so the function can resume later
                    $frame$init frame = new $frame$init();
                    frame._0 = res;
                    frame.state = state;
                    frame.functionInvocation = invocation;
                    frame.yieldLocation = yieldLocation;
                    frame.yieldStatus = yieldStatus;
                    strand.frames.push(frame);
                    // resumeIndex counts the frames still waiting to be restored on the next
                    // entry.
                    strand.resumeIndex++;
                    continue;
                }
                // States 2 and 3 return res unchanged without doing any work.
                case 2:
                    break;
                case 3:
                    break;
            }
            return res;
        }
        return res;
    }

    public static Object setProtoTypesAnyModule(Strand strand) {
        Object res = null;
        int state = 0;
        boolean running = true;
        String yieldLocation = null;
        String yieldStatus = null;
        int invocation;
        // Restore the saved frame when resuming after a yield
        if (strand.resumeIndex <= 0) {
            invocation = strand.functionInvocation++;
        } else {
            strand.resumeIndex--;
            $frame$setProtoTypesAnyModule frame = ($frame$setProtoTypesAnyModule) strand.frames.pop();
            res = frame._0;
            state = frame.state;
            invocation = frame.functionInvocation;
        }
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        while (running) {
            running = false;
            switch (state) {
                case 0:
                case 1:
                    state = 1;
                    // A set flag means the native call already ran before the yield. Clearing the
                    // flag and the panic before rethrowing keeps a later resume from seeing them
                    // again, and the native call is not repeated.
                    if (strand.isBlockedOnExtern()) {
                        strand.blockedOnExtern = false;
                        if (strand.panic != null) {
                            BError panic = strand.panic;
                            strand.panic = null;
                            throw panic;
                        }
                    } else {
                        // The environment is built with an empty parameter array because the
                        // native function takes no arguments.
                        BalEnvironment balEnvironment = new BalEnvironment(strand,
                                $_init.$moduleName, "setProtoTypesAnyModule", new Parameter[0]);
                        ModuleUtils.setProtoTypesAnyModule(balEnvironment);
                    }
                    // If the native call did not yield, nothing needs saving and res stays null.
                    if (!strand.isYielded()) {
                        break;
                    }
                    yieldLocation = "ballerina.protobuf.types.any.1.6.0:setProtoTypesAnyModule(init.bal:23)";
                    yieldStatus = "BLOCKED";
                default: {
                    // Save the current state so the function can resume later
                    $frame$setProtoTypesAnyModule frame = new $frame$setProtoTypesAnyModule();
                    frame._0 = res;
                    frame.state = state;
                    frame.functionInvocation = invocation;
                    frame.yieldLocation = yieldLocation;
                    frame.yieldStatus = yieldStatus;
                    strand.frames.push(frame);
                    strand.resumeIndex++;
                    continue;
                }
                case 2:
                    break;
                case 3:
                    break;
            }
            return res;
        }
        return res;
    }

}
