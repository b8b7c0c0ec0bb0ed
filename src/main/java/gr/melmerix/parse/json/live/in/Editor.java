/*
 * Has no fields; being Serializable lets objects that hold it be serialized too.
 */
package gr.melmerix.parse.json.live.in;

import java.io.Serializable;

/**
 * Editor of a live blog or comment; the app reads nothing from it.
 */
public class Editor implements Serializable {
	private static final long serialVersionUID = 1L;
}
