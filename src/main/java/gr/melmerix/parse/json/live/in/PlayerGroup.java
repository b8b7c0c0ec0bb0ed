/*
 * A row of a line-up holding at most one home and one away player, plus the group codes that
 * Player.getAreaGroup returns. put merges another row into the empty slots and hands back what did
 * not fit. GroupItems uses that remainder to push players down to later rows.
 */
package gr.melmerix.parse.json.live.in;

import gr.melmerix.Static;

public class PlayerGroup {
	Player home;
	Player away;

	enum PlayerTeam  {  
		HOME,  
		AWAY
	}
	
	public static final int GROUP_NULL = -1;
	public static final int GROUP_COACH = 0;
	public static final int GROUP_BASIC = 1;
	public static final int GROUP_ALTERNATE = 2;
	public static final int GROUP_REFEREE = 3;
	
	public PlayerGroup(Player home, Player away) {
		super();
		this.home = home;
		this.away = away;
	}
	public Player getHome() {
		return home;
	}
	public void setHome(Player home) {
		this.home = home;
	}
	public Player getAway() {
		return away;
	}
	public void setAway(Player away) {
		this.away = away;
	}
	public String getHomePlayerName() {
		// Reads the name field directly, giving an empty string for a missing player.
		return home != null ? home.name : "";
	}
	public String getAwayPlayerName() {
		return away != null ? away.name : "";
	}
	
	public boolean isFull() {
		return home != null && away != null;
	}
	
	public boolean isEmpty() {
		return home == null && away == null;
	}
	
	/**
	 * Example: this (H1,-) given (H2,A2) becomes (H1,A2) and returns (H2,-); a null group returns
	 * an empty row and changes nothing.
	 */
	public PlayerGroup put(PlayerGroup group) {
		final PlayerGroup remainderPlayerA = new PlayerGroup(null, null);
		if (group != null) {
			Player aPlayerA = group.home;
			if (aPlayerA != null) {
				if (this.home == null) this.home = aPlayerA;
				else remainderPlayerA.home = aPlayerA;
			}
			Player aPlayerB = group.away;
			if (aPlayerB != null) {
				if (this.away == null) this.away = aPlayerB;
				else remainderPlayerA.away = aPlayerB;
			}
		}
		return remainderPlayerA;
	}
	
	public String logString() {
		StringBuilder sb = new StringBuilder();
		sb.append("-->\n");
		sb.append("HOME: ").append(Static.DToString(home)).append("\n");
		sb.append("AWAY: ").append(Static.DToString(away));
		sb.append("\n<--");
		return sb.toString();
	}
}
