package gr.melmerix.fragments;

import android.view.Gravity;

import gr.melmerix.ObjMenuItem;

/**
 * Callbacks interface that all activities using this fragment must implement.
 */
public interface NavigationDrawerCallbacks {
    /**
     * Any menu item from the drawers was selected
     *
     * @param drawer the drawer gravity that is open
     * @param fragment the id of the fragment container that the fragment should be placed in
     * @param menuitem the object that contains all the information needed to create a new fragment
     */
    void onNavigationDrawerItemSelected(int drawer, int fragment, ObjMenuItem menuitem);
    /**
     * Handle any fragment that has a sub menu of choices. Check first side fragment
     */
    void onRadioButtonClicked();
    /**
     * Used to parse the correct title of the current fragment. Check first side fragment
     *
     */
    void updateNavigationSelection();
    /**
     * Called when a drawer is opened
     *
     * @param drawerNum the gravity of the opened drawer
     */
    void onNavigationDrawerOpened(int drawerNum);
    /**
     * Called when a drawer is closed
     *
     * @param drawerNum the gravity of the closed drawer
     */
    void onNavigationDrawerClosed(int drawerNum);
    /**
     * Called when a drawer needs to be locked or unlocked depending on some event
     *
     * @param lockCloseFlag whether to lock or unlock both the drawers
     * @param drawerNum the gravity of the drawer
     */
    void onNavigationDrawerRequestLock(int lockCloseFlag, int drawerNum);

    /**
     * Drawer identifiers are the Gravity values themselves. They compare directly with the gravity
     * a drawer fragment is set up with and with the drawerNum passed to the callbacks above.
     */
    public static final int DRAWER_TYPE_START = Gravity.START;
    public static final int DRAWER_TYPE_END = Gravity.END;
}
