package gr.melmerix.fragments;

import android.app.Activity;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.ActionBar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.legacy.app.ActionBarDrawerToggle;

import gr.melmerix.R;
import gr.melmerix.activities.BaseActivity;

/**
 * Fragment used for managing interactions for and presentation of a navigation drawer.
 */
public abstract class NavigationDrawerFragment extends BaseFragment {
    private static final boolean DEBUG = false;
    /**
     * Remember the position of the selected item.
     */
    protected static final String STATE_SELECTED_POSITION = "selected_navigation_drawer_position";
    /**
     * Shared preference key tracking whether the user has manually opened the drawer.
     */
    protected static final String PREF_USER_LEARNED_DRAWER = "navigation_drawer_learned";

    /**
     * Helper component that ties the action bar to the navigation drawer.
     */
    protected ActionBarDrawerToggle mDrawerToggle;
    protected DrawerLayout mDrawerLayout;

    /**
     * A pointer to the current callbacks instance (the Activity).
     */
    protected NavigationDrawerCallbacks mCallbacks;

    /**
     * The id of this fragment, as passed to setUp.
     */
    protected int fragment_id;
    /**
     * Whether the user has manually opened the drawer.
     */
    protected boolean mUserLearnedDrawer;
    /**
     * Whether the drawer should be opened automatically on application start
     */
    private static final boolean SUPPORT_USER_LEARNED_DRAWER = false;

