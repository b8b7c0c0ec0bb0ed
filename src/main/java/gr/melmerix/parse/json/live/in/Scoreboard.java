/*
 * Model of a live match's scoreboard, filled from parsed command data or, until that arrives, from
 * the Live row that opened the screen. Its getters feed the live screen and its share and
 * analytics texts, with a null live URL read as an empty string. getScorersStringArray turns the
 * scorer list into one text per team.
 */
package gr.melmerix.parse.json.live.in;

import gr.melmerix.parse.json.live.Live;
import gr.melmerix.parse.json.live.Status;

import java.util.ArrayList;

/**
 * Scoreboard of a live match: teams, score, status, scorers and referees, and how often (in
 * seconds) the live screen refreshes.
 */
public class Scoreboard extends CommandTypeObject {
	long id;
	int updateInterval;
	String title;
	String homeName, awayName;
	String homeLogo, awayLogo;
	String score;
	Status matchStatus;
	ArrayList<Scorer> scorers;
	String referees;
	String liveUrl;

	/**
	 * An update interval missing from the data stays at 90 seconds, as for a LiveBlog.
	 */
	public Scoreboard() {
		this.updateInterval = 90;
	}
	/**
	 * The scoreboard a live shows before its commands arrive.
	 */
	public Scoreboard(Live aLive) {
		this();
		this.id = aLive.getScoreboarID();
		this.title = aLive.getTitle();
		this.homeName = aLive.getHomeTeam();
		this.awayName = aLive.getAwayTeam();
		this.homeLogo = aLive.getHomeLogo();
		this.awayLogo = aLive.getAwayLogo();
		this.score = aLive.getScore();
		// The live URL is taken from a LiveBlog built from the same Live rather than read from the
		// Live here.
		this.liveUrl = new LiveBlog(aLive).getLiveUrl();
	}

	public long getId() {
		return id;
	}
	public int getUpdateInterval() {
		return updateInterval;
	}
	public String getTitle() {
		return title;
	}
	/**
	 * A scoreboard has data when it names a team.
	 */
	public boolean hasData() {
		// E.g. a home name of "" and an away name of null mean there is no data.
		return (homeName != null && homeName.length() > 0) || (awayName != null && awayName.length() > 0);
	}
	public String getHomeName() {
		return homeName;
	}
	public String getAwayName() {
		return awayName;
	}
	public String getHomeLogo() {
		return homeLogo;
	}
	public String getAwayLogo() {
		return awayLogo;
	}
	public String getScore() {
		return score;
	}
	public Status getMatchStatus() {
		return matchStatus;
	}
	public String getReferees() {
		return referees;
	}
	public String getLiveUrl() {
		return liveUrl != null ? liveUrl : "";
	}
	/**
	 * The home and away scorers, one a line, each matched to its team by name, e.g.
	 * {"23' Name", "Other 67'"}.
	 */
	public String[] getScorersStringArray() {
		StringBuilder home = new StringBuilder();
		StringBuilder away = new StringBuilder();
		if (scorers != null) {
			for (Scorer scorer : scorers) {
				if (scorer == null) continue;
				// A scorer is placed by comparing its team with the names here, home first; a
				// scorer that matches neither team is left out.
				if (scorer.isTeam(homeName)) {
					// A newline goes only between entries, so a single scorer gives one line with
					// no trailing break.
					if (home.length() > 0) home.append("\n");
					home.append(scorer.getScorer(PlayerGroup.PlayerTeam.HOME));
				} else if (scorer.isTeam(awayName)) {
					if (away.length() > 0) away.append("\n");
					away.append(scorer.getScorer(PlayerGroup.PlayerTeam.AWAY));
				}
			}
		}
		return new String[] { home.toString(), away.toString() };
	}
	public String getShareSubjectText() {
		return homeName + " - " + awayName;
	}
	public String getShareText() {
		// E.g. home "A", away "B", score "2-1" and live URL "u" give "A - B 2-1 u"; without a
		// score that part is skipped, and without a URL the text ends in a space.
		return getShareSubjectText() + " " + (score != null ? score + " " : "") + getLiveUrl();
	}
	public String getGATitle() {
		return getShareSubjectText();
	}
}
