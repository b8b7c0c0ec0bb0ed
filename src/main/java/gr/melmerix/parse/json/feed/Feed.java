/*
 * Holds one page of a paged JSON feed, meaning its paging links (self, next, first, last) and its
 * Entry list, and merges newly fetched pages into itself. updateWith compares the incoming page's
 * self link with this feed's links to decide whether to append through addNext or to clear and
 * replace. Its return value tells callers where appended entries start. clear, addNext and
 * updateWith are synchronized on the instance; the other list operations are not. Per-entry
 * visited state is set through Entry.setVisited and reset by clearVisited.
 */
package gr.melmerix.parse.json.feed;

import android.content.Context;
import android.util.Log;

import gr.melmerix.Static;
import gr.melmerix.parse.Parse;

import java.io.Serializable;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class Feed implements Serializable {
	private static final long serialVersionUID = 1328078450104329616L;
	private static final String TAG="Feed";

	String id="", alternateURL="", feedTitle="";
	Date updated;
	List<Link> links=new ArrayList<Link>();
	List<Entry> entries=new ArrayList<Entry>();
	/**
	 * Starts at 7; getFeedId returns it.
	 */
	int feedId=7;
	/**
	 * Adds up across pages in addNext.
	 */
	private long byteSize=0;

	public Feed(){}

	/**
	 * Creates new lists that hold the same Link and Entry objects, so the copies share their
	 * entries.
	 */
	public Feed(final Feed feed){
		id=feed.id;
		alternateURL=feed.alternateURL==null?null:feed.alternateURL;
		feedTitle=feed.feedTitle!=null?feed.feedTitle:null;

		links=new ArrayList<Link>();
		links.addAll(feed.links);

		entries=new ArrayList<Entry>();
		entries.addAll(feed.entries);

		byteSize=feed.byteSize;
	}
	/**
	 * Stores the given lists as they are; byteSize stays 0 and updated stays null.
	 */
	public Feed(final String id, final String alternateURL, final String feedTitle, final List<Link> links, final List<Entry> entries){
		this.id=id;
		this.alternateURL=alternateURL;
		this.feedTitle=feedTitle;
		this.links=links;
		this.entries=entries;
	}

	/**
	 * Replaces the paging parameters of the URL with the given page and 10 items per page
	 */
	public static String fixNextPageURL(String originalURL, Integer pageNumber){
		// Example: "x?a=1&page=2&items=20" with 4 gives "x?a=1&page=4&items=10". Only parameters
		// preceded by "&" are removed, so a leading "?page=" stays in the URL.
		final String stringLink=new String(originalURL)
				.replaceAll("(&items=[0-9]{1,})", "")
				.replaceAll("(&page=[0-9]{1,})", "")+
				"&page="+pageNumber;
		return stringLink+"&items=10";
	}

	public String getId(){
		return id;
	}
	public void setId(String id){
		this.id=id;
	}
	
	public String getAlternateURL(){
		return alternateURL;
	}
	public void setAlternateURL(String alternateUrl){
		this.alternateURL=alternateUrl;
	}

	public String getFeedTitle(){
		return feedTitle;
	}
	public void setFeedTitle(String title){
		this.feedTitle=title;
	}
	public Date getUpdated(){
		return updated;
	}
	public void setUpdated(Date updated){
		this.updated=updated;
	}
	public List<Link> getLinks(){
		return links;
	}
	public void setLinks(List<Link> links){
		this.links=links;
	}
	public List<Entry> getEntries(){
		return entries;
	}
	public void setEntries(List<Entry> entries){
		this.entries=entries;
	}
	/**
	 * Empties only links and entries; id, title and updated are kept.
	 */
	public synchronized void clear(){
		links.clear();
		entries.clear();
	}

	/**
	 *
	 * @param index : Start from zero
	 * @param newDate
     * @return true if newDate differs from the date of the previous entry
     */
	public boolean differentDate(int index, String newDate){
		// Compares with the entry before index. A null date on either side counts as the same
		// date, and an index past the end throws from get.
		if (index==0){
			return true;
		}else{
			String old=entries.get(index-1).getDate();
			if (old==null || newDate==null){
				return false;
			}else if (newDate.equals(old)){
				return false;
			}else{
				return true;
			}
		}
	}


	public boolean addLink(Link link){
		return this.links.add(link);
	}
	public boolean addEntry(Entry entry){

		return entries.add(entry);
	}
	/**
	 * Inserts only when the feed already holds more than three entries, yet returns true either
	 * way.
	 */
	public boolean addEntry(int position, Entry entry){
		if (entries.size()>3){
			entries.add(position, entry);
		}
		return true;
	}
	/**
	 * Gives "" for a missing date or the epoch; otherwise a short Greek-locale date.
	 */
	public String getDate(){
		if (updated==null || updated.equals(new Date(0))){
			return "";
		}
		return DateFormat.getDateInstance(DateFormat.SHORT, new Locale("el")).format(updated);
	}
	/**
	 * An invalid position yields null instead of an exception.
	 */
	public Entry removeEntry(int position){
		try{
			return entries.remove(position);	
		}catch(Exception e){
			return null;
		}
	}
	public Entry getSingleEntry(){
		if (entries != null && entries.size()>0){
			return entries.get(0);
		}
		return null;
	}

	/**
	 * Out-of-range indexes and a null list are ignored silently.
	 */
	public void setVisited(Context context, int index){
		if (entries==null ||
				index<=-1 ||
				index>=entries.size()){   return;   }
		
		entries.get(index).setVisited(context, Static.ExtendedBoolean.TRUE);		
	}
	@Deprecated
	public void testPrintVisited(){
		if (entries!=null)
			for(Entry entry : entries){
				if (entry.isVisited == Static.ExtendedBoolean.TRUE){
					Log.d("ENTRY", entry.getTitle());
				}
			}
	}
	
	/**
	 * 
	 * @return Next page, if any, else -1
	 */
	public int getNextPage(){
		// Also returns -1 when both self and last links are missing, because both lookups return
		// "". Pages numbered above 10 are refused as well.
		if (getLinkSelf().equals(getLinkLast())){
			return -1;
		}
		String next=getLinkNext();
		int page=Parse.pageNumberFromURL(next);
		if (page>10)return -1;
		return page;
	}
	
	/**
	 * Returns the href of the first non-null link with the given rel, or "" so callers can compare
	 * without null checks.
	 */
	private String getLink(String type){
		if (links!=null){
			for(Link link : links){
				if (link==null) continue;
				if (type.equals(link.rel)){
					return link.href;
				}
			}
		}
		return "";
	}
	public String getLinkSelf(){
		return getLink("self");
	}
	public String getLinkNext(){
		return getLink("next");
	}
	public String getLinkLast(){
		return getLink("last");
	}
	public String getLinkFirst(){
		return getLink("first");
	}
	/**
	 * Update this Feed (fetched from older page) with next (newly fetched) Feed
	 * @param next
	 */
	public synchronized void addNext(final Feed next){
		if (next==null) return;
		this.id=next.id;
		this.alternateURL=next.alternateURL;
		this.feedTitle=next.feedTitle;
		this.updated=new Date();
		this.links.clear();
		if (next.links!=null){
			this.links.addAll(next.links); 
		}
		if (next.entries!=null){
			this.entries.addAll(next.entries);
		}
		this.byteSize+=next.byteSize;
	}
	
	/**
	 * Update this Feed with a newly fetched Feed, either appending it as the next page or replacing the current content
	 * @return Number of entries kept before the appended ones, or 0 when the content was replaced
	 */
	public synchronized int updateWith(final Feed update){
		if (update==null){
			return 0;
		}

        final String selfOld=Feed.this.getLinkSelf();
        final String selfNew=update.getLinkSelf();

        if (selfOld.length()==0 && selfNew.equals(selfOld)){
            Feed.this.clear();
            Feed.this.addNext(update);
        }else if (selfNew.equals(selfOld)){
            Feed.this.clear();
            Feed.this.addNext(update);
        }else if (selfNew.equals(Feed.this.getLinkFirst())){
            Feed.this.clear();
            Feed.this.addNext(update);
        }else if (selfNew.equals(Feed.this.getLinkNext())){
            final int old=Feed.this.entries.size();
            Feed.this.addNext(update);
            return old;
        }else{
            // Special case: for this query, going from page 1 to page 3 is appended instead of
            // replacing the content.
            final String NEWS_ADVERTORIAL_MAIN="&types=NEWS,ADVERTORIAL&areas=Main,TopStories";
            if (selfNew.contains(NEWS_ADVERTORIAL_MAIN) && selfOld.contains(NEWS_ADVERTORIAL_MAIN) &&
                    (Parse.pageNumberFromURL(selfOld)==1) && Parse.pageNumberFromURL(selfNew)==3){
                final int old=Feed.this.entries.size();
                Feed.this.addNext(update);
                return old;
            }
            Feed.this.clear();
            Feed.this.addNext(update);
        }

		return 0;
	}
    /**
     * Makes the next Entry.isVisited call read storage again.
     */
    public void clearVisited(){
		if (entries!=null){
			for(Entry entry : entries){
				if (entry!=null){
					entry.isVisited = Static.ExtendedBoolean.UNDEFINED;
				}
			}
		}
	}
	/**
	 * @return Feed ID
	 */
	public int getFeedId(){
		return feedId;
	}

	/**
	 * Does nothing and always reports false.
	 */
	public boolean trimToPage(){

		return false;
	}

	/**
	 * True only for 0 <= position < size.
	 */
	public boolean hasEntry(int position){
		final int size = entries==null ? 0 : entries.size();
		return size>0  && position<size   &&   position>-1;
	}
	/**
	 * Walks backwards so removals do not shift indexes still to be visited. Each removed
	 * advertorial before the current position moves the position back by one. Example: [N, A, N,
	 * A] at position 2 removes index 3, then index 1, and returns 1, which still points at the
	 * same N.
	 */
	public int clearAdvertorials(final int currentPosition){
		int i,position=currentPosition;
		Entry entry;
		for(i=entries.size()-1; i>=0; --i){
			entry=entries.get(i);
			if (entry!=null && entries.get(i).isAdvertorial()){
				if (i<position){
					--position;
				}
				entries.remove(i);
			}
		}
		return position;
	}
	public void setByteSize(long byteSize){
		this.byteSize=byteSize;
	}
	/**
	 * With large false, falls back to the plain toString().
	 */
	public String toString(boolean large){
		if (large){
			return "id: " + id + " entries: " + entries.size();
		}else{
			return toString();
		}
	}
}
