/*
 * Converts server responses into model objects: Gson readers turn JSON streams into feeds, TV
 * programme lists, live event lists and live commands, and all of them share one date text format
 * ("yyyy-MM-dd HH:mm:ss") read and written in a Greek time zone that is resolved once and cached.
 * A SAX reader driven by XMLParseAtom turns Atom XML into the same Feed type. The readers catch
 * parse and I/O failures and fall back to an empty result, or to null or the previous value for
 * live commands, so callers don't handle those exceptions. Helpers then sort live events into
 * tabs, group scoreboard players and referees by area group, pull ids and query values out of
 * URLs, and strip trailing break markup from HTML.
 */
package gr.melmerix.parse;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonIOException;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;

import gr.melmerix.Static;
import gr.melmerix.Static.ExtendedBoolean;
import gr.melmerix.parse.json.feed.Feed;
import gr.melmerix.parse.json.live.Live;
import gr.melmerix.parse.json.live.Live.LiveTabs;
import gr.melmerix.parse.json.live.LiveExtras;
import gr.melmerix.parse.json.live.in.GroupItems;
import gr.melmerix.parse.json.live.in.LiveCommand;
import gr.melmerix.parse.json.live.in.Player;
import gr.melmerix.parse.json.live.in.PlayerGroup;
import gr.melmerix.parse.json.live.in.ScoreboardPlayers;
import gr.melmerix.parse.json.program.TvEvent;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.InputSource;
import org.xml.sax.XMLReader;

public class Parse
{
	/**
	 * Candidate zone IDs, tried in order by getGreekTimezone; the first one the JVM recognises is
	 * used.
	 */
	private static String	compatibleZoneName[]	= new String[] {	"Europe/Athens",													// official Greek zone name
			"EET",																// alternative short name
			"Israel"															// fallback zone
														};

	/**
	 * Cached zone; null means either not yet resolved or no candidate was recognised, in which
	 * case the lookup runs again on the next call.
	 */
	private static TimeZone	greekTimezone			= null;

	public final static String	date_holder_url = "[yyyy-MM-dd]";

	private static TimeZone getGreekTimezone()
	{
	    if (greekTimezone != null) return greekTimezone;
	    
		// TimeZone.getTimeZone returns GMT for an unknown ID, so a GMT result means this name
		// wasn't recognised and the next candidate is tried.
		for (int i = 0; i < compatibleZoneName.length; i++)
		{
			greekTimezone = TimeZone.getTimeZone(compatibleZoneName[i]);
			if (!greekTimezone.getID().equals("GMT")) return greekTimezone;;
		}
		// No candidate matched, so callers leave their formatter on the JVM default zone.
		greekTimezone = null;
		return null;
	}
	
	private static void setTimezoneToDF(SimpleDateFormat df)
	{
	    TimeZone tz = getGreekTimezone();
	    
	    if (tz != null) df.setTimeZone(tz);
	}

	/**
	 * Writes a Date as wall-clock text in the Greek zone, e.g. "2015-03-01 20:45:00", so it
	 * round-trips through the deserializer below.
	 */
	public static JsonSerializer<Date> sport24_date_serializer = new JsonSerializer<Date>()
	{
		public JsonElement serialize(Date date, Type type, JsonSerializationContext context)
		{
			if (date == null) return null;

			// A new formatter on each call, since SimpleDateFormat holds mutable parse state and
			// this way no instance is shared between threads.
			SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
			setTimezoneToDF(df);
			String dateString = df.format(date);

			return new JsonPrimitive(dateString);
		}
	};

	/**
	 * Reads "2015-03-01 20:45:00" as 20:45 in the Greek zone; text that doesn't match the pattern
	 * yields null instead of an exception, so one bad date field doesn't abort the whole document.
	 */
	public static JsonDeserializer<Date> sport24_date_deserializer = new JsonDeserializer<Date>()
	{
		public Date deserialize(JsonElement json, Type type, JsonDeserializationContext context) throws JsonParseException
		{
			if (json == null) return null;

			String s = json.getAsString();

			SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
			setTimezoneToDF(df);
			Date d = new Date(0);
			try
			{
				d = df.parse(s);
			}
			catch (ParseException e)
			{
				d = null;
			}

			return d;
		}
	};

