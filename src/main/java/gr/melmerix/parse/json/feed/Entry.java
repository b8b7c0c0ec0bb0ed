/*
 * Holds one feed item read from JSON (Gson field names, with categories read from the key
 * "catogories") and derives display data from its links and categories. Most derived values come
 * from scanning the links list for a given rel or type, such as alternate, related, enclosure or
 * an image MIME type. Outer image, supertitle, tag label and visited state are worked out on first
 * request and cached in fields, so later edits to links do not refresh them. isUseless and
 * getTagLabelType combine the category rules here with per-link checks delegated to Link.
 */
package gr.melmerix.parse.json.feed;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import gr.melmerix.Save;
import gr.melmerix.Static;
import gr.melmerix.parse.Parse;

import java.io.Serializable;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class Entry implements Serializable {

	private static final long serialVersionUID = -1452150559112555884L;
    /**
     * Placeholder text inside image URLs; getOuterImage swaps it and DEFAULT_IMAGE_METHOD for the
     * names of the enum constants it is given.
     */
    public static final String DEFAULT_IMAGE_WIDTH = "w300";
    public static final String DEFAULT_IMAGE_METHOD = "BINARY";
    /**
     * Type value that makes isVideoArticle return true.
     */
    private static final String TYPE_VIDEO = "multipleTypeVideo";
	
	String id;
	Date updated, published;
	String updatedString, publishedString;
	String title, type;
	String summary;
	String content;
	List<String> authors = new ArrayList<String>();
	
	@SerializedName("catogories")
	List<Category> categories = new ArrayList<Category>();
	
	List<Link> links = new ArrayList<Link>();
	
	/**
	 * Cache for getTagLabelType; UNDEFINED means not yet computed.
	 */
	Static.TabLabelTypes tagLabel = Static.TabLabelTypes.UNDEFINED;//VIDEO,ADVERTORIAL,NONE,WEB_TV,LIVE
	/**
	 * Null means no image link has been found yet; it stays null when none exists, so each
	 * getOuterImage call scans again.
	 */
	String outerImage = null;
	/**
	 * Null means not yet searched; "" means searched with no match, so the scan is not repeated.
	 */
	String supertitle = null;
	/**
	 * Short US-style date used by getDate; Feed.differentDate compares these strings between
	 * neighbouring entries.
	 */
	DateFormat dateFormat=DateFormat.getDateInstance(DateFormat.SHORT, Locale.US);
	/**
	 * Cache for isVisited(Context); Feed.clearVisited resets it to UNDEFINED so stored state is
	 * read again.
	 */
	Static.ExtendedBoolean isVisited = Static.ExtendedBoolean.UNDEFINED;
	public String getId(){
		return id;
	}
	public void setId(String id){
		this.id=id;
	}
	public String getType(){
		return type;
	}
	public void setType(String type){
		this.type=type;
	}
	public String getTitle(){
		return title;
	}
	public void setTitle(String title){
		this.title=title;
	}
	public Date getUpdated(){
		return updated;
	}
	public void setUpdated(Date updated){
		this.updated=updated;
	}
	public String getUpdatedString(){
		return updatedString;
	}
	public void setUpdatedString(String updatedString){
		this.updatedString=updatedString;
	}
	public Date getPublished(){
		return published;
	}
	public void setPublished(Date published){
		this.published=published;
	}
	public String getPublishedString(){
		return publishedString;
	}
	public void setPublishedString(String publishedString){
		this.publishedString=publishedString;
	}
	public String getSummary(){
		return summary;
	}
	public void setSummary(String summary){
		this.summary=summary;
	}
	public String getContent(){
		return content;
	}
	public void setContent(String content){
		this.content=content;
	}
	public List<String> getAuthors(){
		return authors;
	}
	public void setAuthors(List<String> authors){
		this.authors=authors;
	}
	public void addAuthor(String author){
		this.authors.add(author);
	}
	public List<Category> getCategories() {
		return categories;
	}
	public void setCategories(List<Category> categories) {
		this.categories = categories;
	}
	public List<Link> getLinks(){
		return links;
	}
	public void setLinks(List<Link> links){
		this.links=links;
	}
	@Override
	public String toString(){
		StringBuilder sb=new StringBuilder();
		sb.append(id);
		sb.append(": \n[").append(title);
		sb.append("]-[").append(summary);
		sb.append("]\n Links:(").append(links==null?"NULL":links.size());
		sb.append(") Categories:(").append(categories==null?"NULL":categories.size());
		sb.append(") \nAuthors:(").append(authors==null?"NULL":authors.size());
		sb.append(")");
		return sb.toString();
	}

	/**
	 * On the first successful call, caches the trimmed href of the first JPEG or PNG link. Each
	 * call then replaces the width and method placeholders in the cached URL, so one cached URL
	 * serves any requested size.
	 */
	public String getOuterImage(final Static.ImageWidth imageWidth, final Static.ImageMethod imageMethod){
		int i;
		if (outerImage==null && links!=null){
			Link link;
			final int size=links.size();
			for(i=0; i<size; ++i){
				link=links.get(i);
				if ("image/jpeg".equals(link.type) || "image/png".equals(link.type)){
					outerImage=link.href;
					// Trim surrounding whitespace from the image URL
					if (outerImage!=null){outerImage = outerImage.trim();}
					break;
				}
			}
			// Returns without caching, so a later call rescans the links.
			if (outerImage==null){
				return "";
			}
		}

		return outerImage.replace(DEFAULT_IMAGE_WIDTH, imageWidth.name()).replace(DEFAULT_IMAGE_METHOD, imageMethod.name());
	}

    /**
     * Scans every link without stopping, so the last link with rel "large" wins; returns null when
     * none matches.
     */
    public String getLargeImage(){
        int i;
        String image=null;
        final int size=getLinks().size();
        Link link;

        for(i=0; i<size; ++i){
            link=getLinks().get(i);
            if (TextUtils.equals(link.getRel(), "large")){
                image=link.getHref();
            }
        }
        return image;
    }
	
	public String getSupertitle(){
		int i;
		if (supertitle==null && links!=null){
			Link link;
			for(i=0; i<links.size(); ++i){
				link=links.get(i);
				if ("@supertitle".equals(link.rel)){
					supertitle=link.title;
					return supertitle;
				}
			}
			supertitle="";
		}
		return supertitle;
	}
	/**
	 * Joins author names with ", ", e.g. ["A", "B"] gives "A, B"; a null or empty list gives "".
	 */
	public String getAuthorsString(){
		int i;
		String str="";
		if (authors!=null){
			String author;
			final int size=authors.size();
			for(i=0; i<size; ++i){
				author=authors.get(i);
				str+=author;
				if (i<size-1) str+=", ";
			}
		}
		return str;
	}
	/**
	 * An entry is kept when it has a wanted category or any multimedia link; otherwise it counts
	 * as useless.
	 */
	public boolean isUseless(){
		if (hasWantedCategory() || hasMultimedia()){
			return false;
		} else {
			return true;  //Just an article or null
		}
	}
	private boolean hasWantedCategory(){
		if (categories==null || categories.size()==0){
			return false;
		}
		boolean hasMainArea=false, hasAdvertorialType=false, hasTopStoriesGroup=false;
		Category category;
		final int size=categories.size();
		for(int i=0;i<size;++i){
			category=categories.get(i);
			if (category==null){   continue;  }
			
			if ("TopStories".equals(category.term) && "@area".equals(category.label)){
				return true;
			}
			
			if ("Main".equals(category.term) && "@area".equals(category.label)){
				hasMainArea=true;
			}

            if ("ADVERTORIAL".equals(category.term) && "@type".equals(category.label)){
                 hasAdvertorialType=true;
            }

            if ("topStories1".equals(category.term) && "@group".equals(category.label)){
                hasTopStoriesGroup=true;
            }
		}
        if (hasAdvertorialType && hasTopStoriesGroup){
            return true;
        }else if (!hasAdvertorialType && hasMainArea){
            return true;
        }else{
            return false;
        }
	}
	/**
	 * True only when type equals "advertorial" exactly; Feed.clearAdvertorials and getTagLabelType
	 * rely on this.
	 */
	public boolean isAdvertorial(){
		return this.type!=null && "advertorial".equals(this.type);
	}
	public boolean isRadio(){
		// Compares the alternate URL against one fixed web radio player address.
		return getAlternateUrl()!=null && "http://www.feedsite.example/webradio/player/".equals(getAlternateUrl());
	}
	public boolean isEmbeddedAd(){
		if (categories!=null){
			for(final Category category : categories){
				if ("@logo1".equals(category.term)){
					return true;
				}
			}
		}
		return false;
	}
	/**
	 * Sets the pattern HH:mm on the shared static formatter, which changes it for every other user
	 * of that object. If the formatter is not a SimpleDateFormat, it formats with the pattern it
	 * already has.
	 */
	public String getTime(){
		if (published==null){
			return null;
		}
		try{
			((SimpleDateFormat)Static.df_time_live).applyPattern("HH:mm");
			return Static.df_time_live.format(published);
		}catch(ClassCastException e){
			return Static.df_time_live.format(published);
		}
	}
	/**
	 * Returns null when the entry has no published date.
	 */
	public String getDate(){
		if (published!=null){
			return dateFormat.format(published);
		}
		return null;
	}

	public boolean addLink(Link link){
		return links.add(link);
	}
	public boolean addCategory(Category category){
		return categories.add(category);
	}
	/**
	 * The first call asks Save whether this id was stored and caches TRUE or FALSE. Later calls
	 * answer from the cache without reading storage.
	 */
	public Static.ExtendedBoolean isVisited(Context context){
		if (isVisited==Static.ExtendedBoolean.UNDEFINED){
            if (Save.isArticleCashed(context, id)){
                isVisited= Static.ExtendedBoolean.TRUE;
            }else{
                isVisited= Static.ExtendedBoolean.FALSE;
            }
		}
		return isVisited;
	}
	/**
	 * Only TRUE is written to storage. FALSE and UNDEFINED change just the in-memory value, and
	 * UNDEFINED makes the next isVisited call read storage again.
	 */
	public void setVisited(Context context, Static.ExtendedBoolean b){
        if (b==Static.ExtendedBoolean.TRUE) {
            Save.setArticleCashed(context, id);
        }
        isVisited=b;
	}
	/**
	 * Returns the trimmed href of the first "alternate" link, or "" when there is none.
	 */
	public String getAlternateUrl(){
		final int size=links.size();
		Link link;
		for(int i=0; i<size; ++i){
			link=links.get(i);
			if ("alternate".equals(link.rel)){
				return link.href.trim();  //Trim surrounding whitespace
			}
		}
		return "";
	}
	/**
	 * Strips the site's https and http prefixes from the id, leaving the relative part used by
	 * createAppUrl.
	 */
	public String getEntryId(){
		return id.replace("https://www.feedsite.example/", "").replace("http://www.feedsite.example/", "");
	}
	/**
	 * Builds a new list on each call, keeping the links' order.
	 */
	public ArrayList<Link> getRelatedLinks(){
		final ArrayList<Link> rellinks = new ArrayList<Link>();
		final int size=links.size();
		Link link;
		for(int i=0; i<size; ++i){
			link=links.get(i);
			if ("related".equals(link.rel)){
				rellinks.add(link);
			}
		}
		return rellinks;
	}

    /**
     * Returns the trimmed href of the first ADVERTORIALURL link, or "" when there is none or links
     * is null.
     */
    public String getAdvertorialUrl(){
        if (links==null)    return "";
        final int size=links.size();
        Link link;
        for(int i=0; i<size; ++i){
            link=links.get(i);
            if ("ADVERTORIALURL".equals(link.rel)){
                return link.href.trim();
            }
        }
        return "";
    }

	public boolean hasRelated(){
		final int size=links.size();
		for(int i=0; i<size; ++i){
			if ("related".equals(links.get(i).rel)){
				return true;
			}
		}
		return false;
	}
	/**
	 * Builds an in-app deep link by putting the app's article scheme in front of getEntryId.
	 */
	public String createAppUrl(){
		return "sport24://article/"+getEntryId();
	}
	/**
	 * Needs a link whose trimmed rel is "via" and whose trimmed type is "video/dailymotion", both
	 * compared case-insensitively. The id comes from Parse.videoIdFromURL on that href. Links
	 * missing rel or type are skipped.
	 */
	public String getDailymotionId(){
		final int size=links.size();
		Link link;
		String dailymotionId;
		for(int i=0; i<size; ++i){
			link=links.get(i);
			if (link.rel==null || link.type==null || !"via".equalsIgnoreCase(link.rel.trim())){
				continue;
			}
			if ("video/dailymotion".equalsIgnoreCase(link.type.trim())){
				dailymotionId=Parse.videoIdFromURL(link.href);
				return dailymotionId;
			}
		}
		return "";
	}
	/**
	 * Takes only enclosure links with comment "embed" and a non-empty type and code. A dailymotion
	 * or youtube type builds the URL through Static from the code; any other type keeps the search
	 * going; "" is returned when nothing matches.
	 */
	public String getVideoURL(){
		int i;
		Link link;
		String type, code;
		String dailymotionURL, youTubeURL;
		final int size=links.size();
		for(i=0; i<size; ++i){
			link=links.get(i);
			if (link.getRel()==null ||
					!link.getRel().equals("enclosure") ||
					link.getComment()==null ||
					!link.getComment().equals("embed")){
				continue;
			}
			
			type=link.getType();
			if (TextUtils.isEmpty(type)){
				continue;
			}
			code=link.getCode();
			if (TextUtils.isEmpty(code)){
				continue; 
			}
			
			if (type.equalsIgnoreCase("dailymotion")){
				dailymotionURL=Static.getVideoDailyURL(code);
				return dailymotionURL;
			}else if (type.equalsIgnoreCase("youtube")){
				youTubeURL=Static.getVideoYouTubeURL(code);
				return youTubeURL;
			}
		}
		return "";
	}
	/**
	 * The checks run in priority order and the first match wins: a web-tv alternate path, then a
	 * live link, then multimedia, then advertorial, else NONE. For example, an advertorial with a
	 * multimedia link becomes VIDEO. The result is cached.
	 */
	public Static.TabLabelTypes getTagLabelType(){
		if (tagLabel==Static.TabLabelTypes.UNDEFINED){
			final String alternateUrl=getAlternateUrl();
			if (alternateUrl.startsWith("https://www.feedsite.example/web-tv/")){
				tagLabel = Static.TabLabelTypes.WEB_TV;
			}else if(isAlternateLive()){
				tagLabel = Static.TabLabelTypes.LIVE;
			}else if (hasMultimedia()){
				tagLabel = Static.TabLabelTypes.VIDEO;
			}else if(isAdvertorial()){
				tagLabel = Static.TabLabelTypes.ADVERTORIAL;
			}else{
				tagLabel = Static.TabLabelTypes.NONE;
			}
		}

		return tagLabel;
	}

	/**
	 * Null links are skipped; each remaining link decides through Link.isMultimedia.
	 */
	private boolean hasMultimedia(){
		Link link;
		if (links!=null){
			final int size=links.size();
			for(int i=0; i<size; ++i){
				link=links.get(i);
				if (link==null){
					continue;
				}
				if (link.isMultimedia()){
					return true;
				}
			}
		}
		return false;
	}
	/**
	 * Link.isAlternateLive trims each href in place as a side effect of this scan.
	 */
	private boolean isAlternateLive(){
		Link link;
		if (links!=null){
			final int size=links.size();
			for(int i=0; i<size; ++i){
				link=links.get(i);
				if (link==null){   continue;   }
				if (link.isAlternateLive()){
					return true;
				}
			}
		}
		return false;
	}
    public String debug(){
        final StringBuilder sb=new StringBuilder();
        sb.append("isAdvertorial = ").append(isAdvertorial());
        return sb.toString();
    }

    /**
     * Returns a boxed Boolean that is true only when type equals TYPE_VIDEO.
     */
    public Boolean isVideoArticle() {
        return TYPE_VIDEO.equals(this.type);
    }
}
