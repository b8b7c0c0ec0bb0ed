// Stand-in for an unidentified library's internal executor holder, under the shortened name that
// ads/DeferredViewTask.kt calls (no served package has it): the executor its tasks run on.
package q1;

import java.util.concurrent.Executor;

public class j_2 {
    public Executor a;
}