	public static Gson getGson()
	{
		return new GsonBuilder().disableHtmlEscaping().registerTypeAdapter(Date.class, sport24_date_serializer).registerTypeAdapter(Date.class, sport24_date_deserializer).create();
	}
	
	public static Feed getFeedFromJson(InputStreamReader isr)
	{
        // A null reader gives an empty Feed rather than null, so callers can use the result
        // directly.
        if (isr == null) return new Feed();
        
        Gson gson = getGson();

        Feed f = null;
        JsonReader jr = new JsonReader(isr);
        
		try
		{
			f = gson.fromJson(jr, Feed.class);
		}
		catch (JsonSyntaxException e)
		{
			// Malformed JSON or a read failure also gives an empty Feed.
			f = new Feed();
		}
		catch (JsonIOException e)
		{
			f = new Feed();
		}

		return f;
	}

	/*
	 * This method reads lines from a stream and joins them to a single String without line breaks
	 */
	@Deprecated
	public static String convertStreamToString(InputStream stream)
	{
		// Uses the platform default charset and joins lines with no separator, so "a\nb" becomes
		// "ab"; an IOException stops reading and returns what was read so far.
		BufferedReader reader = new BufferedReader(new InputStreamReader(stream));
		StringBuilder sb = new StringBuilder();
		String line = null;
		try
		{
			while ((line = reader.readLine()) != null)
			{
				sb.append(line);
			}
			// The stream is closed only after a complete read; on an IOException it is left open.
			stream.close();
		}
		catch (IOException e)
		{
		}

		return sb.toString();
	}

	public static ArrayList<TvEvent> getProgramFromJson(InputStreamReader isr)
	{
        Gson gson = new GsonBuilder().registerTypeAdapter(Date.class, sport24_date_serializer).registerTypeAdapter(Date.class, sport24_date_deserializer).create();

        ArrayList<TvEvent> programList = null;
        JsonReader jr = new JsonReader(isr);
        
		try
		{
			// The anonymous TypeToken subclass captures the generic type so Gson builds TvEvent
			// elements rather than generic maps.
			Type t = new TypeToken<ArrayList<TvEvent>>() {}.getType();
		    programList = gson.fromJson(jr, t);		    
		    // A null result, such as from a JSON null document, becomes an empty list so callers
		    // never receive null.
		    if (programList == null)
		    {
		    	programList = new ArrayList<TvEvent>();
		    }
		    else 
		    {
				// The parsed list is replaced by whatever Static.orderTvEvents returns.
				programList = Static.orderTvEvents(programList); 
		    }
		}
		catch (JsonSyntaxException e)
		{
			programList = new ArrayList<TvEvent>();
		}
		catch (JsonIOException e)
		{
			programList = new ArrayList<TvEvent>();
		}

		return programList;
	}


	/*
	 * This method parses a json list of live events with gson 
	 */
	public static ArrayList<Live> getLiveFromJson(InputStreamReader isr)
	{
        Gson gson = new GsonBuilder().registerTypeAdapter(Date.class, sport24_date_serializer).registerTypeAdapter(Date.class, sport24_date_deserializer).create();

        ArrayList<Live> liveList = null;
        JsonReader jr = new JsonReader(isr);
        
		try
		{
	        Type t = new TypeToken<ArrayList<Live>>() {}.getType();
	        liveList = gson.fromJson(jr, t);
	        // Same fallbacks as the programme reader: a null result or any failure gives an empty
	        // list.
	        if (liveList == null) liveList = new ArrayList<Live>();
		}
		catch (JsonSyntaxException e)
		{
			liveList = new ArrayList<Live>();
		}
		catch (JsonIOException e)
		{
			liveList = new ArrayList<Live>();
		}

		return liveList;
	}