    /**
     * Container view that contains the fragment
     */
    protected View mFragmentContainerView;
    /**
     * The side, {@link Gravity#START} or {@link Gravity#END}, of the given container
     */
    protected int mGravityCompat;
    /**
     * Helper boolean for checking if we have been created with a saved state
     */
    protected boolean mFromSavedInstanceState;

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Forward the new configuration the drawer toggle component.
        mDrawerToggle.onConfigurationChanged(newConfig);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // This fragment contributes to the options menu
        setHasOptionsMenu(true);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            // This rethrows with a message naming the interface the host activity must implement.
            mCallbacks = (NavigationDrawerCallbacks) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException("Activity must implement NavigationDrawerCallbacks.");
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        if (mDrawerLayout != null) {
            isAnyDrawerOpen();
        }
        super.onCreateOptionsMenu(menu, inflater);
    }

    /**
     * This requires mDrawerLayout, which is set only in setUp.
     */
    private boolean isAnyDrawerOpen() {
        return mDrawerLayout.isDrawerOpen(Gravity.START) || mDrawerLayout.isDrawerOpen(Gravity.END);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared on detach so onDrawerStateChanged stops calling into the old activity.
        mCallbacks = null;
    }

    // abstract methods that every drawer fragment must implement
    public abstract View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    public abstract void setUp(DrawerLayout drawerLayout);

    protected boolean getUserLearnedDrawer() {
        return true;
    }

    /**
     * @param fragment_id    Used to get inflate a view. Must be called from a derived class
     * @param drawerLayout The drawer layout in which the view has to be added
     * @param gravity        Specifies on which side the drawer is located start or end
     */
    protected void setUp(int fragment_id, DrawerLayout drawerLayout, int gravity) {
        mGravityCompat = gravity;
        this.fragment_id = fragment_id;
        mFragmentContainerView = getActivity().findViewById(fragment_id);
        // The gravity is stored as a string tag because the toggle parses it back in every drawer
        // event. onDrawerOpened and onDrawerClosed parse it with no null check, so each drawer
        // container must go through setUp.
        mFragmentContainerView.setTag(String.valueOf(gravity));
        mDrawerLayout = drawerLayout;
        mDrawerLayout.setDrawerShadow(gravity == Gravity.START ? R.drawable.drawer_shadow_left : R.drawable.drawer_shadow_right, gravity);
        // Extra setup needs the host activity, so it is skipped while the fragment is detached.
        if (isAdded()) {
            performExtraInitliazations(getActivity());
        }
    }

    private void performExtraInitliazations(Activity context) {
        // The host must be a BaseActivity, or this cast throws ClassCastException.
        setupListener((BaseActivity) context);
    }

    private void setupListener(final BaseActivity context) {
        // Do ActionBar lists only for main side
        if (mGravityCompat == Gravity.START) {
            ActionBar actionBar = context.getSupportActionBar();
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeButtonEnabled(true);
        }
        // ActionBarDrawerToggle ties together the the proper interactions
        // between the navigation drawer and the action bar app icon.
        mDrawerToggle = new ActionBarDrawerToggle(
                context,                    /* host Activity */
                mDrawerLayout,              /* DrawerLayout object */
                R.drawable.ic_drawer,       /* nav drawer image to replace 'Up' caret */
                R.string.navigation_drawer_open,  /* "open drawer" description for accessibility */
                R.string.navigation_drawer_close  /* "close drawer" description for accessibility */
        ) {
            private static final int NO_ACTION = -1;
            int pendingAction = NO_ACTION;

            @Override
            public void onDrawerClosed(View drawerView) {
                int gravity = Integer.valueOf(drawerView.getTag().toString());
                if (!isAdded()) {
                    return;
                }
                // Only the start drawer is passed to the toggle, so the home icon reacts to it
                // alone; end-drawer events skip super.
                if (gravity == Gravity.START) {
                    super.onDrawerClosed(drawerView);
                }
                // The changed drawer is remembered here and reported to mCallbacks only when the
                // drawer settles in onDrawerStateChanged.
                pendingAction = gravity;
                context.supportInvalidateOptionsMenu(); // calls onPrepareOptionsMenu()
            }

            @Override
            public void onDrawerOpened(View drawerView) {
                int gravity = Integer.valueOf(drawerView.getTag().toString());
                if (!isAdded()) {
                    return;
                }
                if (gravity == Gravity.START) {
                    super.onDrawerOpened(drawerView);

                    if (!mUserLearnedDrawer) {
                        // The user manually opened the drawer; store this flag to prevent auto-showing
                        // the navigation drawer automatically in the future.
                        mUserLearnedDrawer = true;
                        SharedPreferences sp = PreferenceManager
                                .getDefaultSharedPreferences(getActivity());
                        // commit writes synchronously, so the flag is stored before the method
                        // returns.
                        sp.edit().putBoolean(PREF_USER_LEARNED_DRAWER, true).commit();
                    }

                }
                pendingAction = gravity;
                context.supportInvalidateOptionsMenu(); // calls onPrepareOptionsMenu()
            }

            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {
                // Unlike open and close, a missing tag is tolerated here; such a drawer is not
                // forwarded to the toggle.
                if ((drawerView != null) && (drawerView.getTag() != null) && Integer.valueOf(drawerView.getTag().toString()) == Gravity.START) {
                    super.onDrawerSlide(drawerView, slideOffset);
                }
            }

            @Override
            public void onDrawerStateChanged(int newState) {
                super.onDrawerStateChanged(newState);
                if (newState == DrawerLayout.STATE_IDLE) {
                    // Each change is reported once, then cleared. Open or closed is decided across
                    // both drawers, so closing one while the other stays open reports "opened".
                    if (mCallbacks != null && (pendingAction == Gravity.START || pendingAction == Gravity.END)) {
                        if (!isAnyDrawerOpen()) {
                            mCallbacks.onNavigationDrawerClosed(pendingAction);
                        } else {
                            mCallbacks.onNavigationDrawerOpened(pendingAction);
                        }
                        pendingAction = NO_ACTION;
                    }
                }
            }
        };
        // If the user hasn't 'learned' about the drawer, open it to introduce them to the drawer.
        if ((Gravity.START == mGravityCompat) && !mUserLearnedDrawer && !mFromSavedInstanceState) {
            mDrawerLayout.openDrawer(mFragmentContainerView);
        }
        // Defer code dependent on restoration of previous instance state.
        mDrawerLayout.post(new Runnable() {
            @Override
            public void run() {
                mDrawerToggle.syncState();
            }
        });

        // DrawerLayout keeps a single listener, so the toggle from the last setUp call receives
        // events for both drawers. That is why each callback reads gravity from the view tag
        // instead of mGravityCompat.
        mDrawerLayout.setDrawerListener(mDrawerToggle);
    }

    private void showGlobalContextActionBar() {
        ActionBar actionBar = getActionBar();
        actionBar.setDisplayShowTitleEnabled(true);
        actionBar.setNavigationMode(ActionBar.NAVIGATION_MODE_STANDARD);
        actionBar.setTitle(R.string.app_name);
    }

    // Public interfaces to access from base drawer
    public void closeDrawer() {
        mDrawerLayout.closeDrawer(mGravityCompat);
    }

    public void openDrawer() {
        mDrawerLayout.openDrawer(mGravityCompat);
    }

    public void setDrawerLockedClosed(final boolean isLocked) {
        if (mDrawerLayout == null) {
            return;
        }
        // The lock mode is written only when it differs from the current one.
        if (mDrawerLayout.getDrawerLockMode(mGravityCompat) != (isLocked ? DrawerLayout.LOCK_MODE_LOCKED_CLOSED : DrawerLayout.LOCK_MODE_UNLOCKED)) {
            mDrawerLayout.setDrawerLockMode(isLocked ? DrawerLayout.LOCK_MODE_LOCKED_CLOSED : DrawerLayout.LOCK_MODE_UNLOCKED, mGravityCompat);
        }
    }

    public boolean isDrawerOpen() {
        return mDrawerLayout != null && mDrawerLayout.isDrawerOpen(mFragmentContainerView);
    }

    /**
     * While one drawer is open the other is locked closed. This method never unlocks; that is left
     * to setDrawerLockedClosed.
     */
    public static void fixDrawerLocking(final DrawerLayout drawerLayout) {
        if (drawerLayout == null) {
            return;
        }
        if (drawerLayout.isDrawerOpen(Gravity.START)) {
            drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, Gravity.END);
        }
        if (drawerLayout.isDrawerOpen(Gravity.END)) {
            drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, Gravity.START);
        }
    }

    /**
     * An open end drawer is closed first and nothing else happens. Otherwise the start drawer
     * toggles.
     */
    public static void menuButtonPressed(final DrawerLayout drawerLayout) {
        if (drawerLayout == null) {
            return;
        }
        if (drawerLayout.isDrawerOpen(Gravity.END)) {
            drawerLayout.closeDrawer(Gravity.END);
            return;
        }
        if (drawerLayout.isDrawerOpen(Gravity.START)) {
            drawerLayout.closeDrawer(Gravity.START);
        } else {
            drawerLayout.openDrawer(Gravity.START);
        }
    }
}
