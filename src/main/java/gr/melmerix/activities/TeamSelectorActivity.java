/*
 * Lets the user pick teams for one of four purposes, a favourite team or push topics for news,
 * goals or results, and saves the choice when the user leaves. onCreate reads the Type from the
 * launching intent or from the saved state, then builds the adapter. The list is single choice for
 * FAVOURITE and multiple choice otherwise. Initial checks come either from the stored
 * subscriptions, applied on the UI thread, or from positions saved in onSaveInstanceState. Both
 * the Up button and the back key call onSaveSelection, which stores the selection and, on a normal
 * save, finishes once the storing call reports back through OnSaveSelectionCallback.
 */
package gr.melmerix.activities;

import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.util.Log;
import android.util.SparseBooleanArray;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import com.wellevik.WelleVik;

import gr.melmerix.ObjMiTeam;
import gr.melmerix.PushManager;
import gr.melmerix.R;
import gr.melmerix.SettingsHelper;
import gr.melmerix.Static;
import gr.melmerix.TrackManager;
import gr.melmerix.adapters.AdapterTeamChoiceList;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import me.drakeet.materialdialog.MaterialDialog;

public class TeamSelectorActivity extends BaseActivity {

    /**
     * Purpose of the screen. It decides the team list, choice mode, title, subtitle and where the
     * selection is saved, and travels as a Serializable under EXTRA_TYPE.
     */
    public enum Type {
        FAVOURITE, NEWS, GOALS, RESULTS
    }

    /**
     * Key for the Type in both the launching intent and the saved-instance Bundle, so extractType
     * can read either.
     */
    public static final String EXTRA_TYPE = "EXTRA_TYPE";

    /**
     * Saved-state key for the checked list positions. These are positions, not team tags, so they
     * only match if the team list is rebuilt in the same order.
     */
    private static final String EXTRA_SELECTED_TEAMS = "EXTRA_SELECTED_TEAMS";
    private static final String TAG = TeamSelectorActivity.class.getSimpleName();

    private AdapterTeamChoiceList mAdapter;
    private ListView mListView;

