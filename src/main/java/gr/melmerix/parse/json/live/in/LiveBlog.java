/*
 * Describes the live blog a comment belongs to: title, dates, editor, live and archived flags,
 * tag, an update interval and a list of links. It is built either from all fields or from a Live
 * object. getLiveUrl picks the blog's URL out of the links.
 */
package gr.melmerix.parse.json.live.in;

import gr.melmerix.parse.json.live.Link;
import gr.melmerix.parse.json.live.Live;
import gr.melmerix.parse.json.live.Tag;

import java.util.ArrayList;
import java.util.Date;

public class LiveBlog {
	long id;
	String title;
	Date createDate;
	Editor editor;
	boolean isLive;
	boolean isArchived;
	Date startDate;
	Tag tag;
	int updateInterval;
	ArrayList<Link> links;
	
	public LiveBlog(long id, String title, Date createDate, Editor editor,
			boolean isLive, boolean isArchived, Date startDate, Tag tag,
			int updateInterval, ArrayList<Link> links) {
		super();
		this.id = id;
		this.title = title;
		this.createDate = createDate;
		this.editor = editor;
		this.isLive = isLive;
		this.isArchived = isArchived;
		this.startDate = startDate;
		this.tag = tag;
		this.updateInterval = updateInterval;
		this.links = links;
	}

	/**
	 * Copies the id, title, live flag, start date, tag and links from the Live object. createDate
	 * is set to Date(0), the epoch, editor to null, archived to false and updateInterval to 90.
	 */
	public LiveBlog(Live aLive) {
		super();
		this.id = aLive.getLiveblogId();
		this.title = aLive.getBlogTitle();
		this.createDate = new Date(0);
		this.editor = null;
		this.isLive = aLive.isLive();
		this.isArchived = false;
		this.startDate = aLive.getStartingDate();
		this.tag = aLive.getTag();
		this.updateInterval = 90;
		this.links = aLive.getLinks();
	}

	public long getId() {
		return id;
	}

	/**
	 * Takes an int, which widens to the long field.
	 */
	public void setId(int id) {
		this.id = id;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public Date getCreateDate() {
		return createDate;
	}

	public void setCreateDate(Date createDate) {
		this.createDate = createDate;
	}

	public Editor getEditor() {
		return editor;
	}

	public void setEditor(Editor editor) {
		this.editor = editor;
	}

	public boolean isLive() {
		return isLive;
	}

	public void setLive(boolean isLive) {
		this.isLive = isLive;
	}

	public boolean isArchived() {
		return isArchived;
	}

	public void setArchived(boolean isArchived) {
		this.isArchived = isArchived;
	}

	public Date getStartDate() {
		return startDate;
	}

	public void setStartDate(Date startDate) {
		this.startDate = startDate;
	}

	public Tag getTag() {
		return tag;
	}

	public void setTag(Tag tag) {
		this.tag = tag;
	}

	public int getUpdateInterval() {
		return updateInterval;
	}

	public void setUpdateInterval(int updateInterval) {
		this.updateInterval = updateInterval;
	}

	public ArrayList<Link> getLinks() {
		return links;
	}

	public void setLinks(ArrayList<Link> links) {
		this.links = links;
	}

	/**
	 * Returns the URL of the first non-null link whose publication check returns true. It gives an
	 * empty string when links is null or no link passes, and later matching links are ignored.
	 */
	public String getLiveUrl() {
		if (links == null) return "";
		int linksSize = links.size();
		for (int i = 0; i < linksSize; i++) {
			Link link = links.get(i);
			if (link == null) continue;
			if (link.isSport24Publication()) return link.getUrl(); 
		}
		return "";
	}
}