	/**
	 * Unlike the other readers, failures return null, so a caller can tell a failed parse from an
	 * empty command list; a JSON null document also yields null.
	 */
	public static ArrayList<LiveCommand> getLiveInFromJson(InputStreamReader isr)
	{
        Gson gson = new GsonBuilder().registerTypeAdapter(Date.class, sport24_date_serializer).registerTypeAdapter(Date.class, sport24_date_deserializer).create();

        JsonReader jr = new JsonReader(isr);
        ArrayList<LiveCommand> liveInList = null;
        
		try
		{
	        Type t = new TypeToken<ArrayList<LiveCommand>>() {}.getType();
	        liveInList = gson.fromJson(jr, t);
		}
		catch (JsonSyntaxException e)
		{
			liveInList = null;
		}
		catch (JsonIOException e)
		{
			liveInList = null;
		}

		return liveInList;		
	}

	/**
	 * Parses a command list and merges it into old through attach, returning what attach produces;
	 * if parsing fails or yields null, old is returned unchanged, so a bad update keeps the
	 * previous state.
	 */
	public static LiveExtras getLiveInFromJson(InputStreamReader isr, LiveExtras old)
	{
        Gson gson = new GsonBuilder().registerTypeAdapter(Date.class, sport24_date_serializer).registerTypeAdapter(Date.class, sport24_date_deserializer).create();

        LiveExtras le = old;
        JsonReader jr = new JsonReader(isr);
        ArrayList<LiveCommand> liveInList = null;
        
		try
		{
	        Type t = new TypeToken<ArrayList<LiveCommand>>() {}.getType();
	        liveInList = gson.fromJson(jr, t);
	        if (liveInList != null) le = le.attach(liveInList);
		}
		catch (JsonSyntaxException e)
		{
		}
		catch (JsonIOException e)
		{
		}

		return le;		
	}

	/**
	 * Returns three lists: index 0 live, 1 past, 2 future; all three exist even when lives is
	 * null, and null entries are skipped.
	 */
	public static ArrayList<ArrayList<Live>> splitLives(ArrayList<Live> lives)
	{
		ArrayList<ArrayList<Live>> result = new ArrayList<ArrayList<Live>>();

		for (int i=0; i < 3; i++) result.add(new ArrayList<Live>());

		if (lives == null) return result;
		
		for (int i=0, size=lives.size(); i<size; i++)
		{
			Live live = lives.get(i);

			if (live == null) continue;
			
			LiveTabs match = LiveTabs.UNDEFINED;
			boolean isMatch = live.isMatch();
			boolean isEndOfMatch = live.isEndOfMatch(); 
			boolean isLive = live.isLive(); 
			// A zero id means the event has no scoreboard.
			boolean hasScoreboardId = (live.getScoreboarID() != 0); 
			ExtendedBoolean isStartingDatePassed = live.isStartingDatePassed();			

			// A live event goes to the live tab only if it has a scoreboard id or isn't a match; a
			// live match without a scoreboard id falls through to the end-of-match and start-date
			// checks.
			if (isLive && (hasScoreboardId || (isMatch == false)))
			{
				match = LiveTabs.LIVE; 
			}
			else if (isMatch && isEndOfMatch)
			{
				// A finished match is past whatever its start date says.
				match = LiveTabs.PAST;
			}
			else 
			{ 
				switch (isStartingDatePassed)
				{
				case TRUE:
					match = LiveTabs.PAST;
					break;
				case FALSE: 
					match = LiveTabs.FUTURE;
					break;
				case UNDEFINED:
					// An unknown start date is treated as past.
					match = LiveTabs.PAST;
					break;					
				default:
					break;
				}
			}
			
			switch (match)
			{
				case LIVE:
					result.get(0).add(live);
					// A live event whose start date hasn't passed is also listed as future, so it
					// appears in lists 0 and 2.
					if (isStartingDatePassed == ExtendedBoolean.FALSE)
					{
						result.get(2).add(live);
					}
					break;
				case PAST:
					result.get(1).add(live);
					break;
				case FUTURE:
					result.get(2).add(live);
					break;
				default:
					break;
			}
		}
		
		return result;
	}

