/*
 * A cancelled task has no exception, so it leaves the source unset.
 */
package concurrency;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

/** Stand-in (a Firebase internal): hands a finished task's result or failure to a TaskCompletionSource. */
public final class ResultForwarder implements OnCompleteListener<Object> {
    public final int kind;
    public final TaskCompletionSource<Object> source;

    public ResultForwarder(int kind, TaskCompletionSource<Object> source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public void onComplete(Task<Object> task) {
        if (task.isSuccessful()) {
            source.trySetResult(task.getResult());
        } else if (task.getException() != null) {
            source.trySetException(task.getException());
        }
    }
}
