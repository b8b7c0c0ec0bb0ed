package gr.melmerix.parse.json.live.in;

/**
 * Holds a scoring event.
 */
public class Scorer {

	/** The id. */
	int id;
	
	/** The minuto. */
	int minuto;
	
	/** The scorer. */
	String scorer;
	
	/** The team scored. */
	String teamScored;
	
	/** The incidencia id. */
	int incidenciaId;
	
	public Scorer(int id, int minuto, String scorer, String teamScored,int incidenciaId) {		
		this.id = id;
		this.minuto = minuto;
		this.scorer = scorer;
		this.teamScored = teamScored;
		this.incidenciaId = incidenciaId;
	}

	/**
	 * Gets the id.
	 *
	 * @return the id
	 */
	public int getId() {
		return id;
	}

	/**
	 * Sets the id.
	 *
	 * @param id the id to set
	 */
	public void setId(int id) {
		this.id = id;
	}

	/**
	 * Gets the minuto.
	 *
	 * @return the minuto
	 */

	public int getMinuto() {
		return minuto;
	}

	/**
	 * Sets the minuto.
	 *
	 * @param minuto the minuto to set
	 */
	public void setMinuto(int minuto) {
		this.minuto = minuto;
	}

	/**
	 * Gets the scorer.
	 *
	 * @return the scorer
	 */
	public String getScorer() {
		return scorer;
	}

	/**
	 * Sets the scorer.
	 *
	 * @param scorer the scorer to set
	 */
	public void setScorer(String scorer) {
		this.scorer = scorer;
	}	
	
	/**
	 * Gets the team scored.
	 *
	 * @return the teamScored
	 */
	public String getTeamScored() {
		return teamScored;
	}

	/**
	 * Sets the team scored.
	 *
	 * @param teamScored the teamScored to set
	 */
	public void setTeamScored(String teamScored) {
		this.teamScored = teamScored;
	}	
	
	/**
	 * Gets the incidencia id.
	 *
	 * @return the incidenciaId
	 */
	public int getIncidenciaId() {
		return incidenciaId;
	}

	/**
	 * Sets the incidencia id.
	 *
	 * @param incidenciaId the incidenciaId to set
	 */
	public void setIncidenciaId(int incidenciaId) {
		this.incidenciaId = incidenciaId;
	}

	/**
	 * Returns true if the given name equals the team that scored.
	 *
	 * @param team the team
	 * @return true, if is team
	 */
	public boolean isTeam(String team){
		// A null team gives false, and a null teamScored also gives false because equals(null) is
		// false.
		if (team!=null) {
			return team.equals(teamScored);
		}
		return false;
	}
	
	/**
	 * Returns the string representation of the scorer according to the team.
	 *
	 * @param team the team
	 * @return the scorer
	 */
	public String getScorer(PlayerGroup.PlayerTeam team){
		// A null team throws NullPointerException here, because a switch on an enum dereferences
		// its value.
		switch (team) {
		case HOME:
			// Home puts the minute before the name, so minuto 23 and scorer "Name" give "23'
			// Name". Away reverses this to "Name 23'".
			return minuto+"' "+scorer;
		case AWAY:
			return scorer+" "+minuto+"'";
		}
		// Reached only for a PlayerTeam constant other than HOME or AWAY.
		return "";
	}
}
