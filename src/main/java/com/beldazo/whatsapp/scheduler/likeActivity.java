/*
 * Opens a social site's follow page or like page in a WebView, chosen by the "site" intent extra
 * (0 or 1), and detects when the user completes that action. WebClient and ChromeClient inject
 * JavaScript as pages load. On the follow page, a script navigates to a sentinel address once the
 * follow button is disabled, and shouldOverrideUrlLoading catches that address. On the like site,
 * a stylesheet enlarges the button, and a like page loaded after the close-popup page counts as a
 * like. Each completion reports to the server on a background thread, finishes the activity and
 * records an analytics event.
 */
package com.beldazo.whatsapp.scheduler;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.beldazo.scheduler.R;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

import app.lib.core.BaseActivity;
import s.lib.core.views.EasyView;

public class likeActivity extends BaseActivity {

	private WebView webView;
	private final String followCheckScript = "\tvar aElems =document.getElementsByClassName('follow');\n" +
			"\tif(aElems[0].className.indexOf(\"disabled\") > -1)\n" +
			"\t{\n" +
			"\t\tdocument.location = \"http://followed1\";\n" +
			"\t}";
	private final String styleScript = "var style = document.createElement('style');\n" +
			"style.type = 'text/css';\n" +
			"var code = \".pluginButton.pluginButtonInline.pluginConnectButtonDisconnected {\\n\" +\n" +
			"\t\t\t\"    height: 200px !important;\\n\" +\n" +
			"\t\t\t\"    width: 200px !important;\\n\" +\n" +
			"\t\t\t\"    line-height: 200px !important;\\n\" +\n" +
			"\t\t\t\"}\\n\" +\n" +
			"\t\t\t\".pluginButtonImage button {\\n\" +\n" +
			"\t\t\t\"    line-height: 20px !important;\\n\" +\n" +
			"\t\t\t\"}\\n\" +\n" +
			"\t\t\t\"._li {\\n\" +\n" +
			"\t\t\t\"    margin-top: 10% !important;\\n\" +\n" +
			"\t\t\t\"}\\n\" +\n" +
			"\t\t\t\"td._51m-.pls._51mw {\\n\" +\n" +
			"\t\t\t\"    width: auto !important;\\n\" +\n" +
			"\t\t\t\"    display: none !important;\\n\" +\n" +
			"\t\t\t\"}\\n\" +\n" +
			"\t\t\t\"table.uiGrid._51mz.pluginConnectButtonLayoutRoot {\\n\" +\n" +
			"\t\t\t\"    width: 100% !important;\\n\" +\n" +
			"\t\t\t\"}\";\n" +
			"\n" +
			"if (style.styleSheet)\n" +
			"{\n" +
			"\t// IE\n" +
			"\tstyle.styleSheet.cssText = code;\n" +
			"} else\n" +
			"{\n" +
			"\t// Other browsers\n" +
			"\tstyle.innerHTML = code;\n" +
			"}\n" +
			"\n" +
			"document.getElementsByTagName(\"head\")[0].appendChild( style );";
	/**
	 * Set once the like plugin's close-popup page loads and never cleared, so every later like
	 * page load counts as a completed like.
	 */
	boolean likePopupClosed = false;


