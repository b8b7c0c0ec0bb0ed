/*
 * Serializable value holder for a match status: an id, a name, a cejeaxId and a display name, with
 * one check on the name.
 */
package gr.melmerix.parse.json.live;

import java.io.Serializable;

public class Status implements Serializable {
	private static final long serialVersionUID = -4753167534611648653L;
	int id;
	String name;
	int cejeaxId;
	String displayName;
	
	public Status(int id, String name, int cejeaxId, String displayName) {
		this.id = id;
		this.name = name;
		this.cejeaxId = cejeaxId;
		this.displayName = displayName;
	}
	public int getId() {
		return id;
	}
	public void setId(int id) {
		this.id = id;
	}
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public int getCejeaxId() {
		return cejeaxId;
	}
	public void setCejeaxId(int cejeaxId) {
		this.cejeaxId = cejeaxId;
	}
	public String getDisplayName() {
		return displayName;
	}
	public void setDisplayName(String displayName) {
		this.displayName = displayName;
	}
	
	/**
	 * Case-insensitive match on name; a null name gives false, since equalsIgnoreCase returns
	 * false for null.
	 */
	public boolean isEndOfMatch() {
		return "End of match".equalsIgnoreCase(name);
	}
	
}
