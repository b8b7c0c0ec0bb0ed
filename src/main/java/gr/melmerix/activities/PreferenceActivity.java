/*
 * Builds the settings screen. It has a favourite-team button, a breaking-news checkbox row and
 * three notification rows (news, goals, results), each row inflated from a ViewStub and wrapped in
 * a small view holder. It also shows contact, privacy policy and about links, and labels for the
 * push device key and app version. onResume refreshes the rows from SettingsHelper, so choices
 * made in TeamSelectorActivity appear on return. While on screen, the breaking-news checkbox only
 * changes its summary. The subscription is written in saveActionPressed, which runs on back or the
 * home arrow and then closes the screen.
 */
package gr.melmerix.activities;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewStub;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import gr.valnedor.utils.HelperUtils;
import gr.melmerix.ObjMiTeam;
import gr.melmerix.Open;
import gr.melmerix.PushManager;
import gr.melmerix.R;
import gr.melmerix.SettingsHelper;
import gr.melmerix.Share;
import gr.melmerix.Static;

public class PreferenceActivity extends BaseActivity {

    private static final String TAG = PreferenceActivity.class.getSimpleName();

    /**
     * ViewHolder for checkbox current_preferences
     */
    private static class CheckBoxPreferenceViewHolder {
        private TextView mTitleLabel;
        private TextView mSummaryLabel;
        private CheckBox mCheckBox;

        private CheckBoxPreferenceViewHolder(TextView titleLabel, TextView summaryLabel, CheckBox checkBox) {
            mTitleLabel = titleLabel;
            mSummaryLabel = summaryLabel;
            mCheckBox = checkBox;
        }

        /**
         * Looks up the platform ids android.R.id.title, summary and checkbox, so the inflated stub
         * layout must use those ids or the getters return null.
         */
        public static CheckBoxPreferenceViewHolder createFromRootView(View rootView) {
            return new CheckBoxPreferenceViewHolder(
                    (TextView) rootView.findViewById(android.R.id.title),
                    (TextView) rootView.findViewById(android.R.id.summary),
                    (CheckBox) rootView.findViewById(android.R.id.checkbox));
        }

        public TextView getTitleLabel() {
            return mTitleLabel;
        }

        public TextView getSummaryLabel() {
            return mSummaryLabel;
        }

        public CheckBox getCheckBox() {
            return mCheckBox;
        }
    }

    /**
     * ViewHolder for notification subscription current_preferences
     */
    private static class NotificationPreferenceViewHolder {
        private TextView mTitleLabel;
        private TextView mSummaryLabel;

        private NotificationPreferenceViewHolder(TextView titleLabel, TextView summaryLabel) {
            mTitleLabel = titleLabel;
            mSummaryLabel = summaryLabel;
        }

        /**
         * Same lookup as the checkbox holder, minus the checkbox; the row layout needs the
         * platform title and summary ids.
         */
        public static NotificationPreferenceViewHolder createFromRootView(View rootView) {
            return new NotificationPreferenceViewHolder(
                    (TextView) rootView.findViewById(android.R.id.title),
                    (TextView) rootView.findViewById(android.R.id.summary));
        }

        public TextView getTitleLabel() {
            return mTitleLabel;
        }

        public TextView getSummaryLabel() {
            return mSummaryLabel;
        }
    }