    private Type mType;

    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);

        // Set content view
        setContentView(R.layout.list_done);

        // Initialize toolbar
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        WelleVik.getSyncManager().syncAll();

        // Extract type from the extras, or from the saved state on restart
        if (state == null) {
            Bundle extras = getIntent().getExtras();
            if (extras == null) {
                throw new IllegalStateException(TAG + " requires extras to be specified.");
            }
            mType = extractType(extras);
        } else {
            mType = extractType(state);
        }
        // A missing extras bundle, or a Type that is missing or of the wrong class, stops the
        // activity with an exception, because every later switch depends on mType.
        if (mType == null) {
            throw new IllegalStateException(TAG + " requires [Type] to be specified.");
        }

        // Must run after mType is set, since it switches on it.
        boolean singleChoice = isSingleChoiceSelection();

        final ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayShowHomeEnabled(true);
        actionBar.setHomeButtonEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowTitleEnabled(true);

        // Create adapter and set items
        final ArrayList<ObjMiTeam> objMiTeams = Static.getTeams((mType == Type.GOALS || mType == Type.RESULTS));
        // The flag passed to Static.getTeams is true only for GOALS and RESULTS, so those two
        // types can get a different team list than NEWS and FAVOURITE. The adapter is also told
        // whether the list is single choice.
        mAdapter = new AdapterTeamChoiceList(this, objMiTeams, singleChoice);

        // Config list
        mListView = (ListView) findViewById(R.id.list);
        mListView.setAdapter(mAdapter);
        // The ListView's choice mode has already updated the checked state when this runs, so the
        // click only recomputes the subtitle and redraws the rows.
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                refreshBarSubtitle();

                
                mAdapter.notifyDataSetChanged();
            }
        });

        if (singleChoice) {
            mListView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        } else {
            mListView.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        }

        // Selections
        if (state == null) {
            // On a fresh start the checks come from the stored subscriptions. On recreation the
            // saved positions are reapplied instead, so edits in progress survive a configuration
            // change.
            updateSelectedTeamsFromSubscribedChannels();
        } else {
            updateSelectedTeamsFromSavedState(state);
        }
    }

    /**
     * Returns null rather than throwing when the key is absent or holds another class, and leaves
     * the rejection to onCreate.
     */
    private Type extractType(Bundle bundle) {
        final Serializable typeSerial = bundle.getSerializable(EXTRA_TYPE);
        if (typeSerial != null && typeSerial instanceof Type) {
            return (Type) typeSerial;
        }
        return null;
    }

    /**
     * The three push types fetch subscriptions through SettingsHelper callbacks, and the calling
     * thread is not fixed here, so the results go through onSubscribedTeamsFetched, which posts to
     * the UI thread. FAVOURITE reads one stored tag synchronously and sends it down the same path
     * as a one-element list.
     */
    private void updateSelectedTeamsFromSubscribedChannels() {
        switch (mType) {
            case NEWS:
                SettingsHelper.getSubscribedTeamsForNews(new PushManager.OnFetchTeamsCallback() {
                    @Override
                    public void onFetchTeams(List<String> list) {
                        onSubscribedTeamsFetched(list);
                    }
                });
                break;
            case GOALS:
                SettingsHelper.getSubscribedTeamsForGoals(new PushManager.OnFetchTeamsCallback() {
                    @Override
                    public void onFetchTeams(List<String> list) {
                        onSubscribedTeamsFetched(list);
                    }
                });
                break;
            case RESULTS:
                SettingsHelper.getSubscribedTeamsForResults(new PushManager.OnFetchTeamsCallback() {
                    @Override
                    public void onFetchTeams(List<String> list) {
                        onSubscribedTeamsFetched(list);
                    }
                });
                break;
            case FAVOURITE:
                final List<String> selectedTeams = new ArrayList<>();
                selectedTeams.add(SettingsHelper.getFavouriteTeamTag(this));

                onSubscribedTeamsFetched(selectedTeams);
                break;
            default:
                throw new IllegalStateException("Type [" + mType.name() + "] is not supported.");
        }
    }

    /**
     * Checks every row whose team tag is in channels. For example, channels [a, c] with rows
     * tagged a, b, c checks positions 0 and 2. Rows are only checked, never unchecked. The title
     * and subtitle are then refreshed to match, on the main thread where the ListView may be
     * changed.
     */
    private void onSubscribedTeamsFetched(final List<String> channels) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                final int count = mAdapter.getCount();
                for (int i = 0; i < count; ++i) {
                    if (channels.contains(mAdapter.getItem(i).getTag())) {
                        mListView.setItemChecked(i, true);
                    }
                }

                refreshBarTitle();
            }
        });
    }

    /**
     * Reapplies the positions stored by onSaveInstanceState. If the list is missing, nothing is
     * checked.
     */
    private void updateSelectedTeamsFromSavedState(Bundle state) {
        ArrayList<Integer> selectedPositions = state.getIntegerArrayList(EXTRA_SELECTED_TEAMS);
        if (selectedPositions != null) {
            for (Integer position : selectedPositions) {
                mListView.setItemChecked(position, true);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resets the title on every resume, which also recomputes the subtitle from the current
        // checks.
        refreshBarTitle();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Stores only positions whose checked value is true, plus the Type, so extractType can
        // recover it on recreation.
        outState.putIntegerArrayList(EXTRA_SELECTED_TEAMS, getSelectedTeamPositions());
        outState.putSerializable(EXTRA_TYPE, mType);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Requests a 32-bit RGBA window surface.
        getWindow().setFormat(PixelFormat.RGBA_8888);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // Up saves instead of just finishing. The screen closes once the save completes.
                onSaveSelection();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * The title depends only on mType. Setting it also recomputes the subtitle, so callers need
     * only this one method.
     */
    private void refreshBarTitle() {
        final String title;
        switch (mType) {
            case NEWS:
                title = getString(R.string.team_news);
                break;
            case GOALS:
                title = getString(R.string.team_goal);
                break;
            case RESULTS:
                title = getString(R.string.team_results);
                break;
            case FAVOURITE:
                title = getString(R.string.select_team);
                break;
            default:
                throw new IllegalStateException("Type [" + mType.name() + "] is not supported.");
        }

        getSupportActionBar().setTitle(title);
        refreshBarSubtitle();
    }

    /**
     * For push types the subtitle is a plural count string. For example, 3 checked teams gives the
     * selected_teams quantity form for 3, formatted with 3. For FAVOURITE it shows the team's name
     * when exactly one is checked; otherwise null clears it.
     */
    private void refreshBarSubtitle() {
        final String subtitle;
        final ArrayList<ObjMiTeam> selectedTeams = getSelectedTeams();
        switch (mType) {
            case NEWS:
            case GOALS:
            case RESULTS:
                final int size = selectedTeams.size();
                subtitle = getResources().getQuantityString(R.plurals.selected_teams, size, Integer.valueOf(size));
                break;
            case FAVOURITE:
                subtitle = selectedTeams.size() == 1 ? getString(selectedTeams.get(0).titleRes) : null;
                break;
            default:
                throw new IllegalStateException("Type [" + mType.name() + "] is not supported.");
        }

        getSupportActionBar().setSubtitle(subtitle);
    }


    /**
     * For push types the whole checked list is handed to SettingsHelper, even when it is empty.
     * Constructing OnSaveSelectionCallback shows a loading dialog, and the activity finishes only
     * when the callback fires.
     */
    private void onSaveSelection() {
        final ArrayList<ObjMiTeam> selectedTeams = getSelectedTeams();
        switch (mType) {
            case NEWS:
                SettingsHelper.subscribeTeamsForNews(selectedTeams, new OnSaveSelectionCallback());
                break;
            case GOALS:
                SettingsHelper.subscribeTeamsForGoals(selectedTeams, new OnSaveSelectionCallback());
                break;
            case RESULTS:
                SettingsHelper.subscribeTeamsForResults(selectedTeams, new OnSaveSelectionCallback());
                break;
            case FAVOURITE:
                // Any count other than one, including zero, logs an error and closes without
                // saving.
                if (selectedTeams.size() == 1) {
                    final ObjMiTeam teams = selectedTeams.get(0);
                    if (teams != null) {
                        // Broadcasts the chosen team's URL, title resource and icon resource so
                        // receivers can switch to that team. The title resource is sent under two
                        // keys.
                        Intent broadcastIntent = new Intent("gr.melmerix.ACTION_UPDATE_TEAM");
                        Bundle bundle = new Bundle();
                        bundle.putString("gr.melmerix.EXTRA_CONNECTION_URL", teams.getURL());
                        bundle.putInt("gr.melmerix.EXTRA_STRING_ID", teams.titleRes);
                        bundle.putInt("gr.melmerix.EXTRA_LOADER_ID", teams.titleRes);
                        bundle.putInt("resourse_icon_id", teams.drawableRes);
                        broadcastIntent.putExtras(bundle);
                        sendBroadcast(broadcastIntent);

                        // The result is set before the tag is persisted. The callback then closes
                        // the screen after the save reports back.
                        setResult(RESULT_OK, getIntent());
                        TrackManager.eventTeam(this, teams.titleRes);
                        SettingsHelper.setFavouriteTeamTag(this, teams.getTag(), new OnSaveSelectionCallback());
                    }

                } else {
                    Log.e(TAG, "SOMETHING is wrong, more selected items ");
                    finish();
                }
                break;
        }
    }


    /**
     * Walks the ListView's checked-position map. It can keep false entries for unchecked rows, so
     * only true entries are collected. A null map, which happens when there is no choice mode
     * state, gives an empty list.
     */
    private ArrayList<ObjMiTeam> getSelectedTeams() {
        final ArrayList<ObjMiTeam> objMiTeams = new ArrayList<>();
        final SparseBooleanArray checked = mListView.getCheckedItemPositions();
        if (checked == null) {
            return objMiTeams;
        }

        final int size = checked.size();
        for (int i = 0; i < size; ++i) {
            final int key = checked.keyAt(i);
            final boolean value = checked.valueAt(i);

            final ObjMiTeam team = mAdapter.getItem(key);
            if (value) {
                objMiTeams.add(team);
            }
        }

        return objMiTeams;
    }

    /**
     * Same walk as getSelectedTeams, but it returns positions. For example, the map {0:true,
     * 2:false, 4:true} gives [0, 4].
     */
    private ArrayList<Integer> getSelectedTeamPositions() {
        final ArrayList<Integer> selectedPositions = new ArrayList<>();
        final SparseBooleanArray checked = mListView.getCheckedItemPositions();
        if (checked == null) {
            return selectedPositions;
        }

        final int size = checked.size();
        for (int i = 0; i < size; ++i) {
            final int key = checked.keyAt(i);
            final boolean value = checked.valueAt(i);

            if (value) {
                selectedPositions.add(key);
            }
        }

        return selectedPositions;
    }

    /**
     * FAVOURITE alone is single choice; the three push types allow many teams.
     */
    private boolean isSingleChoiceSelection() {
        switch (mType) {
            case NEWS:
            case GOALS:
            case RESULTS:
                return false;
            case FAVOURITE:
                return true;
            default:
                throw new IllegalStateException("Type [" + mType.name() + "] is unsupported.");
        }

    }

    /**
     * Each save creates a new instance, and its constructor shows a loading dialog at once. The
     * dialog stays up until onSubscribeTeams dismisses it and finishes the activity.
     */
    private class OnSaveSelectionCallback implements PushManager.OnSubscribeTeamsCallback {

        private MaterialDialog mDialog;

        public OnSaveSelectionCallback() {
            mDialog = new MaterialDialog(TeamSelectorActivity.this).setContentView(R.layout.dialog_loading);
            mDialog.show();
        }

        @Override
        public void onSubscribeTeams() {
            mDialog.dismiss();
            finish();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes the back key and routes it to the save, so the default finish does not run
        // here. Closing waits for the save callback, or for the FAVOURITE miscount branch.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onSaveSelection();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }


}