	public static Feed getFeedFromAtom(InputStreamReader isr)
	{
		try
		{
		    // Namespace awareness fills localName, which XMLParseAtom matches on.
		    SAXParserFactory factory = SAXParserFactory.newInstance();
		    // XMLParseAtom matches local names (content:encoded as "encoded")
		    factory.setNamespaceAware(true);
		    try
		    {
		        // keep external entities from being resolved
		        factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
		        factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		    }
		    catch (Exception e)
		    {
		        // not every parser supports these features
		    }

		    XMLReader xr = factory.newSAXParser().getXMLReader();

		    XMLParseAtom atomHandler = new XMLParseAtom();
		  
		    xr.setContentHandler(atomHandler);

		    xr.parse(new InputSource(isr));
		    
		    // Returns the handler's feed, which is null if the document had no feed element.
		    return atomHandler.getAtomFeed();		    
		}
		catch (Exception e)
		{
			// Any failure (parser setup, malformed XML, I/O) gives an empty Feed.
			return new Feed();	
		}		
	}
    
    /**
     * Chooses the extraction by suffix, case-insensitively, after trimming; any other suffix gives
     * "".
     */
    public static String articleIdFromURL(String url)
    {
    	url = url.trim();
    	
    	if (url.toLowerCase(Locale.ENGLISH).endsWith("html")) return articleDotSurround(url);
    	if (url.toLowerCase(Locale.ENGLISH).endsWith("ece")) return articleNoDotSurround(url);
    		
    	return "";
    }
    
	/**
	 * E.g. "/sport/article12345.ece": text after the last "article" up to but excluding ".ece"
	 * gives "12345"; end is length minus four, dropping the suffix and the character before it.
	 */
	private static String articleNoDotSurround(String url)
    {
        final String article = "article";
        int articleIndex = url.lastIndexOf(article);
        if (articleIndex < 0) return "";
        int start = articleIndex + article.length();
        if ((start < 0) || (start >= url.length())) return "";
        
        int end = url.length() - "ece".length() - 1;
        
        if ((end <= 0) || (end >= url.length())) return "";
        return url.substring(start, end);
    }
    
    /**
     * Takes the second-to-last dot-separated segment: "news.12345.html" gives "12345"; fewer than
     * three segments gives "".
     */
    private static String articleDotSurround(String url)
    {
    	String[] list = url.split("\\.");
    	if (list.length <= 2) return ""; 
    	return list[list.length - 2];
    }
	
    /**
     * E.g. "page=3&items=20" gives 3; a missing key or a non-numeric value gives -1.
     */
    public static int pageNumberFromURL(String url)
    {
        final String page = "page";
        String pageS = extractValueFromUrl(url, page);
        if (pageS == null) return -1;
    	
        try
        {
        	int pageN = Integer.parseInt(pageS);
        	return pageN;
        }
        catch (NumberFormatException e)
        {
        	return -1;
        }
    }

    /**
     * Same lookup for the items key: "page=3&items=20" gives 20, otherwise -1.
     */
    public static int pageItemsNumberFromURL(String url)
    {
        final String items = "items";
        String itemsS = extractValueFromUrl(url, items);
        if (itemsS == null) return -1;
    	
        try
        {
        	int itemsN = Integer.parseInt(itemsS);
        	return itemsN;
        }
        catch (NumberFormatException e)
        {
        	return -1;
        }
    }
    
