/*
 * Shows one unpaged list of TV events in a pull-to-refresh list, loaded through a REST loader from
 * the URL in the fragment arguments. Creating the view attaches an adapter over an empty list and
 * starts the first fetch with initLoader. A pull-to-refresh restarts the same loader with the same
 * URL. Each successful response rebinds the list through a new adapter, and a failure shows the
 * no-connection state and a network-error toast.
 */
package gr.melmerix.fragments;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener;

import gr.melmerix.ELVManager;
import gr.melmerix.ObjMenuItem;
import gr.melmerix.R;
import gr.melmerix.adapters.AdapterEventList;
import gr.melmerix.network.RESTLoader;
import gr.melmerix.network.RESTLoader.HTTPVerb;
import gr.melmerix.network.RESTLoader.RData;
import gr.melmerix.network.RESTLoader.RESTResponse;
import gr.melmerix.network.ResponseData;
import gr.melmerix.parse.json.program.TvEvent;

import java.util.ArrayList;

public class ProgramListLoaderFragment extends BaseFragment implements LoaderManager.LoaderCallbacks<RESTResponse>, OnRefreshListener {

    static final int MENU_MANUAL_REFRESH = 0;
    static final int MENU_DISABLE_SCROLL = MENU_MANUAL_REFRESH + 1;
    static final int MENU_SET_MODE = MENU_DISABLE_SCROLL + 1;

    private String URL;

    private ListView mListView;
    private View mEmptyView;
    private AdapterEventList mAdapter;

    /**
     * Replaced by the events array of each successful response rather than merged.
     */
    private ArrayList<TvEvent> myJSON;

    private int LOADER_URL_FEED;        //Unique Loader Identification

    /**
     * Builds the same argument layout as the news list: the URL, the title resource under two
     * keys, and the icon resource.
     */
    public static ProgramListLoaderFragment newInstance(Context mContext, ObjMenuItem item) {
        ProgramListLoaderFragment mi = new ProgramListLoaderFragment();

        Bundle args = new Bundle();
        args.putString("gr.melmerix.EXTRA_CONNECTION_URL", item.getURL());
        args.putInt("gr.melmerix.EXTRA_STRING_ID", item.titleRes);
        args.putInt("gr.melmerix.EXTRA_LOADER_ID", item.titleRes);
        args.putInt("resourse_icon_id", item.drawableRes);

        mi.setArguments(args);
        mi.setMenuId(item.id);
        return mi;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View vRoot = inflater.inflate(R.layout.list_ptr, null);

        URL = getArguments().getString("gr.melmerix.EXTRA_CONNECTION_URL");
        // The loader id comes from the string-id key, falling back to 5.
        LOADER_URL_FEED = getArguments().getInt("gr.melmerix.EXTRA_STRING_ID", 5);

        mListView = vRoot.findViewById(android.R.id.list);

        mEmptyView = vRoot.findViewById(android.R.id.empty);
        mListView.setEmptyView(mEmptyView);
        emptyListView(ELVManager.EmptyType.START);
        mListView.setItemsCanFocus(false);

        myJSON = new ArrayList<>();
        mAdapter = new AdapterEventList(getActivity(), myJSON);
        mListView.setAdapter(mAdapter);

        Uri uri = Uri.parse(URL);
        Bundle args = new Bundle();
        args.putParcelable("gr.melmerix.ARGS_URI", uri);
        // initLoader reuses any loader already registered under this id.
        getLoaderManager().initLoader(LOADER_URL_FEED, args, this);

        return vRoot;
    }

    @Override
    public void onRefresh() {

        if (!isAdded()) return;

        setRefreshing(true);

        Uri uri = Uri.parse(URL);

        Bundle args = new Bundle();
        args.putParcelable("gr.melmerix.ARGS_URI", uri);

        // restartLoader discards the current loader, so the same URL is fetched again.
        getLoaderManager().restartLoader(LOADER_URL_FEED, args, this);
    }

    @Override
    public Loader<RESTResponse> onCreateLoader(int id, Bundle args) {

        if (args != null && args.containsKey("gr.melmerix.ARGS_URI")) {
            Uri uri;
            if (id == LOADER_URL_FEED) {
                // The empty view shows LOADING each time a loader is created for this id.
                emptyListView(ELVManager.EmptyType.LOADING);
                uri = args.getParcelable("gr.melmerix.ARGS_URI");

                return new RESTLoader(getActivity(), HTTPVerb.GET, uri, RData.TVEVENTS);
            }
        }
        return null;
    }

    @Override
    public void onLoadFinished(@NonNull Loader<RESTResponse> loader, RESTResponse response) {
        if (loader.getId() == LOADER_URL_FEED) {
            int iStatusCode = response.getCode();
            ResponseData responseData = response.getData();

            // Any 2xx code counts as success; myJSON is replaced only when the response carries a
            // non-null events array.
            if (iStatusCode > 199 && iStatusCode < 300) {
                emptyListView(ELVManager.EmptyType.NO_DATA);
                if (responseData != null) {
                    ArrayList<TvEvent> arrEvents = responseData.getTvEventsArray();
                    if (arrEvents != null) {
                        myJSON = arrEvents;
                    }
                    // The list is rebound with a new adapter, rather than by notifying the old
                    // one, so it shows whatever myJSON now refers to.
                    mAdapter.clear();
                    mAdapter = null;
                    mAdapter = new AdapterEventList(getActivity(), myJSON);
                    mListView.setAdapter(mAdapter);
                }
            } else {
                // On failure only the empty view and a toast change; myJSON and the adapter are
                // left as they were.
                emptyListView(ELVManager.EmptyType.NO_CONNECTION);
                Toast.makeText(getActivity(), R.string.network_error, Toast.LENGTH_SHORT).show();
            }
            setRefreshComplete();
        }
    }

    @Override
    public void onLoaderReset(@NonNull Loader<RESTResponse> loader) {
        if (loader.getId() == LOADER_URL_FEED) {
            emptyListView(ELVManager.EmptyType.NO_DATA);

            // Clears the list and attaches a fresh adapter over it, so no rows from the reset
            // loader remain.
            myJSON.clear();
            mAdapter.clear();
            mAdapter = null;
            mAdapter = new AdapterEventList(getActivity(), myJSON);
            mListView.setAdapter(mAdapter);
        }
    }

    private void emptyListView(ELVManager.EmptyType type) {
        ELVManager.updateEmptyView(getActivity(), mListView, mEmptyView, type, ELVManager.ScreenType.NEWSFEED);
    }

    @Override
    protected boolean hasPullToRefresh() {
        return true;
    }
}
