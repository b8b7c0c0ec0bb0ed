// Stand-in for an unidentified library's internal task wrapper, under the shortened name that
// ads/DeferredViewTask.kt calls (no served package has it): it runs the task it wraps.
package q1;

public class h_2 implements Runnable {
    private final Runnable task;

    public h_2(Runnable task, k_2.b_2 callback) {
        this.task = task;
    }

    @Override
    public void run() {
        task.run();
    }
}
