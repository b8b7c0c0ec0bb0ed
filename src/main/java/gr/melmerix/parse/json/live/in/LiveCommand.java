/*
 * Carries one live update: a scoreboard, a players list or a comment, plus an id and an action
 * type string that LiveExtras.attach reads.
 */
package gr.melmerix.parse.json.live.in;

public class LiveCommand {
	Scoreboard scoreboard;
	ScoreboardPlayers scoreboardPlayers;
	Comment comment;
	int id;
	/**
	 * Must spell an exact CommandTypeAction name for LiveExtras.attach, which reads it only for
	 * comments.
	 */
	String type;
	
	public enum CommandTypeAction {  
	    add,  
	    update,
	    delete
	}
	
	public LiveCommand(Scoreboard scoreboard,
			ScoreboardPlayers scoreboardPlayers, Comment comment, int id,
			String type) {
		super();
		this.scoreboard = scoreboard;
		this.scoreboardPlayers = scoreboardPlayers;
		this.comment = comment;
		this.id = id;
		this.type = type;
	}

	public LiveCommand() {
		this.scoreboard = null;
		this.scoreboardPlayers = null;
		this.comment = null;
		// -1 and null are the defaults until the setters fill these in.
		this.id = -1;
		this.type = null;
	}

	public CommandTypeObject getLiveInItem() {
		// If more than one item is set, scoreboard wins over players and players over comment;
		// null when none is set.
		return scoreboard != null ? scoreboard : scoreboardPlayers != null ? scoreboardPlayers : comment;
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

	public Comment getComment() {
		return comment;
	}

	public void setComment(Comment comment) {
		this.comment = comment;
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}
}
