package app.lib.core;

/**
 * One ad colour theme from the ad config, colours as the config's strings.
 */
class ThemeColors {
	final String bgTop;
	final String bg;
	final String link;
	final String text;
	final String url;

	/**
	 * The strings are kept as given, and nothing here checks that they are colours.
	 */
	ThemeColors(String bgTop, String bg, String link, String text, String url) {
		this.bgTop = bgTop;
		this.bg = bg;
		this.link = link;
		this.text = text;
		this.url = url;
	}
}
