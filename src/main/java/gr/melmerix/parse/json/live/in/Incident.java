/*
 * Serializable record of one match incident with its type, minute and phrase. Ordering runs by
 * minute then id. The type id decides whether an icon is shown and which drawable resource it
 * uses.
 */
package gr.melmerix.parse.json.live.in;

import gr.melmerix.R;
import gr.melmerix.parse.Parse;

import java.io.Serializable;

public class Incident implements Serializable, Comparable<Incident> {
	private static final long serialVersionUID = -7877691765406153839L;
	int id;
	int idIncidencia;
	int idPartido;
	int typeId;
	int minute;
	String phrase;
	int clientId;
	
	
	public Incident(int id, int idIncidencia, int partidoId, int typeId,	int minute, String phrase, int clientId) {
		super();
		this.id = id;
		this.idIncidencia = idIncidencia;
		this.idPartido = partidoId;
		this.typeId = typeId;
		this.minute = minute;
		this.phrase = phrase;
		this.clientId = clientId;
	}
	public int getId() {
		return id;
	}
	public void setId(int id) {
		this.id = id;
	}
	public int getIdIncidencia() {
		return idIncidencia;
	}
	public void setIdIncidencia(int idIncidencia) {
		this.idIncidencia = idIncidencia;
	}
	public int getIdPartido() {
		return idPartido;
	}
	public void setIdPartido(int idPartido) {
		this.idPartido = idPartido;
	}
	public int getTypeId() {
		return typeId;
	}
	public void setTypeId(int typeId) {
		this.typeId = typeId;
	}
	public int getMinute() {
		return minute;
	}
	public void setMinute(int minute) {
		this.minute = minute;
	}
	public String getPhrase() {
		// Each call runs the phrase through Parse.clearEndingParagraphs and stores the result, so
		// the field itself is rewritten on read.
		return phrase = Parse.clearEndingParagraphs(phrase);
	}
	public void setPhrase(String phrase) {
		this.phrase = phrase;
	}
	public int getClientId() {
		return clientId;
	}
	public void setClientId(int clientId) {
		this.clientId = clientId;
	}
	public boolean hasIcon() {
		// True for exactly the type ids that getImage maps to a drawable, so callers can check
		// this before using getImage.
		switch (typeId) {
			case 100:
	        case 101:
	        case 102:
	        case 103:
	        case 104:
	        case 93:
	        case 10:
	        case 20:
	        case 110:
	        case 111: break;        	
	        default: return false;				
		}
		return true;
	}
	public int getImage() {
		// Stays -1 for any type id without a drawable.
		int drawableId = -1;
		switch (typeId) {
        // Type ids 93 and 100 to 104 share the goal icon; 110 and 111 use the red card, 20 the
        // yellow card and 10 the change icon.
        case 100:
        case 101:
        case 102:
        case 103:
        case 104:
        case 93: drawableId = R.drawable.goal_icon; break;
        case 110:
        case 111: drawableId = R.drawable.red_card_icon; break;
        case 20: drawableId = R.drawable.yellow_card_icon; break;
        case 10: drawableId = R.drawable.change_icon; break;        	
        }        	

		return drawableId;
	}
	@Override
	public int compareTo(Incident another) {
		// A null argument returns -1, ranking this before it.
		if (another == null) return -1;

		if (this == another) return 0;

		// Example: minute 30 id 5 against minute 30 id 9 returns -1; minute 31 against minute 30
		// returns 1 whatever the ids.
		if (minute < another.minute) return -1;
		if (minute > another.minute) return 1;
		if (id < another.id) return -1;
		if (id > another.id) return 1;

		return 0;
	}
	@Override
	public boolean equals(Object o) {
		// Return true if the objects are identical.
		// (This is just an optimization, not required for correctness.)
		if (this == o) return true;

		// Return false if the other object has the wrong type.
		if (!(o instanceof Incident)) return false;

		// Cast to the appropriate type.
		Incident lhs = (Incident) o;

		// Compares every field; the phrase is compared on the stored field, not through getPhrase.
		return id == lhs.id && 
				idIncidencia == lhs.idIncidencia &&
				idPartido == lhs.idPartido &&
				typeId == lhs.typeId &&
				minute == lhs.minute &&
				phrase.equals(lhs.phrase) &&
				clientId == lhs.clientId;
	}
}
