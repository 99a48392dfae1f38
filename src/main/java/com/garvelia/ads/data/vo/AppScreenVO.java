/*
 * Keeps a screen's options in configuration order; getFirstOption returns the earliest with a
 * matching type, or null when none matches.
 */
package com.garvelia.ads.data.vo;

import java.util.ArrayList;
import java.util.List;

/**
 * The ad options configured for one screen.
 */
public class AppScreenVO {

	public final List<AdOptionVO> options = new ArrayList<AdOptionVO>();

	public AdOptionVO getFirstOption(String type) {
		for (AdOptionVO option : options) {
			if (option.type.equals(type)) {
				return option;
			}
		}
		return null;
	}
}
