/*
 * Holds one REST response, parsed at construction into the field that matches its RData type. That
 * is a Feed for either feed format, a list of TV events, live entries grouped by Parse.splitLives,
 * or live commands. The other fields stay null and parse failures are swallowed, so a null from a
 * getter means either a different type or a failed parse. RESTLoader sets the source URL and
 * content length afterwards, and destroy empties the collections when the response is discarded.
 */
package gr.melmerix.network;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import gr.valnedor.utils.debug.MyDebug;
import gr.melmerix.parse.Parse;
import gr.melmerix.parse.json.feed.Feed;
import gr.melmerix.parse.json.live.Live;
import gr.melmerix.parse.json.live.in.LiveCommand;
import gr.melmerix.parse.json.program.TvEvent;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Date;

public class ResponseData {
    /**
     * Leaves every payload field and the type null.
     */
    public ResponseData() {
        mliveInArray = null;
        mFeed = null;
        mSplitLivesArray = null;
        mTvEvents = null;
    }

    ArrayList<LiveCommand> mliveInArray = null;
    RESTLoader.RData mResponseType;
    String connectionURL;
    long lenght;
    Feed mFeed = null;
    ArrayList<ArrayList<Live>> mSplitLivesArray = null;
    ArrayList<TvEvent> mTvEvents = null;

    /**
     * Reads the stream as UTF-8 and closes both the reader and the stream whether parsing
     * succeeded or not. A null type makes the switch throw, the catch absorbs it, and every field
     * stays null.
     */
    public ResponseData(InputStream in, RESTLoader.RData type) {
        mResponseType = type;

        InputStreamReader reader = null;
        try {
            reader = new InputStreamReader(in, "UTF-8");
            switch (mResponseType) {
                case FEED_JSON:
                    mFeed = Parse.getFeedFromJson(reader);
                    break;

                case FEED_ATOM:
                    mFeed = Parse.getFeedFromAtom(reader);
                    break;

                case TVEVENTS:
                    mTvEvents = Parse.getProgramFromJson(reader);
                    break;

                case LIVES:
                    mSplitLivesArray = Parse.splitLives(Parse.getLiveFromJson(reader));
                    break;

                case LIVE_EXTRAS:
                    mliveInArray = Parse.getLiveInFromJson(reader);
                    break;

                default:
                    // nothing happens
            }
        } catch (UnsupportedEncodingException e) {
            // Suppress
        } catch (Exception e) {
            // Suppress
        } finally {
            try {
                if (reader != null) {
                    reader.close();
                }
            } catch (IOException e) {
                // Suppress
            }
        }
        try {
            in.close();
        } catch (IOException e) {
            // Suppress
        }
    }


    public ArrayList<LiveCommand> getLiveInArray() {
        // The assert is checked only when assertions are enabled. Otherwise the field is returned
        // whatever the type, and it is null for any other type; the getters below follow the same
        // rule.
        assert mResponseType == RESTLoader.RData.LIVE_EXTRAS;
        return mliveInArray;
    }

    public Feed getFeed() {
        assert mResponseType == RESTLoader.RData.FEED_JSON || mResponseType == RESTLoader.RData.FEED_ATOM;
        return mFeed;
    }

    public ArrayList<ArrayList<Live>> getLiveArrays() {
        assert mResponseType == RESTLoader.RData.LIVES;
        return mSplitLivesArray;
    }

    public ArrayList<TvEvent> getTvEventsArray() {
        assert mResponseType == RESTLoader.RData.TVEVENTS;
        return mTvEvents;
    }

    @Deprecated
    public void saveData(Context ctx, RESTLoader.RData type, String path) {
        String str_json = "";
        Gson sport24_decoder = new GsonBuilder()
                .disableHtmlEscaping()
                .registerTypeAdapter(Date.class, Parse.sport24_date_serializer)
                .registerTypeAdapter(Date.class, Parse.sport24_date_serializer)
                .create();

        switch (mResponseType) {
            case FEED_JSON:
                str_json = sport24_decoder.toJson(mFeed);
                break;

            case FEED_ATOM:
                str_json = sport24_decoder.toJson(mFeed);
                break;

            case TVEVENTS:
                str_json = sport24_decoder.toJson(mTvEvents);
                break;

            case LIVES:
                str_json = sport24_decoder.toJson(mSplitLivesArray);
                break;

            case LIVE_EXTRAS:
                str_json = sport24_decoder.toJson(mliveInArray);
                break;

            default:
                // nothing happens
        }

        MyDebug.dumpString2SdCard(ctx, path, str_json);
    }

    public void setURL(String strUrl) {
        connectionURL = strUrl;
    }

    /**
     * Each collection is cleared before its reference is dropped, so any other holder of the same
     * list sees it emptied.
     */
    public void destroy() {
        connectionURL = null;
        if (mliveInArray != null) {
            mliveInArray.clear();
            mliveInArray = null;
        }
        if (mFeed != null) {
            mFeed.clear();
            mFeed = null;
        }
        if (mSplitLivesArray != null) {
            // Walks the outer list from the end so each remove(i) takes the last element and no
            // index shifts.
            for (int i = mSplitLivesArray.size() - 1; i > -1; i--) {
                mSplitLivesArray.get(i).clear();
                mSplitLivesArray.remove(i);
            }
            mSplitLivesArray.clear();
            mSplitLivesArray = null;
        }
        if (mTvEvents != null) {
            mTvEvents.clear();
            mTvEvents = null;
        }
    }

    public void setLenght(long contentLength) {
        // Must come after construction, because the byte size reaches the Feed only if parsing
        // produced one; OkHttp reports -1 when the length is unknown.
        lenght = contentLength;
        if (mFeed != null) mFeed.setByteSize(lenght);
    }

    public String toString(boolean debug) {
        // E.g. "/feed | 2048"; the flag is not read.
        return connectionURL + " | " + lenght;
    }
}
