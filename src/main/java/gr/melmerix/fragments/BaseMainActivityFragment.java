/*
 * Base fragment of the main activity's lists, giving them typed access to the activity's
 * interstitial ad gate.
 */
package gr.melmerix.fragments;

/**
 * A list of the main activity, which may show an interstitial ad before it opens an item.
 */
public abstract class BaseMainActivityFragment extends BaseFragment {

    /** What the hosting main activity offers its lists. */
    public interface MainActivity {
        /** Shows an interstitial ad if one is due, then runs the action. */
        void tryToShowPublisherInterstitialAd(Runnable action);
    }

    protected MainActivity getMainActivity() {
        // The hosting activity must implement MainActivity, or this cast throws.
        return (MainActivity) getActivity();
    }
}
