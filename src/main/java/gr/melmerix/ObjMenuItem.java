package gr.melmerix;

/**
 * Contains information for an menu item in the sidebar (the left drawer), an item has an id, a title String res, a drawable res and an URL.
 * A derived class (ObjMiTeam) enhances this by having another field called tag.
 * The URL is calculated at runtime by the method getURL()
 */
public class ObjMenuItem {
	public int id,
			titleRes,
			drawableRes;
	public String url;
	
	public ObjMenuItem(int id, int titleRes, int drawableRes, String url){
		this.titleRes = titleRes;
		this.id = id;
		this.drawableRes = drawableRes;
		// Section-feed URLs get the id appended unless the id is 3. For id 7 the stored url ends
		// in "sections=7".
		if("https://content.publisher.example/develop/articles?profile=PROFILE_PLACEHOLDER&types=news&view=generic%2Fv2%2Flatest-atom&sections=".equals(url) && id != 3){
			this.url = url + id;
		} else {
			this.url = url;
		}
	}
	
	public String getURL(){
		if(id != 10){
			return url;
		} else {
			// Only item 10 has a date placeholder. It is filled on every call, so the stored url
			// keeps "[yyyy-MM-dd]".
			return url.replace("[yyyy-MM-dd]", Static.getDateForURL());
		}
	}
	
	@Override
	public String toString(){
		return id + ": [" + titleRes + "] - " + getURL();
	}
	
	public int getTextColor() {
		if (id == 14 || id == 15) {
			return R.color.fg_text_menu_item_international;
		}
		return R.color.fg_list_text_grey_darkgb;
	}
}
