package gr.melmerix;

import android.app.ProgressDialog;

import gr.melmerix.activities.BaseActivity;
import gr.melmerix.fragments.BaseFragment;
import gr.melmerix.network.AsyncTask;
import gr.melmerix.parse.json.feed.Feed;

/**
 * Runs the advertorial cleanup of a feed behind a modal progress dialog, then opens the article
 * viewer from the given fragment. setData must supply the feed, position and loader id before
 * execute, because doInBackground and onPostExecute read those fields.
 */
public class ProgressTaskCleanOpen extends AsyncTask<String, Void, Boolean> {
	private ProgressDialog dialog;
	
	int LOADER_ID;
	int position;
	Feed myJSON;
	
	private BaseActivity context;
	private BaseFragment fragment;

	public ProgressTaskCleanOpen(BaseActivity context, BaseFragment fragment) {
		this.context = context;
		this.fragment = fragment;
		// Indeterminate and not cancelable, so the user cannot dismiss it while the task runs.
		dialog = new ProgressDialog(this.context);
		dialog.setTitle(null);
		dialog.setMessage(null);
		dialog.setIndeterminate(true);
		dialog.setCancelable(false);
	}
	
    /** Shows the progress dialog while the feed is processed. */
    @Override
    protected void onPreExecute() {
        this.dialog.show();
    }
	
	
    /** Dismisses the progress dialog and opens the article. */
    @Override
    protected void onPostExecute(final Boolean success) {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }

	   // Only the background-computed position carries over; the original feed is passed again,
	   // and LOADER_ID serves as both the loader id and the string id.
	   Open.openArticle(fragment, myJSON, position, LOADER_ID, LOADER_ID, 0, false);

    }


	@Override
	protected Boolean doInBackground(String... params){
		Feed f = new Feed(myJSON);
		
		// The position is lowered by one before remapping; for example, setData with 5 calls
		// clearAdvertorials(4).
		position = f.clearAdvertorials(position - 1);
		
		return true;
	}
	
	public void setData(Feed mJSON, int pos, int LID){
		this.myJSON = mJSON;
		this.position = pos;
		this.LOADER_ID = LID;
	}

	
}
