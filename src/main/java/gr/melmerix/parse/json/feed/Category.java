/*
 * Serializable holder of an entry category's term and label, set by its constructor; being
 * Serializable lets it be written out with the objects that hold it.
 */
package gr.melmerix.parse.json.feed;

import java.io.Serializable;

/**
 * Atom category of an entry: the term and its label (e.g. term "Main", label "@area").
 */
public class Category implements Serializable {
	private static final long serialVersionUID = 1L;
	String term, label;

	public Category(String term, String label){
		this.term=term;
		this.label=label;
	}
	public String getTerm(){
		return term;
	}
	public String getLabel(){
		return label;
	}
}
