/*
 * Holds a title's comment and content; a title is a teaser only when its comment equals "teaser"
 * exactly, and a null comment is never one.
 */
package gr.melmerix.parse.json.feed;

import java.io.Serializable;

public class Title implements Serializable{
	public static final String KEY_TEASER="teaser";
	String mComment;
	String mContent;
	
	public Title(String comment){
		this.mComment=comment;
	}
	public String getComment(){
		return mComment;
	}
	public void setComment(String comment){
		this.mComment=comment;
	}
	public String getContent(){
		return mContent;
	}
	public void setContent(String content){
		this.mContent=content;
	}
	public boolean isTeaser(){
		return mComment!=null ? KEY_TEASER.equals(mComment) : false;
	}
}
