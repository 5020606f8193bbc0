package com.beldazo.whatsapp.scheduler;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

/**
 * Keeps every navigation inside this WebView and turns page loads into follow and like events.
 */
class likeActivity$WebClient extends WebViewClient {
    final likeActivity activity;

    public likeActivity$WebClient(likeActivity activity) {
        super();
        this.activity = activity;
    }



    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if(url.contains("http://followed1"))
        {
            activity.onFollowed();

        }
        else
        {
            // Loading the URL and returning true keeps the navigation in this WebView instead of
            // handing it to an external browser.
            view.loadUrl(url);
        }
        return true;
    }



    @Override
    public void onPageFinished(WebView view, String url) {
        // The URL checks run in order. A Facebook page counts as a like only if it is not the
        // close_popup page itself.
        if(url.contains("https://twitter.com/intent/follow"))
        {
            activity.injectScript("\tvar aElems =document.getElementsByClassName('follow');\n\tif(aElems[0].className.indexOf(\"disabled\") > -1)\n\t{\n\t\tdocument.location = \"http://followed1\";\n\t}");
        }
        else if (url.contains("facebook.com/plugins/close_popup.php"))
        {
            // Reaching close_popup means the like popup has finished. The like.php page reloaded
            // next is treated as a confirmed like.
            activity.likePopupClosed = true;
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
            // This can fire again on any later like.php load, because likePopupClosed is never
            // reset.
            activity.onLiked();
        }
        else
        {if( url.contains("facebook.com"))
            activity.injectScript("var style = document.createElement('style');\nstyle.type = 'text/css';\nvar code = \".pluginButton.pluginButtonInline.pluginConnectButtonDisconnected {\\n\" +\n\t\t\t\"    height: 200px !important;\\n\" +\n\t\t\t\"    width: 200px !important;\\n\" +\n\t\t\t\"    line-height: 200px !important;\\n\" +\n\t\t\t\"}\\n\" +\n\t\t\t\".pluginButtonImage button {\\n\" +\n\t\t\t\"    line-height: 20px !important;\\n\" +\n\t\t\t\"}\\n\" +\n\t\t\t\"._li {\\n\" +\n\t\t\t\"    margin-top: 10% !important;\\n\" +\n\t\t\t\"}\\n\" +\n\t\t\t\"td._51m-.pls._51mw {\\n\" +\n\t\t\t\"    width: auto !important;\\n\" +\n\t\t\t\"    display: none !important;\\n\" +\n\t\t\t\"}\\n\" +\n\t\t\t\"table.uiGrid._51mz.pluginConnectButtonLayoutRoot {\\n\" +\n\t\t\t\"    width: 100% !important;\\n\" +\n\t\t\t\"}\";\n\nif (style.styleSheet)\n{\n\t// IE\n\tstyle.styleSheet.cssText = code;\n} else\n{\n\t// Other browsers\n\tstyle.innerHTML = code;\n}\n\ndocument.getElementsByTagName(\"head\")[0].appendChild( style );");
        }
    }
}
