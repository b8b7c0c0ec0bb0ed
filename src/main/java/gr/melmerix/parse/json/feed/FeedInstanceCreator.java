package gr.melmerix.parse.json.feed;

import java.lang.reflect.Type;

/** Creates an empty Feed instance */
public class FeedInstanceCreator{
	/**
	 * Ignores the requested type and always returns a new empty Feed.
	 */
	public Feed createInstance(Type type) {
		return new Feed();
	}
}
