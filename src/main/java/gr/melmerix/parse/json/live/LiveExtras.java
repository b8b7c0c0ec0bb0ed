/*
 * Keeps the running state of a live feed: a scoreboard, a players list, comments keyed by id in
 * arrival order, a title and the id of the last applied command. attach walks a batch of
 * LiveCommands in list order, so later commands in a batch win over earlier ones. The share,
 * subject and GA getters read that state, preferring the title from the latest added or updated
 * comment and falling back to the scoreboard.
 */
package gr.melmerix.parse.json.live;

import gr.melmerix.parse.json.live.in.CommandTypeObject;
import gr.melmerix.parse.json.live.in.Comment;
import gr.melmerix.parse.json.live.in.LiveCommand;
import gr.melmerix.parse.json.live.in.Scoreboard;
import gr.melmerix.parse.json.live.in.ScoreboardPlayers;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;

public class LiveExtras {
	/**
	 * LinkedHashMap keeps first-insertion order, so re-putting an existing id on update keeps its
	 * original position.
	 */
	LinkedHashMap<Long, Comment> comments;
	Scoreboard scoreboard;
	ScoreboardPlayers scoreboardPlayers;
	int afterId;
	String title;
	/**
	 * -1 makes attach accept a scoreboard with any id; any other value accepts only a scoreboard
	 * with that id.
	 */
	long scoreboardId;

	
	public LiveExtras() {
		this.comments =  new LinkedHashMap<Long, Comment>();
		this.scoreboard = null;
		this.scoreboardPlayers = null;
		this.afterId = 0;
		this.scoreboardId = -1;
	}
	public LiveExtras(long scoreboardId) {
		this.comments =  new LinkedHashMap<Long, Comment>();
		this.scoreboardId = scoreboardId;
		this.scoreboard = null;
		this.scoreboardPlayers = null;
		this.afterId = 0;
	}
	public LiveExtras(Live aLive) {
		this.comments =  new LinkedHashMap<Long, Comment>();
		this.scoreboard = new Scoreboard(aLive);
		this.scoreboardPlayers = null;
		this.afterId = 0;
	}
	
	
	/**
	 * Returns this so calls can be chained; a null list changes nothing.
	 */
	public LiveExtras attach(ArrayList<LiveCommand> commands) {
		if (commands == null) return this;
		int commandsSize = commands.size();
		for (int i= 0; i < commandsSize; i++) {
			LiveCommand lCommand = commands.get(i);
			if (lCommand == null) continue;
			CommandTypeObject obj = lCommand.getLiveInItem();
			if (obj != null) {
				if (Scoreboard.class.isInstance(obj)) {
					Scoreboard scoreboard = (Scoreboard) obj;
					long scoreboardId = scoreboard.getId();
					// With the no-argument constructor scoreboardId is -1, so every incoming
					// scoreboard replaces the current one.
					if (this.scoreboardId == scoreboardId || this.scoreboardId == -1){
						this.scoreboard = scoreboard;
					}
				}
				else if (ScoreboardPlayers.class.isInstance(obj)) {
					ScoreboardPlayers scoreboardPlayers = (ScoreboardPlayers) obj;
					this.scoreboardPlayers = scoreboardPlayers;
				}
				else if (Comment.class.isInstance(obj)) {
					Comment comment = (Comment) obj;
					String sType = lCommand.getType();
					// valueOf needs the type string to match an enum constant name exactly, case
					// included; otherwise it throws and the rest of the batch is not applied.
					switch (LiveCommand.CommandTypeAction.valueOf(sType)) {
						case add:
						// add and update both store by id, so an add for an existing id replaces
						// it; the title follows the latest such comment and becomes null if that
						// comment has no live blog.
						case update: comments.put(comment.getId(), comment); title = comment.getLiveblogTitle(); break;
						case delete: comments.remove(Long.valueOf(comment.getId())); break;
					}
				}
			}
			// Reached for every non-null command, even one with no item or a scoreboard with
			// another id, so afterId ends as the id of the last non-null command in the list.
			this.afterId = lCommand.getId();
		}
		return this;
	}

	public Scoreboard getScoreboard() {
		return scoreboard;
	}
	public void setScoreboard(Scoreboard scoreboard) {
		this.scoreboard = scoreboard;
	}
	public ScoreboardPlayers getScoreboardPlayers() {
		return scoreboardPlayers;
	}
	public void setScoreboardPlayers(ScoreboardPlayers scoreboardPlayers) {
		this.scoreboardPlayers = scoreboardPlayers;
	}
	public LinkedHashMap<Long, Comment> getComments() {
		return comments;
	}
	public void setComments(LinkedHashMap<Long, Comment> comments) {
		this.comments = comments;
	}
	public int getAfterId() {
		return afterId;
	}
	public void setAfterId(int afterId) {
		this.afterId = afterId;
	}
	public String getTitle() {
		return title;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	
    public String getShareText() {
		// Title joined by a space with the live URL; without a title, the scoreboard's own share
		// text; with neither, an empty string.
		return title != null ? title + " " + getLiveUrl() : scoreboard != null ? scoreboard.getShareText() : "";	
    }
    private String getLiveUrl() {
    	return scoreboard != null ? scoreboard.getLiveUrl() : getCommentLiveURL();
    }
    /**
     * Returns the first non-empty live-blog URL among the comments in insertion order, or an empty
     * string if none has one.
     */
    private String getCommentLiveURL() {
        String liveUrl = "";
        
        if (this.comments != null) {
            Iterator<Comment> it = this.comments.values().iterator();
            while (it.hasNext()) {
                Comment comment = it.next();
                liveUrl = comment.getLiveBlogLiveURL();
                if (liveUrl.length() > 0) break;
            }
        }

		return liveUrl;
	}	   
	
	/**
	 * Replaces the scoreboard with a fresh Scoreboard only if one was set, clears and drops the
	 * players list, and resets afterId to 0; comments and title are kept.
	 */
	public void clear() {
		if (scoreboard != null) {
			scoreboard = null;
			scoreboard = new Scoreboard();
		}
		if (scoreboardPlayers != null) {
			scoreboardPlayers.clear();
			scoreboardPlayers = null;
		}	
		this.afterId = 0;
	}

	public String getReferees() {
		return scoreboard != null ? scoreboard.getReferees() : null;
	}
	public String getGATitle() {
		String gaTitle = getTitle();
		if (gaTitle == null) gaTitle = scoreboard != null ? scoreboard.getGATitle() : null;
		// Example: a title of " Final " gives "(Final)"; with no title and no scoreboard the
		// result is null.
		return gaTitle != null ? "(" + gaTitle.trim() + ")" : gaTitle;
	}
	public String getShareSubjectText() {
		return title != null ? title :  scoreboard != null ? scoreboard.getShareSubjectText() : "";	
	}
	
}
