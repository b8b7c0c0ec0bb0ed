// Stand-in for an unidentified library's internal reply callback, under the shortened name that
// ads/DeferredViewTask.kt calls (no served package has it); the project reads none of its members.
package q1;

public class k_2 {
    public interface b_2 {
    }
}
