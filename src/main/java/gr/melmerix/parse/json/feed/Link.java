/*
 * Represents one link of a feed or entry: its relation, MIME or video type, target URL and title,
 * plus a comment and video code used for embedded videos. Entry and Feed read rel, type and href
 * directly and pick links by them; isMultimedia and getArticleId hand the href to Open and Parse.
 */
package gr.melmerix.parse.json.feed;

import gr.melmerix.Open;
import gr.melmerix.parse.Parse;

import java.io.Serializable;

public class Link implements Serializable {
	private static final long serialVersionUID = -2681021698270520413L;
	String rel, type, href, title;
	/**
	 * The constructor's videoCode argument is the only thing that sets code.
	 */
	private String code, comment;
	
	public Link(String rel, String type, String href, String title, String comment, String videoCode){
		this.rel=rel;
		this.type=type;
		this.href=href;
		this.title=title;
		this.comment=comment;
		this.code=videoCode;
	}
	public String getRel(){
		return rel;
	}
	public void setRel(String rel){
		this.rel=rel;
	}
	public String getType(){
		return type;
	}
	public void setType(String type){
		this.type=type;
	}
	public String getHref(){
		return href;
	}
	public void setHref(String href){
		this.href=href;
	}
	public String getTitle(){
		return title;
	}
	public void setTitle(String title){
		this.title=title;
	}
	public String getComment(){
		return comment;
	}
	public void setComment(String comment){
		this.comment=comment;
	}
	public String getCode(){
		return code;
	}

	public String getArticleId(){
		return Parse.articleIdFromURL(href);
	}
	public boolean isMultimedia(){
		return Open.isUrlMutlimedia(href);
	}
	/**
	 * 
	 * @return true if this link represents an ALTERNATE link from a LIVE tagged entry
	 */
	public boolean isAlternateLive(){
		if (href!=null){
			href=href.trim();  //Trim surrounding whitespace
			if ("alternate".equalsIgnoreCase(rel)){
				if (href.startsWith("https://www.feedsite.example/Basket/Euroleague/eb_lives/") ||
						href.startsWith("https://www.feedsite.example/matchcenter/") ||
						href.startsWith("https://www.feedsite.example/liveblog/") ||
						href.contains("https://www.feedsite.example/LiveMatches/")) {
					return true;
				}
			} else if ("ADVERTORIALURL".equals(rel)){
				if (href.startsWith("https://www.feedsite.example/Basket/Euroleague/eb_lives/") ||
						href.startsWith("https://www.feedsite.example/matchcenter/") ||
						href.startsWith("https://www.feedsite.example/liveblog/") ||
						href.contains("https://www.feedsite.example/LiveMatches/")){
					return true;
				}
			}
		}
		return false;
	}
}
