/*
 * Model of both line-ups of a live match; clear empties whichever of the two lists exist and
 * leaves null ones null.
 */
package gr.melmerix.parse.json.live.in;

import java.util.ArrayList;

/**
 * The line-ups of a live match, home and away.
 */
public class ScoreboardPlayers extends CommandTypeObject {
	ArrayList<Player> homePlayers;
	ArrayList<Player> awayPlayers;

	public ArrayList<Player> getHomePlayers() {
		return homePlayers;
	}
	public ArrayList<Player> getAwayPlayers() {
		return awayPlayers;
	}
	public void clear() {
		if (homePlayers != null) homePlayers.clear();
		if (awayPlayers != null) awayPlayers.clear();
	}
}