    /**
     * The holders are kept as fields so onResume, the checkbox listener and saveActionPressed can
     * reach the rows after their stubs have been inflated.
     */
    private Button                   mFavoriteTeamButton;
    private CheckBoxPreferenceViewHolder     mBreakingNewsViewHolder;
    private NotificationPreferenceViewHolder mTeamNewsViewHolder;
    private NotificationPreferenceViewHolder mTeamGoalsViewHolder;
    private NotificationPreferenceViewHolder mTeamResultsViewHolder;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_preference);

        // custom toolbar functionality
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        ActionBar actionBar = getSupportActionBar();

        // Enables the up arrow, whose click reaches onOptionsItemSelected as android.R.id.home and
        // saves before closing.
        actionBar.setDisplayShowHomeEnabled(true);
        actionBar.setHomeButtonEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowTitleEnabled(true);
        actionBar.setTitle(R.string.settings);

        supportInvalidateOptionsMenu();

        mFavoriteTeamButton = (Button) this.findViewById(R.id.buttonTeamSelect);
        mFavoriteTeamButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                final Intent intent = new Intent(PreferenceActivity.this, TeamSelectorActivity.class);
                intent.putExtra("EXTRA_TYPE", TeamSelectorActivity.Type.FAVOURITE);
                // Request code 100 is matched in onActivityResult to refresh the favourite team
                // label.
                startActivityForResult(intent, 100);
            }
        });

        // init breaking news preferences
        mBreakingNewsViewHolder = initBreakingNewsPref((ViewStub)findViewById(R.id.stubBreaking), R.string.breakingnews);

        // init notification groups pref.
        mTeamNewsViewHolder    = initNotificationButton((ViewStub)findViewById(R.id.stubNews),    R.string.team_news,    TeamSelectorActivity.Type.NEWS);
        mTeamGoalsViewHolder   = initNotificationButton((ViewStub)findViewById(R.id.stubGoals),   R.string.team_goal,    TeamSelectorActivity.Type.GOALS);
        mTeamResultsViewHolder = initNotificationButton((ViewStub)findViewById(R.id.stubResults), R.string.team_results, TeamSelectorActivity.Type.RESULTS);

        // Contact button init
        findViewById(R.id.buttonContact).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Share.sendContactEmailExtrernalChooser(PreferenceActivity.this);
            }
        });

        // Privacy Policy button init
        findViewById(R.id.buttonPrivacyPolicy).setOnClickListener(v -> Open.openExternal(PreferenceActivity.this, getString(R.string.privacy_policy_url)));

        //Button about
        findViewById(R.id.buttonAbout).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Open.openAbout(PreferenceActivity.this);
            }
        });

        // The device key and version labels are filled once at creation, not refreshed in
        // onResume.
        setWebId();
        setAppVersion();

        // Each title is passed through HelperUtils.capitalizeGreek; capitalize skips any id that
        // is not found in the layout.
        capitalize((TextView)findViewById(R.id.textViewTitleTeam));
        capitalize((TextView)findViewById(R.id.textViewTitleNotifications));
        capitalize((TextView)findViewById(R.id.textViewTitleContact));
        capitalize((TextView)findViewById(R.id.textViewTitleAbout));
        capitalize((TextView)findViewById(R.id.textViewAppVersionName));
    }

    private void capitalize(TextView tv) {
        if (tv != null) {
            String initialText = tv.getText().toString();
            String capitalizedText = HelperUtils.capitalizeGreek(initialText);
            tv.setText(capitalizedText);
        }
    }

    /**
     * Initializes {@link PreferenceActivity} current_preferences with a {@link CheckBox} using a
     * {@link ViewStub} for main preferences.
     */
	private CheckBoxPreferenceViewHolder initBreakingNewsPref(ViewStub viewStub, int labelRes) {
        // inflate layout as subview
        final View rootView = viewStub.inflate();

        final CheckBoxPreferenceViewHolder viewHolder = CheckBoxPreferenceViewHolder.createFromRootView(rootView);
        viewHolder.getTitleLabel().setText(labelRes);

        // read existing settings
        final boolean enabledNewsSubscription = SettingsHelper.isSubscribedForBreakingNews();
        // The initial state comes from the stored subscription. It is set before the change
        // listener is registered, so this call does not trigger a refresh.
        viewHolder.getCheckBox().setChecked(enabledNewsSubscription);

        // register for checkbox/container click listener
        viewHolder.getCheckBox().setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Only updates the summary text; the subscription change itself is deferred to
                // saveActionPressed.
                refreshBreakingNewsPreference();
            }
        });

        rootView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // A click anywhere on the row is forwarded to the checkbox, which toggles it and
                // fires the change listener. It reads the field that onCreate assigns from this
                // method's return value.
                mBreakingNewsViewHolder.getCheckBox().performClick();
            }
        });

        return viewHolder;
	}

	/**
	 * Initializes {@link PreferenceActivity} current_preferences as buttons
	 */
    private NotificationPreferenceViewHolder initNotificationButton(final ViewStub viewStub, int labelRes, final TeamSelectorActivity.Type teamType) {
        // inflate layout as subview
        final View rootView = viewStub.inflate();

        final NotificationPreferenceViewHolder viewHolder = NotificationPreferenceViewHolder.createFromRootView(rootView);
        viewHolder.getTitleLabel().setText(labelRes);

        // Each row opens TeamSelectorActivity for its own type, captured from the final parameter.
        rootView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                itemClicked(teamType);
            }
        });

        return viewHolder;
	}

    @Override
    public void onResume() {
        super.onResume();

        refreshFavouriteTeam();
        // The subscribed-team lists arrive through callbacks, and only each list's size is shown
        // in the matching row's summary.
        SettingsHelper.getSubscribedTeamsForNews   (list -> refreshTeamSubtitle(mTeamNewsViewHolder,    list.size()));
        SettingsHelper.getSubscribedTeamsForGoals  (list -> refreshTeamSubtitle(mTeamGoalsViewHolder,   list.size()));
        SettingsHelper.getSubscribedTeamsForResults(list -> refreshTeamSubtitle(mTeamResultsViewHolder, list.size()));
        // Brings the breaking-news summary in line with the checkbox state.
        refreshBreakingNewsPreference();
    }

    private void refreshFavouriteTeam() {
        // Read favourite team
        String teamTag = SettingsHelper.getFavouriteTeamTag(this);

        // A null tag shows the "select team" prompt, while a tag that matches no team leaves the
        // button text unchanged.
        if (teamTag != null) {
            // Get favourite team
            ObjMiTeam team = Static.getTeamByTag(teamTag);

            if (team != null) {
                mFavoriteTeamButton.setText(team.titleRes);
            }
        }
        else {
            mFavoriteTeamButton.setText(R.string.select_team);
        }
    }

    private void refreshTeamSubtitle(final NotificationPreferenceViewHolder viewHolder, final int selectedTeamCount) {
        // Posts the view update to the UI thread, so it works whatever thread the SettingsHelper
        // callback runs on.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Resources r = getResources();
                // The count both picks the plural form and fills its placeholder; for example, 3
                // selects the plural entry for 3 and inserts "3".
                String subtitleText = r.getQuantityString(R.plurals.selected_teams, selectedTeamCount, selectedTeamCount);
                viewHolder.getSummaryLabel().setText(subtitleText);
            }
        });
    }

    private void refreshBreakingNewsPreference() {
        // Reflects the on-screen checkbox, which may differ from the stored subscription until
        // saveActionPressed runs.
        final int labelRes = mBreakingNewsViewHolder.getCheckBox().isChecked() ? R.string.breakingnews_true : R.string.breakingnews_false;
        mBreakingNewsViewHolder.getSummaryLabel().setText(labelRes);
    }

	/**
	 * Reads {@link CheckBox} checked state of the current_preferences with the specific tag.
	 */
	private boolean getChecked(View rootView, String tag) {
		// read checkbox
		CheckBox ha_cb = (CheckBox) rootView.findViewWithTag(tag);

		// validate checkbox
		if (ha_cb != null) {
			// Finds the checkbox by tag rather than id; if no view carries the tag, the result is
			// false.
			return ha_cb.isChecked();
		}

		// checkbox not found
		return false;
	}

	//Get the PUSH Key
	private void setWebId(){
		// Shows the device key held by the PushManager singleton as plain text.
		PushManager pushManager = PushManager.getInstance();
		String web_id=pushManager.getDeviceKey();
		TextView lbl_web_id = (TextView) this.findViewById(R.id.lbl_web_id);
		lbl_web_id.setText(web_id);
	}

    private void setAppVersion() {
        String appVersion = Static.getVersionName();
        TextView textView = (TextView)findViewById(R.id.textViewAppVersion);
        textView.setText(appVersion);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // -1 is Activity.RESULT_OK, so only a completed selection from the favourite-team request
        // refreshes the label here.
        if (requestCode == 100 && resultCode == -1) {
            refreshFavouriteTeam();
        }
    }

	@Override
	public boolean onOptionsItemSelected(MenuItem item){
        if (item.getItemId() == android.R.id.home) {
            // The home arrow saves and finishes before the default handling runs.
            saveActionPressed();
        }

		return super.onOptionsItemSelected(item);
	}

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

        final Window window = getWindow();
        window.setFormat(PixelFormat.RGBA_8888);
    }

    /**
     * Started without a result; the updated team counts are picked up by onResume when this screen
     * returns to the foreground.
     */
    public void itemClicked(TeamSelectorActivity.Type teamType) {
        final Intent intent = new Intent(this, TeamSelectorActivity.class);
        intent.putExtra("EXTRA_TYPE", teamType);
        startActivity(intent);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Intercept the KeyDown event
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Pressed BACK key
            saveActionPressed();
            // Returning true consumes the back key so the default handling does not run as well;
            // saveActionPressed already calls finish.
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    private void saveActionPressed() {
        // Compares the stored value with the checkbox and calls SettingsHelper only when they
        // differ. For example, stored true and unchecked leads to unsubscribeFromBreakingNews.
        final boolean old = SettingsHelper.isSubscribedForBreakingNews();
        final boolean current = mBreakingNewsViewHolder.getCheckBox().isChecked();

        if (old != current) {
            if (current) SettingsHelper.subscribedForBreakingNews();
            else         SettingsHelper.unsubscribeFromBreakingNews();
        }

        // Closes the screen whether or not anything changed.
        finish();
    }

    @Override
    public boolean hasAutoTrackingGoogleAnalytics() {
        return true;
    }
}
