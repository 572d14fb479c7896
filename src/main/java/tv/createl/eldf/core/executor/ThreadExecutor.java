/*
 * Executor subtype that adds no methods of its own to java.util.concurrent.Executor.
 */
package tv.createl.eldf.core.executor;

import java.util.concurrent.Executor;

public interface ThreadExecutor extends Executor {
}
