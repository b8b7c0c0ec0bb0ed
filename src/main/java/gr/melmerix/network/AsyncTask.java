package gr.melmerix.network;

/**
 * The app's background task: execute() runs doInBackground off the main thread and hands its
 * result to onPostExecute, or to onCancelled once cancel() was called.
 */
public abstract class AsyncTask<Params, Progress, Result> extends android.os.AsyncTask<Params, Progress, Result> {
}