    /**
     * Same lookup for matchid, parsed as a long; missing or non-numeric gives -1.
     */
    public static long matchIdFromURL(String url)
    {
        final String matchid = "matchid";
        String matchidS = extractValueFromUrl(url, matchid);
        if (matchidS == null) return -1;
    	
        try
        {
        	long matchidN = Long.parseLong(matchidS);
        	return matchidN;
        }
        catch (NumberFormatException e)
        {
        	return -1;
        }
    }
    
    /**
     * Returns the last "/" segment; split drops trailing empty segments, so "a/b/" gives "b"; a
     * null url gives "".
     */
    public static String videoIdFromURL(String url)
    {
        String eids = "";
        if (url != null)
        {
        	String[] urlSeparated = url.split("/");
            if (urlSeparated.length > 0)
            {
                eids = urlSeparated[urlSeparated.length - 1];
            }
        }
    	
    	return eids;
    }

    /**
     * Splits on "&" only, so a key matches only at the start of a segment: in "list?page=2" the
     * segment is "list?page=2" and isn't found. The "=" in the prefix keeps "pages=" from matching
     * the key "page".
     */
    private static String extractValueFromUrl(String url, String key)
    {
    	String[] urlSeparated = url.split("&");
    	if (urlSeparated == null) return null;
    	
    	for (String item : urlSeparated)
    	{
    		if (item.startsWith(key + "=")) return item.replace(key +"=", "");
    	}
    	
    	return null;
    }

    /*
     * As a convenience method, splitPlayers places players by their area group in the first 3 positions of our
     * split players group. The 4th position is kept for the referees.
     */
	public static ArrayList<GroupItems> splitPlayers(ScoreboardPlayers sPlayers)
	{
        ArrayList<GroupItems> groupedPlayers = new ArrayList<GroupItems>(4);
        groupedPlayers.add(0, new GroupItems());
        groupedPlayers.add(1, new GroupItems());
        groupedPlayers.add(2, new GroupItems());
        groupedPlayers.add(3, new GroupItems());

        // short circuit no scoreboard players
        if (sPlayers == null) return groupedPlayers;

        // Missing home or away lists are treated as empty.
        ArrayList<Player> homePlayers = sPlayers.getHomePlayers();
        ArrayList<Player> awayPlayers = sPlayers.getAwayPlayers();
        if (homePlayers == null) homePlayers = new ArrayList<Player>();
        if (awayPlayers == null) awayPlayers = new ArrayList<Player>();
        
        int lhomePlayers = homePlayers.size();
        int lawayPlayers = awayPlayers.size();
        
        int minLen = lhomePlayers < lawayPlayers ? lhomePlayers : lawayPlayers;
        for (int i=0; i<minLen; i++)
        {
        	// pair home and away players of the same index
        	addtoRoles(groupedPlayers, homePlayers.get(i), awayPlayers.get(i));
        }
        
        // Players beyond the shorter list's length are paired with null.
        if (lhomePlayers < lawayPlayers)
        {
            for (int i=lhomePlayers; i<lawayPlayers; i++)
            {
            	addtoRoles(groupedPlayers, null, awayPlayers.get(i));
            }
        }
        
        if (lhomePlayers > lawayPlayers)
        {
            for (int i=lawayPlayers; i<lhomePlayers; i++)
            {
            	addtoRoles(groupedPlayers, homePlayers.get(i), null);
            }
        }
        
        return groupedPlayers;
	}

