/*
 * Arranges players into rows that each hold one home and one away player, filling each side
 * top-down independently of the other.
 */
package gr.melmerix.parse.json.live.in;

import java.util.ArrayList;

public class GroupItems {
    ArrayList<PlayerGroup> grouped;
    /**
     * Row where the next home player goes; it moves down only when that row's home slot is found
     * taken or a new row is appended, and indexAway works the same way for away players.
     */
    int indexHome = 0;
    int indexAway = 0;
    
    public GroupItems() {
    	grouped = new ArrayList<PlayerGroup>();
    	indexHome = 0;
    	indexAway = 0;
    }
    public ArrayList<PlayerGroup> getArrayListItems() {
		return grouped;
	}

	/**
	 * Example: adding (A1,-) appends row 0; then (-,B1) fills row 0's away slot; then (-,B2) finds
	 * it taken, moves indexAway to 1 and appends row 1.
	 */
	public void add(Player aPlayerA, Player aPlayerB) {
    	if (aPlayerA != null) {
    		if (indexHome > -1 && indexHome < grouped.size()) {
    			PlayerGroup remainderGroup = grouped.get(indexHome).put(new PlayerGroup(aPlayerA, null));;
    			if (!remainderGroup.isEmpty()) {
    				indexHome++;
    				add(remainderGroup.getHome(), remainderGroup.getAway());
    			}
    		}
    		else {
    			grouped.add(new PlayerGroup(aPlayerA, null));
    			indexHome++;
    		}
    	}
    	if (aPlayerB != null) {
    		if (indexAway > -1 && indexAway < grouped.size()) {
    			PlayerGroup remainderGroup = grouped.get(indexAway).put(new PlayerGroup(null, aPlayerB));
    			if (!remainderGroup.isEmpty()) {
    				indexAway++;
    				add(remainderGroup.getHome(), remainderGroup.getAway());
    			}
    		}
    		else {
    			grouped.add(new PlayerGroup(null, aPlayerB));
    			indexAway++;
    		}
    	}
    }
    
}
