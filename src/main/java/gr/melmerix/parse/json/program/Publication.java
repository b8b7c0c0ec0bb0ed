/*
 * Has no fields; being Serializable lets objects that hold it be serialized too.
 */
package gr.melmerix.parse.json.program;

import java.io.Serializable;

/**
 * Publication a live comment belongs to; the app reads nothing from it.
 */
public class Publication implements Serializable {
	private static final long serialVersionUID = 1L;
}
