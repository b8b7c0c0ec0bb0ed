/*
 * Holds one live-blog entry received through a LiveCommand: text content, an optional incident,
 * the live blog it belongs to and media URLs. getCommentText builds and caches the display text
 * from the incident phrase and the content. The other getters turn the blog, incident and media
 * fields into display strings. Ordering goes through the incident's own ordering.
 */
package gr.melmerix.parse.json.live.in;

import android.text.TextUtils;

import gr.melmerix.parse.Parse;
import gr.melmerix.parse.json.live.Tag;
import gr.melmerix.parse.json.program.Publication;

import java.io.Serializable;
import java.util.Date;

public class Comment extends CommandTypeObject implements Serializable, Comparable<Comment> {
	private static final long serialVersionUID = -2675766544349328589L;
	long id;
	String content;
	Date publishDate;
	Editor editor;
	LiveBlog liveBlog;
	Tag tag;
	boolean archived;
	Publication publication;
	Incident incident;
	String pictureUrl;
	String videoUrl;
	
	/**
	 * Cache for getCommentText; null until its first call, after which later changes to content or
	 * incident are not reflected.
	 */
	String commentText = null;

	public long getId() {
		return id;
	}
	public void setId(long id) {
		this.id = id;
	}
	public String getContent() {
		return content;
	}
	public void setContent(String content) {
		this.content = content;
	}
	public Date getPublishDate() {
		return publishDate;
	}
	public void setPublishDate(Date date) {
		this.publishDate = date;
	}
	public Editor getEditor() {
		return editor;
	}
	public void setEditor(Editor editor) {
		this.editor = editor;
	}
	public LiveBlog getLiveBlog() {
		return liveBlog;
	}
	public void setLiveBlog(LiveBlog liveBlog) {
		this.liveBlog = liveBlog;
	}
	public Tag getTag() {
		return tag;
	}
	public void setTag(Tag tag) {
		this.tag = tag;
	}
	public boolean isArchived() {
		return archived;
	}
	public void setArchived(boolean archived) {
		this.archived = archived;
	}
	public Publication getPublication() {
		return publication;
	}
	public void setPublication(Publication publication) {
		this.publication = publication;
	}
	public Incident getIncident() {
		return incident;
	}
	public void setIncident(Incident incident) {
		this.incident = incident;
	}
	public String getPictureUrl() {
		return pictureUrl;
	}
	public void setPictureUrl(String pictureUrl) {
		this.pictureUrl = pictureUrl;
	}
	public String getVideoUrl() {
		return videoUrl;
	}
	public void setVideoUrl(String videoUrl) {
		this.videoUrl = videoUrl;
	}
	public String getCommentText() {
		if (commentText != null) return commentText;
		// Phrase first, then content, each replaced by an empty string when missing; a comment
		// with neither caches an empty string.
		return commentText = ((incident != null && incident.getPhrase() != null ? incident.getPhrase() : "") + 
				(content != null ? getCleanContent() : ""));
	}
	private String getCleanContent() {
		// Writes the cleaned text back into content, so the stored field changes on first use.
		if (content != null) content = Parse.clearEndingParagraphs(content);
		return content;
	}
	public String getLiveblogTitle() {
		return liveBlog != null ? liveBlog.getTitle() : null;
	}
	@Override
	public int compareTo(Comment another) {
		// A null argument returns -1, ranking this before it; otherwise the order is the incident
		// order of minute then id, with no further tie-break.
		if (another == null) return -1;

		if (this == another) return 0;

		int incidenceCompare = incident.compareTo(another.incident);
		if (incidenceCompare != 0) return incidenceCompare;
		
		return 0;
	}
	@Override
	public boolean equals(Object o) {
		// Return true if the objects are identical.
		// (This is just an optimization, not required for correctness.)
		if (this == o) return true;

		// Return false if the other object has the wrong type.
		if (!(o instanceof Comment)) return false;

		// Cast to the appropriate type.
		Comment lhs = (Comment) o;

		// tag, pictureUrl, videoUrl and the cached commentText take no part in equality.
		return id == lhs.id && 
				content.equals(lhs.content) &&
				publishDate.equals(lhs.publishDate) &&
				editor.equals(lhs.editor) &&
				liveBlog.equals(lhs.liveBlog) &&
				archived == lhs.archived &&
				publication.equals(lhs.publication) &&
				incident.equals(lhs.incident);
	}
	public String getLiveBlogLiveURL() {
		return liveBlog != null ? liveBlog.getLiveUrl() : "";
	}
	public String getIncidentMinute() {
		if (incident != null) {
			int minute = incident.getMinute(); 
			// Example: minute 45 gives "45'"; minute 0 gives an empty string, as does a missing
			// incident.
			return minute != 0 ? minute + "'" : "";
		}
		return "";
	}
	public String getConvertedPictureURL() {
		// Case-insensitive regex replace of every /binary/ segment, e.g. a/Binary/b.jpg becomes
		// a/ALTERNATES/w300/b.jpg; a null URL gives an empty string.
		return pictureUrl != null ? pictureUrl.replaceAll("(?i)/binary/", "/ALTERNATES/w300/") : "";
	}
	public String getConvertedVideoURL() {
		if (!TextUtils.isEmpty(videoUrl)) {
			// The trimmed URL is stored back into videoUrl and used both as the href and as the
			// link text.
			videoUrl = videoUrl.trim();
			return "<a href=\"" + videoUrl + "\">" + videoUrl + "</a>";			
		}
		return "";
	}
}
