/*
 * A squad member with id, shirt, name and area text. getAreaGroup sorts the player into a
 * PlayerGroup group by matching shirt and area, case-insensitively after trimming, against the
 * code strings declared here.
 */
package gr.melmerix.parse.json.live.in;

public class Player {
	public static final String coach = "dt";
	public static final String alternate = "suplente";
	public static final String goalkeeper = "arquero";
	public static final String defense = "defensa";
	public static final String center = "medio";
	public static final String forward = "adelantado";
	public static final String attack = "ataque";
	long id;
	String shirt;
	String name;
	private String area;
	
	public Player(long id, String shirt, String name, String area) {
		super();
		this.id = id;
		this.shirt = shirt;
		this.name = name;
		this.area = area;
	}
	public long getId() {
		return id;
	}
	public void setId(long id) {
		this.id = id;
	}
	public String getShirt() {
		return shirt;
	}
	public void setShirt(String shirt) {
		this.shirt = shirt;
	}
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public String getArea() {
		return area;
	}
	public void setArea(String area) {
		this.area = area;
	}
	/**
	 * A shirt of "dt" in any case, with surrounding spaces allowed, marks a coach; a null shirt
	 * gives false.
	 */
	private boolean isCoach() {
		return shirt != null ? shirt.trim().equalsIgnoreCase(coach) : false;
	}
	public String logString() {
		// Format example: id:[7] name:[Name] shirt:[10]; null fields print as null.
		StringBuilder logString = new StringBuilder();
		logString.append("id:[").append(this.id).append("]");
		logString.append(" name:[").append(this.name).append("]");
		logString.append(" shirt:[").append(this.shirt).append("]");
		return logString.toString();
	}
	public int getAreaGroup() {
		// The shirt check comes first, so a coach shirt wins over any area; a null area then gives
		// GROUP_BASIC.
		if (isCoach()) return PlayerGroup.GROUP_COACH;
		else if (area == null) return PlayerGroup.GROUP_BASIC;  
		// Stores the trimmed area back into the field.
		area = area.trim();
		// Only "dt" and "suplente" change the result; the listed position codes and any unknown
		// area all give GROUP_BASIC.
		if (area.equalsIgnoreCase(coach)) return PlayerGroup.GROUP_COACH;
		else if (area.equalsIgnoreCase(alternate)) return PlayerGroup.GROUP_ALTERNATE;
		else if (area.equalsIgnoreCase(goalkeeper)) return PlayerGroup.GROUP_BASIC;
		else if (area.equalsIgnoreCase(defense)) return PlayerGroup.GROUP_BASIC;
		else if (area.equalsIgnoreCase(center)) return PlayerGroup.GROUP_BASIC;
		else if (area.equalsIgnoreCase(forward)) return PlayerGroup.GROUP_BASIC;
		else if (area.equalsIgnoreCase(attack)) return PlayerGroup.GROUP_BASIC; 
    	return PlayerGroup.GROUP_BASIC;
	}
}
