package com.garvelia.ads.data.vo;

/**
 * One ad option of a screen: its type ("banner", ...) and the network that serves it.
 */
public class AdOptionVO {

	public String type;
	public String networkCode;

	public AdOptionVO(String type, String networkCode) {
		this.type = type;
		this.networkCode = networkCode;
	}
}
