/*
 * Serializable holder of a live's tag, carrying only the display name that Live.getTagDisplayName
 * reads.
 */
package gr.melmerix.parse.json.live;

import java.io.Serializable;

/**
 * Tag of a live (a competition or subject); lives are listed grouped by its display name.
 */
public class Tag implements Serializable {
	private static final long serialVersionUID = 1L;
	String displayName;

	public String getDisplayName() {
		return displayName;
	}
}
