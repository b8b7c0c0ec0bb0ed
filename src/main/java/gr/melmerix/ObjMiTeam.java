/*
 * Represents a menu entry for a team, whose URL is a section-feed base URL followed by the item
 * id; it also carries a tag, a team type and a selection flag. Equality compares id, title,
 * drawable and tag, while the hash uses only id, title and tag, so equal teams always hash alike.
 */
package gr.melmerix;

import android.content.Context;

/**
 * Extends ObjMenuItem with a tag and a team type.
 * The URL is the section feed URL followed by the id.
 **/
public class ObjMiTeam extends ObjMenuItem {

	private String tag;
	public int teamType;
	public boolean isSelected;
	public final static int TEAM_TYPE_LOCAL = 0;
	public final static int TEAM_TYPE_ABROAD = 1;
	
	public ObjMiTeam(int id, int titleRes, int drawableRes, String tag, int teamType) {
		super(id, titleRes, drawableRes, "https://content.publisher.example/develop/articles?profile=PROFILE_PLACEHOLDER&types=news&view=generic%2Fv2%2Flatest-atom&sections=");
		
		this.tag = tag;
		this.teamType = teamType;
	}
	
	@Override
	public String getURL(){
		// The superclass constructor stores the bare base only for id 3, so this returns base+"3"
		// there, while id 5 already holds base+"5" and is returned unchanged.
		if("https://content.publisher.example/develop/articles?profile=PROFILE_PLACEHOLDER&types=news&view=generic%2Fv2%2Flatest-atom&sections=".equals(url))
			return url + id;
		else
			return url;
	}
	
	public String getTag(Context context){
		return tag;
	}
	public String getTag(){
		return tag;
	}
	
	@Override
	public boolean equals(Object o) {
		if(this == o) return true;
		if(!(o instanceof ObjMiTeam)) return false;
		ObjMiTeam team = (ObjMiTeam) o;
		if( id != team.id ) return false;
		if( titleRes != team.titleRes ) return false;
		if( drawableRes != team.drawableRes ) return false;
		if( !tag.equals(team.tag) ) return false;
		
		return true;
	}
	
	@Override
	public int hashCode(){
		int result=17;
		result=31*result+id;
		result=31*result+titleRes;
		result=31*result+(tag==null?0:tag.hashCode());
		return result;
	}
}