	@SuppressLint("SetJavaScriptEnabled")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		beforeCreate();
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_webview);
		setupWebView();
	}

	@Override
	protected void onPause()
	{
		super.onPause();
		// Finishes as soon as the activity leaves the foreground, so the action must be completed
		// without switching away.
		finish();
	}
	private void setupWebView() {
		webView = new EasyView<WebView>(this, R.id.webview).v();
		CookieSyncManager.createInstance(this);
		// createInstance must run on older API levels before cookies are touched; clearing all
		// cookies makes each visit start without a stored login.
		CookieManager.getInstance().removeAllCookie();
		WebSettings webSettings = webView.getSettings();
		// Required for the injected scripts to run.
		webSettings.setJavaScriptEnabled(true);
		webSettings.setDisplayZoomControls(false);
		webSettings.setBuiltInZoomControls(false);
		webSettings.setSupportZoom(false);
		webView.setWebViewClient(new WebClient(this));
		webView.setWebChromeClient(new ChromeClient(this));
		String url = "";
		// Any other extra value leaves the URL empty.
		switch(getIntent().getIntExtra("site",0)) {
			case 0:
				url = "https://twitter.com/intent/follow?screen_name=exampleAccount&tw_p=followbutton&variant=2.0";

				break;
			case 1:
				url = "https://www.facebook.com/plugins/like.php?href=https%3A%2F%2Fwww.facebook.com%2Fpages%2FExamplePage%2F100000000000000&amp;show_faces=false&action=like&layout=button";
				break;
		}
		webView.loadUrl(url);

	}

	final void onLiked() {
		// The server call runs on a new thread; finish and the analytics event come only after it
		// returns.
		new Thread(new Runnable() {
			@Override
			public void run() {
				Context ctx = getApplicationContext();
				ServerApi.sendStatusSync(ctx);
				finish();
				AnalyticsTracker.trackFacebookLike(ctx);
			}

		}).start();
	}
	final void onFollowed()
	{
		new Thread(new Runnable() {
			@Override
			public void run() {
				Context ctx = getApplicationContext();
				ServerApi.sendHeartbeat(ctx);
				finish();
				AnalyticsTracker.trackTwitterFollow(ctx);
			}

		}).start();
	}

	@SuppressWarnings("deprecation")
	final void injectScript(String script) {
		Log.i("js", "injected");
		// evaluateJavascript is unavailable before KitKat, so older versions run the script as a
		// javascript: URL wrapped in a function; newer ones evaluate it directly with no result
		// callback.
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
			webView.loadUrl("javascript:(function(){" + script + "})()");
		} else {
			webView.evaluateJavascript(script, null);
		}
	}

	/**
	 * Routes navigation and page-load events back to the activity.
	 */
	static class WebClient extends WebViewClient {
		final likeActivity activity;

		public WebClient(likeActivity activity) {
			super();
			this.activity = activity;
		}



		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {
			// Sentinel address produced by the injected follow-check script; it is intercepted and
			// never loaded.
			if(url.contains("http://followed1"))
			{
				activity.onFollowed();

			}
			else
			{
				// All other navigation is loaded in this same WebView; returning true stops the
				// default handling.
				view.loadUrl(url);
			}
			return true;
		}



		@Override
		public void onPageFinished(WebView view, String url) {
			if(url.contains("https://twitter.com/intent/follow"))
			{
				// If the first element with class "follow" already has a "disabled" class, the
				// script navigates to the sentinel address.
				activity.injectScript("\tvar aElems =document.getElementsByClassName('follow');\n\tif(aElems[0].className.indexOf(\"disabled\") > -1)\n\t{\n\t\tdocument.location = \"http://followed1\";\n\t}");
			}
			else if (url.contains("facebook.com/plugins/close_popup.php"))
			{
				activity.likePopupClosed = true;
				// Example: for "close_popup.php?reload=abc%2Fx", rl + 7 skips the seven characters
				// of "reload=", leaving "abc%2Fx", which decodes to "abc/x" and is loaded.
				int rl = url.indexOf("reload=");
				if(rl > 0) {
					String uri = url.substring(rl + 7, url.length());
					try {
						uri = URLDecoder.decode(uri, "UTF-8");
						view.loadUrl(uri);
					} catch (UnsupportedEncodingException e1) {
						e1.printStackTrace();
					}
				}

			}
			else if(activity.likePopupClosed && url.contains("facebook.com/plugins/like.php"))
			{
				// Counts as a like only after the close-popup page has set likePopupClosed.
				activity.onLiked();
			}
			else
			{if( url.contains("facebook.com"))
				activity.injectScript("var style = document.createElement('style');\nstyle.type = 'text/css';\nvar code = \".pluginButton.pluginButtonInline.pluginConnectButtonDisconnected {\\n\" +\n\t\t\t\"    height: 200px !important;\\n\" +\n\t\t\t\"    width: 200px !important;\\n\" +\n\t\t\t\"    line-height: 200px !important;\\n\" +\n\t\t\t\"}\\n\" +\n\t\t\t\".pluginButtonImage button {\\n\" +\n\t\t\t\"    line-height: 20px !important;\\n\" +\n\t\t\t\"}\\n\" +\n\t\t\t\"._li {\\n\" +\n\t\t\t\"    margin-top: 10% !important;\\n\" +\n\t\t\t\"}\\n\" +\n\t\t\t\"td._51m-.pls._51mw {\\n\" +\n\t\t\t\"    width: auto !important;\\n\" +\n\t\t\t\"    display: none !important;\\n\" +\n\t\t\t\"}\\n\" +\n\t\t\t\"table.uiGrid._51mz.pluginConnectButtonLayoutRoot {\\n\" +\n\t\t\t\"    width: 100% !important;\\n\" +\n\t\t\t\"}\";\n\nif (style.styleSheet)\n{\n\t// IE\n\tstyle.styleSheet.cssText = code;\n} else\n{\n\t// Other browsers\n\tstyle.innerHTML = code;\n}\n\ndocument.getElementsByTagName(\"head\")[0].appendChild( style );");
			}
		}
	}

	static class ChromeClient extends WebChromeClient {
		final likeActivity activity;

		public ChromeClient(likeActivity activity) {
			super();
			this.activity = activity;
		}


		@Override
		public void onReceivedTitle(WebView view, String title) {
			super.onReceivedTitle(view, title);
			// Repeats the same injections when the page title arrives, so a page can receive each
			// script more than once.
			if(view.getUrl().contains("https://twitter.com/intent/follow")) // twitter
			{
				activity.injectScript("\tvar aElems =document.getElementsByClassName('follow');\n\tif(aElems[0].className.indexOf(\"disabled\") > -1)\n\t{\n\t\tdocument.location = \"http://followed1\";\n\t}");
			}
			else if(view.getUrl().contains("facebook.com"))
			{
				activity.injectScript("var style = document.createElement('style');\nstyle.type = 'text/css';\nvar code = \".pluginButton.pluginButtonInline.pluginConnectButtonDisconnected {\\n\" +\n\t\t\t\"    height: 200px !important;\\n\" +\n\t\t\t\"    width: 200px !important;\\n\" +\n\t\t\t\"    line-height: 200px !important;\\n\" +\n\t\t\t\"}\\n\" +\n\t\t\t\".pluginButtonImage button {\\n\" +\n\t\t\t\"    line-height: 20px !important;\\n\" +\n\t\t\t\"}\\n\" +\n\t\t\t\"._li {\\n\" +\n\t\t\t\"    margin-top: 10% !important;\\n\" +\n\t\t\t\"}\\n\" +\n\t\t\t\"td._51m-.pls._51mw {\\n\" +\n\t\t\t\"    width: auto !important;\\n\" +\n\t\t\t\"    display: none !important;\\n\" +\n\t\t\t\"}\\n\" +\n\t\t\t\"table.uiGrid._51mz.pluginConnectButtonLayoutRoot {\\n\" +\n\t\t\t\"    width: 100% !important;\\n\" +\n\t\t\t\"}\";\n\nif (style.styleSheet)\n{\n\t// IE\n\tstyle.styleSheet.cssText = code;\n} else\n{\n\t// Other browsers\n\tstyle.innerHTML = code;\n}\n\ndocument.getElementsByTagName(\"head\")[0].appendChild( style );");
			}
		}
	}
}
