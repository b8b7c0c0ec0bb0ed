/*
 * Builds one Feed from an Atom document through SAX callbacks. startElement opens a fresh text
 * buffer and, for link, category and title, creates an object from the element's attributes.
 * characters fills the buffer, and endElement stores either the text or the pending object into
 * the feed or the current entry. Which one depends on mParsingType, which switches to entry mode
 * at each entry start and back to feed mode when that entry closes. Elements are matched by local
 * name, so the SAX parser must be namespace aware, and getAtomFeed is read after parsing ends.
 */
package gr.melmerix.parse;

import gr.melmerix.parse.json.feed.Category;
import gr.melmerix.parse.json.feed.Entry;
import gr.melmerix.parse.json.feed.Feed;
import gr.melmerix.parse.json.feed.Link;
import gr.melmerix.parse.json.feed.Title;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class XMLParseAtom extends DefaultHandler
{
	private static final int	UNDEFINED	= -1;
	private static final int	IN_FEED		= 0;
	private static final int	IN_ENTRY	= 1;

	/**
	 * Stays UNDEFINED until a feed element starts; end tags seen before then are ignored.
	 */
	private int						mParsingType			= UNDEFINED;
	/**
	 * Text is collected only from an element's start to the next end tag, so only leaf elements
	 * yield text; a parent's text after a child closes is dropped.
	 */
	private StringBuffer			mBuffer					= null;
	private boolean					mIsBuffering			= false;
	private Entry					mCurrentEntry			= null;
	private Feed					mCurrentFeed			= null;
	private Link					mCurrentLink			= null;
	private Category				mCurrentCategory		= null;
	private Title					mCurrentTitle			= null;
	/**
	 * Parses numeric offsets such as +0200 or -0500.
	 */
	private SimpleDateFormat		mLocalDateFormatter	= new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ");
	/**
	 * The literal 'Z' plus the GMT zone set in the constructor reads "Z"-suffixed times as UTC.
	 */
	private SimpleDateFormat		mGmtDateFormatter		= new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
	private DateFormat timezoneDateFormatter;

	public XMLParseAtom()
	{
		super();
		mGmtDateFormatter.setTimeZone(TimeZone.getTimeZone("GMT"));
		timezoneDateFormatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
	}

	public void startDocument() throws SAXException
	{
	}

	public void endDocument() throws SAXException
	{
	}

	public void startElement(String namespaceURI, String localName, String qName, Attributes attr) throws SAXException
	{
		mBuffer = new StringBuffer("");
		mIsBuffering = true;

		if (localName.equals("feed"))
		{
			mParsingType = IN_FEED;
			mCurrentFeed = new Feed();
			
		}
		else if (localName.equals("link"))
		{
			// Kept until the link's end tag, where it is attached to the feed or the current
			// entry.
			mCurrentLink = new Link(attr.getValue("rel"), attr.getValue("type"), attr.getValue("href"), attr.getValue("title"), attr.getValue("comment"), attr.getValue("code"));
		}
		else if (localName.equals("entry"))
		{
			mParsingType = IN_ENTRY;
			mCurrentEntry = new Entry();
		}
		else if (localName.equals("category"))
		{
			mCurrentCategory = new Category(attr.getValue("term"), attr.getValue("label"));
		}
		else if (localName.equals("title"))
		{
			mCurrentTitle = new Title(attr.getValue("comment"));
		}
	}

	public void characters(char[] ch, int start, int length)
	{
		if (mIsBuffering) mBuffer.append(ch, start, length);
	}

	public void endElement(String namespaceURI, String localName, String qName) throws SAXException
	{
		mIsBuffering = false;
		String buff = mBuffer.toString();

		switch (mParsingType)
		{
		case IN_FEED:
			{
				if (localName.equals("title"))
				{
					mCurrentFeed.setFeedTitle(buff);
				}
				else if (localName.equals("link"))
				{
					mCurrentFeed.addLink(mCurrentLink);
					// The feed's alternate URL comes from the href of its alternate link.
					if ("alternate".equals(mCurrentLink.getRel()))
					{
						mCurrentFeed.setAlternateURL(mCurrentLink.getHref());
					}
				}
				else if (localName.equals("id"))
				{
					mCurrentFeed.setId(buff);
				}
				else if (localName.equals("updated"))
				{
					mCurrentFeed.setUpdated(getParsedDate(buff));
				}
			}
			break;

		case IN_ENTRY:
			{
				// Closing an entry appends it to the feed and returns to feed mode, so feed-level
				// elements after entries still reach the feed.
				if (localName.equals("entry"))
				{
					mCurrentFeed.addEntry(mCurrentEntry);
					mParsingType = IN_FEED;
				}
				else if (localName.equals("type"))
				{
					mCurrentEntry.setType(buff);
				}
				else if (localName.equals("title"))
				{
					// teaser titles are not used as the entry title
					if (mCurrentTitle.isTeaser() == false) mCurrentEntry.setTitle(buff);
				}
				else if (localName.equals("link"))
				{
					mCurrentEntry.addLink(mCurrentLink);
				}
				else if (localName.equals("category"))
				{
					mCurrentEntry.addCategory(mCurrentCategory);
				}
				else if (localName.equals("id"))
				{
					mCurrentEntry.setId(buff);
				}
				else if (localName.equals("updated"))
				{
					mCurrentEntry.setUpdated(getParsedDate(buff));
				}
				else if (localName.equals("published"))
				{
					mCurrentEntry.setPublished(getParsedDate(buff));
				}
				else if (localName.equals("summary"))
				{
					mCurrentEntry.setSummary(buff);
				}
				else if (localName.equals("encoded"))
				{
					// Matches content:encoded by its local name.
					mCurrentEntry.setContent(buff);
				}
				else if (localName.equals("name"))
				{
					// Each name element inside an entry adds one author, so several authors
					// accumulate.
					mCurrentEntry.addAuthor(buff);
				}
			}
			break;
		default:
			break;
		}
	}

	/**
	 * Strings containing "Z" are read as UTC, e.g. "2015-03-01T20:45:00Z". Strings containing "+"
	 * (+0200, or +02:00 with its colon dropped first) and all other strings use the pattern with an
	 * offset such as -0500.
	 */
	private Date getParsedDate(String ds)
	{
		Date pd = null;

		try
		{
			if (ds.contains("Z"))
			{
				pd = mGmtDateFormatter.parse(ds);
			}
			else if (ds.contains("+"))
			{
				pd = mLocalDateFormatter.parse(ds.replaceFirst("(\\+\\d\\d):(\\d\\d)", "$1$2"));
			}
			else
			{
				pd = mLocalDateFormatter.parse(ds);
			}
		}
		catch (ParseException e)
		{
			// Unparseable text gives the epoch rather than null.
			pd = new Date(0);
 		}
		
		return pd;
	}

	public Feed getAtomFeed()
	{
		// Null until a feed element has started.
		return mCurrentFeed;
	}
}
