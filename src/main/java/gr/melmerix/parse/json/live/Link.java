/*
 * Serializable holder of one link URL of a live.
 */
package gr.melmerix.parse.json.live;

import java.io.Serializable;

/**
 * Link of a live or live blog to its page.
 */
public class Link implements Serializable {
	private static final long serialVersionUID = 1L;
	String url;

	public String getUrl() {
		return url;
	}
	/**
	 * True for a page of the app's own site (melmerix.gr, the host Parse.articleIdNum strips).
	 */
	public boolean isSport24Publication() {
		// A null URL counts as not the site's own page; the check is a plain substring match
		// anywhere in the URL.
		return url != null && url.contains("melmerix.gr/");
	}
}