	/**
	 * Players of the same area group share one row in that group; players of different groups each
	 * get a row with a null partner in their own group. E.g. home group 1, away group 2 give
	 * (home, null) in group 1 and (null, away) in group 2; a missing player counts as group -1 and
	 * adds nothing.
	 */
	private static void addtoRoles(ArrayList<GroupItems> roles, Player homePlayer, Player awayPlayer)
	{        
		int homeAreaGroup = -1;
		
		if (homePlayer == null)
		{
			homeAreaGroup = -1;
		}
		else
		{
			homeAreaGroup = homePlayer.getAreaGroup();
		}
		
		int awayAreaGroup = -1;
		if (awayPlayer == null)
		{
			awayAreaGroup = -1;
		}
		else
		{
			awayAreaGroup = awayPlayer.getAreaGroup();
		}
		

		// Both players missing: nothing is added.
		if ((homeAreaGroup == -1) && (awayAreaGroup == -1)) return;
		int sz = 2;
		if ( (homeAreaGroup == -1) || (awayAreaGroup == -1) ) sz = 1;
		if (homeAreaGroup == awayAreaGroup)
		{
			sz = 1;
		}
		else
		{
			sz = 2;
		}
		
		
		if (sz == 1)
		{
			PlayerGroup pg = new PlayerGroup(homePlayer, awayPlayer);
			addToGroup(roles, pg, homeAreaGroup);
		}
		else
		{
			PlayerGroup pg1 = new PlayerGroup(homePlayer, null);
			PlayerGroup pg2 = new PlayerGroup(null, awayPlayer);
			boolean br = addToGroup(roles, pg1, homeAreaGroup);
			if (br) sz--;
			br = addToGroup(roles, pg2, awayAreaGroup);
			if (br) sz--;
		}
	}
	
	/**
	 * Returns false and adds nothing for -1; any other areaGroup is used as a list index, so it
	 * must be 0 to 3 or get throws IndexOutOfBoundsException.
	 */
	private static boolean addToGroup(ArrayList<GroupItems> roles, PlayerGroup pg, int areaGroup)
	{
		if (areaGroup == -1) return false;

		GroupItems gi = roles.get(areaGroup);
		if (gi != null)
		{
			gi.add(pg.getHome(), pg.getAway());
		}
		
		return true;
	}

	/**
	 * Expects the four-group list from splitPlayers. Each comma-separated name is trimmed and
	 * added to group 3 with no away partner; "A, ,B" adds two rows. Returns false only for a null
	 * or blank string.
	 */
	public static boolean addReferees(ArrayList<GroupItems> groupedPlayers, String referees)
    {
		if ((referees == null) || (referees.trim().length() <=0)) return false;
		
		String[] splits = referees.split(",");
		
		for (String s:splits)
		{
			if ((s != null) && (s.trim().length() > 0))
			{
				groupedPlayers.get(3).add(new Player(0L, "", s.trim(), ""), null);
			}
		}

    	return true;
    }

	/**
	 * Removes the site root prefix for both https and http, leaving the path; a URL without either
	 * prefix is returned unchanged.
	 */
	public static String articleIdNum(String indexedURL)
	{
		String articleIdNum = indexedURL.replace("https://www.melmerix.gr/", "");
		articleIdNum = articleIdNum.replace("http://www.melmerix.gr/", "");
		
    	return articleIdNum;
	}
	
	/* All this method does is remove <br/>, <br />, <div><br /></div>
	 * found at the ending of a String.
	 *   
	 */
	public static String clearEndingParagraphs(String text)
	{
		String paragraphs[]={"<br/>", "<br />", "<div><br /></div>"};
		
		if(text==null)
		{
			return text;
			
		}
		// Repeats until no marker ends the text, so stacked markers all go: "x<br/><div><br
		// /></div>" loses the div form first, then "<br/>" on the next pass, giving "x".
		while(true)
		{
				if(text.endsWith(paragraphs[0]))
				{
					// Because endsWith held, lastIndexOf here is the length minus the marker
					// length, so only the trailing marker is cut.
					text=text.substring(0, text.lastIndexOf(paragraphs[0]));
					
				}
				if(text.endsWith(paragraphs[1]))
				{
					text=text.substring(0, text.lastIndexOf(paragraphs[1]));

				}
				if(text.endsWith(paragraphs[2]))
				{
					text=text.substring(0, text.lastIndexOf(paragraphs[2]));
					
				}
				
				if(!text.endsWith(paragraphs[0]) && !text.endsWith(paragraphs[1]) && !text.endsWith(paragraphs[2]))
				{
					break;
					
				}
		}
		return text;
	}
	
}
